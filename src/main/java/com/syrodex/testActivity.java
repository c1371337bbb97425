/*
 * Calls run as a chain of asynchronous callbacks. onCreate calls authenticateUser, which calls
 * isUserAuthenticated. Once the user is signed in, either already or after an interactive sign-in,
 * afterLogin runs submitScore and then showLeaderboard. The score comes from the launching intent,
 * and both Play Games calls use one hard-coded leaderboard id.
 */
package com.syrodex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;

/**
 * Started by GPGSModule.showGPGSScene. It checks Play Games sign-in, signs in interactively if
 * needed, then submits the score it was started with to one fixed leaderboard and opens it.
 */
public class testActivity extends AppCompatActivity {

    /**
     * Request code for the leaderboard UI; this activity does not override onActivityResult to
     * read it.
     */
    private static final int RC_LEADERBOARD_UI = 9004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clog("onCreate");
        // The layout is set before the asynchronous checks start, so the screen has content while
        // they run.
        setContentView(R.layout.activity_test);
        authenticateUser();
    }

    private void clog(String message) {
        Log.d("testActivity", "- - - - - -");
        Log.d("testActivity", message);
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @ReactMethod
    public void authenticateUser() {
        Log.d("testActivity", "authenticateUser()");
        Log.d("testActivity", "getGamesSignInClient()");

        // authenticateUser only logs and delegates; all the sign-in work happens in
        // isUserAuthenticated.
        isUserAuthenticated();
    }

    @ReactMethod
    public void isUserAuthenticated() {
        clog("Inside authenticateUser");
        clog("Authe -- - - - ");

        GamesSignInClient gamesSignInClient = PlayGames.getGamesSignInClient(this);
        gamesSignInClient
                .isAuthenticated().addOnCompleteListener(isAuthenticatedTask -> {
                    // isSuccessful short-circuits before getResult, so a failed query is treated
                    // as signed out and leads to the interactive sign-in below.
                    boolean isAuthenticated =
                            (isAuthenticatedTask.isSuccessful() &&
                                    isAuthenticatedTask.getResult().isAuthenticated());

                    if (isAuthenticated) {
                        clog("isAuthenticated true");
                        afterLogin();
                    } else {
                        clog(" isAuthenticated false");

                        // afterLogin is reached from both branches, but each call of
                        // isUserAuthenticated takes only one of them, so afterLogin runs once per
                        // successful path. A failed sign-in only toasts, and the screen stays
                        // open.
                        try {
                            Log.d("signIn()", "1");
                            gamesSignInClient.signIn().addOnFailureListener(exception -> {
                                toast("Sign in error. Please retry later");
                                clog("signIn ERROR - -showLeaderboard()");
                                Log.e("showLeaderboard()", "onFailure() - exception", exception);
                            }).

                                    addOnSuccessListener(result -> {
                                        clog("signIn success");
                                        toast("Signed in successfully");
                                        afterLogin();
                                    });
                        } catch (Exception error) {
                            Log.d("signIn()", "error", error);
                        }

                    }
                });
    }

    private void afterLogin() {
        clog("AFTERLOGIN()");
        // submitScore does not wait for its task, so the leaderboard may open before the new score
        // is recorded.
        submitScore();
        showLeaderboard();
        clog("AFTERLOGIN() end");
    }

    private void submitScore() {
        clog("submiteSCore()");
        Intent intent = getIntent();
        Log.d("- - -submitScore", String.valueOf(intent.getExtras()));
        // The key must match the one GPGSModule.showGPGSScene puts in. For example, "250" submits
        // 250, while a non-numeric value makes parseInt throw, and the exception message is shown
        // as a toast.
        String points = intent.getStringExtra("PointsLeaderboard");
        Log.d("- - -submitScore", points);
        try {
            // The leaderboard id is fixed here; the string JavaScript passes to showGPGSScene
            // supplies only the points.
            PlayGames.getLeaderboardsClient(this).submitScore("CgkIg9jOhbQIEAIQAg", Integer.parseInt(points));

        } catch (Exception e) {
            toast(e.getMessage());

        }
    }

    private void showLeaderboard() {
        clog("showLeaderboard()");

        // The intent request is asynchronous, so the "end" log below is written before either
        // listener runs.
        PlayGames.getLeaderboardsClient(this).getLeaderboardIntent("CgkIg9jOhbQIEAIQAg")
                .addOnFailureListener(e -> {
                    clog("onFailure - -showLeaderboard()");
                    Log.e("showLeaderboard()", "onFailure() - exception", e);
                    toast("Error showing leaderboards. Please retry later");
                })
                .addOnSuccessListener(intent -> {
                    clog("onSuccess - -showLeaderboard()");
                    startActivityForResult(intent, RC_LEADERBOARD_UI);
                });
        clog("end - -showLeaderboard()");
    }
}
