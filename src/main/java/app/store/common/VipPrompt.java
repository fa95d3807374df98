/*
 * Schedules the VIP dialog on the main thread after a delay, ten seconds by default. Nothing is
 * scheduled if the unlock count has already reached the free limit or App reports the VIP dialog
 * as shown. Each start call first clears any pending post, so only the latest schedule can fire.
 * cancelDelayed clears pending posts without rescheduling.
 */
package app.store.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.app.store.App;
import com.app.store.view.dialog.VipDialog;

public class VipPrompt {
    public Handler handler;

    public volatile static VipPrompt instance = null;


    public static VipPrompt getInstance() {
        synchronized (VipPrompt.class) {
            if (instance == null) {
                instance = new VipPrompt();
            }
            return instance;
        }
    }

    public void cancelDelayed() {
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(0);
        }
    }

    public final void showVipDialog(final Activity activity) {
        // The dialog is skipped for null or finishing activities, and errors from show are only
        // logged.
        if (activity != null && !activity.isFinishing()) {
            try {
                new VipDialog(activity).show();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public void startWithDefaultDelay(final Activity activity) {
        startWithDelay(activity, 1000 * 10);// 默认 10 秒
    }

    public void startWithDelay(final Activity activity, long delayed) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(0);
        }

        if (UserManager.getInstance().reachedLimit()) {
            return;
        }
        if (App.getInstance().isVipShow()) {
            return;
        }

        // A delay of zero or less shows the dialog immediately on the calling thread.
        if (delayed <= 0) {
            showVipDialog(activity);
        } else {
            if (handler == null) {
                // The handler is bound to the main looper, so the delayed runnable runs on the UI
                // thread whichever thread calls this.
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The limit is checked again when the post fires, because unlocks may happen
                    // during the wait.
                    if (UserManager.getInstance().reachedLimit()) {
                        return;
                    }
                    showVipDialog(activity);
                }
            }, delayed);
        }
    }
}
