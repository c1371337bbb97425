// Stand-in for Play Games (a sign-in service, not rebuilt): the player's state lives in the app's
// SharedPreferences "PlayGames": "signedIn", "signInFails" (set only by a test), and a score under
// each leaderboard's id. No network.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class PlayGames {

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient(state(activity));
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient(state(activity));
    }

    private static SharedPreferences state(Activity activity) {
        return activity.getSharedPreferences("PlayGames", Context.MODE_PRIVATE);
    }
}
