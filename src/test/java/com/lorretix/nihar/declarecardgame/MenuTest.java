/*
 * Checks that the manifest's launcher intent resolves to menu and that each menu button starts its
 * screen. The two arrays pair each button id with its expected activity class by index.
 */
package com.lorretix.nihar.declarecardgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launcherOpensEachScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch target is checked first, so a change of launcher activity in the manifest
        // fails here before any button is tapped.
        assertEquals(menu.class.getName(), launch.getComponent().getClassName());

        menu activity = Robolectric.buildActivity(menu.class, launch).setup().get();
        int[] buttons = {R.id.btnPlay, R.id.btnHowToPlay, R.id.btnScore};
        Class<?>[] screens = {level.class, Tutorialgame.class, leaderboard.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // intent from its own tap.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
