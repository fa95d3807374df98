/*
 * Shows a VipDialog over a fresh MainActivity and checks how completed reward videos move
 * UserManager's count toward the limit, and what the dialog shows along the way. Each completed
 * video adds one: from 0 the count reaches 1 with four unlocks left, and from 4 it reaches 5,
 * which closes the dialog with a toast. The second test checks that the dialog ignores back and
 * outside touches and closes only through its close button, which also clears App's VIP flag.
 */
package com.app.store.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.store.common.UserManager;

import com.app.store.App;
import com.app.store.AppTestCase;
import com.app.store.view.activity.MainActivity;
import com.gbgame.poolking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VipDialogTest extends AppTestCase {

    public VipDialog showDialog() {
        // A set-up MainActivity gives the dialog a window to show in.
        VipDialog dialog = new VipDialog(Robolectric.buildActivity(MainActivity.class).setup().get());
        dialog.show();
        return dialog;
    }

    @Test
    public void completedVideosAddUnlocksUntilTheLimitCloses() {
        initAds();
        VipDialog dialog = showDialog();
        View root = dialog.getWindow().getDecorView();
        assertEquals("Game Store VIP", text(root, R.id.dialogTitle));
        assertEquals("Watch a video to unlock games", text(root, R.id.dialogTag));
        // Before any video, the status line is empty and the second button is hidden.
        assertEquals("", text(root, R.id.dialogStatus));
        assertEquals(View.GONE, dialog.findViewById(R.id.btnTwo).getVisibility());

        // Tapping the button container starts a rewarded video; playVideo hands back its video
        // screen and its ad screen.
        dialog.findViewById(R.id.btnContainer).performClick();
        Play play = playVideo();
        // The dialog opens the video with scene 0.
        assertEquals(0, play.video.scene);
        // Closing the ad grants its reward, which completes the video and adds one unlock.
        play.ad.onBackPressed();
        assertEquals(1, UserManager.getInstance().getCurrentCount());
        assertEquals("Keep going", text(root, R.id.dialogTag));
        // Four left is five unlocks minus the one just earned.
        assertEquals("Watch more videos: Four free unlocks left", text(root, R.id.dialogStatus));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnTwo).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnDef).getVisibility());

        // Setting the count to 4 skips three videos, so one more then reaches the limit.
        UserManager.getInstance().currentCount = 4;
        dialog.findViewById(R.id.btnContainer).performClick();
        playVideo().ad.onBackPressed();
        assertTrue(UserManager.getInstance().reachedLimit());
        assertEquals("All free games are unlocked.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(App.getInstance().isVipShow());
    }

    @Test
    public void onlyTheCloseButtonCloses() {
        VipDialog dialog = showDialog();
        // Back is swallowed and the dialog stays up.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.findViewById(R.id.dialogClose).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(App.getInstance().isVipShow());
    }
}
