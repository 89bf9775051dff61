/*
 * Shows the level picker, styles its buttons and heading with a bundled font, and enables the
 * medium and hard choices based on a saved score. The score is read once from the private
 * "mysavegame" preferences when the screen is created. Each unlocked button's click puts its level
 * name under the "levelname" extra and starts MainActivity.
 */
package com.lorretix.nihar.declarecardgame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class level extends Activity {
/**
 * Saved score, read in onCreate and checked again by the medium and hard click handlers.
 */
int score;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);

        // One intent is shared by all three handlers, and each putExtra overwrites the same key,
        // so the intent carries the level of the latest click.
        Intent intent=new Intent(this,MainActivity.class);
        Button easy=(Button) findViewById(R.id.button6);
        Button medium=(Button) findViewById(R.id.button7);
        Button hard=(Button) findViewById(R.id.button8);

        Typeface customFont= Typeface.createFromAsset(getAssets(),"fonts/cornerstone.ttf");
        easy.setTypeface(customFont);
        medium.setTypeface(customFont);
        hard.setTypeface(customFont);
        TextView t4=(TextView)findViewById(R.id.textView4);
        t4.setTypeface(customFont);

        SharedPreferences sh = getSharedPreferences("mysavegame",MODE_PRIVATE);
        // Defaults to 0 when nothing was saved, which leaves medium reading LOCKED and hard
        // unchanged.
        score = sh.getInt("score", 0);
        easy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("levelname", "easy");
                startActivity(intent);
            }
        });
        // With a score of 5000, medium turns yellow and reads MEDIUM, while hard keeps its layout
        // text and its click does nothing.
        if(score<2000) {medium.setText("LOCKED");}
        if(score>=2000){medium.setBackgroundColor(Color.parseColor("#fffc13"));medium.setText("MEDIUM");}
        if(score>=10000){hard.setBackgroundColor(Color.parseColor("#fffc13"));hard.setText("HARD");}
            medium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeats the unlock threshold so that a locked button ignores clicks instead
                    // of starting a game.
                    if(score>=2000) {
                        intent.putExtra("levelname", "medium");
                        startActivity(intent);
                    }
                }
            });

                hard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(score>=10000) {
                            intent.putExtra("levelname", "hard");
                            startActivity(intent);
                        }
                    }
                });
            }



    }
