/*
 * Runs the rewarded-video screen, VideoActivity, against the Pangle classes under stubs and
 * records what its AdRewardCallback reports. openVideo asks AdSdkInitializer to open the default
 * video, and the test takes the activity that call started. TTBaseVideoActivity plays the part of
 * the ad itself, and closing it grants a reward of 1. The first test follows a watched video
 * through to one completed result. The second checks that SDK errors appear on the status view
 * along with a visible dismiss button.
 */
package com.app.store.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.callback.AdRewardCallback;
import app.ads.sdk.AdSdkInitializer;
import app.ads.video.RewardResult;
import app.ads.video.RewardedVideoManager;

import com.app.store.App;
import com.app.store.AppTestCase;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.gbgame.poolking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoActivityTest extends AppTestCase {
    /**
     * The tests expect one entry per opened video, even when the screen is finished twice; JUnit
     * makes a new test instance per test, so the list starts empty each time.
     */
    public final List<RewardResult> results = new ArrayList<>();
    /**
     * Show and click events, in the order they arrived.
     */
    public final List<String> events = new ArrayList<>();

    /**
     * In this callback onAdLoaded carries the final outcome rather than a loaded ad; the tests
     * read completed, amount and message from it.
     */
    public void openVideo() {
        AdSdkInitializer.openDefaultVideo(App.getInstance(), new AdRewardCallback() {
            @Override
            public void onAdLoaded(RewardResult result) {
                results.add(result);
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }
        });
    }

    public static String status(VideoActivity video) {
        return video.statusView.getText().toString();
    }

    @Test
    public void watchedVideoReportsOneCompletedResult() {
        initAds();
        openVideo();
        // The activity AdSdkInitializer started is rebuilt from its intent, so the test owns the
        // controller and can destroy it later.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        VideoActivity video = controller.get();
        assertEquals("Loading the video…", status(video));
        // idle(0) runs the tasks already posted, among them the ad load, so the ad screen is the
        // next activity started.
        idle(0);
        // Creating the ad screen calls the ad's onShowed, and that is where the show event comes
        // from.
        TTBaseVideoActivity ad = startNext(TTBaseVideoActivity.class);
        // The ad's show and click reach the listener each under its own name.
        RewardedVideoManager.getInstance().interactionCallback.onAdClicked();
        assertEquals(Arrays.asList("show", "click"), events);
        // Back on the ad screen closes the ad, and closing grants a reward of 1 before the
        // dismiss; that gives completed and an amount of 1.0.
        ad.onBackPressed();
        assertTrue(video.isFinishing());
        assertEquals(1, results.size());
        assertTrue(results.get(0).completed);
        assertEquals(1.0, results.get(0).amount, 0);
        // A second finish must not report again, so the count stays at 1.
        video.finish();
        assertEquals(1, results.size());

        // Once destroyed, the page no longer follows the app's activities.
        controller.destroy();
        // If the page still followed activities, this new ad screen would replace adActivity.
        Robolectric.buildActivity(TTBaseVideoActivity.class).create();
        assertSame(ad, video.adActivity);
    }

    @Test
    public void errorsShowTheirMessageAndTheDismissButton() {
        // SDK never initialised: back is ignored, the dismiss button reports an incomplete result.
        openVideo();
        // Without initAds, the screen's own init check fails at start, before any load.
        VideoActivity video = startNext(VideoActivity.class);
        assertEquals("The ad SDK is not initialised.", status(video));
        // While the error shows, back does not finish the screen; only the dismiss button does.
        video.onBackPressed();
        assertFalse(video.isFinishing());
        View dismiss = video.findViewById(R.id.dialogBtn);
        assertEquals(View.VISIBLE, dismiss.getVisibility());
        // The dismiss click finishes the screen and reports a result that is not completed and
        // carries the shown message.
        dismiss.performClick();
        assertTrue(video.isFinishing());
        assertFalse(results.get(0).completed);
        assertEquals("The ad SDK is not initialised.", results.get(0).message);

        // The ad fails to load: the SDK goes down between the screen's check and the load.
        initAds();
        openVideo();
        // Posted before the screen starts, this runs ahead of the load the screen posts, because
        // the main looper runs posted tasks in order: the screen's check passes, then the load
        // finds the SDK down and reports code 1.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PAGSdk.initSuccess = false;
            }
        });
        video = startNext(VideoActivity.class);
        // The screen shows a load error as "Ad error", the code, a colon and the SDK's message.
        assertEquals("Ad error 1: Ad SDK is not initialised", status(video));
        assertEquals(View.VISIBLE, video.findViewById(R.id.dialogBtn).getVisibility());
    }
}
