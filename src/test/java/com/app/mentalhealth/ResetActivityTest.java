/*
 * Drives ResetActivity through its three fields and submit button, with ana/secret stored before
 * each test. One test sends an empty username, mismatched passwords and an unknown user, and
 * expects a toast each time, an unchanged password and no started screen. The other expects a good
 * reset to change the password, open LoginActivity and finish the screen.
 */
package com.app.mentalhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetActivityTest {

    private ResetActivity reset;
    private DBHelper db;

    @Before
    public void setUp() {
        reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        db = new DBHelper(reset);
        db.insertUser("ana", "secret");
    }

    /**
     * Fills username, new password and confirmation, then clicks regBtn, so each call replaces all
     * three fields.
     */
    private void submit(String username, String password, String confirm) {
        ((EditText) reset.findViewById(R.id.usernameTxt)).setText(username);
        ((EditText) reset.findViewById(R.id.pwordTxt)).setText(password);
        ((EditText) reset.findViewById(R.id.conpwordTxt)).setText(confirm);
        reset.findViewById(R.id.regBtn).performClick();
    }

    @Test
    public void badInputChangesNothing() {
        submit("", "fresh", "fresh");
        assertEquals("Please enter your username", ShadowToast.getTextOfLatestToast());
        submit("ana", "fresh", "other");
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        // Checked right after the mismatch, showing that the refused submit left the old password
        // in place.
        assertTrue(db.checkUser("ana", "secret"));
        submit("ben", "fresh", "fresh");
        assertEquals("Username does not exist!", ShadowToast.getTextOfLatestToast());
        // Null means none of the three refused submits started a screen.
        assertNull(shadowOf(reset).getNextStartedActivity());
    }

    @Test
    public void goodResetChangesThePasswordAndOpensLogin() {
        submit("ana", "fresh", "fresh");
        assertTrue(db.checkUser("ana", "fresh"));
        assertFalse(db.checkUser("ana", "secret"));
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reset.isFinishing());
    }
}
