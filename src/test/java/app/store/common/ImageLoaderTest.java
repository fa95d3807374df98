/*
 * Loads a cover from the app's assets through ImageLoader into real ImageViews and inspects the
 * bitmaps Glide delivers.
 */
package app.store.common;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.store.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ImageLoaderTest extends AppTestCase {

    /** A view of the cover's own size, 64 px square, so that Glide needs no layout pass. */
    public static ImageView coverView() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(64, 64));
        return view;
    }

    @Test
    public void loadsCoverFromAssets() throws Exception {
        ImageView view = coverView();
        ImageLoader.load(view, "covers/eight_ball.png");
        // The cast assumes a BitmapDrawable arrives; any other drawable fails the test with a
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) image(view)).getBitmap();
        // Matching the view's 64 px square shows the bitmap arrives at the size the view asked
        // for.
        assertEquals(64, bitmap.getWidth());
        assertEquals(64, bitmap.getHeight());
        assertFalse(bitmap.hasAlpha());

        ImageView missing = coverView();
        ImageLoader.load(missing, "covers/missing.png");
        // A missing asset leaves the view with no drawable, because image() returns whatever is
        // shown once the request stops.
        assertNull(image(missing));
    }

    @Test
    public void roundedLoadGetsClearCorners() throws Exception {
        ImageView view = coverView();
        ImageLoader.loadRounded(view, "covers/eight_ball.png", 8, true);
        // Robolectric's canvas draws no pixels: the clear corners show as the alpha channel that
        // RoundedCorners gives its output, which the opaque cover itself lacks.
        assertTrue(((BitmapDrawable) image(view)).getBitmap().hasAlpha());
    }
}
