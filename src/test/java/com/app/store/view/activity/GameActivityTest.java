/*
 * Opens GameActivity with a game passed as JSON text in the "game" extra and follows its flows:
 * the detail page with its interstitial, a missing extra, and unlocking through a rewarded video
 * that leads to UnLockDialog and a browser chooser.
 */
package com.app.store.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import com.app.store.AppTestCase;
import com.app.store.view.dialog.UnLockDialog;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.gbgame.poolking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class GameActivityTest extends AppTestCase {

    public static GameActivity openGame() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("game", "{\"title\":\"Eight Ball Classic\",\"cover\":\"covers/eight_ball.png\"}");
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    @Test
    public void pageShowsTheGameRequestsTheInterstitialAndGoesBack() throws Exception {
        initAds();
        GameActivity page = openGame();
        View root = page.getWindow().getDecorView();
        assertEquals("Eight Ball Classic", text(root, R.id.gameTitle));
        assertEquals("Updated today", text(root, R.id.updateDay));
        // The player count is not fixed, so only its shape is checked: five digits starting with 3
        // to 6, that is 30000 to 69999.
        assertTrue(text(root, R.id.usePeople).matches("[3-6]\\d{4} players"));
        assertNotNull(image((ImageView) page.findViewById(R.id.gameIcon)));
        // Opening the page starts an interstitial once ads are initialised, which startNext
        // confirms.
        startNext(TTBaseVideoActivity.class);
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageWithoutGameToastsAndCloses() {
        GameActivity page = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Without the extra the page shows an error toast and finishes at once.
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void unlockPlaysVideoUnderTipsThenOpensUnlockDialog() throws Exception {
        initAds();
        GameActivity page = openGame();
        // The interstitial from opening is closed first, so the unlock flow starts on a clear
        // screen.
        startNext(TTBaseVideoActivity.class).onBackPressed();
        page.findViewById(R.id.unLock).performClick();
        Play play = playVideo();
        assertEquals(VideoActivity.SCENE_GAME_UNLOCK, play.video.scene);
        View decor = play.ad.getWindow().getDecorView();
        View tips = decor.findViewById(R.id.windows_tips);
        // The tips overlay counts down from 30 s, and one second of idle takes it to 29.
        assertEquals("Eight Ball Classic: unlocking in 30 s", text(tips, R.id.windowTips));
        assertNotNull(image((ImageView) tips.findViewById(R.id.windowCover)));
        idle(1000);
        assertEquals("Eight Ball Classic: unlocking in 29 s", text(tips, R.id.windowTips));

        play.ad.onBackPressed();
        // Closing the ad removes the overlay and opens UnLockDialog showing the game's cover.
        assertNull(decor.findViewById(R.id.windows_tips));
        UnLockDialog dialog = (UnLockDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(image((ImageView) dialog.findViewById(R.id.cover)));
        dialog.findViewById(R.id.dialogBtn).performClick();
        assertFalse(dialog.isShowing());
        // No activity handles the game link yet, so the button closes the dialog and shows the
        // no-browser toast instead of starting anything.
        assertEquals("No browser can open the game.", ShadowToast.getTextOfLatestToast());

        dialog.showWithGame(page.game);
        dialog.findViewById(R.id.dialogClose).performClick();
        assertFalse(dialog.isShowing());
        // Close only dismisses the dialog and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(page.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // Registering an activity for https VIEW intents in the DEFAULT category makes the link
        // resolvable, so the button now starts a chooser titled "Open with".
        packageManager.addIntentFilterForActivity(browser, filter);
        dialog.showWithGame(page.game);
        dialog.findViewById(R.id.dialogBtn).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
    }
}
