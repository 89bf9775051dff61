/*
 * Runs a four-player card game in which the person holds hand 1 and the code plays hands 2 to 4,
 * discarding high or repeated values and declaring once its hand total falls under limits set by
 * round and difficulty. Cards are ints 0 to 51 kept in two lists, the undealt deck and the discard
 * record, and each decodes to a value 1 to 13 and a suit 1 to 4. The face-up card lives in two
 * one-element arrays that computer() writes through its parameters. A human move is a tap on a
 * hand card followed by a tap on the deck or the face-up card, after which handle() chains delayed
 * callbacks that play hands 2, 3 and 4 and hand the turn back. declare() reveals every hand,
 * scores the round into running totals, saves them in shared preferences and then either deals
 * again or, once a total reaches 200, ends the match and stores a cumulative score that the
 * sign-in code submits to a Play Games leaderboard.
 */
package com.lorretix.nihar.declarecardgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Random;

/**
 * All game state lives in fields of this one activity and is changed only from click listeners and
 * Handler callbacks posted from the main thread, so every read and write happens on that thread.
 * Most human input is gated on turn being 1 and game being 0.
 */
public class MainActivity extends Activity{

    /**
     * Difficulty of the computer hands: 1 easy, 2 medium, 3 hard, taken from the levelname extra;
     * computer() branches on it for both discards and declarations.
     */
    int level=1;
    /**
     * img1 to img5 show human slots 0 to 4 of pack1, img6 is the deck back that draws a card, and
     * img7 is the face-up card that can be taken.
     */
    ImageButton img1,img2,img3,img4,img5,img6,img7;
    private LeaderboardsClient mLeaderboardsClient;
    /**
     * Log tag used when the silent sign-in fails.
     */
    public String tagger="Debug";
    /**
     * btn is the declare button, shown once moves passes 2 and hidden again at each deal; btn6
     * submits the leaderboard score and appears only when a match ends.
     */
    Button btn, btn6;
    /**
     * p1 to p4 hold the points of the last declared round, and their starting values of 5 are
     * replaced by declare(). checkit records which level 2 or 3 repeat rule fired in the current
     * computer move, 0 for none. declarer is the player number whose hand total the others are
     * compared against.
     */
    int p1=5,p2=5,p3=5,p4=5, checkit,declarer;
    /**
     * Shows the running totals pf1 to pf4; it is refreshed six seconds after each declaration.
     */
    TextView scoresDisplay;



    /**
     * Face-down views for the computer hands: imgv1 to imgv5 hold hand 2, imgv6 to imgv10 hand 4
     * and imgv11 to imgv15 hand 3, the mapping both declare() and disapp1() rely on.
     */
    ImageView imgv1,imgv2,imgv3,imgv4,imgv5;
    ImageView imgv6,imgv7,imgv8,imgv9,imgv10;
    ImageView imgv11,imgv12,imgv13,imgv14,imgv15;


    /**
     * turn is 1 while the human may act and 2 to 4 while handle() plays the computer hands. pick
     * is set to 1 only while the face-up tap handler is running.
     */
    int turn=0, pick=0;
    /**
     * pressed holds the selected human slot as 1 to 5, or 0 for none. moves counts completed
     * rounds and rises each time the turn comes back to hand 1. game is 0 during play and 1 from a
     * declaration until the next deal. draw is raised only for the length of the deck tap.
     */
    int pressed=0,draw=0,moves=0,game=0;
    /**
     * Running match totals per player, each increased by that player's round points at every
     * declaration; the match ends when any of them reaches 200.
     */
    int pf1=0,pf2=0,pf3=0,pf4=0;
    /**
     * Hands of players 1 to 4, five slots each. A slot whose num and type are both 0 has been
     * emptied, is drawn blank and adds 0 to the hand total.
     */
    Card[] pack1= new Card[5];
    Card[] pack2= new Card[5];
    Card[] pack3= new Card[5];
    Card[] pack4= new Card[5];

    /**
     * One-element arrays hold the face-up card's type and value so that computer(), which takes
     * them as parameters, changes the shared face-up card in place.
     */
    int[] opentype={0};
    int[] opennum={0};
    /**
     * rep lists, as 1-based slot numbers, the other human cards that match the selected card's
     * value, and repno counts them. Four entries are enough because at most four other slots
     * exist.
     */
    int[] rep={0,0,0,0};
    int repno=0;
    /**
     * pack_list holds the ids still in the deck and open_list the ids discarded or face-up. An id
     * c decodes to num c%13+1 and type c/13+1, and 13*type+num-14 encodes it back. Example: id 27
     * gives num 2 and type 3, and 13*3+2-14 is 27 again.
     */
    ArrayList<Integer> pack_list;
    ArrayList<Integer> open_list;

    /**
     * Mutable value and suit pair. Hands change cards by writing num and type in place rather than
     * by replacing the Card, so the same objects persist for the whole round; num is 1 to 13 and
     * type 1 to 4, with 0 and 0 marking an emptied slot.
     */
    public static class Card{
        int num;
        int type;
        public Card(int a, int b){
            num=a;
            type=b;
        }
    }

    /**
     * When set, onDestroy() clears it and skips the superclass teardown instead of running it.
     */
    boolean mIsChangeConfig;
    /**
     * Request code that ties the result delivered to onActivityResult() back to
     * startSignInIntent().
     */
    private static final int RC_SIGN_IN=9001;
    /**
     * Created each time btn6 is tapped; startSignInIntent() reads it, so it needs a client to
     * exist first.
     */
    private GoogleSignInClient mGoogleSignInClient=null;
    /**
     * Last account passed to onConnected(); comparing against it skips a repeat submit for the
     * same account.
     */
    GoogleSignInAccount mSignedInAccount=null;
    /**
     * Launches the interactive sign-in screen; its outcome comes back through onActivityResult()
     * under RC_SIGN_IN.
     */
    public void startSignInIntent() {
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    /**
     * Only RC_SIGN_IN results are handled here; every request code, handled or not, still reaches
     * the superclass at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == RC_SIGN_IN) {
            // Decodes the sign-in outcome carried by the returned intent into a success flag, an
            // account and a status.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            if (result.isSuccess()) {
                // The signed in account is stored in the result.
                GoogleSignInAccount signedInAccount = result.getSignInAccount();
                onConnected(signedInAccount);
            } else {
                // A failure whose status has no message, null or empty, falls back to the generic
                // sign-in error string before the dialog is shown.
                String message = result.getStatus().getStatusMessage();
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error);
                }
                // The OK button has no listener, so tapping it only dismisses the dialog.
                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
    /**
     * Compares accounts, so only a different account triggers a new submit. It submits
     * the cumulative score saved at the end of a match, or 0 if none has been saved.
     */
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        if (!googleSignInAccount.equals(mSignedInAccount)) {

            Toast.makeText(this, "CONNECTED TO GOOGLE. ", Toast.LENGTH_SHORT).show();
            mSignedInAccount = googleSignInAccount;
            // A new leaderboard client is made for each newly connected account, replacing any
            // earlier one held in the field.
            mLeaderboardsClient = Games.getLeaderboardsClient(this, googleSignInAccount);
            SharedPreferences sp1 = getSharedPreferences("mysavegame", Context.MODE_PRIVATE);
            // score is written only by the match-end code in declare(), so before the first
            // finished match this reads 0.
            int score = sp1.getInt("score",0);
            mLeaderboardsClient.submitScore("YOUR_LEADERBOARD_ID", score);
            Toast.makeText(this, "SUBMITTED SCORE. ", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Builds the screen, reads the difficulty, deals the first round through initiate() and wires
     * every listener. initiate() has to run after the view lookups because it draws into those
     * views and reads btn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before the layout is set; it is applied only to the running score line.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(),"fonts/cornerstone.ttf");
        setContentView(R.layout.activity_main);
        // Height of the whole display in pixels from the system resources, used below to move one
        // view on shorter screens.
        int h = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Portrait is forced; the game fields are not kept in the saved state bundle, as
        // onSaveInstanceState() stores none of them.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The play-again button stays hidden until the match-end code in declare() shows it.
        Button butnew=(Button)findViewById(R.id.button12);
        butnew.setVisibility(View.GONE);
        // The score-submit button stays hidden until the match-end code in declare() shows it.
        btn6=(Button)findViewById(R.id.button32);
        btn6.setVisibility(View.GONE);

        // A start without extras keeps level 1. With extras, levelname has to be present, and any
        // string other than easy, medium or hard also leaves level at 1.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            String s = bundle.getString("levelname");
            if(s.equals("easy"))
                level=1;
            if(s.equals("medium"))
                level=2;
            if(s.equals("hard"))
                level=3;
        }

//---------------------------------------------------------Tapping images-----------------------
        img1 = (ImageButton)findViewById(R.id.imageButton1);
        img2 = (ImageButton)findViewById(R.id.imageButton2);
        img3 = (ImageButton)findViewById(R.id.imageButton3);
        img4 = (ImageButton)findViewById(R.id.imageButton4);
        img5 = (ImageButton)findViewById(R.id.imageButton5);
        img6 = (ImageButton)findViewById(R.id.imageButton6);
        img7 = (ImageButton)findViewById(R.id.imageButton7);

        imgv1=(ImageView)findViewById(R.id.imageView1);
        imgv2=(ImageView)findViewById(R.id.imageView2);
        imgv3=(ImageView)findViewById(R.id.imageView3);
        imgv4=(ImageView)findViewById(R.id.imageView4);
        imgv5=(ImageView)findViewById(R.id.imageView5);
        imgv6=(ImageView)findViewById(R.id.imageView6);
        imgv7=(ImageView)findViewById(R.id.imageView7);
        imgv8=(ImageView)findViewById(R.id.imageView8);
        imgv9=(ImageView)findViewById(R.id.imageView9);
        imgv10=(ImageView)findViewById(R.id.imageView10);
        imgv11=(ImageView)findViewById(R.id.imageView11);
        imgv12=(ImageView)findViewById(R.id.imageView12);
        imgv13=(ImageView)findViewById(R.id.imageView13);
        imgv14=(ImageView)findViewById(R.id.imageView14);
        imgv15=(ImageView)findViewById(R.id.imageView15);
        // On displays shorter than 2800 pixels, hand 3's first face-down view gets a 100 left and
        // 200 top margin through new RelativeLayout params.
        if(h<2800) {

            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(imgv11.getLayoutParams());
            mlp.setMargins(100,200,0,0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mlp);
            imgv11.setLayoutParams(params);
        }


        btn=(Button)findViewById(R.id.button);
        Button btn2 = (Button)findViewById(R.id.button2);
        Button btn3 = (Button)findViewById(R.id.button9);
        scoresDisplay = (TextView) findViewById(R.id.scores_view);
        scoresDisplay.setTypeface(myTypeface);
        // All four totals are 0 here because the activity has just been created; the play-again
        // button starts a fresh instance, so totals restart with it.
        String total="SCORES: "+Integer.toString(pf1) +" "+Integer.toString(pf2) +" " + Integer.toString(pf3) +" " + Integer.toString(pf4);
        scoresDisplay.setText(total);
        // Deals the first round; from here turn is 1 and the human moves first.
        initiate();

        //                -------------onclicks-------------------

        img1.setOnClickListener(new View.OnClickListener() {  //select a card from the hand
            @Override
            public void onClick(View v) {
                // Acts only on the human turn, during play, and on a slot that still holds a card,
                // num above 0.
                if(turn==1 && game==0 && pack1[0].num>0){

                    // First tap selects: slot 1 is raised and every other slot with the same value
                    // is raised and listed in rep, which the deck and face-up handlers later
                    // empty. Example: values 7,3,7,7,9 with slot 1 tapped give rep 3,4 and repno
                    // 2.
                    if(pressed==0) {
                        pressed=1;
                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("PICK OPEN CARD OR FROM DECK");
                        img1.setTranslationY(-20);
                        // repno is reset on each new selection, so rep entries left from an
                        // earlier turn are never read.
                        repno=0;
                        // Empty slots hold 0 and never match, because the tapped card's value is
                        // above 0.
                        if (pack1[1].num == pack1[0].num) {
                            img2.setTranslationY(-20);
                            rep[repno] = 2;repno++;

                        }
                        if (pack1[2].num == pack1[0].num) {
                            img3.setTranslationY(-20);
                            rep[repno] = 3;repno++;
                        }
                        if (pack1[3].num == pack1[0].num) {
                            img4.setTranslationY(-20);
                            rep[repno] = 4;repno++;
                        }
                        if (pack1[4].num == pack1[0].num) {
                            img5.setTranslationY(-20);
                            rep[repno] = 5;repno++;
                        }
                    }
                    else if(pressed==1 || pressed==2 || pressed==3 || pressed==4 || pressed==5){
                        // Any card tap while a selection exists cancels it: all five slots drop
                        // back and pressed returns to 0, so a second card cannot be added to a
                        // selection.
                        img1.setTranslationY(0);img2.setTranslationY(0);img3.setTranslationY(0);img4.setTranslationY(0);img5.setTranslationY(0);
                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("CHOOSE A CARD FROM YOUR HAND");
                     pressed=0;
                    }
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {  //select a card from the hand
            @Override
            public void onClick(View v) {
                // Same selection logic as slot 1, for slot 2 (pressed 2); the other slots are
                // compared with pack1[1] and recorded in rep as 1, 3, 4 and 5.
                if(turn==1 && game==0 && pack1[1].num>0){
                    if(pressed==0) {
                        pressed=2;



                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("PICK OPEN CARD OR FROM DECK");
                        img2.setTranslationY(-20);
                        repno=0;
                        if (pack1[0].num == pack1[1].num) {
                            img1.setTranslationY(-20);
                            rep[repno] = 1;repno++;
                        }
                        if (pack1[2].num == pack1[1].num) {
                            img3.setTranslationY(-20);
                            rep[repno] = 3;repno++;
                        }
                        if (pack1[3].num == pack1[1].num) {
                            img4.setTranslationY(-20);
                            rep[repno] = 4;repno++;
                        }
                        if (pack1[4].num == pack1[1].num) {
                            img5.setTranslationY(-20);
                            rep[repno] = 5;repno++;
                        }


                    }
                    else if(pressed==1 || pressed==2 || pressed==3 || pressed==4 || pressed==5){
                        img1.setTranslationY(0);img2.setTranslationY(0);img3.setTranslationY(0);img4.setTranslationY(0);img5.setTranslationY(0);
                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("CHOOSE A CARD FROM YOUR HAND");
                        pressed=0;
                    }
                }
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {  //select a card from the hand
            @Override
            public void onClick(View v) {
                // Same selection logic for slot 3 (pressed 3); here repno is reset before the text
                // changes, with the same effect.
                if(turn==1 && game==0 && pack1[2].num>0){
                    if(pressed==0){
                        pressed=3;
                        repno=0;

                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("PICK OPEN CARD OR FROM DECK");

                        img3.setTranslationY(-20);
                        if (pack1[1].num == pack1[2].num) {
                            img2.setTranslationY(-20);
                            rep[repno] = 2;repno++;
                        }
                        if (pack1[0].num == pack1[2].num) {
                            img1.setTranslationY(-20);
                            rep[repno] = 1;repno++;
                        }
                        if (pack1[3].num == pack1[2].num) {
                            img4.setTranslationY(-20);
                            rep[repno] = 4;repno++;
                        }
                        if (pack1[4].num == pack1[2].num) {
                            img5.setTranslationY(-20);
                            rep[repno] = 5;repno++;
                        }

                    }
                    else if(pressed==1 || pressed==2 || pressed==3 || pressed==4 || pressed==5){
                        img1.setTranslationY(0);img2.setTranslationY(0);img3.setTranslationY(0);img4.setTranslationY(0);img5.setTranslationY(0);
                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("CHOOSE A CARD FROM YOUR HAND");
                        pressed=0;
                    }
                }
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {  //select a card from the hand
            @Override
            public void onClick(View v) {
                // Same selection logic for slot 4 (pressed 4), comparing the other slots with
                // pack1[3].
                if(turn==1 && game==0 && pack1[3].num>0){

                    if(pressed==0){
                        pressed=4;

                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("PICK OPEN CARD OR FROM DECK");

                        img4.setTranslationY(-20);
                        repno=0;
                        if (pack1[1].num == pack1[3].num) {
                            img2.setTranslationY(-20);
                            rep[repno] = 2;repno++;
                        }
                        if (pack1[2].num == pack1[3].num) {
                            img3.setTranslationY(-20);
                            rep[repno] = 3;repno++;
                        }
                        if (pack1[0].num == pack1[3].num) {
                            img1.setTranslationY(-20);
                            rep[repno] = 1;repno++;
                        }
                        if (pack1[4].num == pack1[3].num) {
                            img5.setTranslationY(-20);
                            rep[repno] = 5;repno++;
                        }


                    }
                    else if(pressed==1 || pressed==2 || pressed==3 || pressed==4 || pressed==5){
                        img1.setTranslationY(0);img2.setTranslationY(0);img3.setTranslationY(0);img4.setTranslationY(0);img5.setTranslationY(0);
                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("CHOOSE A CARD FROM YOUR HAND");
                        pressed=0;
                    }
                }
            }
        });
        img5.setOnClickListener(new View.OnClickListener() {  //select a card from the hand
            @Override
            public void onClick(View v) {
                // Same selection logic for slot 5 (pressed 5), comparing the other slots with
                // pack1[4].
                if(turn==1 && game==0 && pack1[4].num>0){

                    if(pressed==0){
                        pressed=5;

                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("PICK OPEN CARD OR FROM DECK");
                        img5.setTranslationY(-20);
                        repno=0;
                        if (pack1[1].num == pack1[4].num) {
                            img2.setTranslationY(-20);
                            rep[repno] = 2;repno++;
                        }
                        if (pack1[2].num == pack1[4].num) {
                            img3.setTranslationY(-20);
                            rep[repno] = 3;repno++;
                        }
                        if (pack1[3].num == pack1[4].num) {
                            img4.setTranslationY(-20);
                            rep[repno] = 4;repno++;
                        }
                        if (pack1[0].num == pack1[4].num) {
                            img1.setTranslationY(-20);
                            rep[repno] = 1;repno++;
                        }



                    }
                    else if(pressed==1 || pressed==2 || pressed==3 || pressed==4 || pressed==5){
                        img1.setTranslationY(0);img2.setTranslationY(0);img3.setTranslationY(0);img4.setTranslationY(0);img5.setTranslationY(0);
                        TextView text = (TextView) findViewById(R.id.textView2);
                        text.setTextSize(15);
                        text.setText("CHOOSE A CARD FROM YOUR HAND");
                        pressed=0;

                    }
                }
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //declare button
                if(turn==1 && game==0 && moves>2 && pressed==0){
                    // Declaring needs the human turn, play in progress, more than two completed
                    // rounds and no card selected.
                    TextView tv=(TextView)findViewById(R.id.textView2);

                    // Shown score is the plain sum of hand 1's values with emptied slots counting
                    // 0; for example 2,0,5,0,1 gives 8.
                    int player1_score= pack1[0].num+ pack1[1].num+ pack1[2].num+ pack1[3].num+ pack1[4].num;
                    String ans="YOUR SCORE: "+Integer.toString(player1_score);
                    tv.setText(ans);

                    // declare(1) re-checks moves itself and sets game to 1, which stops the
                    // remaining computer turns and most human input.
                    declare(1);
                }
            }
        });
        butnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity finishes and starts itself again with the same difficulty, so all
                // fields, hands and totals start fresh; only shared preferences carry over.
                finish();
                Intent intent = new Intent(MainActivity.this,MainActivity.class);
                if(level==1)
                    intent.putExtra("levelname","easy");
                else if(level==2)
                    intent.putExtra("levelname","medium");
                else if(level==3)
                    intent.putExtra("levelname","hard");
                startActivity(intent);

                //play game again button
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //------------------------------

                mGoogleSignInClient=GoogleSignIn.getClient(MainActivity.this,
                        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
                // Silent sign-in completes later on the main thread through an activity-bound
                // listener; a success goes through onConnected(), which submits only for a newly
                // seen account.
                mGoogleSignInClient.silentSignIn().addOnCompleteListener(MainActivity.this, new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            onConnected(task.getResult());
                        } else {

                            Log.e(tagger, "signInSilently(): failure", task.getException());
                        }
                    }
                });
                //-----------------------------
                if(mSignedInAccount != null){
                    // The check above runs before the silent sign-in finishes, so it sees the
                    // account from an earlier connection and is null on a first tap with none.
                    // When set, the account is replaced by the last signed-in one, a fresh
                    // leaderboard client is made and the saved score is submitted again.
                    mSignedInAccount = GoogleSignIn.getLastSignedInAccount(MainActivity.this);
                    mLeaderboardsClient = Games.getLeaderboardsClient(MainActivity.this, mSignedInAccount);
                    SharedPreferences sp1 = getSharedPreferences("mysavegame", Context.MODE_PRIVATE);
                    int score = sp1.getInt("score",0);
                    mLeaderboardsClient.submitScore("YOUR_LEADERBOARD_ID", score);
                    Toast.makeText(MainActivity.this, "SUBMITTED SCORE AGAIN. ", Toast.LENGTH_SHORT).show();
                }



            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             //till now
                if(turn==1 && game==0 && pressed==0){
                    // Shows running totals, only on the human's turn with nothing selected.
                    TextView tv = (TextView)findViewById(R.id.textView2);
                    tv.setText("SCORES TILL NOW: "+Integer.toString(pf1)+" "+Integer.toString(pf2)+" "+Integer.toString(pf3)+" "+Integer.toString(pf4));
                }
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //lastscore
                if(turn==1 && game==0 && pressed==0) {
                    // pr1 to pr4 are the round points saved by declare() after each round; each
                    // reads 0 before any round has been saved.
                    SharedPreferences sp1 = getSharedPreferences("mysavegame", Context.MODE_PRIVATE);
                    int prev1 = sp1.getInt("pr1", 0);
                    int prev2 = sp1.getInt("pr2", 0);
                    int prev3 = sp1.getInt("pr3", 0);
                    int prev4 = sp1.getInt("pr4", 0);

                    TextView tv = (TextView) findViewById(R.id.textView2);
                    tv.setText("PREVIOUS GAME SCORE: " + Integer.toString(prev1) + " " + Integer.toString(prev2) + " " + Integer.toString(prev3) + " " + Integer.toString(prev4));
                }
            }
        });
        //-------------------------------------ONCLICKS FOR CARD BACK, IMG 6---------------------------------------------------
          img6.setOnClickListener(new View.OnClickListener() {  //draw from the deck
            @Override
            public void onClick(View v) {
                // Drawing needs a selected card; with pressed at 0 no branch below runs and only
                // the totals are saved.
                if(turn==1 && game==0){  //discard the selected card and replace it from the deck
                    draw=1;

                    // Slot 1 branch: the selected card goes face-up, its id joins open_list, and a
                    // random deck card replaces it in the same slot.
                    if(pressed==1) {
                        image_relate(pack1[0].type,pack1[0].num,img7);
                        // The face-up arrays are set before create_card() so that, if the deck is
                        // empty and refilled from open_list, create_card() keeps this new face-up
                        // card out of the refilled deck.
                        opentype[0]=pack1[0].type;
                        opennum[0]=pack1[0].num;
                        // Encodes the discarded card as its id; for example type 2, value 5 gives
                        // 13*2+5-14 = 17.
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        // create_card() removes a random id from the deck and draws it into img1;
                        // the id is decoded here. Example: id 40 gives value 40%13+1 = 2 and type
                        // 40/13+1 = 4.
                        int x=create_card(img1);
                        int b= x%13+1;
                        int a = x/13+1;
                        pack1[0].num=b;
                        pack1[0].type=a;
                        pressed=0;
                        // Matching cards raised with the selection are discarded along with it:
                        // each listed slot is blanked, its id added to open_list and its num and
                        // type zeroed.
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        img1.setTranslationY(0);
                        // turn 2 blocks further human input while handle() plays the computer
                        // hands on timers.
                        turn=2;
                        repno=0;
                        handle();

                    }
                    // Same as the slot 1 branch for slot 2 and img2; at most one branch runs,
                    // because pressed is 0 once any branch finishes.
                    if(pressed==2) {
                        image_relate(pack1[1].type,pack1[1].num,img7);
                        opentype[0]=pack1[1].type;
                        opennum[0]=pack1[1].num;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        int x=create_card(img2);
                        int b= x%13+1;
                        int a = x/13+1;
                        pack1[1].num=b;
                        pack1[1].type=a;
                        pressed=0;
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        img2.setTranslationY(0);
                        turn=2;
                        repno=0;
                        handle();

                    }
                    // Same as the slot 1 branch for slot 3 and img3.
                    if(pressed==3) {
                        image_relate(pack1[2].type,pack1[2].num,img7);
                        opentype[0]=pack1[2].type;
                        opennum[0]=pack1[2].num;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        int x=create_card(img3);
                        int b= x%13+1;
                        int a = x/13+1;
                        pack1[2].num=b;
                        pack1[2].type=a;
                        pressed=0;
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        img3.setTranslationY(0);
                        turn=2;
                        repno=0;
                        handle();

                    }
                    // Same as the slot 1 branch for slot 4 and img4.
                    if(pressed==4) {
                        image_relate(pack1[3].type,pack1[3].num,img7);
                        opentype[0]=pack1[3].type;
                        opennum[0]=pack1[3].num;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        int x=create_card(img4);
                        int b= x%13+1;
                        int a = x/13+1;
                        pack1[3].num=b;
                        pack1[3].type=a;
                        pressed=0;
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        img4.setTranslationY(0);
                        turn=2;
                        repno=0;
                        handle();

                    }
                    // Same as the slot 1 branch for slot 5 and img5.
                    if(pressed==5) {
                        image_relate(pack1[4].type,pack1[4].num,img7);
                        opentype[0]=pack1[4].type;
                        opennum[0]=pack1[4].num;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        int x=create_card(img5);
                        int b= x%13+1;
                        int a = x/13+1;
                        pack1[4].num=b;
                        pack1[4].type=a;
                        pressed=0;
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        img5.setTranslationY(0);
                        turn=2;
                        repno=0;
                        handle();

                    }
                    //-----------------------save
                    SharedPreferences sharedPreferences2 = getSharedPreferences("mysavegame", Context.MODE_PRIVATE);
                    SharedPreferences.Editor Ed2 = sharedPreferences2.edit();
                    Ed2.putInt("pf1",pf1).putInt("pf2",pf2).putInt("pf3",pf3).putInt("pf4",pf4);
                    Ed2.apply();
                    draw=0;
                }
            }
        });
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //pick the open card
                if(turn==1) {
                    // Only turn is tested here; a selected card is still needed for any branch
                    // below to run.
                    pick = 1;
                    if (pressed == 1) {
                        // Slot 1 branch: images are swapped first, then the data. The old face-up
                        // id leaves open_list because it moves into the hand, and the given-up
                        // card's id is added as the new face-up card.
                        image_relate(pack1[0].type,pack1[0].num,img7);
                        image_relate(opentype[0],opennum[0],img1);
                        int check1=13*opentype[0]+opennum[0]-14;
                        // The (Object) cast makes this a removal by value; without it, remove(int)
                        // would remove by index.
                        open_list.remove((Object)check1);
                        // Face-up values are held in temporaries so the swap with pack1[0] does
                        // not lose them.
                        int temp1=opentype[0];
                        int temp2=opennum[0];

                        opentype[0]=pack1[0].type;
                        opennum[0]=pack1[0].num;
                        pack1[0].type=temp1;
                        pack1[0].num=temp2;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        pressed = 0;
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        img1.setTranslationY(0);
                        turn=2;
                        repno=0;
                        handle();
                    }
                    // Same swap for slot 2 and img2; the slot drops back before the matching cards
                    // are discarded, with the same result.
                    if (pressed == 2) {
                        image_relate(pack1[1].type,pack1[1].num,img7);
                        image_relate(opentype[0],opennum[0],img2);
                        int check1=13*opentype[0]+opennum[0]-14;
                        open_list.remove((Object)check1);
                        int temp1=opentype[0];
                        int temp2=opennum[0];
                        opentype[0]=pack1[1].type;
                        opennum[0]=pack1[1].num;
                        pack1[1].type=temp1;
                        pack1[1].num=temp2;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        pressed=0;
                        img2.setTranslationY(0);
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        turn=2;
                        repno=0;
                        handle();
                    }
                    if (pressed == 3) {
                        image_relate(pack1[2].type,pack1[2].num,img7);
                        image_relate(opentype[0],opennum[0],img3);
                        int check1=13*opentype[0]+opennum[0]-14;
                        open_list.remove((Object)check1);
                        int temp1=opentype[0];
                        int temp2=opennum[0];

                        opentype[0]=pack1[2].type;
                        opennum[0]=pack1[2].num;
                        pack1[2].type=temp1;
                        pack1[2].num=temp2;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        pressed=0;
                        img3.setTranslationY(0);
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        turn=2;
                        repno=0;
                        handle();

                    }
                    if (pressed == 4) {
                        image_relate(pack1[3].type,pack1[3].num,img7);
                        image_relate(opentype[0],opennum[0],img4);
                        int check1=13*opentype[0]+opennum[0]-14;
                        open_list.remove((Object)check1);
                        int temp1=opentype[0];
                        int temp2=opennum[0];

                        opentype[0]=pack1[3].type;
                        opennum[0]=pack1[3].num;
                        pack1[3].type=temp1;
                        pack1[3].num=temp2;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        pressed=0;
                        img4.setTranslationY(0);
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        turn=2;
                        repno=0;
                        handle();

                    }
                    if (pressed == 5) {
                        image_relate(pack1[4].type,pack1[4].num,img7);
                        image_relate(opentype[0],opennum[0],img5);
                        int check1=13*opentype[0]+opennum[0]-14;
                        open_list.remove((Object)check1);
                        int temp1=opentype[0];
                        int temp2=opennum[0];

                        opentype[0]=pack1[4].type;
                        opennum[0]=pack1[4].num;
                        pack1[4].type=temp1;
                        pack1[4].num=temp2;
                        int check=13*opentype[0]+opennum[0]-14;
                        open_list.add(check);
                        pressed=0;
                        img5.setTranslationY(0);
                        if (repno != 0) {
                            for (int i = 0; i < repno; i++) {
                                disapp(rep[i]);
                            }
                        }
                        repno=0;
                        turn=2;
                        handle();

                    }

                    //save

                    SharedPreferences sharedPreferences1 = getSharedPreferences("mysavegame", Context.MODE_PRIVATE);
                    SharedPreferences.Editor Ed1 = sharedPreferences1.edit();
                    Ed1.putInt("pf1",pf1).putInt("pf2",pf2).putInt("pf3",pf3).putInt("pf4",pf4);
                    // commit() writes synchronously, unlike the apply() in the deck handler; both
                    // store the same four totals.
                    Ed1.commit();
                    pick = 0;

                }
            }
        });
    }

    //--------------------------------------------

    public static int[] removeElement(int[] original, int index) {
        // Returns a copy one element shorter with the entry at index dropped; for example {4,7,9}
        // with index 1 gives {4,9}. index must lie from 0 to length-1.
        int[] new_array = new int[original.length - 1];
        System.arraycopy(original, 0, new_array, 0, index);
        System.arraycopy(original, index + 1, new_array, index, original.length - index - 1);
        return new_array;

    }
    /**
     * Empties human slot index, 1 to 5: drops its raise, draws it blank, records its id in
     * open_list and zeroes the Card so sums and packcount() treat it as gone. Other values do
     * nothing.
     */
    public void disapp(int index){

        if (index==1){

            img1.setTranslationY(0);

            img1.setImageResource(R.drawable.blank);
            // The id is computed before the zeroing; once zeroed, the slot would encode to -14.
            int check1=13*pack1[0].type+pack1[0].num-14;
            open_list.add(check1);

            pack1[0].num=0;
            pack1[0].type=0;
        }
        if (index==2){


            img2.setTranslationY(0);

            img2.setImageResource(R.drawable.blank);
            int check1=13*pack1[1].type+pack1[1].num-14;
            open_list.add(check1);
            pack1[1].num=0;
            pack1[1].type=0;
        }
        if (index==3){


            img3.setTranslationY(0);

            img3.setImageResource(R.drawable.blank);
            int check1=13*pack1[2].type+pack1[2].num-14;
            open_list.add(check1);
            pack1[2].num=0;
            pack1[2].type=0;
        }
        if (index==4){




            img4.setTranslationY(0);

            img4.setImageResource(R.drawable.blank);
            int check1=13*pack1[3].type+pack1[3].num-14;
            open_list.add(check1);
            pack1[3].num=0;
            pack1[3].type=0;
        }
        if (index==5){




            img5.setTranslationY(0);

            img5.setImageResource(R.drawable.blank);
            int check1=13*pack1[4].type+pack1[4].num-14;
            open_list.add(check1);
            pack1[4].num=0;
            pack1[4].type=0;
        }


    }
    /**
     * Plays one computer round: hand 2 after 2 s, hand 3 after 4 s, hand 4 after 6 s, and back to
     * the human after 7 s. Each step checks game, so once any hand declares, the later steps still
     * fire but change nothing.
     */
    public void handle(){   //turn switching



        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // turn was already set to 2 by the tap handler that called this.
                if(game==0) {
                    TextView tv = (TextView) findViewById(R.id.textView2);
                    tv.setText("PLAYER 2's TURN");
                    computer(pack2, opennum, opentype, img7);
                }

                // Each next step is posted from inside the previous one, so the delays add up and
                // the hands play strictly in order.
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (game == 0) {
                            turn = 3;
                            TextView tv = (TextView) findViewById(R.id.textView2);
                            tv.setText("PLAYER 3's TURN");
                            computer(pack3, opennum, opentype, img7);
                        }

                        Handler handler2 = new Handler();
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (game == 0) {
                                    turn = 4;
                                    TextView tv = (TextView) findViewById(R.id.textView2);
                                    tv.setText("PLAYER 4's TURN");
                                    computer(pack4, opennum, opentype, img7);
                                }

                                Handler handler3 = new Handler();
                                handler3.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {



                                        if (game == 0) {
                                            TextView tv = (TextView) findViewById(R.id.textView2);
                                            tv.setText("YOUR TURN");
                                            turn=1;
                                            // moves counts rounds; after the third return here the
                                            // declare button appears, and the same moves>2 rule
                                            // gates declare() itself.
                                            moves++;
                                            if(moves>2)
                                                btn.setVisibility(View.VISIBLE);

                                        }




                                    }
                                }, 1000);
                            }
                        }, 2000);
                    }
                }, 2000);

            }
        }, 2000);
    }
    /**
     * Starts a round: turns every computer card face down, blanks the face-up slot, hides declare,
     * rebuilds the full 52-id deck and an empty open_list, deals five cards to each hand and turns
     * one card up, leaving 31 ids in the deck.
     */
    public void initiate(){

        imgv1.setImageResource(R.drawable.back);
        imgv2.setImageResource(R.drawable.back);
        imgv3.setImageResource(R.drawable.back);
        imgv4.setImageResource(R.drawable.back);
        imgv5.setImageResource(R.drawable.back);
        imgv6.setImageResource(R.drawable.back);
        imgv7.setImageResource(R.drawable.back);
        imgv8.setImageResource(R.drawable.back);
        imgv9.setImageResource(R.drawable.back);
        imgv10.setImageResource(R.drawable.back);

        imgv11.setImageResource(R.drawable.back);
        imgv12.setImageResource(R.drawable.back);
        imgv13.setImageResource(R.drawable.back);
        imgv14.setImageResource(R.drawable.back);
        imgv15.setImageResource(R.drawable.back);
        img6.setImageResource(R.drawable.back);
        img7.setImageResource(R.drawable.blank);
        btn.setVisibility(View.INVISIBLE);

        // Only hand 1 gets image views here, so only its cards are drawn face up.
        ImageButton[] imgarr = {img1, img2, img3, img4, img5};
        turn = 1;
        pack_list = new ArrayList<Integer>();
        open_list = new ArrayList<Integer>();
        for (int i = 0; i < 52; i++) {
            pack_list.add(i);
        }


        create_pack(pack1, imgarr);
        create_pack(pack2, null);
        create_pack(pack3, null);
        create_pack(pack4, null);

        // The first face-up card is drawn into img7 and recorded in open_list like any discard, so
        // the refill in create_card() can find it.
        int check1 = create_card(img7);
        open_list.add(check1);

        int b = check1 % 13 + 1;
        int a = check1 / 13 + 1;
        opennum[0] = b;
        opentype[0] = a;
        TextView textView = (TextView) findViewById(R.id.textView2);
        textView.setTextSize(15);
        textView.setText("CHOOSE A CARD FROM YOUR HAND");

    }

    /**
     * Reports whether c occurs among the first num entries of a; num 0 gives false. Example: a
     * 3,8,8,1,5 with c 8 and num 5 gives true.
     */
    public static boolean inarray(int[] a, int c, int num) {
        boolean check = false;
        if (num == 0) {
            check = false;
        } else {
            for (int i = 0; i < num; i++) {
                if (a[i] == c)
                    check = true;

            }
        }
        return check;
    }

    /**
     * Deals five random ids from pack_list into slots 0 to 4, each removed so no card is dealt
     * twice. img, when given, needs five views, and each dealt card is drawn into its view.
     * nextInt needs a positive bound, so at least five ids must remain.
     */
    public void create_pack(Card[] pack, ImageButton[] img) {
        int b, a;
        for (int j = 1; j < 6; j++) {

            Random rand2 = new Random();
            int randomInt2 = rand2.nextInt(pack_list.size());

            // remove(int) removes by index and returns the id it removed.
            int c = pack_list.remove(randomInt2);
            b = c % 13 + 1;
            a = c / 13 + 1;
            pack[j - 1] = new Card(b, a);
            if (img != null) {
                image_relate(a, b, img[j - 1]);
            }
        }
    }

    //----------------------doubling points---------

    public void dub(int p, int score1, int score2, int score3, int score4) {
        // Sets the chosen player's round points to twice the matching score argument; p outside 1
        // to 4 changes nothing. Example: dub(3, 0, 0, 7, 0) sets p3 to 14.
        if (p == 1) {
            p1 = 2 * score1;
        }
        if (p == 2) {
            p2 = 2 * score2;
        }
        if (p == 3) {
            p3 = 2 * score3;
        }
        if (p == 4) {
            p4 = 2 * score4;
        }
    }
    /**
     * Clears the chosen player's round points to 0; p outside 1 to 4 changes nothing.
     */
    public void zero(int p){
        if(p==1)
            p1=0;
        if(p==2)
            p2=0;
        if(p==3)
            p3=0;
        if(p==4)
            p4=0;

    }
    /**
     * Ends the round for player checker, 1 to 4, once more than two rounds have passed: reveals
     * the computer hands, scores all four, adds the points to the running totals, sets game to 1
     * and schedules the result messages, the save and the next deal or match end.
     */
    public void declare(int checker){

        if(moves>2){
        int temp1,temp2,temp3,temp4;

        declarer=checker;
        // Hands 2, 3 and 4 are shown in imgv1 to imgv5, imgv11 to imgv15 and imgv6 to imgv10, the
        // same mapping disapp1() uses.
        image_relate1(pack2[0].type,pack2[0].num,imgv1);
        image_relate1(pack2[1].type,pack2[1].num,imgv2);
        image_relate1(pack2[2].type,pack2[2].num,imgv3);
        image_relate1(pack2[3].type,pack2[3].num,imgv4);
        image_relate1(pack2[4].type,pack2[4].num,imgv5);
        image_relate1(pack3[0].type,pack3[0].num,imgv11);
        image_relate1(pack3[1].type,pack3[1].num,imgv12);
        image_relate1(pack3[2].type,pack3[2].num,imgv13);
        image_relate1(pack3[3].type,pack3[3].num,imgv14);
        image_relate1(pack3[4].type,pack3[4].num,imgv15);
        image_relate1(pack4[0].type,pack4[0].num,imgv6);
        image_relate1(pack4[1].type,pack4[1].num,imgv7);
        image_relate1(pack4[2].type,pack4[2].num,imgv8);
        image_relate1(pack4[3].type,pack4[3].num,imgv9);
        image_relate1(pack4[4].type,pack4[4].num,imgv10);

        temp1=0;
        temp2=0;
        temp3=0;
        temp4=0;
        // Hand totals are sums of values; emptied slots count 0.
        for(int j=0;j<5;j++){
            temp1=temp1+pack1[j].num;
            temp2=temp2+pack2[j].num;
            temp3=temp3+pack3[j].num;
            temp4=temp4+pack4[j].num;
        }
        ArrayList<Integer> temp=new ArrayList<Integer>();
        temp.add(temp1);
        temp.add(temp2);
        temp.add(temp3);
        temp.add(temp4);

        // declarer is 1-based, so its total sits at index declarer-1.
        int declarescore= temp.get(declarer-1);
        Log.d("Declarer----:", Integer.toString(declarer));


            // Each other player at or below the lowest total seen so far, starting from the
            // declarer's, becomes the winner, so a tie with the declarer goes to the other player
            // and a later player wins a tie between others. Any other player at or under the
            // declarer's total scores 0; anyone above keeps their total as points.
            int winningscore = declarescore;
            int winner = checker;
            for (int w = 1; w <= 4; w++) {
                if (w != checker) {
                    if (temp.get(w-1) <= winningscore) {
                        winningscore = temp.get(w-1);
                        winner = w;
                    }
                    if (temp.get(w-1) <= declarescore) {
                        temp.set(w - 1, 0);
                    }
                }
            }
            // A declarer who stays the lowest scores 0; otherwise the declarer is charged double.
            // Example: totals 10,15,8,20 with player 1 declaring: player 3 wins with 8 and scores
            // 0, player 1 gets 20, players 2 and 4 keep 15 and 20.
            if (winner == declarer) {
                temp.set(declarer - 1, 0);
            }
            else
                temp.set(declarer-1,declarescore*2);

            TextView tv = (TextView) findViewById(R.id.textView2);
            String score = "PLAYER " + Integer.toString(declarer) + " DECLARED!!!";
            if (declarer == 1) {
                score = "YOU DECLARED!!!";
            }
            tv.setText(score);
            // Round points; these are also what the delayed result message shows and what is saved
            // under the pr keys.
            p1= temp.get(0);
            p2= temp.get(1);
            p3= temp.get(2);
            p4= temp.get(3);

        pf1 = pf1 + p1;
        pf2 = pf2 + p2;
        pf3 = pf3 + p3;
        pf4 = pf4 + p4;

        // declarer is reused to hold the winner so the delayed message names them; the winner is
        // not stored anywhere else.
        if (winner != 1) {
            // Result text after 3 s, then the updated totals after 6 s; the runnables read the
            // fields when they run, not when they are posted.
            Handler handler = new Handler();
            declarer = winner;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TextView tv = (TextView) findViewById(R.id.textView2);
                    tv.setTextSize(15);
                    String score1 = "PLAYER " + Integer.toString(declarer) + " WINS!! SCORE: " + Integer.toString(p1) + " " + Integer.toString(p2) + " " + Integer.toString(p3) + " " + Integer.toString(p4);
                    tv.setText(score1);
                }
            }, 3000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TextView tv = (TextView) findViewById(R.id.textView2);
                    tv.setTextSize(15);
                    String updating1 = getString(R.string.updating_scores);
                    String ans="SCORES: "+Integer.toString(pf1) +" "+Integer.toString(pf2) +" " + Integer.toString(pf3) +" " + Integer.toString(pf4);
                    scoresDisplay.setText(ans);
                    tv.setText(updating1);
                }
            }, 6000);
        } else {

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TextView tv = (TextView) findViewById(R.id.textView2);
                    tv.setTextSize(15);
                    String score1 = "YOU WIN!! SCORE: " + Integer.toString(p1) + " " + Integer.toString(p2) + " " + Integer.toString(p3) + " " + Integer.toString(p4);
                    tv.setText(score1);
                }
            }, 3000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TextView tv = (TextView) findViewById(R.id.textView2);
                    tv.setTextSize(15);
                    String updating1 = getString(R.string.updating_scores);
                    String ans="SCORES: "+Integer.toString(pf1) +" "+Integer.toString(pf2) +" " + Integer.toString(pf3) +" " + Integer.toString(pf4);
                    scoresDisplay.setText(ans);
                    tv.setText(updating1);
                }
            }, 6000);

        }


            // game 1 makes the rest of handle()'s chain do nothing and stops most human input
            // until the reset below.
            game=1;
        Handler handler = new Handler();
        // After 8 s the totals and round points are saved synchronously, so the match-end code one
        // second later can read them back from preferences.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //save

                SharedPreferences sharedPreferences = getSharedPreferences("mysavegame", Context.MODE_PRIVATE);
                SharedPreferences.Editor Ed = sharedPreferences.edit();
                Ed.putInt("pf1",pf1).putInt("pf2",pf2).putInt("pf3",pf3).putInt("pf4",pf4);
                Ed.putInt("pr1",p1).putInt("pr2",p2).putInt("pr3",p3).putInt("pr4",p4);
                Ed.commit();





                TextView tv = (TextView) findViewById(R.id.textView2);
                tv.setTextSize(15);
                String newround = "GET READY FOR NEXT GAME !!";
                tv.setText(newround);

                Handler handler4 = new Handler();
                handler4.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                    // Another round is dealt only while every total stays under 200; as soon as
                    // any total reaches 200 the match ends instead.
                    if (pf1<200 && pf2<200 && pf3<200 && pf4<200){
                        // turn is 0 only briefly here, because initiate() sets it back to 1 after
                        // redealing.
                        turn = 0;
                        pick = 0;
                        pressed = 0;
                        draw = 0;
                        moves=0;
                        game = 0;

                        initiate();


                        TextView tv = (TextView) findViewById(R.id.textView2);
                        String score1 = "YOUR TURN";
                        tv.setText(score1);
                    }
                    else{
                        TextView tv= (TextView)findViewById(R.id.textView2);
                        tv.setText("GAME OVER.YOUR SCORE: "+Integer.toString(pf1));
                        SharedPreferences sp=getSharedPreferences("mysavegame",Context.MODE_PRIVATE);
                        // Local p1 to p4 shadow the fields and hold the totals just committed, not
                        // the round points.
                        int p1=sp.getInt("pf1",0);
                        int p2=sp.getInt("pf2",0);
                        int p3=sp.getInt("pf3",0);
                        int p4=sp.getInt("pf4",0);
                        int score=sp.getInt("score",0);
                        // max ends as the highest of the four totals, and min is reused below to
                        // hold the highest total among players 2 to 4.
                        int max=p1;
                        int min=p2;
                        int ans=score;
                        if(p2>max)
                            max=p2;
                        if(p3>max)
                            max=p3;
                        if(p4>max)
                            max=p4;
                        // the leader loses its lead over the runner-up, anyone else gains the gap to the leader
                        if(p1==max) {
                            if (p2 > p3)
                                min = p2;
                            else
                                min = p3;
                            if (p4 > min)
                                min = p4;
                            // Example: totals 210,150,180,90 and saved score 0: min becomes 180
                            // and ans becomes 0-(210-180) = -30. If another player ties player 1
                            // for the lead, the change here is 0.
                            ans=score-(p1-min);
                        }
                        // When player 1 does not lead, this is the whole change; for example
                        // totals 120,210,90,60 add 90. When player 1 leads, max equals p1 and this
                        // adds 0.
                        ans=ans+(max-p1);

                        // The game score shown is the change to the cumulative score; the new
                        // cumulative value is stored under score for the leaderboard submit.
                        String message="GAME SCORE: "+Integer.toString(ans-score);
                        String summary = message+". TOTAL SCORE: " + Integer.toString(ans);
                        SharedPreferences.Editor Ed1 = sp.edit();
                        Ed1.putInt("score", ans);
                        Ed1.apply();
                        tv.setText(summary);
                        Button butnew1=(Button)findViewById(R.id.button12);
                        // btn6 and play-again become visible only here, and declare is hidden, so
                        // no new round starts in this activity.
                        btn6.setVisibility(View.VISIBLE);

                        butnew1.setText("PLAY AGAIN!");
                        butnew1.setVisibility(View.VISIBLE);
                        btn.setVisibility(View.INVISIBLE);

                    }
            }
        },1000);
            }
        }, 8000);
    }
    }

    /**
     * Removes and returns a random deck id, drawing it into img when one is given. On an empty
     * deck every id in open_list moves back into the deck; then the current face-up card is put
     * back in open_list and taken out of the deck so it cannot be drawn while it lies face-up.
     */
    public int create_card(ImageButton img) {
        if (pack_list.isEmpty() == true) {
            int temp1 = open_list.size();
            for (int m = 0; m < temp1; m++) {

                // remove(0) takes the element at index 0, so each pass takes the head of the list.
                // The loop bound is read once, before the list starts shrinking.
                pack_list.add(open_list.remove(0));

            }
            // Relies on opentype and opennum already naming the card that must stay face-up.
            int check1 = 13 * opentype[0] + opennum[0] - 14;
            open_list.add(check1);
            pack_list.remove((Object) check1);
        }
        int b, a;

        Random rand = new Random();
        // nextInt needs a positive bound; on an empty deck the refill above provides one whenever
        // discards exist.
        int randomInt = rand.nextInt(pack_list.size());
        int c = pack_list.remove(randomInt);
        b = c % 13 + 1;
        a = c / 13 + 1;
        if (img != null) {
            image_relate(a, b, img);
        }


        // Callers get the raw id and decode num and type themselves.
        return c;
    }




    /**
     * Counts how many of the first five entries equal k; for example 4,7,4,9,4 with k 4 gives 3.
     */
    public int rep_array(int[] pack, int k) {
        int count = 0;
        for (int m = 0; m < 5; m++) {

            if (pack[m] == k) {
                count++;

            }
        }


        return count;
    }
    /**
     * Empties slot index of computer hand x, 2, 3 or 4: the id goes to open_list, the Card is
     * zeroed and its face-down view drawn blank. Other x values do nothing.
     */
    public void disapp1(int x, int index){
        int check2;
        if(x==2){

            // The id has to be computed before the zeroing below, as the encoded value changes
            // once num and type are 0.
            check2=13*pack2[index].type+pack2[index].num-14;
            open_list.add(check2);
            pack2[index].type=0;
            pack2[index].num=0;
            if(index==0)
                imgv1.setImageResource(R.drawable.blank);
            else if(index==1)
                imgv2.setImageResource(R.drawable.blank);
            else if(index==2)
                imgv3.setImageResource(R.drawable.blank);
            else if(index==3)
                imgv4.setImageResource(R.drawable.blank);
            else if(index==4)
                imgv5.setImageResource(R.drawable.blank);
        }
        else if(x==3){

            check2=13*pack3[index].type+pack3[index].num-14;
            open_list.add(check2);
            pack3[index].type=0;
            pack3[index].num=0;
            if(index==0)
                imgv11.setImageResource(R.drawable.blank);
            else if(index==1)
                imgv12.setImageResource(R.drawable.blank);
            else if(index==2)
                imgv13.setImageResource(R.drawable.blank);
            else if(index==3)
                imgv14.setImageResource(R.drawable.blank);
            else if(index==4)
                imgv15.setImageResource(R.drawable.blank);
        }
        else if(x==4){

            check2=13*pack4[index].type+pack4[index].num-14;
            open_list.add(check2);
            pack4[index].type=0;
            pack4[index].num=0;
            if(index==0)
                imgv6.setImageResource(R.drawable.blank);
            else if(index==1)
                imgv7.setImageResource(R.drawable.blank);
            else if(index==2)
                imgv8.setImageResource(R.drawable.blank);
            else if(index==3)
                imgv9.setImageResource(R.drawable.blank);
            else if(index==4)
                imgv10.setImageResource(R.drawable.blank);
        }

    }
    /**
     * Number of slots still holding a card; for example a hand with two emptied slots gives 3.
     */
    public int packcount(Card[] pack){
        int counter=0;
        for(int i=0;i<5;i++){
            if(pack[i].num!=0)
                counter++;
        }
        return counter;
    }
    /**
     * Returns false if any scanned player holds value cards or fewer, true otherwise. checker is a
     * player number, so for checker 3 indices 0 to 2, players 1 to 3, are scanned; with checker 0
     * nothing is scanned and the result is true.
     */
    public boolean packtotal(int[] packcounts, int value, int checker){
       boolean end=true;
       // the scan stops at the checker's index
       for(int i=0;i<4 && i!=checker;i++){
           if(packcounts[i]<=value)
               end=false;
       }
       return end;

    }
    /**
     * Index of the first entry whose value repeats most often in the first five. Example:
     * 4,7,4,9,7 gives 0, and all distinct values also give 0. Zeros from emptied slots count as
     * repeats too.
     */
    public int repmax(int[] array1){
        int max=0;
        int count=0;
        for(int k=0;k<5;k++){
            // count rises only on a strictly higher repeat count, which is why the earliest index
            // wins ties.
            if(rep_array(array1,array1[k])>count){
                count=rep_array(array1,array1[k]);
                max=k;

            }
        }
        return max;
    }
    //--------------------------------computer stuff----------------------------------

    public void computer(Card[] pack, int[] opennum, int[] opentype, ImageButton img7){
        // Plays one move for the given hand: picks a slot to give up, declares if the level's
        // rules allow, otherwise swaps the chosen card with the face-up card or with a fresh deck
        // card, and discards matching cards as a group. checkit is cleared first so an earlier
        // move's rule does not carry over.
        checkit=0;
        // Card counts of all four hands, passed to packtotal() by the medium and hard rules.
        int[] packcounts={packcount(pack1),packcount(pack2),packcount(pack3),packcount(pack4)};
        int checker;

        // checker is the player number 2 to 4, found by comparing array identity; any other array
        // leaves it 0.
        if (pack == pack2)
            checker = 2;
        else
            checker = 0;
        if (pack == pack3)
            checker = 3;
        if (pack == pack4)
            checker = 4;
        // Snapshot of the values before the move; the group discard compares against it after the
        // chosen slot has already changed.
        int[] nums = {pack[0].num, pack[1].num, pack[2].num, pack[3].num, pack[4].num};
        //standard computer
        // Totals of all three computer hands, used only by the level 3 checksum test.
        int pack2total = pack2[0].num + pack2[1].num + pack2[2].num + pack2[3].num + pack2[4].num;
        int pack3total = pack3[0].num + pack3[1].num + pack3[2].num + pack3[3].num + pack3[4].num;
        int pack4total = pack4[0].num + pack4[1].num + pack4[2].num + pack4[3].num + pack4[4].num;

        // max starts at 1 and maxi at slot 0, so if no card qualifies, slot 0 is given up. maxi2
        // of 6 means no repeated group was chosen, as valid slots are 0 to 4.
        int max = 1;
        int sum = 0;

        int compareint = 0;
        int maxi = 0;
        int maxi2 = 6;
        // A single card is picked when its value beats the best so far; a repeated value competes
        // with count times value. A card equal to the face-up value, or an empty slot, is never
        // picked. compareint is reassigned only for repeating values, so it keeps its last product
        // across single cards.
        for (int p = 0; p < 5; p++) {
            sum = sum + pack[p].num;
            if (rep_array(nums, pack[p].num) != 1)
                compareint = rep_array(nums, pack[p].num) * nums[p];
            if (pack[p].num > max && pack[p].num != opennum[0] && pack[p].num != 0) {
                max = pack[p].num;
                maxi = p;  //select maxnum
            }
            // Example: 6,6,6,2,1 with 5 face-up: slot 0 scores 3*6 = 18, so maxi and maxi2 become
            // 0. With 9,4,4,12,2 and 3 face-up, the pair scores 8, but 12 is higher, so slot 3 is
            // chosen and maxi2 stays 6.
            if (compareint > max && pack[p].num != opennum[0] && pack[p].num != 0) {
                maxi = p;  //select maxrepeat
                maxi2 = p;
                max = compareint;
            }

        }
        // At levels 2 and 3, when the face-up value is not in the hand, a repeated group is forced
        // instead: a pair above 3 or a triple above 1, and at level 3 also four of a kind. Later
        // tests override earlier ones, and checkit records which one fired.
        if(level==2 && inarray(nums,opennum[0],5)==false && rep_array(nums,nums[repmax(nums)])==2 && nums[repmax(nums)]>3) {
            checkit=1;
            maxi=repmax(nums);
            maxi2=maxi;
        }
        if(level==2 && inarray(nums,opennum[0],5)==false && rep_array(nums,nums[repmax(nums)])==3 && nums[repmax(nums)]>1) {
            checkit=2;
            maxi=repmax(nums);
            maxi2=maxi;
        }if(level==3 && inarray(nums,opennum[0],5)==false && rep_array(nums,nums[repmax(nums)])==2 && nums[repmax(nums)]>3) {
            checkit=3;
            maxi=repmax(nums);
            maxi2=maxi;
        }if(level==3 && inarray(nums,opennum[0],5)==false && rep_array(nums,nums[repmax(nums)])==3 && nums[repmax(nums)]>1) {
            checkit=4;
            maxi=repmax(nums);
            maxi2=maxi;
        }if(level==3 && inarray(nums,opennum[0],5)==false && rep_array(nums,nums[repmax(nums)])==4) {
            checkit=5;
            maxi=repmax(nums);
            maxi2=maxi;
        }

        // Kept before the swap so the delayed image shows the card given up.
        int discardType = pack[maxi].type;
        int discardNum = pack[maxi].num;

//-----------------------------------------declare commands---------------------------------------------------
            if(moves==3 && sum<16 && level==1){
                // Level 1 declares when the hand total falls under a limit set by the round: 16,
                // 18, 16, 14 and 12 for rounds 3 to 7 and 11 from round 8; from round 12 it
                // declares at any total. The whole chain is one else-if, so a declaration skips
                // the card move.
                declare(checker);
            }
            else if(moves==4 && sum<18 && level==1){
                declare(checker);
            }
            else if(moves==5 && sum<16 && level==1){
                declare(checker);
            }
            else if(moves==6 && sum<14 && level==1){
                declare(checker);
            }
            else if(moves==7 && sum<12 && level==1){
                declare(checker);
            }
            else if(moves>=8 && sum<11 && level==1){
                declare(checker);
            }
            else if(moves>=12 && level==1){
                declare(checker);
            }
//----------------------medium----------------------------
            else if (moves == 3 && sum < 20 && packtotal(packcounts, 4, checker) && level==2){
                // Level 2 allows higher totals when packtotal() finds every scanned hand still
                // holding all 5 cards (value 4) or at least 4 (value 3), and has a plain limit
                // otherwise; from round 15 it declares at any total.
                declare(checker);
            }
            else if(moves==3 && sum<18 && packtotal(packcounts,3,checker) && level==2){
            declare(checker);
            }
            else if(moves==3 && sum<16  && level==2){
            declare(checker);
            }
            else if(moves==4 && sum<18 && packtotal(packcounts,4,checker) && level==2){
            declare(checker);
            }
            else if(moves==4 && sum<16 && packtotal(packcounts,3,checker) && level==2){
            declare(checker);
            }
            else if(moves==4 && sum<15  && level==2){
            declare(checker);
            }
            else if(moves==5 && sum<17 && packtotal(packcounts,4,checker) && level==2){
            declare(checker);
            }
            else if(moves==5 && sum<15 && packtotal(packcounts,3,checker) && level==2){
            declare(checker);
            }
            else if(moves==5 && sum<14  && level==2){
            declare(checker);
            }
            else if(moves==6 && sum<12 && packtotal(packcounts,3,checker)  && level==2){
            declare(checker);
            }
            else if(moves==6 && sum<11  && level==2){
            declare(checker);
            }
            else if(moves==7 && sum<10  && level==2){
            declare(checker);
             }
            else if(moves>=8 && sum<9  && level==2){
            declare(checker);
            }
            else if(moves>=15 && level==2){
                declare(checker);
            }
//----------------------- hard----
            else if (moves == 3 && sum < 20 && packtotal(packcounts, 4, checker) && checksum(sum, pack2total, pack3total, pack4total, checker) && level==3){
                        // Level 3 adds checksum() to the level 2 tests for rounds 3 to 6, so the
                        // hand must also total more than at least one other computer hand. From
                        // round 7 plain limits of 10 and then 8 apply, and from round 18 it
                        // declares at any total.
                        declare(checker);
            }
            else if(moves==3 && sum<18  && packtotal(packcounts,3,checker) && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==3 && sum<16  && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==4 && sum<18 && packtotal(packcounts,4,checker)  && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==4 && sum<16 && packtotal(packcounts,3,checker) && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==4 && sum<15 && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==5 && sum<17 && packtotal(packcounts,4,checker) && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==5 && sum<15  && packtotal(packcounts,3,checker) && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==5 && sum<14  && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==6 && sum<12 && packtotal(packcounts,3,checker) && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==6 && sum<11  && checksum(sum,pack2total,pack3total,pack4total,checker) && level==3){
                        declare(checker);
            }
            else if(moves==7 && sum<10  && level==3){
                        declare(checker);
            }
            else if(moves>=8 && sum<8  && level==3){
                        declare(checker);
            } else if(moves>=18 && level==3){
                        declare(checker);
            }
            //-----------take the open card------------------------------------------------
            else if (level==1 && opennum[0] < max && opennum[0] < 9 || (level==2 && inarray(nums, opennum[0],5)) || checkit!=0 || (level==2 && inarray(nums, opennum[0],5)==false && checkit==0 && opennum[0] < max && opennum[0] < 9)) {

                // In the condition above, && binds before ||, so the level 1 test is one term. At
                // level 1 the open card is taken when it is below both max and 9. At level 2 it is
                // taken when its value is already in the hand, or on the same low-card test. At
                // any level it is taken once checkit is set. Otherwise the hand draws from the
                // deck.
                // The face-up card leaves the discard record while it sits in the hand; the card
                // given up is recorded after the swap.
                int check1 = 13 * opentype[0] + opennum[0] - 14;
                open_list.remove((Object) check1);
                int temp2 = opennum[0];
                int temp1 = opentype[0];

                // The chosen card becomes face-up and the old face-up card takes its slot; the
                // checkit rules send the move here even when the face-up value is high.
                opennum[0] = pack[maxi].num;
                opentype[0] = pack[maxi].type;
                pack[maxi].num = temp2;
                pack[maxi].type = temp1;


                int check = 13 * opentype[0] + opennum[0] - 14;
                open_list.add(check);
                // Group discard: when the chosen slot came from a repeated value, every other slot
                // that held that value is emptied through disapp1(). The refilled slot is skipped
                // by index, so the taken card stays even if it matches.
                if (maxi2 != 6) {
                    if (maxi2 == maxi) {
                        for (int i = 0; i < 5; i++) {
                            if (nums[i] == nums[maxi2] && i != maxi2) {
                                disapp1(checker, i);
                            }
                        }
                    }


                }

                // Fades the face-up card over one second; the new face-up image is drawn once that
                // second has passed.
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(1000);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatMode(Animation.REVERSE);
                img7.startAnimation(anim);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the values saved before the swap, which by now are the face-up
                        // card's values.
                        image_relate(discardType, discardNum, img7);
                    }
                }, 1000);

            } else {


                int b, a;

                // Draws without showing the card, since computer hands stay face down until a
                // declaration.
                int c = create_card(null);
                b = c % 13 + 1;
                a = c / 13 + 1;


                // Unlike the take branch, nothing leaves open_list: the old face-up card stays
                // recorded there beneath the new one.
                opennum[0] = pack[maxi].num;
                opentype[0] = pack[maxi].type;
                pack[maxi].num = b;
                pack[maxi].type = a;


                int check = 13 * opentype[0] + opennum[0] - 14;
                open_list.add(check);
                if (maxi2 != 6) {
                    if (maxi2 == maxi) {
                        for (int i = 0; i < 5; i++) {
                            if (nums[i] == nums[maxi2] && i != maxi2) {
                                disapp1(checker, i);
                            }
                        }
                    }


                }


                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(1000);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatMode(Animation.REVERSE);
                // The deck back fades instead of the face-up card, to show that a card was drawn.
                img6.startAnimation(anim);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        image_relate(discardType, discardNum, img7);
                    }
                }, 1000);
            }
        }


    public static void image_relate(int type, int num,ImageButton img){

        // Draws the card with this type and value into img; 0 and 0 draws the blank, and any other
        // pair outside types 1 to 4 and values 1 to 13 leaves the image as it was. The scale type
        // is set in every case.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        if(type==0 && num==0)
            img.setImageResource(R.drawable.blank);
        else if(type==1 && num==1)
            img.setImageResource(R.drawable.img0);
        else if(type==1 && num==2)
            img.setImageResource(R.drawable.img1);
        else if(type==1 &&num==3)
            img.setImageResource(R.drawable.img2);
        else if(type==1&&num==4)
            img.setImageResource(R.drawable.img3);
        else if(type==1&&num==5)
            img.setImageResource(R.drawable.img4);
        else if(type==1&&num==6)
            img.setImageResource(R.drawable.img5);
        else if(type==1&&num==7)
            img.setImageResource(R.drawable.img6);
        else if(type==1&&num==8)
            img.setImageResource(R.drawable.img7);
        else if(type==1&&num==9)
            img.setImageResource(R.drawable.img8);
        else if(type==1&&num==10)
            img.setImageResource(R.drawable.img9);
        else if(type==1&&num==11)
            img.setImageResource(R.drawable.img10);
        else if(type==1&&num==12)
            img.setImageResource(R.drawable.img11);
        else if(type==1&&num==13)
            img.setImageResource(R.drawable.img12);


        else if(type==2 && num==1)
            img.setImageResource(R.drawable.img13);
        else if(type==2 && num==2)
            img.setImageResource(R.drawable.img14);
        else if(type==2 &&num==3)
            img.setImageResource(R.drawable.img15);
        else if(type==2&&num==4)
            img.setImageResource(R.drawable.img16);
        else if(type==2&&num==5)
            img.setImageResource(R.drawable.img17);
        else if(type==2&&num==6)
            img.setImageResource(R.drawable.img18);
        else if(type==2&&num==7)
            img.setImageResource(R.drawable.img19);
        else if(type==2&&num==8)
            img.setImageResource(R.drawable.img20);
        else if(type==2&&num==9)
            img.setImageResource(R.drawable.img21);
        else if(type==2&&num==10)
            img.setImageResource(R.drawable.img22);
        else if(type==2&&num==11)
            img.setImageResource(R.drawable.img23);
        else if(type==2&&num==12)
            img.setImageResource(R.drawable.img24);
        else if(type==2&&num==13)
            img.setImageResource(R.drawable.img25);


        else if(type==3 && num==1)
            img.setImageResource(R.drawable.img26);
        else if(type==3 && num==2)
            img.setImageResource(R.drawable.img27);
        else if(type==3 &&num==3)
            img.setImageResource(R.drawable.img28);
        else if(type==3&&num==4)
            img.setImageResource(R.drawable.img29);
        else if(type==3&&num==5)
            img.setImageResource(R.drawable.img30);
        else if(type==3&&num==6)
            img.setImageResource(R.drawable.img31);
        else if(type==3&&num==7)
            img.setImageResource(R.drawable.img32);
        else if(type==3&&num==8)
            img.setImageResource(R.drawable.img33);
        else if(type==3&&num==9)
            img.setImageResource(R.drawable.img_9);
        else if(type==3&&num==10)
            img.setImageResource(R.drawable.img34);
        else if(type==3&&num==11)
            img.setImageResource(R.drawable.img35);
        else if(type==3&&num==12)
            img.setImageResource(R.drawable.img36);
        else if(type==3&&num==13)
            img.setImageResource(R.drawable.img37);


        else if(type==4 && num==1)
            img.setImageResource(R.drawable.img38);
        else if(type==4 && num==2)
            img.setImageResource(R.drawable.img39);
        else if(type==4 &&num==3)
            img.setImageResource(R.drawable.img40);
        else if(type==4&&num==4)
            img.setImageResource(R.drawable.img41);
        else if(type==4&&num==5)
            img.setImageResource(R.drawable.img42);
        else if(type==4&&num==6)
            img.setImageResource(R.drawable.img43);
        else if(type==4&&num==7)
            img.setImageResource(R.drawable.img48);
        else if(type==4&&num==8)
            img.setImageResource(R.drawable.img44);
        else if(type==4&&num==9)
            img.setImageResource(R.drawable.img45);
        else if(type==4&&num==10)
            img.setImageResource(R.drawable.img46);
        else if(type==4&&num==11)
            img.setImageResource(R.drawable.img47);
        else if(type==4&&num==12)
            img.setImageResource(R.drawable.img49);
        else if(type==4&&num==13)
            img.setImageResource(R.drawable.img50);
    }

    // Drawing the pack for computer.
    public void image_relate1(int type, int num, ImageView img){

        // Same card-to-image mapping as image_relate(), for ImageView targets; declare() uses it
        // to reveal the computer hands.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        if(type==0 && num==0)
            img.setImageResource(R.drawable.blank);
        else if(type==1 && num==1)
            img.setImageResource(R.drawable.img0);
        else if(type==1 && num==2)
            img.setImageResource(R.drawable.img1);
        else if(type==1 &&num==3)
            img.setImageResource(R.drawable.img2);
        else if(type==1&&num==4)
            img.setImageResource(R.drawable.img3);
        else if(type==1&&num==5)
            img.setImageResource(R.drawable.img4);
        else if(type==1&&num==6)
            img.setImageResource(R.drawable.img5);
        else if(type==1&&num==7)
            img.setImageResource(R.drawable.img6);
        else if(type==1&&num==8)
            img.setImageResource(R.drawable.img7);
        else if(type==1&&num==9)
            img.setImageResource(R.drawable.img8);
        else if(type==1&&num==10)
            img.setImageResource(R.drawable.img9);
        else if(type==1&&num==11)
            img.setImageResource(R.drawable.img10);
        else if(type==1&&num==12)
            img.setImageResource(R.drawable.img11);
        else if(type==1&&num==13)
            img.setImageResource(R.drawable.img12);


        else if(type==2 && num==1)
            img.setImageResource(R.drawable.img13);
        else if(type==2 && num==2)
            img.setImageResource(R.drawable.img14);
        else if(type==2 &&num==3)
            img.setImageResource(R.drawable.img15);
        else if(type==2&&num==4)
            img.setImageResource(R.drawable.img16);
        else if(type==2&&num==5)
            img.setImageResource(R.drawable.img17);
        else if(type==2&&num==6)
            img.setImageResource(R.drawable.img18);
        else if(type==2&&num==7)
            img.setImageResource(R.drawable.img19);
        else if(type==2&&num==8)
            img.setImageResource(R.drawable.img20);
        else if(type==2&&num==9)
            img.setImageResource(R.drawable.img21);
        else if(type==2&&num==10)
            img.setImageResource(R.drawable.img22);
        else if(type==2&&num==11)
            img.setImageResource(R.drawable.img23);
        else if(type==2&&num==12)
            img.setImageResource(R.drawable.img24);
        else if(type==2&&num==13)
            img.setImageResource(R.drawable.img25);


        else if(type==3 && num==1)
            img.setImageResource(R.drawable.img26);
        else if(type==3 && num==2)
            img.setImageResource(R.drawable.img27);
        else if(type==3 &&num==3)
            img.setImageResource(R.drawable.img28);
        else if(type==3&&num==4)
            img.setImageResource(R.drawable.img29);
        else if(type==3&&num==5)
            img.setImageResource(R.drawable.img30);
        else if(type==3&&num==6)
            img.setImageResource(R.drawable.img31);
        else if(type==3&&num==7)
            img.setImageResource(R.drawable.img32);
        else if(type==3&&num==8)
            img.setImageResource(R.drawable.img33);
        else if(type==3&&num==9)
            img.setImageResource(R.drawable.img_9);
        else if(type==3&&num==10)
            img.setImageResource(R.drawable.img34);
        else if(type==3&&num==11)
            img.setImageResource(R.drawable.img35);
        else if(type==3&&num==12)
            img.setImageResource(R.drawable.img36);
        else if(type==3&&num==13)
            img.setImageResource(R.drawable.img37);


        else if(type==4 && num==1)
            img.setImageResource(R.drawable.img38);
        else if(type==4 && num==2)
            img.setImageResource(R.drawable.img39);
        else if(type==4 &&num==3)
            img.setImageResource(R.drawable.img40);
        else if(type==4&&num==4)
            img.setImageResource(R.drawable.img41);
        else if(type==4&&num==5)
            img.setImageResource(R.drawable.img42);
        else if(type==4&&num==6)
            img.setImageResource(R.drawable.img43);
        else if(type==4&&num==7)
            img.setImageResource(R.drawable.img48);
        else if(type==4&&num==8)
            img.setImageResource(R.drawable.img44);
        else if(type==4&&num==9)
            img.setImageResource(R.drawable.img45);
        else if(type==4&&num==10)
            img.setImageResource(R.drawable.img46);
        else if(type==4&&num==11)
            img.setImageResource(R.drawable.img47);
        else if(type==4&&num==12)
            img.setImageResource(R.drawable.img49);
        else if(type==4&&num==13)
            img.setImageResource(R.drawable.img50);
    }


    /**
     * Only the superclass state is saved; hands, deck and totals are not put in the bundle, and
     * only the totals persist, through shared preferences.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


    }









    /**
     * When mIsChangeConfig is set, the flag is cleared and the superclass teardown is not called;
     * otherwise the normal teardown runs.
     */
    @Override
    public void onDestroy() {
        if (mIsChangeConfig) {
            mIsChangeConfig = false;
        } else {
            super.onDestroy();

        }
    }
    /**
     * True when me exceeds the total of at least one computer hand other than x's own; check1 to
     * check3 are hands 2 to 4. Example: me 14, totals 14, 12 and 20 with x 2: hand 3 has 12 and
     * 14>12, so it returns true.
     */
    public boolean checksum(int me, int check1, int check2, int check3, int x){
        if(me>check1 && x!=2)
            return true;
        if(me>check2 && x!=3)
            return true;
        if(me>check3 && x!=4)
            return true;
        else
            return false;


    }
    /**
     * Returns a, b or c for n of 1, 2 or 3, and d for any other n.
     */
    public int val(int n,int a,int b,int c,int d){
        if(n==1)
            return a;
        if(n==2)
            return b;
        if(n==3)
            return c;
        else
            return d;

    }






}
