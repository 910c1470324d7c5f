/*
 * Shows a full-screen login form and checks the typed username and password against the users
 * stored through DBHelper. A click on the login button trims both fields and refuses either one
 * when empty. Only on a match does it open MainActivity and close itself. A click on the reset
 * text opens ResetActivity and leaves this screen below it.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {

    private DBHelper dbHelper;
    private EditText usernameTxt, pwordTxt;
    private Button logBtn;
    private TextView resetPw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView, because the window refuses feature
        // requests once content is added, so these lines have to stay ahead of the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_login);

        // The helper is created before either listener is attached, so every click finds it set.
        dbHelper = new DBHelper(this);

        usernameTxt = findViewById(R.id.usernameTxt);
        pwordTxt = findViewById(R.id.pwordTxt);
        logBtn = findViewById(R.id.logBtn);
        resetPw = findViewById(R.id.resetPw);

        resetPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ResetActivity.class));
            }
        });

        logBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed as ResetActivity trims the password that it stores
                String username = usernameTxt.getText().toString().trim();
                // Trimming turns a password of only spaces, such as " ", into an empty string,
                // which the check below refuses before anything reaches the database.
                String password = pwordTxt.getText().toString().trim();

                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(LoginActivity.this, "Please enter your username", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(LoginActivity.this, "Please enter your password", Toast.LENGTH_SHORT).show();
                } else if (dbHelper.checkUser(username, password)) {
                    Toast.makeText(LoginActivity.this, "Login successful!", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing takes the login screen off the back stack, so Back from home does
                    // not return to this form.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "Invalid username or password", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
