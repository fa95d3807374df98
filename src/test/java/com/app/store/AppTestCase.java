/*
 * Base for the Robolectric tests, with helpers that drive the main looper, follow the activities
 * the app starts, wait on Glide requests and lay out lists. Tests call initAds before anything
 * that shows an ad, then startNext or playVideo to pick up each activity in the order the app
 * launched them.
 */
package com.app.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.sdk.AdSdkInitializer;
import app.ads.video.RewardedVideoManager;
import app.store.common.UserManager;

import com.app.store.view.activity.VideoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Runs each test on a fresh app: the singletons that outlive a Robolectric Application are reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void resetSingletons() {
        UserManager.instance = null;
        RewardedVideoManager.instance = null;
        PAGSdk.initSuccess = false;
        UMConfigure.inited = false;
        // tearDown drops the Glide singleton, so the next load builds a new one on this test's
        // application.
        Glide.tearDown();
    }

    public static void idle(long millis) {
        // Runs main-looper tasks due within the given time while advancing the clock; 0 runs only
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Initialises the ad SDK as WelcomeActivity does. */
    public static void initAds() {
        AdSdkInitializer.init(App.getInstance(), null);
        // idle(0) runs anything the init queued on the main looper before the test goes on.
        idle(0);
    }

    /** Creates the activity the app started last, checking that it is of the given type. */
    public static <T extends Activity> T startNext(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call takes the next start
        // in order, and when none is left the null intent fails the test.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the video the app asked for: VideoActivity loads it and shows the ad screen. */
    public static Play playVideo() {
        Play play = new Play();
        play.video = startNext(VideoActivity.class);
        // idle(0) lets VideoActivity run its queued work, after which the ad activity it started
        // is next in line.
        idle(0);
        play.ad = startNext(TTBaseVideoActivity.class);
        return play;
    }

    public static class Play {
        public VideoActivity video;
        public TTBaseVideoActivity ad;
    }

    /** Waits until Glide ends the view's request on its threads, and returns the image shown. */
    public static Drawable image(ImageView view) throws InterruptedException {
        // A new target over the same view reads the request Glide stored on that view, so the load
        // call's own reference is not needed.
        Request request = new DrawableImageViewTarget(view).getRequest();
        // Polls up to 500 times at 10 ms, about five seconds, because Glide decodes on background
        // threads while its callbacks arrive through the main looper, which idle(0) runs.
        for (int i = 0; i < 500 && request.isRunning(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        return view.getDrawable();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out so that its rows are bound. */
    public static RecyclerView layOut(RecyclerView list) {
        // Exact sizes give the list room to bind its visible rows without a window.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
