// Stand-in for the AppLovin SDK (an ad service, not rebuilt): keeps the app's do-not-sell flag in
// its SharedPreferences. No ads, no network.
package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class AppLovinPrivacySettings {

    public static void setDoNotSell(boolean doNotSell, Context context) {
        preferences(context).edit().putBoolean("doNotSell", doNotSell).apply();
    }

    static boolean isDoNotSell(Context context) {
        return preferences(context).getBoolean("doNotSell", false);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("applovin", Context.MODE_PRIVATE);
    }
}
