/*
 * Answers the ten-question assessment through its radio buttons and reads back the total and band
 * texts. The expected totals show each chosen option adding its own number, so ten answers of one
 * option give ten times that number: option 2 gives 20, option 1 gives 10 and option 4 gives 40.
 */
package com.app.mentalhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelfAssessmentActivityTest {

    private SelfAssessmentActivity assessment;

    @Before
    public void setUp() {
        assessment = Robolectric.buildActivity(SelfAssessmentActivity.class).setup().get();
    }

    /** Checks option {@code option} (1 "Never" to 4 "Always") of questions 1 to {@code questions}, then submits. */
    private void answer(int questions, int option) {
        for (int n = 1; n <= questions; n++) {
            // Ids are looked up by name, such as q3_option2. getIdentifier returns 0 when no such
            // id exists, findViewById then yields null, and the click throws.
            int id = assessment.getResources().getIdentifier("q" + n + "_option" + option, "id", assessment.getPackageName());
            ((RadioButton) assessment.findViewById(id)).performClick();
        }
        assessment.findViewById(R.id.submitButton).performClick();
    }

    private String text(int id) {
        return ((TextView) assessment.findViewById(id)).getText().toString();
    }

    @Test
    public void sometimesEverywhereIsModerate() {
        answer(10, 2);
        assertEquals("Total Score: 20", text(R.id.totalTxt));
        assertEquals("MODERATE STRESS", text(R.id.recomTxt));
    }

    @Test
    public void bandEdges() {
        answer(10, 1);
        assertEquals("Total Score: 10", text(R.id.totalTxt));
        assertEquals("LOW STRESS", text(R.id.recomTxt));
        answer(10, 4);
        assertEquals("Total Score: 40", text(R.id.totalTxt));
        // Only the prefix is compared, so any text after HIGH STRESS still passes.
        assertTrue(text(R.id.recomTxt).startsWith("HIGH STRESS"));
    }

    @Test
    public void unansweredQuestionIsRefused() {
        answer(10, 2);
        ((RadioGroup) assessment.findViewById(R.id.q10_radio_group)).clearCheck();
        // With question 10 cleared, nine answers of option 3 are refused, and the total still
        // reads 20 from the first submit rather than the 27 the nine answers would add up to.
        answer(9, 3);
        assertEquals("Please answer all questions.", ShadowToast.getTextOfLatestToast());
        assertEquals("Total Score: 20", text(R.id.totalTxt));
    }

    @Test
    public void backIconFinishes() {
        assessment.findViewById(R.id.bckBtn).performClick();
        assertTrue(assessment.isFinishing());
    }
}
