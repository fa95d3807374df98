// Stand-in for the renamed image-loading library: the memory sizes.
package c.c.a.j.j.y;

import android.content.Context;

// Plain fractions of the heap; the array pool gets 4 MB.
public class i {
    public final int arrayPoolSize = 4 * 1024 * 1024;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    i(long heap) {
        bitmapPoolSize = (int) (heap / 8);
        memoryCacheSize = (int) (heap / 8);
    }

    public int a() {
        return arrayPoolSize;
    }

    public int b() {
        return bitmapPoolSize;
    }

    public int d() {
        return memoryCacheSize;
    }

    public static class a {
        public final Context context;

        public a(Context context) {
            this.context = context;
        }

        public i a() {
            return new i(Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE));
        }
    }
}
