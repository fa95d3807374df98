/*
 * Shows an in-window notice by adding a ToastView to the activity's decor view. The view is given
 * the windows_tips id so that removeTips can find and remove it. showToast uses a system Toast on
 * the app context instead.
 */
package app.store.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.app.store.App;
import com.app.store.pangle.widget.ToastView;
import com.gbgame.poolking.R;

public class TipsHelper {
    /**
     * Null or finishing activities are skipped entirely.
     */
    public static void removeTips(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            ViewGroup view = (ViewGroup) activity.getWindow().getDecorView();
            View tipsView = view.findViewById(R.id.windows_tips);
            if (tipsView != null) {
                view.removeView(tipsView);
            }
        }
    }

    // 通知提示
    public static void showTips(Activity activity, String title, String message) {
        // Any earlier notice is removed first, so at most one is attached at a time.
        removeTips(activity);

        ViewGroup view = (ViewGroup) activity.getWindow().getDecorView();

        // The notice can still be present when removeTips skipped a finishing activity. In that
        // case the method returns rather than adding a second one.
        if (view.findViewById(R.id.windows_tips) != null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ToastView toastView = new ToastView(view.getContext());
        toastView.setId(R.id.windows_tips);
        view.addView(toastView, layoutParams);

        toastView.show(activity, title, message, 30);
    }

    public static void showToast(String message) {
        Toast.makeText(App.getInstance().getContext(), message, Toast.LENGTH_LONG).show();
    }
}
