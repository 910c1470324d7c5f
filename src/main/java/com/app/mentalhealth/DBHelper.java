/*
 * Keeps a local SQLite database with two tables: users holds username/password rows, and results
 * holds six text answers per row, linked to a user ID. Account checks and password changes go
 * through the users table. insertResult appends answer rows, and getLatestResultByUserId reads
 * back the newest one for a user. Every data method opens the database through the helper itself,
 * so the tables are created by onCreate on first access.
 */
package com.app.mentalhealth;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "MentalHealth.db";
    public static final String TABLE_NAME = "users";
    public static final String TABLE_RESULTS = "results";
    public static final String COL_ID = "ID";
    public static final String COL_USERNAME = "USERNAME";
    public static final String COL_PASSWORD = "PASSWORD";
    public static final String COLUMN_QUESTION_1 = "QUESTION_1";
    public static final String COLUMN_QUESTION_2 = "QUESTION_2";
    public static final String COLUMN_QUESTION_3 = "QUESTION_3";
    public static final String COLUMN_QUESTION_4 = "QUESTION_4";
    public static final String COLUMN_QUESTION_5 = "QUESTION_5";
    public static final String COLUMN_QUESTION_6 = "QUESTION_6";

    /**
     * This holds the same string as COL_ID, because both tables name their key column "ID".
     */
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_USER_ID = "USER_ID";

    public DBHelper(Context context) {
        // The schema version is 1. Passing a higher number makes SQLiteOpenHelper run onUpgrade on
        // the next open.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, USERNAME TEXT, PASSWORD TEXT)");
        // Each results row points at users(ID) through USER_ID, and every answer is stored as
        // TEXT.
        db.execSQL("create table " + TABLE_RESULTS + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, USER_ID INTEGER, QUESTION_1 TEXT, QUESTION_2 TEXT, QUESTION_3 TEXT, QUESTION_4 TEXT, QUESTION_5 TEXT, QUESTION_6 TEXT, FOREIGN KEY(USER_ID) REFERENCES " + TABLE_NAME + "(ID))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // results is dropped before users because it references users. An upgrade therefore
        // discards all stored accounts and answers before onCreate rebuilds the empty tables.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RESULTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * The schema puts no constraint on USERNAME, so this insert alone does not reject a name that
     * already exists. SQLiteDatabase.insert returns -1 on error, which is what the boolean
     * reports.
     */
    public boolean insertUser(String username, String password) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_USERNAME, username);
        contentValues.put(COL_PASSWORD, password);
        long result = db.insert(TABLE_NAME, null, contentValues);
        return result != -1;
    }

    public boolean checkUser(String username, String password) {
        SQLiteDatabase db = this.getReadableDatabase();
        // A row counts only when both the username and the password match exactly. Values are
        // bound through the ? placeholders rather than joined into the SQL.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + COL_USERNAME + "=? AND " + COL_PASSWORD + "=?", new String[]{username, password});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }

    // Method to update the user's password
    public boolean updatePassword(String username, String newPassword) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_PASSWORD, newPassword);

        // Update the row where the username matches
        int rowsAffected = db.update(TABLE_NAME, values, COL_USERNAME + " = ?", new String[]{username});

        // Return true if at least one row was affected (indicating success)
        return rowsAffected > 0;
    }

    public boolean checkUsernameExists(String username) {
        SQLiteDatabase db = this.getReadableDatabase();
        // All columns are selected, but only the row count is used.
        String query = "SELECT * FROM " + TABLE_NAME + " WHERE " + COL_USERNAME + "=?";
        Cursor cursor = db.rawQuery(query, new String[]{username});

        // Return true if the count of rows returned is greater than zero
        boolean exists = (cursor.getCount() > 0);

        // Close the cursor to release resources
        cursor.close();

        return exists;
    }


    public String getUsername(int userId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT " + COL_USERNAME + " FROM " + TABLE_NAME + " WHERE " + COL_ID + "=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(userId)});
        if (cursor.moveToFirst()) {
            // USERNAME is the one selected column, so getColumnIndex finds it. When no row has the
            // given ID, the method falls through and returns null.
            String username = cursor.getString(cursor.getColumnIndex(COL_USERNAME));
            cursor.close();
            return username;
        }
        cursor.close();
        return null;
    }

    public boolean insertResult(int userId, String question1, String question2, String question3, String question4, String question5, String question6) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_USER_ID, userId);
        contentValues.put(COLUMN_QUESTION_1, question1);
        contentValues.put(COLUMN_QUESTION_2, question2);
        contentValues.put(COLUMN_QUESTION_3, question3);
        contentValues.put(COLUMN_QUESTION_4, question4);
        contentValues.put(COLUMN_QUESTION_5, question5);
        contentValues.put(COLUMN_QUESTION_6, question6);
        // Answers are stored as given; this returns false only when insert reports -1.
        long result = db.insert(TABLE_RESULTS, null, contentValues);
        return result != -1;
    }

    public Cursor getLatestResultByUserId(int userId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // AUTOINCREMENT IDs only grow, so sorting by ID descending with LIMIT 1 yields the most
        // recently inserted row. The cursor is empty when the user has no results. The caller owns
        // the cursor and must close it.
        String query = "SELECT * FROM " + TABLE_RESULTS + " WHERE " + COLUMN_USER_ID + " = ? ORDER BY " + COLUMN_ID + " DESC LIMIT 1";
        return db.rawQuery(query, new String[]{String.valueOf(userId)});
    }

}
