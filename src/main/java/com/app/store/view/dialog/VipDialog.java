/*
 * Full-screen dialog that lets the user earn unlocks by watching a rewarded video and shows how
 * many remain. show sets the app-wide VIP flag and calls refreshStatus, which closes the dialog
 * once the user's limit is reached, or else switches between a first-time layout and one that
 * reports the remaining count in words. Each completed video adds an unlock through UserManager
 * and refreshes again, and dismiss always clears the flag.
 */
package com.app.store.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.sdk.AdSdkInitializer;
import app.ads.callback.AdRewardCallback;
import app.ads.video.RewardResult;
import app.store.common.CommonUtils;
import app.store.common.TipsHelper;
import app.store.common.UserManager;

import com.app.store.App;
import com.app.store.base.BaseCompatDialog;
import com.gbgame.poolking.R;

public class VipDialog extends BaseCompatDialog implements View.OnClickListener {

    public VipDialog(Context context) {
        super(context);
        // Back presses and outside touches cannot close it, so within this class it closes only
        // through the close button or through refreshStatus.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_vip);
        applyFullScreen();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        App.getInstance().setVipShow(false);
    }

    @Override
    public void onContentReady() {
        findViewById(R.id.statusBar).getLayoutParams().height = CommonUtils.getStatusBarHeight(getContext());
        findViewById(R.id.dialogClose).setOnClickListener(this);
        findViewById(R.id.btnContainer).setOnClickListener(this);
        ((TextView) findViewById(R.id.dialogTitle)).setText(String.format(CommonUtils.getStringById(R.string.vipTitle), CommonUtils.getAppName()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContainer:
                startPurchase();
                break;
            case R.id.dialogClose:
                dismiss();
                break;
        }
    }

    /**
     * Spells out 0 to 9 as capitalized English words; any other value, including negatives and 10
     * or more, falls back to its decimal digits, so 3 gives "Three" and 12 gives "12".
     */
    public final String numberToWords(int number) {
        switch (number) {
            case 0:
                return "Zero";
            case 1:
                return "One";
            case 2:
                return "Two";
            case 3:
                return "Three";
            case 4:
                return "Four";
            case 5:
                return "Five";
            case 6:
                return "Six";
            case 7:
                return "Seven";
            case 8:
                return "Eight";
            case 9:
                return "Nine";
            default:
                return "" + number;
        }
    }

    public final void startPurchase() {
        AdSdkInitializer.openDefaultVideo(getContext(), new AdRewardCallback() {
            @Override
            public void onAdLoaded(RewardResult result) {
                // Only a completed video grants an unlock; the refresh that follows may then close
                // the dialog if this unlock reached the limit.
                if (result.isCompleted()) {
                    UserManager.getInstance().addUnlock();
                    refreshStatus();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        App.getInstance().setVipShow(true);
        // Status is refreshed right after showing, so a user already at the limit gets the toast
        // and the dialog closes at once.
        refreshStatus();
    }

    public final void refreshStatus() {
        if (UserManager.getInstance().reachedLimit()) {
            TipsHelper.showToast(CommonUtils.getStringById(R.string.vipToast));
            dismiss();
            return;
        }
        boolean hasUnlocked = UserManager.getInstance().hasUnlocked();
        int limit = UserManager.getInstance().getFreeLimit();
        int count = UserManager.getInstance().getCurrentCount();
        TextView dialogTag = findViewById(R.id.dialogTag);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogTag.getLayoutParams();
        if (hasUnlocked) {
            findViewById(R.id.btnDef).setVisibility(View.GONE);
            findViewById(R.id.btnTwo).setVisibility(View.VISIBLE);
            dialogTag.setText(CommonUtils.getStringById(R.string.vipTag2));
            String vipTag2 = CommonUtils.getKeyJson().getVipTag2();
            ((TextView) findViewById(R.id.dialogStatus)).setText(CommonUtils.fromHtml(String.format(vipTag2, numberToWords(limit - count))));
            // The tag's left margin is 39dp in the unlocked state and 24dp otherwise; the changed
            // params take effect through the setLayoutParams call after both branches.
            layoutParams.setMargins(CommonUtils.dpToPx(39.0F), 0, 0, CommonUtils.dpToPx(4.0F));
            dialogTag.getPaint().setFakeBoldText(true);
        } else {
            findViewById(R.id.btnDef).setVisibility(View.VISIBLE);
            findViewById(R.id.btnTwo).setVisibility(View.GONE);
            dialogTag.setText(CommonUtils.getStringById(R.string.vipTag1));
            ((TextView) findViewById(R.id.dialogStatus)).setText("");
            layoutParams.setMargins(CommonUtils.dpToPx(24.0F), 0, 0, CommonUtils.dpToPx(4.0F));
            dialogTag.getPaint().setFakeBoldText(false);
        }
        dialogTag.setLayoutParams(layoutParams);
    }
}
