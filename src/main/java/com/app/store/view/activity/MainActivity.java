/*
 * Home screen listing games in a three-column grid. The adapter starts empty with a StatusView as
 * its empty view showing a loading text. DelayedGameLoader delivers the list to onSuccess, which
 * fills the adapter, or an error to onFail, which shows the message in the status view. A VIP
 * prompt is scheduled on each resume and cancelled on pause. An item click opens GameActivity with
 * the game as JSON unless UserManager's reachedLimit returns false, in which case VipDialog is
 * shown.
 */
package com.app.store.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.handler.DelayedGameLoader;
import app.ads.handler.SuccessCallback;
import app.store.common.CommonUtils;
import app.store.common.UserManager;
import app.store.common.VipPrompt;

import com.alibaba.fastjson.JSON;
import com.app.store.base.BaseActivity;
import com.app.store.entity.Game;
import com.app.store.view.adapter.GamesAdapter;
import com.app.store.view.dialog.VipDialog;
import com.app.store.view.widget.StatusView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gbgame.poolking.R;

import java.util.List;

public class MainActivity extends BaseActivity implements SuccessCallback<List<Game>>, OnItemClickListener {
    public StatusView statusView;
    public GamesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        onContentReady();
        findViewById(R.id.statusBar).getLayoutParams().height = CommonUtils.getStatusBarHeight(this);
        RecyclerView recycleView = findViewById(R.id.recycleView);
        // GridLayoutManager extends LinearLayoutManager, which allows the declared type; 3 is the
        // span count.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(layoutManager);
        adapter = new GamesAdapter(null);
        adapter.setOnItemClickListener(this);
        statusView = new StatusView(this);
        // The adapter shows this view only while it holds no data.
        adapter.setEmptyView(statusView);
        recycleView.setAdapter(adapter);
        statusView.setStatusText(CommonUtils.getStringById(R.string.loading));
        // This activity receives the outcome through onSuccess or onFail.
        DelayedGameLoader.loadGamesDelayed(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with cancelDelayed in onPause, so the prompt can only fire while this screen is
        // in front.
        VipPrompt.getInstance().startWithDefaultDelay(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        VipPrompt.getInstance().cancelDelayed();
    }

    @Override
    public void onSuccess(List<Game> model) {
        if (adapter != null) {
            // Replaces the adapter's whole list with the loaded games.
            adapter.setList(model);
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (statusView != null) {
            statusView.setStatusText(message);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A false result from reachedLimit blocks opening the game and shows VipDialog instead;
        // the local name unlocked holds that result.
        boolean unlocked = UserManager.getInstance().reachedLimit();
        if (!unlocked) {
            VipDialog vipDialog = new VipDialog(this);
            vipDialog.show();
            return;
        }
        // this.adapter is the typed field; the parameter with the same name is the wildcard-typed
        // one.
        Game game = this.adapter.getData().get(position);
        Intent intent = new Intent(this, GameActivity.class);
        // GameActivity reads this same "game" key and parses it back with fastjson.
        intent.putExtra("game", JSON.toJSONString(game));
        startActivity(intent);
    }

}
