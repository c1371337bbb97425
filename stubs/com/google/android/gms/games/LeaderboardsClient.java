// Stand-in for Play Games (a sign-in service, not rebuilt): keeps scores while signed in, and
// hands out an intent that names the leaderboard to show ("leaderboardId"; none for all of them).
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

public final class LeaderboardsClient {
    private static final String SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";

    private final SharedPreferences state;

    LeaderboardsClient(SharedPreferences state) {
        this.state = state;
    }

    public void submitScore(String leaderboardId, long score) {
        if (state.getBoolean("signedIn", false)) {
            state.edit().putLong(leaderboardId, score).apply();
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return intent(new Intent(SHOW_LEADERBOARDS).putExtra("leaderboardId", leaderboardId));
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return intent(new Intent(SHOW_LEADERBOARDS));
    }

    private Task<Intent> intent(Intent intent) {
        if (!state.getBoolean("signedIn", false)) {
            return Task.forException(new IllegalStateException("Not signed in"));
        }
        return Task.forResult(intent);
    }
}
