/*
 * Launch screen that may ask for phone-state and storage permissions, then starts the analytics
 * and ad SDKs, shows a splash ad and hands over to MainActivity. Control runs from onCreate to
 * requestPermissions. That either calls initSdkThenEnter at once or waits for
 * onRequestPermissionsResult. The ad SDK's init callback then posts bindSplashView to the UI
 * thread. The splash view's onAdLoaded opens MainActivity and closes this screen.
 */
package com.app.store;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.sdk.AdSdkInitializer;
import app.ads.callback.AdRewardCallback;
import app.ads.video.RewardResult;

import com.app.store.base.BaseActivity;
import com.app.store.pangle.widget.SplashView;
import com.app.store.view.activity.MainActivity;
import com.gbgame.poolking.R;

public class WelcomeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        onContentReady();
        requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues whatever the user chose in the dialog, so denied permissions never block
        // entry.
        initSdkThenEnter(true);
    }

    public final boolean checkPermission(Context context, String permission) {
        if (context != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        }
        return false;
    }

    public final void bindSplashView() {
        SplashView splashView = findViewById(R.id.splash);
        splashView.loadSplash(new AdRewardCallback() {
            @Override
            public void onAdLoaded(RewardResult result) {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // Finishing removes the welcome screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
            }
        });
    }

    public final void requestPermissions() {
        // Below API 23 (M), permissions are granted at install time, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initSdkThenEnter(true);
            return;
        }
        if (checkPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)) {
            initSdkThenEnter(true);
            return;
        }

        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // The result for request code 100 comes back through onRequestPermissionsResult,
                // which continues startup.
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            } else {
                initSdkThenEnter(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed permission request still continues startup, passing false.
            initSdkThenEnter(false);
        }
    }

    public final void initSdkThenEnter(boolean hasPermission) {
        // App.getInstance is non-null here because Application.onCreate runs before any activity
        // is created.
        App.getInstance().initOtherSdk(getApplicationContext());
        AdSdkInitializer.init(getApplicationContext(), new AdRewardCallback() {
            @Override
            public void onAdLoaded(RewardResult result) {
                // Posting to the UI thread lets bindSplashView touch views safely, whatever thread
                // the SDK calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindSplashView();
                    }
                });
            }
        });
    }
}
