/*
 * Shows the player's saved game statistics and uses Google Play Games sign-in to open two
 * leaderboards and submit the saved score. onCreate reads the counters from the mysavegame
 * preferences and hides the leaderboard buttons. An account comes either from the silent sign-in
 * in onStart and onResume, or from the sign-in button's interactive flow through onActivityResult,
 * and goes to onConnected. onConnected creates the LeaderboardsClient and reveals the buttons, so
 * that client is used only after a sign-in has completed. Leaderboard and sign-out failures go to
 * handleException, which turns Play services status codes into an alert.
 */
package com.lorretix.nihar.declarecardgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class leaderboard extends Activity {

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on RC_SIGN_IN, and the
     * leaderboard codes go straight to the superclass.
     */
    private static final int RC_LEADERBOARD_UI = 1;
    private static final int RC_LEADERBOARD_UI2 = 2;
    private static final int RC_SIGN_IN = 9001;

    /**
     * Written into the instance state bundle by onSaveInstanceState.
     */
    public boolean mResolvingError = false;

    public String tag="Debugging";
    private GoogleSignInClient mGoogleSignInClient = null;

    Button btn;
    SignInButton btn1;
    Button btn2;
    Button btn3;
    /**
     * The last account handed to onConnected, which compares against it to skip repeated setup; it
     * stays null until a sign-in succeeds.
     */
    GoogleSignInAccount mSignedInAccount=null;
    private LeaderboardsClient mLeaderboardsClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        Typeface myfont= Typeface.createFromAsset(getAssets(),"fonts/cornerstone.ttf");

        // Built from DEFAULT_GAMES_SIGN_IN so that the account it yields can be passed to
        // Games.getLeaderboardsClient in onConnected.
        mGoogleSignInClient = GoogleSignIn.getClient(this,new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
        btn1=(SignInButton)findViewById(R.id.button_sign_in2);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the interactive Google sign-in screen; its outcome arrives in
                // onActivityResult under RC_SIGN_IN.
                startSignInIntent();

            }
        });

        // Every stat defaults to 0 when its key is absent, and the values are read once here, so
        // the labels stay stale until the activity is recreated.
        SharedPreferences pref = getSharedPreferences("mysavegame",MODE_PRIVATE);
        final int score = pref.getInt("score",0);
        final int played = pref.getInt("played",0);
        final int won = pref.getInt("won",0);
        final int lost = pref.getInt("lost",0);
        final int left = pref.getInt("left",0);
        final int disconnected = pref.getInt("disconnected",0);
        final int points = pref.getInt("points",0);

        TextView textView21=(TextView)findViewById(R.id.textView21);
        textView21.setTypeface(myfont);
        TextView textView22=(TextView)findViewById(R.id.textView22);
        textView22.setTypeface(myfont);
        TextView textView5=(TextView)findViewById(R.id.textView5);
        textView5.setText("YOUR SCORE: "+score);
        TextView textView23=(TextView)findViewById(R.id.textView23);
        textView23.setText("GAMES PLAYED: "+played);
        TextView textView24=(TextView)findViewById(R.id.textView24);
        textView24.setText("GAMES WON: "+won);
        TextView textView25=(TextView)findViewById(R.id.textView25);
        textView25.setText("GAMES LOST: "+lost);
        TextView textView26=(TextView)findViewById(R.id.textView26);
        textView26.setText("GAMES LEFT: "+left);
        TextView textView7=(TextView)findViewById(R.id.textView7);
        textView7.setText("GAMES DISCONNECTED: "+disconnected);
        TextView textView27=(TextView)findViewById(R.id.textView27);
        textView27.setText("POINTS: "+points);

        btn=(Button)findViewById(R.id.Button30);
        btn2=(Button)findViewById(R.id.button31);
        btn3=(Button)findViewById(R.id.button32);
        if(mSignedInAccount!=null) {
            mSignedInAccount = GoogleSignIn.getLastSignedInAccount(this);
            btn1.setVisibility(View.GONE);
        }else{
            // The three leaderboard buttons start hidden. Only onConnected makes them visible, and
            // it also creates mLeaderboardsClient, so their click handlers run only once that
            // client exists.
            btn.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLeaderboard();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLeaderboard1();

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the score again at click time instead of using the value captured in
                // onCreate, so a score saved after this screen opened is still the one submitted.
                SharedPreferences PR = getSharedPreferences("mysavegame",MODE_PRIVATE);           // retrieve already saved score from memory
                int score = PR.getInt("score",0);
                // submitScore returns without waiting, so the toast below means only that the
                // request was handed off, not that the server accepted it.
                mLeaderboardsClient.submitScore("YOUR_LEADERBOARD_ID_2",score);
                Toast.makeText(leaderboard.this, "SUBMITTED SCORE. ", Toast.LENGTH_SHORT).show();
            }
        });

    }
    private void showLeaderboard1() {                    // to retrieve online leaderboards, make an onsuccesslistener function.
        // Fetches the intent for the second leaderboard asynchronously. On success it is launched
        // under RC_LEADERBOARD_UI2; on failure the exception goes to handleException.
        mLeaderboardsClient.getLeaderboardIntent("YOUR_LEADERBOARD_ID_2")
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, RC_LEADERBOARD_UI2);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        handleException(e, "Error in displaying leaderboard");
                    }
                });
    }
    private void showLeaderboard() {
        // Same flow as showLeaderboard1, but for the first leaderboard and request code
        // RC_LEADERBOARD_UI.
        mLeaderboardsClient.getLeaderboardIntent("YOUR_LEADERBOARD_ID_1")
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        handleException(e, "Error in displaying leaderboard");
                    }
                });
    }

    @Override
    public void onStart() {
        // Silent sign-in also runs in onResume, so a normal start triggers it twice; onConnected
        // skips the setup when handed the same account again.
        signInSilently();

        super.onStart();
    }

    protected void onResume() {
        super.onResume();

        signInSilently();
    }

    protected void onPause() {
        super.onPause();
    }

    void switchToMainScreen() {
        setContentView(R.layout.activity_leaderboard);
    }

    void keepScreenOn() {
        // FLAG_KEEP_SCREEN_ON keeps the display awake only while this activity's window is
        // visible; stopKeepingScreenOn clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    void stopKeepingScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    public void startSignInIntent() {
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }



    public void signInSilently() {
        // Passing the activity ties the listener to its lifecycle, so the callback is dropped if
        // the activity stops before sign-in completes.
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            // The signed in account is stored in the task's result.
                            onConnected(task.getResult());
                        } else {
                            Log.e(tag, "signInSilently(): failure", task.getException());
                            onDisconnected();
                        }
                    }
                });
    }

    public void signOut() {
        mGoogleSignInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (!task.isSuccessful()) {
                            handleException(task.getException(), "signOut() failed!");
                        }

                        // Runs whether or not sign-out failed, and after any error alert has been
                        // shown.
                        onDisconnected();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        if (requestCode == RC_SIGN_IN) {



            // Decodes the account, or the error status, that the sign-in screen returned in the
            // intent.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            if (result.isSuccess()) {
                // The signed in account is stored in the result.
                onConnected(result.getSignInAccount());
            } else {
                String message = result.getStatus().getStatusMessage();
                // Falls back to the app's generic sign-in error text when the status carries no
                // message, so the dialog never opens blank.
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error);
                }
                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }
        // Reached for every request code, including the leaderboard ones this method does not act
        // on.
        super.onActivityResult(requestCode, responseCode, intent);
    }


    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        // This compares accounts, not object references, so the same user handed over again as a
        // new account object skips the toast and the client setup.
        if(!googleSignInAccount.equals(mSignedInAccount)) {

            Toast.makeText(this, "CONNECTED TO GOOGLE. ", Toast.LENGTH_SHORT).show();
            mSignedInAccount = googleSignInAccount;
            mLeaderboardsClient = Games.getLeaderboardsClient(this, mSignedInAccount);
            btn.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            btn1.setVisibility(View.GONE);

        }
    }

    public void onDisconnected() {
    }

    private void handleException(Exception e, String details) {
        // Stays 0 for anything that is not an ApiException, including a null exception, so those
        // cases end at the early return below with no dialog. For example, an ApiException with
        // status 8 shows the internal_error text, while an unmapped status such as 12 shows
        // "unexpected error".
        int status = 0;

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            status = apiException.getStatusCode();
        }

        String message;

        // Map Play services / Play Games status codes to user-facing messages
        if (status == 0) {
            message = null;
        } else if (status == 26581) {
            message = getString(R.string.status_multiplayer_error_not_trusted_tester);
        } else if (status == 26591) {
            message = getString(R.string.match_error_inactive_match);

        } else if (status == 26597) {
            message = getString(R.string.match_error_locally_modified);

        } else if (status == 26506) {
            message = getString(R.string.network_error_operation_failed);
        } else if (status == 8) {
            message = getString(R.string.internal_error);
        }else {
            message = "unexpected error";
        }

        String alerttitle = "Error";
        if (message == null) {
            // not user facing.
            return;
        }
        // The OK button has no listener, so tapping it only dismisses the alert.
        new AlertDialog.Builder(this)
                .setTitle(alerttitle)
                .setMessage("Status exception:\n" + message)
                .setNeutralButton(android.R.string.ok, null).show();
    }

    private static final String DIALOG_ERROR = "dialog_error";
    private static final String STATE_RESOLVING_ERROR = "resolving_error";
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the flag under STATE_RESOLVING_ERROR so it can be read back after the activity is
        // recreated, such as on rotation.
        outState.putBoolean(STATE_RESOLVING_ERROR, mResolvingError);
    }

}
