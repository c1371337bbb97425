/*
 * Bridges Google Play Games calls to React Native JavaScript under the module name returned by
 * getName. Each exposed method gets a Play Games client for the current activity and attaches
 * listeners to the returned task. Outcomes reach the user only as toasts and logcat entries:
 * nothing is returned to JavaScript through a callback or promise. showGPGSScene does not call
 * Play Games itself. It starts testActivity and passes the score string as the "PointsLeaderboard"
 * extra, and that activity does the sign-in, submit and display.
 */
package com.syrodex;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;

public class GPGSModule extends ReactContextBaseJavaModule {

    /**
     * Request code passed with every leaderboard intent started here; nothing in this class reads
     * a result back for it.
     */
    private static final int RC_LEADERBOARD_UI = 9004;

    GPGSModule(ReactApplicationContext context) {
        super(context);}

    /**
     * Writes a separator line before the message under the same tag, so each event stands out as a
     * block in logcat.
     */
    private void clog(String message) {
        Log.d("GPGSModule", "- - - - - -");
        Log.d("GPGSModule", message);
    }

    /**
     * true gives LENGTH_SHORT and false gives LENGTH_LONG.
     */
    private void toast(String msg, boolean isShort) {
        int duration = isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        Toast.makeText(getCurrentActivity(), msg, duration).show();
    }
    @ReactMethod
    public void loginUser() {
        try {
            GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(getCurrentActivity());
            clog("loginUser() - Logging in user . . .");
            // The sign-in runs asynchronously and this method returns at once. The catch below
            // only covers exceptions thrown while building the request; a failed sign-in arrives
            // through the failure listener instead.
            gamesSignInClient.signIn().addOnFailureListener(exception -> {
                toast("Sign in error. \nPlease retry later", false);
                clog("loginUser() - ERROR");
                Log.e("loginUser()", "onFailure() - exception", exception);
            }).addOnSuccessListener(result -> {
                clog("signIn success");
                toast("Signed in successfully", true);
            });
        } catch (Exception error) {
            Log.d("signIn()", "error", error);
        }
    }

    @ReactMethod
    public void isUserAuthenticated() {
        clog("isUserAuthenticated()");
        PlayGames.getGamesSignInClient(getCurrentActivity())
                .isAuthenticated()
                .addOnFailureListener(e -> Log.e("isUserAuthenticated()", "onFailure() - exception", e)
                ).addOnCompleteListener(isAuthenticatedTask -> {
                    // isSuccessful is checked first so getResult is never called on a failed task,
                    // and a failed query counts as not authenticated. Because the failure listener
                    // also fires in that case, a failed check logs an error and still shows "Is
                    // not authenticated".
                    boolean isAuthenticated =
                            (isAuthenticatedTask.isSuccessful() &&
                                    isAuthenticatedTask.getResult().isAuthenticated());

                    if (isAuthenticated) {
                        clog("isAuthenticated true");
                        toast("Is authenticated", true);
                    } else {
                        clog(" isAuthenticated false");
                        toast("Is not authenticated", true);

                    }
                });
    }

    @ReactMethod
    public void submitScore(String leaderboardId, String points) {
        Activity activity = getCurrentActivity();
        Log.d("submitScore()", "Submit " + points + " to leaderboardId: " + leaderboardId);

        try {
            // points arrives as a string from JavaScript. "1500" submits 1500, while "15.5" or ""
            // makes parseInt throw NumberFormatException, which is only logged, so nothing is
            // submitted. The submission itself is not awaited.
            PlayGames.getLeaderboardsClient(activity).submitScore(leaderboardId, Integer.parseInt(points));
        } catch (Exception error) {

            clog("Error uploading score: " + error.getMessage());
        }
    }

    @ReactMethod
    public void showGPGSScene(String pointsLeaderboard) {
        Log.d("authenticateUser() - 1", "authenticateUser)");
        ReactApplicationContext context = getReactApplicationContext();
        // Started from the application context rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is set. The extra key must match the one testActivity.submitScore
        // reads.
        Intent intent = new Intent(context, testActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("PointsLeaderboard", pointsLeaderboard);
        context.startActivity(intent);
    }

    @ReactMethod
    private void showLeaderboard(String leaderboardName) {

        Activity currentActivity = getCurrentActivity();

        // A null name opens the list of every leaderboard; any other value is used as a single
        // leaderboard id. Both branches launch the same request code on the current activity and
        // show the same toast on failure.
        if (leaderboardName == null) { // lists all the leaderboards
            PlayGames.getLeaderboardsClient(currentActivity).getAllLeaderboardsIntent().
                    addOnFailureListener(e -> {
                        Log.e("showLeaderboard()", "getAllLeaderboardsIntent() -> onFailure() - exception", e);
                        toast("Error showing leaderboards. Please log in or retry later", false);
                    }).addOnSuccessListener(intent -> {
                        clog("showLeaderboard() getAllLeaderboardsIntent() success");
                        ActivityCompat.startActivityForResult(currentActivity, intent, RC_LEADERBOARD_UI, null);
                    });

        } else { // shows just 1 specific leaderboard
            PlayGames.getLeaderboardsClient(currentActivity).getLeaderboardIntent(leaderboardName).
                    addOnFailureListener(e -> {
                        Log.e("showLeaderboard()", "getLeaderboardIntent() -> onFailure() - exception", e);
                        toast("Error showing leaderboards. Please log in or retry later", false);
                    }).addOnSuccessListener(intent -> {
                        clog("showLeaderboard() getLeaderboardIntent() success");
                        ActivityCompat.startActivityForResult(currentActivity, intent, RC_LEADERBOARD_UI, null);
                    });
        }
    }


    @Override
    public String getName() {
        // JavaScript looks the module up in NativeModules by this exact string.
        return "GPGSModule";
    }
}
