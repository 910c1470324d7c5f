/*
 * Lets a user set a new password for an existing username. The reset button trims the three fields
 * and checks them in order; the first failure shows a toast and stops. When all checks pass, it
 * confirms the username exists through DBHelper, then updates the password. On success it opens
 * the login screen and finishes itself. The back image just finishes the activity.
 */
package com.app.mentalhealth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ResetActivity extends AppCompatActivity {

    /**
     * Created once in onCreate and used by the reset click handler for both the existence check
     * and the update.
     */
    private DBHelper dbHelper;
    private EditText usernameTxt, pwordTxt, conpwordTxt;
    private Button resetBtn;
    private ImageView bckBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // full screen code
        // Hide the action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_reset);

        // Initialize DBHelper
        dbHelper = new DBHelper(this);

        // Initialize views
        usernameTxt = findViewById(R.id.usernameTxt);
        pwordTxt = findViewById(R.id.pwordTxt);
        conpwordTxt = findViewById(R.id.conpwordTxt);
        // The reset button's view carries the id regBtn in this layout.
        resetBtn = findViewById(R.id.regBtn);
        bckBtn = findViewById(R.id.bckBtn);

        bckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This returns to whatever screen lies beneath on the back stack, unlike the
                // success path, which starts LoginActivity explicitly.
                finish();
            }
        });

        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String username = usernameTxt.getText().toString().trim();
                // Trimming means " abc " is saved as "abc", and leading or trailing spaces never
                // cause a mismatch.
                String newPassword = pwordTxt.getText().toString().trim();
                String confirmPassword = conpwordTxt.getText().toString().trim();

                // Only the first failing check is reported. With an empty username and mismatched
                // passwords, just the username message appears.
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(ResetActivity.this, "Please enter your username", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(newPassword)) {
                    Toast.makeText(ResetActivity.this, "Please enter a new password", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(confirmPassword)) {
                    Toast.makeText(ResetActivity.this, "Please confirm your new password", Toast.LENGTH_SHORT).show();
                } else if (!newPassword.equals(confirmPassword)) {
                    Toast.makeText(ResetActivity.this, "Passwords do not match", Toast.LENGTH_SHORT).show();
                } else {
                    // Check if username exists in the database
                    if (dbHelper.checkUsernameExists(username)) {
                        // Update the password in the database
                        boolean isUpdated = dbHelper.updatePassword(username, newPassword);
                        // updatePassword changes every row with that username. It returns false
                        // only if no row changed, for example if the row disappeared after the
                        // existence check.
                        if (isUpdated) {
                            // Password reset successful
                            Toast.makeText(ResetActivity.this, "Password reset successful!", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(ResetActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Finishing after starting the login screen removes this screen from
                            // the stack, so pressing back from login does not return here.
                            finish();
                        } else {
                            // Password reset failed
                            Toast.makeText(ResetActivity.this, "Password reset failed!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Username does not exist in the database
                        Toast.makeText(ResetActivity.this, "Username does not exist!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
