/*
 * Drives WelcomeActivity through launch: app and storage setup, the permission request,
 * UMConfigure init after the answer, the splash ad, and the hand-off to MainActivity's grid. A
 * second test checks that the splash reports to its callback exactly once, whether it ends by load
 * error or by timeout.
 */
package com.app.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.callback.AdRewardCallback;
import app.ads.video.RewardResult;
import app.store.common.PrefStore;

import com.app.store.pangle.widget.SplashView;
import com.app.store.view.activity.MainActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.gbgame.poolking.R;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivityTest extends AppTestCase {

    /** The README's start: launch, grant, close the splash ad, and reach the game grid. */
    @Test
    public void launchReachesGameGrid() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertSame(RuntimeEnvironment.getApplication(), MMKV.appContext);
        // preInited is set at launch while inited stays false until the permission answer, so full
        // init waits for the user's reply.
        assertTrue(UMConfigure.preInited);
        PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        assertFalse(UMConfigure.inited);

        // 0 grants the first permission and -1 denies the other two, so init runs even when
        // storage is refused.
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1, -1});
        assertTrue(UMConfigure.inited);
        idle(0);
        // Closing the splash ad with back is what lets the welcome screen move on to MainActivity.
        startNext(TTBaseVideoActivity.class).onBackPressed();

        MainActivity main = startNext(MainActivity.class);
        assertTrue(welcome.isFinishing());
        // idle(500) gives the main screen time to load its list before the grid is laid out.
        idle(500);
        RecyclerView grid = layOut((RecyclerView) main.findViewById(R.id.recycleView));
        // The first row only exists after layOut binds it, so its title is read after the count
        // check.
        assertEquals(6, grid.getAdapter().getItemCount());
        TextView title = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemTitle);
        assertEquals("Eight Ball Classic", title.getText().toString());
    }

    @Test
    public void splashEndsOnceOnTimeoutOrLoadError() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        SplashView splash = welcome.findViewById(R.id.splash);
        final List<RewardResult> results = new ArrayList<>();
        AdRewardCallback callback = new AdRewardCallback() {
            @Override
            public void onAdLoaded(RewardResult result) {
                results.add(result);
            }
        };

        // Not initialised: the load fails at once, and the timeout later reports nothing.
        splash.loadSplash(callback);
        // idle(10000) runs past the splash timeout, so a second result would show here if the
        // timeout also reported.
        idle(10000);
        assertEquals(1, results.size());
        assertEquals("Ad error 1: Ad SDK is not initialised", results.get(0).message);
        assertFalse(results.get(0).completed);

        // Shown but never closed: the timeout ends it, and a late dismiss reports nothing.
        initAds();
        splash.loadSplash(callback);
        idle(0);
        TTBaseVideoActivity ad = startNext(TTBaseVideoActivity.class);
        // 9000 ms after the ad is shown is still inside the timeout, and one more second passes
        // it, placing the boundary between 9 and 10 s.
        idle(9000);
        assertEquals(1, results.size());
        idle(1000);
        assertEquals(2, results.size());
        assertEquals(welcome.getString(R.string.adTimeOut), results.get(1).message);
        ad.onBackPressed();
        assertEquals(2, results.size());
    }
}
