/*
 * Drives GPGSModule's JavaScript-facing methods by name through the React context that
 * MainActivity's startup built, then checks the toasts, log lines and started activities they
 * produce and the "PlayGames" preferences where the Play Games classes keep sign-in and scores.
 * Sign-in state carries across calls in one test, so loginUser has to come first wherever a score
 * or leaderboard should get through. Seeding "signInFails" before a call makes every later sign-in
 * fail.
 */
package com.syrodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * GPGSModule's jobs, called by name through the React Native host as JavaScript calls them, and
 * the testActivity that showGPGSScene opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GPGSModuleTest {
    /**
     * Used as a leaderboard id and, because scores are stored under their leaderboard's id, also
     * read back as a preferences key.
     */
    private static final String BOARD = "CgkIg9jOhbQIEAIQAg";

    private MainActivity activity;
    private ReactApplicationContext context;
    private SharedPreferences playGames;

    @Before
    public void start() {
        activity = MainActivityTest.start();
        context = MainActivityTest.reactContext(activity);
        // Mode 0 is MODE_PRIVATE, so this opens the same "PlayGames" file the Play Games classes
        // use, letting a test seed their state and read it back.
        playGames = activity.getSharedPreferences("PlayGames", 0);
    }

    private void call(String method, Object... args) throws Exception {
        context.callMethod("GPGSModule", method, args);
    }

    @Test
    public void loginUserSignsInAndToasts() throws Exception {
        // The player starts signed out because "signedIn" defaults to false.
        call("isUserAuthenticated");
        assertEquals("Is not authenticated", ShadowToast.getTextOfLatestToast());
        call("loginUser");
        assertEquals("Signed in successfully", ShadowToast.getTextOfLatestToast());
        call("isUserAuthenticated");
        assertEquals("Is authenticated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginUserFailureToasts() throws Exception {
        // signIn then returns a failed task, and since tasks are complete when made, the failure
        // toast is already shown when call returns.
        playGames.edit().putBoolean("signInFails", true).apply();
        call("loginUser");
        assertEquals("Sign in error. \nPlease retry later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitScoreKeepsNumbersAndLogsTheRest() throws Exception {
        call("loginUser");
        call("submitScore", BOARD, "120");
        // "abc" is not a number, so nothing is stored under "other" and an error is logged
        // instead.
        call("submitScore", "other", "abc");
        // The default -1 tells a missing score apart from a stored 120.
        assertEquals(120, playGames.getLong(BOARD, -1));
        assertFalse(playGames.contains("other"));
        assertTrue(ShadowLog.getLogsForTag("GPGSModule").stream()
                .anyMatch(log -> log.msg.startsWith("Error uploading score: ")));
    }

    @Test
    public void showLeaderboardOpensAllOrOneForResult() throws Exception {
        call("loginUser");
        // The cast makes the varargs array one null element, so the one-parameter method matches.
        call("showLeaderboard", (Object) null);
        IntentForResult all = shadowOf(activity).getNextStartedActivityForResult();
        call("showLeaderboard", BOARD);
        IntentForResult one = shadowOf(activity).getNextStartedActivityForResult();

        assertEquals(9004, all.requestCode);
        assertNull(all.intent.getStringExtra("leaderboardId"));
        assertEquals(9004, one.requestCode);
        assertEquals(BOARD, one.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void showLeaderboardSignedOutToasts() throws Exception {
        // Without loginUser, the leaderboard intent task fails, so no activity is started.
        call("showLeaderboard", BOARD);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Error showing leaderboards. Please log in or retry later",
                ShadowToast.getTextOfLatestToast());
    }

    private testActivity startScene() throws Exception {
        call("showGPGSScene", "250");
        // Robolectric keeps the starts of every context in one list.
        Intent scene = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(testActivity.class.getName(), scene.getComponent().getClassName());
        assertTrue((scene.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Robolectric only records the start, so the test builds testActivity from the recorded
        // intent and runs its lifecycle itself.
        return Robolectric.buildActivity(testActivity.class, scene).setup().get();
    }

    @Test
    public void showGPGSSceneSignsInSubmitsAndOpensTheLeaderboard() throws Exception {
        IntentForResult shown = shadowOf(startScene()).getNextStartedActivityForResult();

        // The scene turned the string "250" into the stored long 250 under BOARD.
        assertEquals(250, playGames.getLong(BOARD, -1));
        assertEquals(9004, shown.requestCode);
        assertEquals(BOARD, shown.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void showGPGSSceneSignInFailureOpensNothing() throws Exception {
        playGames.edit().putBoolean("signInFails", true).apply();
        testActivity scene = startScene();

        assertNull(shadowOf(scene).getNextStartedActivityForResult());
        // The scene's toast text has no line break, unlike loginUser's.
        assertEquals("Sign in error. Please retry later", ShadowToast.getTextOfLatestToast());
    }
}
