// Stand-in for Google Play Games services (not served here): keeps each account's best score on
// each leaderboard in the app's own preferences, in place of the games server.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Keeps each account's best score in local preferences, keyed by leaderboard and email, whereas
 * the real client sends scores to the Play Games servers.
 */
public class LeaderboardsClient {
    private final SharedPreferences scores;
    private final GoogleSignInAccount account;

    LeaderboardsClient(Context context, GoogleSignInAccount account) {
        this.scores = context.getApplicationContext().getSharedPreferences("google_leaderboards", Context.MODE_PRIVATE);
        this.account = account;
    }

    public void submitScore(String leaderboardId, long score) {
        String key = leaderboardId + "/" + account.getEmail();
        if (!scores.contains(key) || score > scores.getLong(key, 0)) {
            scores.edit().putLong(key, score).apply();
        }
    }

    /**
     * The intent names the leaderboard and carries its scores, account name to best score.
     */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Bundle board = new Bundle();
        String prefix = leaderboardId + "/";
        for (Map.Entry<String, ?> entry : scores.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                board.putLong(entry.getKey().substring(prefix.length()), (Long) entry.getValue());
            }
        }
        Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                .putExtra("leaderboardId", leaderboardId)
                .putExtra("scores", board);
        // Already finished when returned, unlike the real call, which completes later.
        return new Task<Intent>(intent, null);
    }
}
