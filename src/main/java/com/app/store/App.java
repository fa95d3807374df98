/*
 * Sets up the app process. It installs MultiDex first, then in onCreate it stores this instance in
 * a static field that getInstance returns, starts the preference store and pre-initializes Umeng
 * analytics. Full analytics setup waits for initOtherSdk, which the welcome screen calls later. It
 * also holds a vipShow flag that callers read and set.
 */
package com.app.store;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.store.common.CommonUtils;
import app.store.common.PrefStore;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {

    public static App mInstance;
    public boolean vipShow;

    public static App getInstance() {
        return mInstance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load when startup code first uses them.
        MultiDex.install(this);
    }

    public Context getContext() {
        // Until onCreate assigns mInstance, this falls back to the receiver's own application
        // context.
        if (mInstance != null) {
            return mInstance.getApplicationContext();
        }
        return this.getApplicationContext();
    }

    /**
     * Completes the Umeng setup begun by preInit in onCreate, so it must run after the application
     * has been created.
     */
    public void initOtherSdk(Context context) {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //umeng
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", CommonUtils.getAppGroupName(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public boolean isDevelop() {
        return false;
    }

    public boolean isVipShow() {
        return vipShow;
    }

    public void setVipShow(boolean vipShow) {
        this.vipShow = vipShow;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before PrefStore.initialize so getContext and getInstance already see this object;
        // getInstance returns null before this line.
        mInstance = this;
        //init sharedPreferences
        PrefStore.initialize(getContext());
        // umeng统计
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", CommonUtils.getAppGroupName());
    }
}
