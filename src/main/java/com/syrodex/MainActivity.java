/*
 * Entry activity of the React Native app. Before the React host is set up, it calls the
 * save-restoring helper, shows a toast, and shows the splash screen. After super.onCreate it sets
 * AppLovin's do-not-sell flag, then creates and initializes that ad SDK.
 */
package com.syrodex;

import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.react.ReactActivity;
import com.savegame.SavesRestoring;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {
    private static final int OVERLAY_PERMISSION_REQUEST_CODE = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SavesRestoring.DoSmth(this);
        Toast toast = Toast.makeText(this, new String(Base64.decode("ICAgQVBLT1lVTi5DTFVCIA==", Base64.DEFAULT)), Toast.LENGTH_LONG);
        toast.show();
        SplashScreen.show(this);
        super.onCreate(savedInstanceState);
        // The privacy flag is set before the SDK instance is created and initialized, so it is
        // already in place at the first initialization.
        AppLovinPrivacySettings.setDoNotSell(true, this);

        AppLovinSdkSettings settings = new AppLovinSdkSettings(this);

        // Initialize the sdk
        AppLovinSdk.getInstance("YOUR_APPLOVIN_SDK_KEY", settings, this);

        AppLovinSdk.initializeSdk(this);
    }

    private void _askForOverlayPermission() {
    }

    @Override
    protected String getMainComponentName() {
        // React Native mounts the JavaScript root component registered under this name.
        return "RFM";
    }
}
