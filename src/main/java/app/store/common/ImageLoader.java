/*
 * Loads images into an ImageView with Glide, optionally rounding corners and remapping string
 * paths to bundled assets through CommonUtils.resolveImage. load and loadImage both pass a radius
 * of 0 to loadRounded, which builds the request options and starts the load.
 */
package app.store.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void load(ImageView target, Object urlOrPath) {
        loadImage(target, urlOrPath, true);
    }

    public static void loadRounded(ImageView target, Object urlOrPath, int roundingRadius, boolean scale) {
        RequestOptions requestOptions = RequestOptions.centerCropTransform();

        // A positive radius replaces the center-crop options with a rounded-corner transform. A
        // radius of 0 or less keeps center-crop.
        if (roundingRadius > 0) {
            requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(roundingRadius));
        }

        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().skipMemoryCache(true).placeholder(0).error(0);

        // Glide errors are only logged, so a failed load never throws to the caller.
        try {
            Glide.with(target.getContext()).load(scale ? CommonUtils.resolveImage(urlOrPath, 0) : urlOrPath).apply(requestOptions).into(target);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        CommonUtils.preload(target.getContext(), urlOrPath);
    }

    public static void loadImage(ImageView target, Object urlOrPath, boolean scale) {
        loadRounded(target, urlOrPath, 0, scale);
    }
}
