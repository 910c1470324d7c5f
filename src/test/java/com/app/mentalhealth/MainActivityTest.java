/*
 * Reads the manifest's launch intent, builds home from it, then clicks each of home's three texts
 * in turn and compares the class of each started screen. The last click also has to leave home
 * finishing.
 */
package com.app.mentalhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher opens home, and home opens each screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeAndItsTextsOpenTheirScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertOpens(home, R.id.selfAssessmentText, SelfAssessmentActivity.class);
        assertOpens(home, R.id.awarenessText, AwarenessActivity.class);
        // Sign-out comes last because it finishes home, so the two earlier clicks still run on a
        // live screen.
        assertOpens(home, R.id.signOutText, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    private static void assertOpens(MainActivity home, int textId, Class<?> screen) {
        home.findViewById(textId).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // started by the click just made.
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
