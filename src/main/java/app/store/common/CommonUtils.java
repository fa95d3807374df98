/*
 * Static helpers for UI and app data: dp-to-pixel conversion, status bar height, activity lookup,
 * app label, HTML text, file names and asset URIs. resolveImage uses buildAssetUri and getFileName
 * to redirect a string path to a file inside the APK assets while useLocalAssets is set.
 * getKeyJson decodes Base64 JSON from Core.json once and keeps the parsed object in a static cache
 * for later callers.
 */
package app.store.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.support.Core;

import app.store.core.widget.outline.RoundOutlineProvider;

import com.alibaba.fastjson.JSON;
import com.app.store.App;
import com.app.store.entity.KeyJson;

import java.io.File;
import java.util.Random;

public class CommonUtils {
    /**
     * Set by the first getKeyJson call and reused after that. Access to it is not synchronized.
     */
    public static KeyJson keyJsonCache;

    // load local assets manually
    public static boolean useLocalAssets = true;

    public static String getAppGroupName() {
        return "app_group";
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(float value) {
        return (int) (value * App.getInstance().getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Follows getBaseContext through nested ContextThemeWrapper instances until it reaches an
     * Activity; any other context gives null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextThemeWrapper) {
            return getActivity(((ContextThemeWrapper) context).getBaseContext());
        }

        return null;
    }

    @SuppressLint("WrongConstant")
    public static String getAppName() {
        Context context = App.getInstance().getApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    public static String getFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }

        // The query string is cut first and then everything up to the last separator. For example,
        // "a/b/c.png?x=1" gives "c.png".
        if (name.contains("?")) {
            name = name.substring(0, name.indexOf("?"));
            int index = name.lastIndexOf(File.separator);
            if (index != -1) {
                name = name.substring(index + 1);
            }
        } else {
            int index = name.lastIndexOf(File.separator);
            if (index != -1) {
                name = name.substring(index + 1);
            }
        }

        return name;
    }

    public static KeyJson getKeyJson() {
        if (keyJsonCache == null) {
            String jsonSet = Core.json(App.getInstance().getContext());
            // The stored payload is Base64 text, and decoding it yields the JSON that is mapped
            // onto KeyJson.
            String json = new String(Base64.decode(jsonSet, Base64.DEFAULT));
            keyJsonCache = JSON.parseObject(json, KeyJson.class);
        }

        return keyJsonCache;
    }

    public static int getStatusBarHeight(Context context) {
        int height;
        try {
            int resId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            // A resource id of 0 means the dimension was not found, so the height is 0. Only an
            // exception falls back to 25dp.
            height = resId > 0 ? context.getApplicationContext().getResources().getDimensionPixelSize(resId) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            height = dpToPx(25);
        }
        return height;
    }

    public static String getStringById(final int id) {
        Context context = App.getInstance().getContext();
        return context.getString(id);
    }

    /**
     * Empty input or a parse failure falls back to a plain SpannableString of the source; null
     * gives an empty one.
     */
    public static Spanned fromHtml(String source) {
        try {
            if (!TextUtils.isEmpty(source)) {
                return Html.fromHtml(source);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return new SpannableString(source == null ? "" : source);
    }

    /**
     * Type 0 maps to the Images asset folder and any other type maps to Avatar. When
     * useLocalAssets is false, the path is returned untouched.
     */
    public static Object resolveImage(Object path, int type) {
        Object data = path;
        if (useLocalAssets) {
            if (type == 0) {
                data = buildAssetUri("Images", path);
            } else {
                data = buildAssetUri("Avatar", path);
            }
        }
        return data;
    }

    public static Object buildAssetUri(String folder, Object path) {
        if (path instanceof String) {
            return Uri.parse(String.format("file:///android_asset/%s/%s", folder, CommonUtils.getFileName((String) path)));
        }
        return path;
    }

    public static int randomInt(int min, int max) {
        // Both ends are inclusive: nextInt gives 0..max-min, so randomInt(0, 9) yields 0 to 9. If
        // max < min the bound is not positive and nextInt throws IllegalArgumentException.
        return new Random().nextInt(max - min + 1) + min;
    }

    public static void setRoundOutline(View view, final int r) {
        // Outline providers exist only from API 21, so older devices keep the view unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setOutlineProvider(new RoundOutlineProvider(r));
        }
    }

    public static void preload(Context context, Object object) {
    }
}
