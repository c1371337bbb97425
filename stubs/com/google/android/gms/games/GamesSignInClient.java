// Stand-in for Play Games (a sign-in service, not rebuilt): a player starts signed out, and
// sign-in succeeds unless a test has set "signInFails".
package com.google.android.gms.games;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

public final class GamesSignInClient {
    private final SharedPreferences state;

    GamesSignInClient(SharedPreferences state) {
        this.state = state;
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return Task.forResult(new AuthenticationResult(state.getBoolean("signedIn", false)));
    }

    public Task<AuthenticationResult> signIn() {
        if (state.getBoolean("signInFails", false)) {
            return Task.forException(new IllegalStateException("Sign-in failed"));
        }
        state.edit().putBoolean("signedIn", true).apply();
        return Task.forResult(new AuthenticationResult(true));
    }
}
