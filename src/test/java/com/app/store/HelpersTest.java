/*
 * Unit checks for small helpers: a parameterized type with value equality, a cache keyed by types,
 * the JSON form of RewardResult and InterstitialAdManager's activity check.
 */
package com.app.store;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import app.ads.video.InterstitialAdManager;
import app.ads.video.RewardResult;
import app.cache.type.ParameterizedTypeImpl;
import app.cache.type.TypeCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bykv.vk.openvk.component.video.Qr.MCq.Qr;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class HelpersTest extends AppTestCase {

    @Test
    public void qrPercentTimeAndFlags() {
        assertEquals(25, Qr.Qr(50, 200));
        assertEquals(100, Qr.Qr(300, 200));
        assertEquals(0, Qr.Qr(-50, 200));
        assertEquals(0, Qr.Qr(50, 0));

        assertEquals("02:05", Qr.Qr(125000L));
        assertEquals("100:00", Qr.Qr(6000000L));
        assertEquals("00:00", Qr.Qr(-125000L));

        View view = new View(RuntimeEnvironment.getApplication());
        Qr.Qr(view, false);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE, view.getSystemUiVisibility());
        Qr.Qr(view, true);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, view.getSystemUiVisibility());
    }

    @Test
    public void typeCacheAndParameterizedType() {
        Type a = new ParameterizedTypeImpl(new Type[]{String.class}, null, List.class);
        Type b = new ParameterizedTypeImpl(new Type[]{String.class}, null, List.class);
        // a and b are separate objects built from the same arguments, so equal results and hash
        // codes show equality is by value.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Differs only in raw type, and that alone breaks equality.
        assertNotEquals(a, new ParameterizedTypeImpl(new Type[]{String.class}, null, Map.class));

        TypeCache<String> cache = new TypeCache<>(16);
        // Although a equals b, the cache keeps two entries: b's first put returns false and get(b)
        // still gives "b" after a is replaced, so keys match by identity; put returns true only
        // when it replaces.
        assertFalse(cache.put(a, "a"));
        assertFalse(cache.put(b, "b"));
        assertTrue(cache.put(a, "a2"));
        assertEquals("a2", cache.get(a));
        assertEquals("b", cache.get(b));
        cache.put(String.class, "s");
        // List is present only inside a parameterized key, never as a Class key, so looking it up
        // by name gives null.
        assertSame(String.class, cache.findClassByName("java.lang.String"));
        assertNull(cache.findClassByName("java.util.List"));
    }

    @Test
    public void rewardResultIsJson() {
        RewardResult result = new RewardResult(2.5, true);
        result.setMessage("done");
        // toString yields JSON whose fields read back by name.
        JSONObject json = JSON.parseObject(result.toString());
        // The constructor's boolean lands in completed, while rewarded stays false.
        assertTrue(json.getBooleanValue("completed"));
        assertFalse(json.getBooleanValue("rewarded"));
        assertEquals("done", json.getString("message"));
        // amount keeps the 2.5 passed first, compared with zero tolerance.
        assertEquals(2.5, json.getDoubleValue("amount"), 0);
    }

    @Test
    public void interstitialActivityGone() {
        InterstitialAdManager manager = new InterstitialAdManager();
        // With no activity set the manager counts it as gone; a live one is not gone, and finish()
        // alone makes it gone again while the reference still holds it.
        assertTrue(manager.isActivityGone());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.activityRef = new WeakReference<>(activity);
        assertFalse(manager.isActivityGone());
        activity.finish();
        assertTrue(manager.isActivityGone());
    }
}
