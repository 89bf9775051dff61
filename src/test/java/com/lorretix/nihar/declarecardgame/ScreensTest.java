/*
 * Covers the level picker, the tutorial and the rules pages under Robolectric. For each saved
 * score the picker is rebuilt and each level button is tapped. startedLevel turns whatever game
 * intent was started into a running MainActivity and reads its level, so a locked button shows up
 * as 0.
 */
package com.lorretix.nihar.declarecardgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Taps a level button and gives the level the started game runs at, or 0 when none starts. */
    private static int startedLevel(level picker, int button) {
        picker.findViewById(button).performClick();
        Intent started = shadowOf(picker).getNextStartedActivity();
        // A locked button starts nothing, and 0 cannot be mistaken for a started game, since those
        // run at levels 1 to 3.
        if (started == null) {
            return 0;
        }
        return Robolectric.buildActivity(MainActivity.class, started).setup().get().level;
    }

    @Test
    public void levelsUnlockAtTheirScores() {
        // The scores sit on either side of each threshold: 1999 keeps medium locked and 2000 opens
        // it, while hard opens only at 10000, so 9999 keeps it locked.
        int[] scores = {0, 1999, 2000, 9999, 10000};
        String[] medium = {"LOCKED", "LOCKED", "MEDIUM", "MEDIUM", "MEDIUM"};
        String[] hard = {"LOCKED", "LOCKED", "LOCKED", "LOCKED", "HARD"};
        int[] mediumStarts = {0, 0, 2, 2, 2};
        int[] hardStarts = {0, 0, 0, 0, 3};
        for (int i = 0; i < scores.length; i++) {
            // commit writes at once, so the picker reads this score when it is created.
            RuntimeEnvironment.getApplication().getSharedPreferences("mysavegame", Context.MODE_PRIVATE)
                    .edit().putInt("score", scores[i]).commit();
            level picker = Robolectric.setupActivity(level.class);
            assertEquals(medium[i], ((Button) picker.findViewById(R.id.button7)).getText().toString());
            assertEquals(hard[i], ((Button) picker.findViewById(R.id.button8)).getText().toString());
            Drawable unlocked = picker.findViewById(R.id.button7).getBackground();
            // The #fffc13 colour background is expected on the medium button exactly when
            // scores[i] >= 2000.
            assertEquals(scores[i] >= 2000, unlocked instanceof ColorDrawable && ((ColorDrawable) unlocked).getColor() == Color.parseColor("#fffc13"));
            // Easy starts level 1 whatever the score.
            assertEquals(1, startedLevel(picker, R.id.button6));
            assertEquals(mediumStarts[i], startedLevel(picker, R.id.button7));
            assertEquals(hardStarts[i], startedLevel(picker, R.id.button8));
        }
    }

    @Test
    public void tutorialOpensRules() {
        Tutorialgame tutorial = Robolectric.setupActivity(Tutorialgame.class);
        assertTrue(((TextView) tutorial.findViewById(R.id.text5)).getText().toString().startsWith("For multiplayer"));
        tutorial.findViewById(R.id.rules).performClick();
        assertEquals(rules.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rulesPagesGoForwardAndBack() {
        rules activity = Robolectric.setupActivity(rules.class);
        TextView page = (TextView) activity.findViewById(R.id.textView13);
        View next = activity.findViewById(R.id.btnNext);
        View back = activity.findViewById(R.id.btnBack);
        // Pages are told apart by their opening words, so a change to a page's text must be
        // matched here.
        String[] starts = {"5 cards", "The declare option", "The final score"};

        assertTrue(page.getText().toString().startsWith(starts[0]));
        // Back is hidden on the first page and Next on the last; stepping away from either end
        // shows the hidden button again.
        assertEquals(View.INVISIBLE, back.getVisibility());
        next.performClick();
        assertTrue(page.getText().toString().startsWith(starts[1]));
        assertEquals(View.VISIBLE, back.getVisibility());
        next.performClick();
        assertTrue(page.getText().toString().startsWith(starts[2]));
        assertEquals(View.INVISIBLE, next.getVisibility());
        back.performClick();
        assertTrue(page.getText().toString().startsWith(starts[1]));
        assertEquals(View.VISIBLE, next.getVisibility());
        back.performClick();
        assertTrue(page.getText().toString().startsWith(starts[0]));
        assertEquals(View.INVISIBLE, back.getVisibility());
    }
}
