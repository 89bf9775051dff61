/*
 * Shows the game's rules screen: it styles the title with a bundled font, makes links in the video
 * text clickable, fills in the multiplayer and scoring rules from code, and opens the rules
 * activity when its button is tapped.
 */
package com.lorretix.nihar.declarecardgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import mehdi.sakout.fancybuttons.FancyButton;

public class Tutorialgame extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {           //for rules screen
        super.onCreate(savedInstanceState);
        // The font is loaded from the app's assets on each creation, so the path must match a file
        // under assets/fonts or creation throws.
        Typeface myfont= Typeface.createFromAsset(getAssets(),"fonts/cornerstone.ttf");
        setContentView(R.layout.activity_tutorialgame);
        TextView titleTxtview=(TextView)findViewById(R.id.titleTutorial);
        titleTxtview.setTypeface(myfont);

        TextView videotxt=(TextView)findViewById(R.id.videotext);
        // Without LinkMovementMethod, links in this text would show but not respond to taps.
        videotxt.setMovementMethod(LinkMovementMethod.getInstance());

        TextView  text5=(TextView)findViewById(R.id.text5);
        // Setting the rules text here replaces whatever the layout defines for this view.
        text5.setText("For multiplayer, only two phones can be connected.\nIf game is won, 4 points shall be awarded.\nIf game is lost, points are unchanged.\nIf game is left, 1 point is deducted.\nIf game is disconnected, 1 point is awarded.\n\nA player can declare if he feels that his card total is less than the other player.\nThe declare option is available only after 3 moves.\nIf a player declares and his score is indeed less, then his score will be 0. Otherwise his score will be double. The game continues till the someone's score reaches 100. \nIn single player, it's 200. You can check your rank in leaderboards in the check your score option.\nFor connecting, you need to sign in to google and should have google play games installed.");

        FancyButton rules=(FancyButton)findViewById(R.id.rules);
        rules.setCustomTextFont("cornerstone.ttf");
        rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {                        // if rules button is clicked, go to rules activity
                // The rules activity opens on top, so Back returns to this screen.
                Intent I =new Intent(Tutorialgame.this,rules.class);
                startActivity(I);
            }
        });
    }

}
