/*
 * Waits half a second on a lazily created shared Handler, then loads the index game list and hands
 * it to a SuccessCallback, or hands the exception text to its onFail with code 0.
 */
package app.ads.handler;

import android.os.Handler;
import android.os.Looper;

import app.store.common.GameRepository;

import com.app.store.entity.Game;

import java.util.List;

/**
 * 延迟加载游戏列表帮助类
 */
public class DelayedGameLoader {

    public static Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            // The Handler is bound to the looper of the thread that first calls this, and every
            // later call reuses it from any thread.
            handler = new Handler(Looper.myLooper());
        }
        return handler;
    }

    public static void postDelayed(Runnable runnable, long delay) {
        getHandler().postDelayed(runnable, delay);
    }

    /**
     * 延迟加载游戏列表
     *
     * @param callback 成功回调
     */
    public static void loadGamesDelayed(SuccessCallback<List<Game>> callback) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null callback means the load is skipped entirely, not run and discarded.
                if (callback != null) {
                    List<Game> games;
                    try {
                        games = GameRepository.loadIndexGames();
                    } catch (Exception e) {
                        // Missing or unreadable data reaches the callback as a failure.
                        callback.onFail(0, e.toString());
                        return;
                    }
                    callback.onSuccess(games);
                }
            }
        }, 500);
    }
}
