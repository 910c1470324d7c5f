/*
 * Runs DBHelper against Robolectric's application context. One test walks a user through insert,
 * credential checks, password update and name lookup by id; the other checks that only a user's
 * newest result row comes back.
 */
package com.app.mentalhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    /**
     * A new helper is built for every test, since JUnit makes a fresh instance of the class for
     * each test method.
     */
    private final DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());

    @Test
    public void usersAreAddedCheckedAndUpdated() {
        assertTrue(db.insertUser("ana", "secret"));
        assertTrue(db.checkUser("ana", "secret"));
        assertFalse(db.checkUser("ana", "wrong"));
        assertTrue(db.checkUsernameExists("ana"));
        assertFalse(db.checkUsernameExists("ben"));

        assertTrue(db.updatePassword("ana", "fresh"));
        assertFalse(db.updatePassword("ben", "fresh"));
        assertTrue(db.checkUser("ana", "fresh"));
        assertFalse(db.checkUser("ana", "secret"));

        // Expects ana to hold id 1 and no row to hold id 2, which holds only if each test starts
        // from an empty users table.
        assertEquals("ana", db.getUsername(1));
        assertNull(db.getUsername(2));
    }

    @Test
    public void latestResultIsTheLastInserted() {
        assertTrue(db.insertResult(1, "a", "b", "c", "d", "e", "f"));
        assertTrue(db.insertResult(1, "u", "v", "w", "x", "y", "z"));
        assertTrue(db.insertResult(2, "1", "2", "3", "4", "5", "6"));

        // Of the three rows, two belong to user 1, and the cursor must hold one row carrying the
        // second insert's values, u through z; try-with-resources closes the cursor afterwards.
        try (Cursor cursor = db.getLatestResultByUserId(1)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getCount());
            assertEquals("u", cursor.getString(cursor.getColumnIndexOrThrow(DBHelper.COLUMN_QUESTION_1)));
            assertEquals("z", cursor.getString(cursor.getColumnIndexOrThrow(DBHelper.COLUMN_QUESTION_6)));
        }
    }
}
