/*
 * Shows the game rules as three pages that reuse one text view, with the title and headings in a
 * bundled font. The pressed counter records the current page, from 0 to 2. The next handler
 * advances the counter and swaps in the following page's text, and the back handler steps it back
 * and restores the earlier text. Button visibility keeps the counter in range: back is hidden on
 * the first page and next on the last.
 */
package com.lorretix.nihar.declarecardgame;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class rules extends Activity {
    Button nextButton ;
    Button backButton ;
    /**
     * Current page index (0 first, 1 second, 2 last), which both click handlers read and change.
     */
    int pressed = 0 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        Typeface customFont= Typeface.createFromAsset(getAssets(),"fonts/cornerstone.ttf");

        setContentView(R.layout.activity_rules);
        TextView tv1 = (TextView)findViewById(R.id.titleRules);
        TextView tv2 = (TextView)findViewById(R.id.textView8);
        TextView tv4 = (TextView)findViewById(R.id.textView10);
        TextView tv6 = (TextView)findViewById(R.id.textView12);

        tv1.setTypeface(customFont);
        tv2.setTypeface(customFont);
        tv4.setTypeface(customFont);
        tv6.setTypeface(customFont);

        TextView tv3 = (TextView)findViewById(R.id.textView9);
        // A bare number passed to setTextSize is in scaled pixels, so the body text follows the
        // user's font-size setting.
        tv3.setTextSize(15);
        tv3.setText("The basic objective of the game is to minimize the total number of points of cards in our hand.");

        TextView tv5 = (TextView)findViewById(R.id.textView11);
        tv5.setTextSize(15);
        tv5.setText("The points for the cards are: ace=1 point, 2-10= 2-10 points respectively, jack=11 points, queen = 12 points and king=13 points");

        TextView tv7 = (TextView)findViewById(R.id.textView13);
        tv7.setTextSize(15);
        tv7.setText("5 cards will be given to each player.\n When it's your turn, just pick a high point card to be thrown away. Then choose either the open card or the closed card of the deck.\n" +
                "Make the choice carefully, the closed card could be as lucky as an ACE or as unlucky as the KING (13 points)\n" +
                "You can throw away multiple same number cards at a time. Lets say you have two 5's. If you select any one, the other will be automatically selected.\n");

        nextButton = (Button)findViewById(R.id.btnNext);
            backButton = (Button)findViewById(R.id.btnBack);
        // Hidden at the start because page 0 has nothing before it; a back press at 0 would match
        // neither branch anyway.
        backButton.setVisibility(View.INVISIBLE);
        nextButton.setTypeface(customFont);
            backButton.setTypeface(customFont);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
              // Incremented before the checks, so the first press shows page 1 and the second
              // press shows page 2.
              pressed++ ;

                if(pressed==1)
                {
                    backButton.setVisibility(View.VISIBLE);
                TextView tv7 = (TextView)findViewById(R.id.textView13);
                tv7.setTextSize(15);
                tv7.setText("The declare option will be available only after 3 moves. If you feel, your points are lowest among all then you can declare.\n" +
                        "If you declare and you win, your game score will be 0,and other game scores will be same as the game points.\n" +
                        "But if you declare and you lose, the one whose points are less than or equal to your points will get a game score 0 and you will get a game score double your points.The game gets over once a player's game score reaches 200. The one with lowest game score is the WINNER.");

                }
                else
                if(pressed==2)
                {
                    TextView tv7 = (TextView)findViewById(R.id.textView13);
                    tv7.setTextSize(15);
                    tv7.setText("The final score that you get after the game is over is either (Maximum-your game score) or (Second maximum - your game score) and it gets added up.\n" +
                            "You can view it by clicking the score option in the main menu.The medium and hard levels are locked initially.To unlock the medium level, your score must reach 2000. To unlock the hard level, your score must reach 10,000.\n");
                    // Hiding next on the last page stops pressed from going past 2, where neither
                    // branch would match and the text would stay the same.
                    nextButton.setVisibility(View.INVISIBLE);
                }
            }

                });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // These are two separate ifs, and their order matters. The page-1 branch sets
                // pressed to 0, so the later check fails. If the page-2 check ran first, it would
                // set pressed to 1, the page-1 branch would then also run, and the view would jump
                // back two pages.
                if(pressed==1)
                {
                    TextView tv7 = (TextView)findViewById(R.id.textView13);
                    tv7.setTextSize(15);
                    // Must match the text set in onCreate, since this branch restores the first
                    // page.
                    tv7.setText("5 cards will be given to each player.\n When it's your turn, just pick a high point card to be thrown away. Then choose either the open card or the closed card of the deck.\n" +
                            "Make the choice carefully, the closed card could be as lucky as an ACE or as unlucky as the KING (13 points)\n" +
                            "You can throw away multiple same number cards at a time. Lets say you have two 5's. If you select any one, the other will be automatically selected.\n");
                    backButton.setVisibility(View.INVISIBLE);
                    pressed=0;
                }
                if(pressed==2)
                {
                    TextView tv7 = (TextView)findViewById(R.id.textView13);
                    tv7.setTextSize(15);
                    tv7.setText("The declare option will be available only after 3 moves. If you feel, your points are lowest among all then you can declare.\n" +
                            "If you declare and you win, your game score will be 0,and other game scores will be same as the game points.\n" +
                            "But if you declare and you lose, the one whose points are less than or equal to your points will get a game score 0 and you will get a game score double your points.The game gets over once a player's game score reaches 200. The one with lowest game score is the WINNER.");
                    // Leaving the last page makes next usable again, because it was hidden when
                    // page 2 was shown.
                    nextButton.setVisibility(View.VISIBLE);
                    pressed = 1;
                }
            }

        });
    }

}
