/*
 * Checks CommonUtils' static helpers: dp conversion, file names from paths, HTML to spans, asset
 * image paths, random ranges and context lookups.
 */
package app.store.common;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.appcompat.view.ContextThemeWrapper;

import com.app.store.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class CommonUtilsTest extends AppTestCase {

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxRounds() {
        // The hdpi qualifier sets density 1.5, so 3 dp is 4.5 px; expecting 5 shows the result is
        // not truncated to 4.
        assertEquals(5, CommonUtils.dpToPx(3));
    }

    @Test
    public void fileNameAndHtml() {
        // The query after '?' and every folder before the last '/' are dropped; a bare name or an
        // empty string comes back unchanged.
        assertEquals("c.png", CommonUtils.getFileName("a/b/c.png?x=1"));
        assertEquals("e.png", CommonUtils.getFileName("d/e.png"));
        assertEquals("f.png", CommonUtils.getFileName("f.png"));
        assertEquals("", CommonUtils.getFileName(""));

        Spanned html = CommonUtils.fromHtml("<b>x</b>");
        assertEquals("x", html.toString());
        // One StyleSpan over the single character shows the <b> tag became bold styling rather
        // than text.
        assertEquals(1, html.getSpans(0, 1, StyleSpan.class).length);
        Spanned empty = CommonUtils.fromHtml("");
        assertTrue(empty instanceof SpannableString);
        assertEquals("", empty.toString());
        assertEquals("", CommonUtils.fromHtml(null).toString());
    }

    @Test
    public void resolveImage() {
        // With useLocalAssets on, only the file name is kept and put under an asset folder picked
        // by the second argument: 0 gives Images, 1 gives Avatar.
        assertEquals(Uri.parse("file:///android_asset/Images/c.png"), CommonUtils.resolveImage("a/c.png", 0));
        assertEquals(Uri.parse("file:///android_asset/Avatar/c.png"), CommonUtils.resolveImage("a/c.png", 1));
        // useLocalAssets is static and shared by all tests, so the finally block restores it even
        // when the assertion fails.
        CommonUtils.useLocalAssets = false;
        try {
            assertEquals("a/c.png", CommonUtils.resolveImage("a/c.png", 0));
        } finally {
            CommonUtils.useLocalAssets = true;
        }
    }

    @Test
    public void randomIntBoundsInclusive() {
        boolean low = false, high = false;
        // Missing 1 or 3 in 300 draws from three values is very unlikely, so seeing both shows
        // both bounds are inclusive.
        for (int i = 0; i < 300; i++) {
            int n = CommonUtils.randomInt(1, 3);
            assertTrue(n >= 1 && n <= 3);
            low |= n == 1;
            high |= n == 3;
        }
        assertTrue(low && high);
    }

    @Test
    public void contextHelpers() {
        Resources res = Resources.getSystem();
        int dimen = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(dimen > 0);
        assertEquals(dimen, CommonUtils.getStatusBarHeight(RuntimeEnvironment.getApplication()));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, CommonUtils.getActivity(activity));
        // A ContextThemeWrapper around the activity is unwrapped back to it, while the application
        // and null both give null.
        assertSame(activity, CommonUtils.getActivity(new ContextThemeWrapper(activity, 0)));
        assertNull(CommonUtils.getActivity(RuntimeEnvironment.getApplication()));
        assertNull(CommonUtils.getActivity(null));
        assertEquals("Game Store", CommonUtils.getAppName());
    }
}
