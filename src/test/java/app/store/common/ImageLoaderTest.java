package app.store.common;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.app.store.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ImageLoaderTest extends AppTestCase {

    @Test
    public void loadsCoverFromAssets() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader.load(view, "covers/eight_ball.png");
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(64, bitmap.getWidth());
        assertEquals(64, bitmap.getHeight());

        ImageView missing = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader.load(missing, "covers/missing.png");
        assertNull(missing.getDrawable());
    }

    @Test
    public void roundedLoadClearsTheCorners() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader.loadRounded(view, "covers/eight_ball.png", 8, true);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
        assertEquals(0, Color.alpha(bitmap.getPixel(63, 63)));
        assertEquals(255, Color.alpha(bitmap.getPixel(32, 0)));
    }
}
