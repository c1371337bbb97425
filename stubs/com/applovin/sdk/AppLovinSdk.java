// Stand-in for the AppLovin SDK (an ad service, not rebuilt): one instance per application, which
// keeps the do-not-sell flag in force when it was created and whether it was initialized. No ads,
// no network.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context application;
    private final boolean doNotSell;
    private boolean initialized;

    private AppLovinSdk(Context application) {
        this.application = application;
        this.doNotSell = AppLovinPrivacySettings.isDoNotSell(application);
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings,
            Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new AppLovinSdk(application);
        }
        return instance;
    }

    public static void initializeSdk(Context context) {
        getInstance(null, null, context).initialized = true;
    }

    public boolean isDoNotSell() {
        return doNotSell;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
