/*
 * Sets the menu layout in onCreate and gives each of its three buttons a click listener that
 * starts another screen with an explicit intent. This activity is never finished, so Back from any
 * of those screens returns here.
 */
package com.lorretix.nihar.declarecardgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu, the launcher screen: PLAY opens the level picker, HOW TO PLAY the tutorial and SCORE
 * the scores screen.
 */
public class menu extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls; otherwise they return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_menu);

        Button play=(Button)findViewById(R.id.btnPlay);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menu.this is needed because a bare this inside the anonymous listener would be
                // the listener, not a Context.
                startActivity(new Intent(menu.this,level.class));
            }
        });
        Button howToPlay=(Button)findViewById(R.id.btnHowToPlay);
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(menu.this,Tutorialgame.class));
            }
        });
        Button score=(Button)findViewById(R.id.btnScore);
        score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(menu.this,leaderboard.class));
            }
        });
    }
}
