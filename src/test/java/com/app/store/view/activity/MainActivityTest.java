/*
 * Drives MainActivity in Robolectric to check the game grid, a failed load, tapping a game and the
 * timed VIP prompt. Each test builds the activity with setup() and then lets the main looper run
 * with idle, so posted loads and delays take effect. Assertions read the activity's statusView and
 * adapter fields directly. Taps depend on UserManager's currentCount: below 5 a VipDialog opens,
 * and at 5 the game screen starts. ShadowDialog is reset between steps, so a null latest dialog
 * means no new dialog appeared.
 */
package com.app.store.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.store.common.UserManager;

import com.alibaba.fastjson.JSON;
import com.app.store.App;
import com.app.store.AppTestCase;
import com.app.store.entity.Game;
import com.app.store.view.dialog.VipDialog;
import com.gbgame.poolking.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestCase {

    /**
     * Lets queued work run for 500 ms so the game list can arrive, then lays the grid out so its
     * rows exist as child views and view holders.
     */
    public RecyclerView loadGrid(MainActivity main) {
        idle(500);
        return layOut((RecyclerView) main.findViewById(R.id.recycleView));
    }

    @Test
    public void gridShowsLoadingThenGamesInThreeColumns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // RecyclerView makes no child views until it is measured and laid out, so the grid is laid
        // out before its children are counted; the one child appears while no games have loaded.
        RecyclerView grid = layOut((RecyclerView) main.findViewById(R.id.recycleView));
        assertEquals(1, grid.getChildCount());
        assertEquals("Loading…", main.statusView.getText().toString());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Same grid object: loadGrid lays out the activity's one RecyclerView again, and six game
        // rows now replace the single loading row.
        loadGrid(main);
        assertEquals(6, grid.getAdapter().getItemCount());
        // Position 5 is the last of the six games, and its cover must hold an image once it is
        // bound.
        android.view.View row = grid.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("Cue Challenge", ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
        assertNotNull(image((ImageView) row.findViewById(R.id.itemCover)));
    }

    @Test
    public void failedLoadShowsItsMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Captured before App.mInstance is replaced, so the wrapper below can still hand
        // everything except assets to the real application.
        final Context app = RuntimeEnvironment.getApplication();
        // An app whose assets hold no "index" data.
        App.mInstance = new App() {
            @Override
            public Context getContext() {
                return new ContextWrapper(app) {
                    @Override
                    public AssetManager getAssets() {
                        // Resources.getSystem() gives only the platform's own assets, none of the
                        // app's.
                        return Resources.getSystem().getAssets();
                    }
                };
            }
        };
        // The activity was set up before the swap and still fails, so the test counts on the list
        // being read through App.mInstance while the looper runs these 500 ms.
        idle(500);
        assertTrue(main.statusView.getText().toString().startsWith("java.lang.NullPointerException"));
        // A failed load leaves the adapter with no games.
        assertEquals(0, main.adapter.getData().size());
    }

    @Test
    public void gameOpensOnlyAtTheLimit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = loadGrid(main);
        // Position 1 is tapped while currentCount is still below 5.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        // No game screen starts while the dialog is shown instead.
        assertNull(shadowOf(main).getNextStartedActivity());

        // At 5, reachedLimit() holds, so the same tap now opens the game.
        UserManager.getInstance().currentCount = 5;
        // Cleared so that a null latest dialog proves the second tap opened none.
        ShadowDialog.reset();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // The started activity carries the tapped game as a JSON string under the key game, and
        // parsing it back checks that title and cover survive the round trip.
        Game game = JSON.parseObject(shadowOf(main).getNextStartedActivity().getStringExtra("game"), Game.class);
        assertEquals("Nine Ball Rush", game.getTitle());
        assertEquals("covers/nine_ball.png", game.getCover());
    }

    @Test
    public void vipPromptShowsAfterTenSecondsUnlessPausedOrAtLimit() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The prompt is timed from setup: nothing shows at 9000 ms, and one more idle(1000) brings
        // the total to 10000 ms.
        idle(9000);
        assertNull(ShadowDialog.getLatestDialog());
        idle(1000);
        VipDialog dialog = (VipDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // App records that the prompt is up.
        assertTrue(App.getInstance().isVipShow());

        // While one shows, a resume schedules none; after a pause nothing is pending.
        ShadowDialog.reset();
        controller.pause().resume();
        // A full 10000 ms passes, which is enough for a fresh prompt if the resume had scheduled
        // one.
        idle(10000);
        assertNull(ShadowDialog.getLatestDialog());
        dialog.dismiss();
        controller.pause();
        idle(10000);
        assertNull(ShadowDialog.getLatestDialog());

        // At the limit, even a resume followed by the full 10000 ms shows no prompt.
        UserManager.getInstance().currentCount = 5;
        controller.resume();
        idle(10000);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
