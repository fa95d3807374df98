/*
 * Dialog base that ties itself to its host activity's lifecycle and lets subclasses react once a
 * layout is inflated. The constructor registers the dialog as a lifecycle observer only when the
 * context is an AppCompatActivity, so dismissal on destroy works only for those hosts. A plain
 * Activity just gets a weak reference. Calling setContentView with a layout id always runs
 * onContentReady right after inflation, so subclasses can look up their views there.
 */
package com.app.store.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

/**
 * Base dialog that keeps a weak reference to its Activity and dismisses itself
 * when a hosting AppCompatActivity is destroyed.
 */
public abstract class BaseCompatDialog extends AppCompatDialog implements LifecycleObserver {
    /**
     * Stays null when the context is not an Activity, so readers must check it before use.
     */
    public WeakReference<Activity> activityRef;

    public BaseCompatDialog(Context context) {
        super(context);
        // AppCompatActivity is tested first because it is also an Activity; with the branches
        // swapped the observer would never be registered.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
            activityRef = new WeakReference<>((AppCompatActivity) context);
        } else if (context instanceof Activity) {
            activityRef = new WeakReference<>((Activity) context);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs on the host's ON_DESTROY event, closing the dialog together with its activity.
        dismiss();
    }

    /**
     * Stretches the window over the whole screen with a transparent background and reaches into
     * the display cutout.
     */
    public int applyFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params.gravity = Gravity.CENTER;
        // layoutInDisplayCutoutMode exists only from API 28 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lays content out behind the status bar without hiding the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Always MATCH_PARENT, the width set above.
        return params.width;
    }

    public abstract void onContentReady();

    /**
     * Only this layout-id overload triggers onContentReady; the View overloads inherited from
     * AppCompatDialog do not.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentReady();
    }
}
