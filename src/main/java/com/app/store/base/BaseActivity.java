/*
 * Shares one window setup step among the app's screens; nothing here calls it, so each screen
 * invokes it itself.
 */
package com.app.store.base;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen: after setContentView each screen calls onContentReady, then sizes its statusBar
 * spacer to the status bar's height.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Lays the screen out under a transparent status bar, as BaseCompatDialog.applyFullScreen does
     * for a dialog.
     */
    public void onContentReady() {
        Window window = getWindow();
        // setStatusBarColor has effect only while the window draws its own system bar backgrounds,
        // so this flag comes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets steady while bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
