/*
 * Shows the awareness screen full-screen with no title bar. The on-screen back image sends taps
 * through the same back-press path as the system back key, so both leave the screen the same way.
 */
package com.app.mentalhealth;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AwarenessActivity extends AppCompatActivity {

    ImageView bckBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the action bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request has to come before setContentView. The fullscreen flag also hides
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_awareness);

        // Back button from bck button
        bckBtn = findViewById(R.id.bckBtn);
        bckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * This only hands off to the superclass, so a tap on the back image acts exactly like the
     * hardware back key.
     */
    @Override
    public void onBackPressed() {
        // Call the superclass method to handle the back press
        super.onBackPressed();


    }
}
