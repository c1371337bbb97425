/*
 * Starts MainActivity under Robolectric and checks what startup leaves behind: a toast, the splash
 * dialog, the React context bound to the activity, the ad SDK's privacy flag and initialization,
 * saves copied from assets, and the registered GPGSModule. It also checks the generated view
 * bindings. The two static helpers are shared with GPGSModuleTest.
 */
package com.syrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.react.bridge.ReactApplicationContext;
import com.syrodex.databinding.ActivityTestBinding;
import com.syrodex.databinding.LaunchScreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        // setup runs the create, start and resume steps, so startup work is done on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ReactApplicationContext reactContext(MainActivity activity) {
        // The host builds its context once, on the first call, so this is the same context the
        // activity's startup bound itself to.
        return ((MainApplication) activity.getApplication()).getReactNativeHost().getReactContext();
    }

    @Test
    public void startShowsToastAndSplashRunsComponentAndSetsUpAppLovin() {
        MainActivity activity = start();

        // Exactly one toast is shown during startup.
        assertEquals(1, ShadowToast.shownToastCount());
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        assertSame(activity, reactContext(activity).getCurrentActivity());
        assertTrue(ShadowLog.getLogsForTag("ReactNative").get(0).msg.contains("\"RFM\""));
        AppLovinSdk sdk = AppLovinSdk.getInstance("YOUR_APPLOVIN_SDK_KEY", null, activity);
        // The do-not-sell flag is read when the instance is created, so this holds only if the app
        // set it before its first getInstance.
        assertTrue(sdk.isDoNotSell() && sdk.isInitialized());
    }

    @Test
    public void startRestoresShippedSavesAndKeepsExistingOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mirrors the shipped asset saves/profile/slot1.sav at the same relative path under
        // dataDir.
        File restored = new File(app.getApplicationInfo().dataDir, "profile/slot1.sav");
        start();
        assertEquals("level=3\n", Files.readString(restored.toPath()));

        Files.writeString(restored.toPath(), "level=9");
        // The second start finds the file present and leaves the player's edit in place.
        start();
        assertEquals("level=9", Files.readString(restored.toPath()));
    }

    @Test
    public void gpgsModuleIsRegisteredAndCalledByName() throws Exception {
        ReactApplicationContext context = reactContext(start());

        assertTrue(context.getNativeModule("GPGSModule") instanceof GPGSModule);
        context.callMethod("GPGSModule", "isUserAuthenticated");
        assertEquals("Is not authenticated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingsInflateTheirLayoutsAndNameAMissingView() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityTestBinding binding = ActivityTestBinding.inflate(inflater);
        assertTrue(binding.checkBox != null && binding.editTextTextPersonName != null
                && binding.textView != null && binding.textView2 != null);
        assertNotNull(LaunchScreenBinding.inflate(inflater).getRoot());

        binding.getRoot().removeView(binding.textView2);
        // With textView2 removed, bind fails and names the missing view's resource id.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityTestBinding.bind(binding.getRoot()));
        assertEquals("Missing required view with ID: com.syrodex:id/textView2", e.getMessage());
    }
}
