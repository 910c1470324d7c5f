/*
 * Home screen with three clickable texts. Two of them open the self-assessment and awareness
 * screens on top of home, and the third signs out by opening LoginActivity and finishing home. No
 * state is kept between clicks; each listener only starts the next screen.
 */
package com.app.mentalhealth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    TextView selfAssessmentText, awarenessText, signOutText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // As on the login screen, the no-title request has to come before setContentView or the
        // window rejects it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        selfAssessmentText = findViewById(R.id.selfAssessmentText);
        awarenessText = findViewById(R.id.awarenessText);
        signOutText = findViewById(R.id.signOutText);

        selfAssessmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home is not finished here, so Back from the assessment returns to this screen.
                startActivity(new Intent(MainActivity.this, SelfAssessmentActivity.class));
            }
        });

        awarenessText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AwarenessActivity.class));
            }
        });

        signOutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                // Finishing home removes it from the back stack, so Back on the login screen does
                // not reopen home after sign-out.
                finish();
            }
        });
    }
}
