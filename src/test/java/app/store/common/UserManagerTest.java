/*
 * Checks that UserManager picks its profile from the first ten entries of the key data's lists,
 * counts unlocks, and reloads both from PrefStore.
 */
package app.store.common;

import static org.junit.Assert.*;

import com.app.store.AppTestCase;
import com.app.store.entity.KeyJson;

import org.junit.Test;

public class UserManagerTest extends AppTestCase {

    @Test
    public void profileAndUnlocksPersist() {
        UserManager first = UserManager.getInstance();
        KeyJson key = CommonUtils.getKeyJson();
        assertTrue(key.getUserid().subList(0, 10).contains(first.uid));
        assertTrue(key.getNickname().subList(0, 10).contains(first.nickname));
        assertTrue(key.getAvatar().subList(0, 10).contains(first.avatar));
        assertFalse(first.hasUnlocked());
        first.addUnlock();
        assertTrue(first.hasUnlocked());

        // A new PrefStore and a new UserManager act as a restart, so equal values show they were
        // read back from storage rather than kept in memory.
        PrefStore.instance = new PrefStore();
        UserManager next = new UserManager();
        assertEquals(first.uid, next.uid);
        assertEquals(first.nickname, next.nickname);
        assertEquals(first.avatar, next.avatar);
        assertEquals(1, next.getCurrentCount());
    }

    @Test
    public void limitReachedAtFive() {
        UserManager user = new UserManager();
        // The limit check sits between the fourth and fifth addUnlock, pinning the limit to the
        // fifth.
        for (int i = 0; i < 4; i++) user.addUnlock();
        assertFalse(user.reachedLimit());
        user.addUnlock();
        assertTrue(user.reachedLimit());
    }
}
