// Stand-in for the renamed image-loading library: the view-target factory.
package c.c.a.n.i;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class e_2 {
    public <Z> i<ImageView, Z> a(ImageView view, Class<Z> clazz) {
        if (!Drawable.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unhandled class: " + clazz);
        }
        return new i<ImageView, Z>(view) {
            @Override
            public void a(Z resource) {
                this.view.setImageDrawable((Drawable) resource);
            }
        };
    }
}
