package app.store.common;

import android.widget.ImageView;

import c.c.a.j.j.h;
import c.c.a.j.l.c.r;

import com.bumptech.glide.Glide;

public class ImageLoader {
    /**
     * No rounding, and with scale on the path goes through resolveImage first.
     */
    public static void load(ImageView target, Object urlOrPath) {
        loadImage(target, urlOrPath, true);
    }

    /**
     * With scale set, the source is mapped by resolveImage first. Load errors are printed, not
     * thrown.
     */
    public static void loadRounded(ImageView target, Object urlOrPath, int roundingRadius, boolean scale) {
        c.c.a.n.a requestOptions = c.c.a.n.f_2.i0();

        if (roundingRadius > 0) {
            requestOptions = c.c.a.n.f_2.h0(new r(roundingRadius));
        }

        ((c.c.a.n.f_2) ((c.c.a.n.f_2) requestOptions.f(h.a)).g().b0(true).S(0)).i(0);

        try {
            Glide.with(target.getContext()).r(scale ? CommonUtils.resolveImage(urlOrPath, 0) : urlOrPath).a(requestOptions).s0(target);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        CommonUtils.preload(target.getContext(), urlOrPath);
    }

    public static void loadImage(ImageView target, Object urlOrPath, boolean scale) {
        loadRounded(target, urlOrPath, 0, scale);
    }
}
