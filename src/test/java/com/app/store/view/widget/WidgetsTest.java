/*
 * Checks the app's small custom views on a plain Robolectric activity. It covers StatusView's HTML
 * text and styling, GifImage's animation tied to its drawable and window, ExpressView's inflated
 * layout, and the rounded outline CommonUtils installs. JUnit builds a new test instance per test,
 * so the activity field is rebuilt each time.
 */
package com.app.store.view.widget;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.store.common.CommonUtils;
import app.store.core.widget.outline.RoundOutlineProvider;

import com.app.store.AppTestCase;
import com.app.store.pangle.widget.ExpressView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WidgetsTest extends AppTestCase {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void statusViewRendersHtml() {
        StatusView status = new StatusView(activity);
        // The markup is parsed rather than shown: the bold tags vanish from the text and leave one
        // style span over it.
        status.setStatusText("<b>Loading</b>");
        assertEquals("Loading", status.getText().toString());
        Spanned text = (Spanned) status.getText();
        assertEquals(1, text.getSpans(0, text.length(), StyleSpan.class).length);
        assertEquals(Color.WHITE, status.getCurrentTextColor());
        // The expected size is 16 scaled by the display density, so the check holds at whatever
        // density the test runs with.
        assertEquals(16f * activity.getResources().getDisplayMetrics().density, status.getTextSize(), 0.01f);
        assertEquals(Gravity.CENTER, status.getGravity());
    }

    @Test
    public void gifImageDriftsWhileItHoldsADrawable() {
        GifImage gif = new GifImage(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Attached to the window first; removing it later stops the animation even though a
        // drawable is still set.
        content.addView(gif);
        gif.setImageDrawable(new ColorDrawable(Color.RED));
        assertTrue(gif.animatorSet.isRunning());
        // A null drawable stops the drift.
        gif.setImageDrawable(null);
        assertFalse(gif.animatorSet.isRunning());

        gif.setImageDrawable(new ColorDrawable(Color.RED));
        assertTrue(gif.animatorSet.isRunning());
        content.removeView(gif);
        assertFalse(gif.animatorSet.isRunning());
    }

    @Test
    public void expressViewInflatesItsLayout() {
        ExpressView express = new ExpressView(activity);
        // Construction alone inflates the layout, giving one FrameLayout child with no attach or
        // layout step needed.
        assertEquals(1, express.getChildCount());
        assertTrue(express.getChildAt(0) instanceof FrameLayout);
    }

    @Test
    public void roundOutline() {
        View view = new View(activity);
        CommonUtils.setRoundOutline(view, 8);
        assertTrue(view.getOutlineProvider() instanceof RoundOutlineProvider);
        // The outline is worked out from the view's bounds, so the view is laid out as 100 by 50
        // first.
        view.layout(0, 0, 100, 50);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect rect = new Rect();
        // getRect returns true only for a rect or rounded-rect outline, so this also proves the
        // provider set one.
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 100, 50), rect);
        assertEquals(8f, outline.getRadius(), 0f);
        // Clipping is switched on too, so drawing is cut to the rounded corners.
        assertTrue(view.getClipToOutline());
    }
}
