/*
 * Drives the leaderboard screen under Robolectric. The saved score is put into the mysavegame
 * preferences before the activity starts, the sign-in screen is answered by hand through the
 * activity's shadow, and the main looper is idled after each step so posted work has run before
 * the assertions. One test follows a signed-in flow through submitting, opening two boards and a
 * later silent sign-in; the other checks the error shown when sign-in is cancelled.
 */
package com.lorretix.nihar.declarecardgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    /** Taps SIGN IN and answers the sign-in screen with the given data. */
    static void signIn(leaderboard activity, Intent answer) {
        // The tap must come first because it records the sign-in request; without it
        // getNextStartedActivityForResult gives null and the next line throws.
        activity.findViewById(R.id.button_sign_in2).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A null answer is sent as RESULT_CANCELED with no data, which counts as a cancelled
        // sign-in; any other answer goes back as RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent account(String name) {
        return new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, name);
    }

    @Test
    public void signInSubmitAndShowLeaderboards() {
        // commit writes at once, so the 2300 is there when the activity reads it on creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("mysavegame", Context.MODE_PRIVATE)
                .edit().putInt("score", 2300).commit();
        leaderboard activity = Robolectric.setupActivity(leaderboard.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("YOUR SCORE: 2300", ((TextView) activity.findViewById(R.id.textView5)).getText().toString());
        assertEquals("GAMES PLAYED: 0", ((TextView) activity.findViewById(R.id.textView23)).getText().toString());
        // button32 stays hidden until a sign-in has succeeded, as the cancelled case below also
        // checks.
        assertEquals(View.GONE, activity.findViewById(R.id.button32).getVisibility());

        signIn(activity, account("player@example.com"));
        assertEquals(View.GONE, activity.findViewById(R.id.button_sign_in2).getVisibility());
        // After these two taps and an idle, the started intent names board 2 and holds 2300 under
        // the account name, so the score reached that board.
        activity.findViewById(R.id.button32).performClick();
        activity.findViewById(R.id.button31).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals("YOUR_LEADERBOARD_ID_2", shown.getStringExtra("leaderboardId"));
        assertEquals(2300, shown.getBundleExtra("scores").getLong("player@example.com"));
        // Board 1 has no entry for this account because no score was sent to it.
        activity.findViewById(R.id.Button30).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown = shadowOf(activity).getNextStartedActivity();
        assertEquals("YOUR_LEADERBOARD_ID_1", shown.getStringExtra("leaderboardId"));
        assertFalse(shown.getBundleExtra("scores").containsKey("player@example.com"));

        // Coming back later signs in silently with the same account.
        leaderboard again = Robolectric.setupActivity(leaderboard.class);
        // The account saved by the first sign-in is still in preferences, so the new activity
        // signs in without a tap and shows its signed-in buttons.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.button31).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.button_sign_in2).getVisibility());
    }

    @Test
    public void cancelledSignInShowsTheAppsError() {
        leaderboard activity = Robolectric.setupActivity(leaderboard.class);
        signIn(activity, null);
        // The cancelled status carries no message, so the dialog falls back to the app's
        // signin_other_error text.
        assertEquals(activity.getString(R.string.signin_other_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.button32).getVisibility());
    }
}
