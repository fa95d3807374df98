// Stand-in for the renamed image-loading library: the rounded-corners transformation.
package c.c.a.j.l.c;

import android.graphics.Bitmap;
import android.graphics.Color;

public class r {
    public final int radius;

    public r(int radius) {
        this.radius = radius;
    }

    // Clears each pixel whose centre lies outside its corner's quarter circle.
    public Bitmap transform(Bitmap source) {
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = x + 0.5f - Math.max(radius, Math.min(x + 0.5f, w - radius));
                float dy = y + 0.5f - Math.max(radius, Math.min(y + 0.5f, h - radius));
                if (dx * dx + dy * dy > radius * radius) {
                    out.setPixel(x, y, Color.TRANSPARENT);
                }
            }
        }
        return out;
    }
}
