/*
 * Reads one asset fully into memory in 4 KB chunks and returns it as trimmed UTF-8 text; json() is
 * that read for the asset named "key".
 */
package androidx.support;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Serves the app's data from its assets, as stored (Base64 text): the key data and the data under
 * a key such as "index". Callers decode it.
 */
public class Core {

    public static String json(Context context) {
        return value(context, "key");
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static String value(Context context, String key) {
        try (InputStream in = context.getAssets().open(key)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8").trim();
        } catch (IOException e) {
            // An error partway through a read also lands here, so any partial data is dropped and
            // null is returned.
            return null;
        }
    }
}
