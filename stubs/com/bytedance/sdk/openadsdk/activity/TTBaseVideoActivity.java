// Stand-in for the Pangle ad SDK: the ad's screen, with a close button.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;

public class TTBaseVideoActivity extends Activity {
    public PAGBaseAd ad;
    public boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // First, so lifecycle observers see this screen before the ad reports it shown.
        super.onCreate(savedInstanceState);
        ad = PAGBaseAd.showing;
        // Only a close button is laid out, whereas the real ad screen plays the ad itself.
        FrameLayout root = new FrameLayout(this);
        Button closeButton = new Button(this);
        closeButton.setText("Close");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        root.addView(closeButton);
        setContentView(root);
        if (ad != null) {
            ad.onShowed();
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Reports the close once, then finishes.
     */
    public void close() {
        if (!closed && ad != null) {
            closed = true;
            ad.onClosed();
        }
        finish();
    }
}
