/*
 * Static helpers for video playback screens: one turns byte counts into a clamped percentage, one
 * formats a millisecond duration as a minutes:seconds string, and one shows or hides the system
 * bars on a view, choosing flags by platform level.
 */
package com.bykv.vk.openvk.component.video.Qr.MCq;

import android.os.Build;
import android.view.View;

public class Qr {

    private static final int SDK_INT = Build.VERSION.SDK_INT;

    public static int Qr(long downloadSize, long totalSize) {
        // A total of zero or less yields 0; otherwise 30 of 120 bytes gives 25, and the result is
        // clamped to the range 0 through 100.
        int percents = totalSize > 0 ? (int) (downloadSize * 1.0d / totalSize * 100) : 0;
        return Math.min(Math.max(0, percents), 100);
    }

    public static String Qr(long timeMs) {
        StringBuilder sb = new StringBuilder();
        // Minutes are not capped at 59, so 3,725,000 ms formats as "62:05"; each part is padded to
        // two digits, and a negative part shows as "00".
        long minutes = timeMs / (60 * 1000);
        long seconds = timeMs % (60 * 60 * 1000) % (60 * 1000) / 1000;
        if (minutes >= 10) {
            sb.append(minutes);
        } else if (minutes > 0) {
            sb.append(0).append(minutes);
        } else {
            sb.append(0).append(0);
        }
        sb.append(":");
        if (seconds >= 10) {
            sb.append(seconds);
        } else if (seconds > 0) {
            sb.append(0).append(seconds);
        } else {
            sb.append(0).append(0);
        }
        return sb.toString();
    }

    public static void Qr(View view, boolean isVisible) {
        if (view == null) return;
        if (isVisible) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // Immersive mode also hides the navigation bar; Jelly Bean hides only the status bar,
            // and older levels only dim the bars.
            if (SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
                view.setSystemUiVisibility(flags);
            } else if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }
}
