/*
 * Checks on a fully set-up AwarenessActivity that the what_is string is shown somewhere in its
 * view tree and that the back button finishes the screen.
 */
package com.app.mentalhealth;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AwarenessActivityTest {

    @Test
    public void showsTheTextAndBackFinishes() {
        AwarenessActivity awareness = Robolectric.buildActivity(AwarenessActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        awareness.getWindow().getDecorView().findViewsWithText(found, awareness.getString(R.string.what_is), View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws when no view carries the text, which fails the test before isShown is
        // reached.
        assertTrue(found.get(0).isShown());

        awareness.findViewById(R.id.bckBtn).performClick();
        assertTrue(awareness.isFinishing());
    }
}
