/*
 * Holds the user's unlock counter and profile fields, loaded from PrefStore when the singleton is
 * first built. Missing uid, nickname or avatar values are filled with a random entry from the
 * KeyJson lists and saved back, so later launches reuse them. addUnlock persists each increment
 * under "current", and reachedLimit compares that count with freeLimit.
 */
package app.store.common;

import android.text.TextUtils;

import com.app.store.entity.KeyJson;

public class UserManager {
    /**
     * reachedLimit becomes true once currentCount is at least this value, which is 5 by default.
     */
    public int freeLimit = 5;
    public int maxFree = 5;
    public int currentCount;
    public int totalCount;
    public String uid;
    public String nickname;
    public String avatar;

    public UserManager() {
        currentCount = PrefStore.getInstance().getInt("current");
        totalCount = PrefStore.getInstance().getInt("totalCount");
        uid = PrefStore.getInstance().getString("uid");
        nickname = PrefStore.getInstance().getString("name");
        avatar = PrefStore.getInstance().getString("avatar");

        KeyJson keyJson = CommonUtils.getKeyJson();

        if (TextUtils.isEmpty(uid)) {
            // randomInt(0, 9) picks indexes 0 to 9, so each KeyJson list needs at least ten
            // entries.
            setUid(keyJson.getUserid().get(CommonUtils.randomInt(0, 9)));
        }

        if (TextUtils.isEmpty(nickname)) {
            setNickname(keyJson.getNickname().get(CommonUtils.randomInt(0, 9)));
        }

        if (TextUtils.isEmpty(avatar)) {
            setAvatar(keyJson.getAvatar().get(CommonUtils.randomInt(0, 9)));
        }
    }

    public volatile static UserManager instance = null;

    /**
     * The null check and the creation both run under the class lock, so only one instance is ever
     * built.
     */
    public static UserManager getInstance() {
        synchronized (UserManager.class) {
            if (instance == null) {
                instance = new UserManager();
            }
            return instance;
        }
    }

    public void addUnlock() {
        // The new count is written straight to storage. For example, 4 becomes 5, and reachedLimit
        // then returns true.
        currentCount = getCurrentCount() + 1;
        PrefStore.getInstance().putInt("current", currentCount);
    }

    public boolean hasUnlocked() {
        return getCurrentCount() > 0;
    }

    public int getFreeLimit() {
        return freeLimit;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public boolean reachedLimit() {
        return getCurrentCount() >= getFreeLimit();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        PrefStore.getInstance().putString("avatar", avatar);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        PrefStore.getInstance().putString("name", nickname);
    }

    public void setUid(String uid) {
        this.uid = uid;
        PrefStore.getInstance().putString("uid", this.uid);
    }
}
