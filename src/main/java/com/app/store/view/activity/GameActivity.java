/*
 * Game detail screen that reads a Game from the "game" intent extra as JSON, fills in the title,
 * cover and a user count, and shows an interstitial ad. Tapping unlock opens a rewarded video with
 * the game's title and cover. Only a completed result opens UnLockDialog, whose onUnlock callback
 * sends a view intent for a fixed web address through a chooser. A missing extra shows an error
 * toast and closes the screen before any view is bound.
 */
package com.app.store.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.sdk.AdSdkInitializer;
import app.ads.callback.AdRewardCallback;
import app.ads.video.InterstitialAdManager;
import app.ads.video.RewardResult;
import app.store.common.CommonUtils;
import app.store.common.ImageLoader;
import app.store.common.TipsHelper;

import com.alibaba.fastjson.JSON;
import com.app.store.base.BaseActivity;
import com.app.store.entity.Game;
import com.app.store.view.dialog.UnLockDialog;
import com.gbgame.poolking.R;

public class GameActivity extends BaseActivity implements View.OnClickListener, UnLockDialog.OnUnlockListener {
    public Game game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        onContentReady();
        // Sizes the status bar spacer to the device's real status bar height.
        findViewById(R.id.statusBar).getLayoutParams().height = CommonUtils.getStatusBarHeight(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.unLock).setOnClickListener(this);
        String strGame = getIntent().getStringExtra("game");
        // A missing or empty extra finishes the activity, and the return keeps the rest of
        // onCreate from running on a closing screen.
        if (TextUtils.isEmpty(strGame)) {
            TipsHelper.showToast("error");
            finish();
            return;
        }
        // Parsed with fastjson into the field that bindGameInfo and onClick read.
        game = JSON.parseObject(strGame, Game.class);
        bindGameInfo();
        new InterstitialAdManager().showInterstitial(this);
    }

    public final void bindGameInfo() {
        // Does nothing when parsing produced no game.
        if (game == null) {
            return;
        }
        ((TextView) findViewById(R.id.gameTitle)).setText(game.getTitle());
        ((TextView) findViewById(R.id.updateDay)).setText(CommonUtils.getStringById(R.string.gameUpdateDay));
        // The number shown comes from CommonUtils.randomInt(30000, 60000) on each bind, not from
        // the game data.
        String people = String.format(CommonUtils.getStringById(R.string.gamePeople), CommonUtils.randomInt(30000, 60000));
        ((TextView) findViewById(R.id.usePeople)).setText(people);
        ImageView ivGame = findViewById(R.id.gameIcon);
        CommonUtils.setRoundOutline(ivGame, CommonUtils.dpToPx(16F));
        ImageLoader.load(ivGame, game.getCover());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.unLock) {
            // Passes the unlock scene with the game's title and cover so the video screen can show
            // a tip for this game.
            AdSdkInitializer.openVideoWithDetails(this, VideoActivity.SCENE_GAME_UNLOCK, game.getTitle(), game.getCover(), new AdRewardCallback() {
                @Override
                public void onAdLoaded(RewardResult result) {
                    // A result that is not marked completed ends quietly, with no dialog.
                    if (result.isCompleted()) {
                        UnLockDialog unLockDialog = new UnLockDialog(GameActivity.this);
                        // The activity itself is the listener, so onUnlock below runs when the
                        // dialog reports an unlock.
                        unLockDialog.setOnUnlockListener(GameActivity.this);
                        unLockDialog.showWithGame(game);
                    }
                }
            });
        }
    }

    @Override
    public void onUnlock() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("https://yiyan.baidu.com/");
        intent.setData(uri);
        // When no app can handle the view intent, a toast is shown instead of starting the
        // chooser.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, CommonUtils.getStringById(R.string.gameBrowser)));
        } else {
            TipsHelper.showToast(CommonUtils.getStringById(R.string.gameBrowserError));
        }
    }
}
