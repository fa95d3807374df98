/*
 * Rebuilds the outline from the view's current width and height each time the framework asks, so a
 * resized view keeps rounded corners of the same radius.
 */
package app.store.core.widget.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds a view: its outline is a rounded rectangle of the given radius over the whole view, and
 * the view is clipped to it.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {
    public final int radius;

    public RoundOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The radius is in pixels, as Outline.setRoundRect takes it.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        view.setClipToOutline(true);
    }
}
