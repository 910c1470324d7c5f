/*
 * Drives LoginActivity through its widgets under Robolectric, with a user ana/secret stored before
 * each test. The logIn helper types both fields and clicks the button. Tests then read the started
 * intent, the latest toast and whether the screen is finishing.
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
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The user is stored after the screen was set up, through a second helper on the same
        // context, so the test relies on the login check reading the stored row at click time.
        new DBHelper(login).insertUser("ana", "secret");
    }

    private void logIn(String username, String password) {
        ((EditText) login.findViewById(R.id.usernameTxt)).setText(username);
        ((EditText) login.findViewById(R.id.pwordTxt)).setText(password);
        login.findViewById(R.id.logBtn).performClick();
    }

    @Test
    public void rightPasswordOpensHome() {
        logIn("ana", "secret");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordOpensNothing() {
        logIn("ana", "wrong");
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        // Null here shows that the refused login started no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefused() {
        logIn("", "secret");
        assertEquals("Please enter your username", ShadowToast.getTextOfLatestToast());
        // The screen trims the single space to empty, so it counts as a missing password.
        logIn("ana", " ");
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        // One null check covers both refusals, since neither click may start a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordOpensReset() {
        login.findViewById(R.id.resetPw).performClick();
        assertEquals(ResetActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
