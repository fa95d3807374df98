// Stand-in for the renamed image-loading library: one load request.
package c.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class f {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public final d_2 context;
    public final Object model;
    public c.c.a.n.a options;

    public f(d_2 context, Object model) {
        this.context = context;
        this.model = model;
        this.options = context.d();
    }

    public f a(c.c.a.n.a options) {
        this.options = options;
        return this;
    }

    // Loads synchronously, applying the options' transformation; a model that can't be read
    // leaves the view without an image.
    public void s0(ImageView view) {
        c.c.a.n.i.i<ImageView, Drawable> target = context.a(view, Drawable.class);
        Drawable drawable = null;
        try {
            Bitmap bitmap = decode(view.getContext());
            if (options.transformation != null) {
                bitmap = options.transformation.transform(bitmap);
            }
            drawable = new BitmapDrawable(view.getResources(), bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        target.a(drawable);
    }

    // Uses the view's context: the one instance outlives the Application it was built with.
    private Bitmap decode(Context viewContext) throws IOException {
        String uri = String.valueOf(model);
        if (!uri.startsWith(ASSET_PREFIX)) {
            throw new IOException("Not an asset uri: " + uri);
        }
        try (InputStream in = viewContext.getAssets().open(uri.substring(ASSET_PREFIX.length()))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Can't decode: " + uri);
            }
            return bitmap;
        }
    }
}
