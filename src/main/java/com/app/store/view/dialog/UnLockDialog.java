/*
 * Full-screen dialog that shows a game's cover and offers an unlock button. A caller registers an
 * OnUnlockListener and then calls showWithGame; pressing the button closes the dialog and then
 * notifies the listener, while the close button only closes it.
 */
package com.app.store.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.store.common.CommonUtils;
import app.store.common.ImageLoader;

import com.app.store.base.BaseCompatDialog;
import com.app.store.entity.Game;
import com.gbgame.poolking.R;

public class UnLockDialog extends BaseCompatDialog implements View.OnClickListener {

    /**
     * Holds the last game passed to showWithGame; a null game leaves the previous one, and the
     * previous cover, in place.
     */
    public Game game;
    public OnUnlockListener unlockListener;

    public UnLockDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_unlock);
    }

    @Override
    public void onContentReady() {
        applyFullScreen();
        findViewById(R.id.dialogBtn).setOnClickListener(this);
        findViewById(R.id.dialogClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogClose:
                dismiss();
                break;
            case R.id.dialogBtn:
                dismiss();
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closed; with no listener set, the button only closes the dialog.
                if (unlockListener != null) unlockListener.onUnlock();
                break;
        }
    }

    public void setOnUnlockListener(OnUnlockListener listener) {
        this.unlockListener = listener;
    }

    public void showWithGame(Game game) {
        super.show();
        if (game == null) return;
        this.game = game;
        ImageView imageView = findViewById(R.id.cover);
        CommonUtils.setRoundOutline(imageView, CommonUtils.dpToPx(22.0F));
        ImageLoader.load(imageView, game.getCover());
    }

    public interface OnUnlockListener {
        void onUnlock();
    }
}
