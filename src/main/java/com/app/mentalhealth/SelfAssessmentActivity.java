/*
 * Runs a ten-question self-assessment screen in which each question is a radio group whose four
 * options score 1 to 4. Clicking submit reads the checked id of every group and stops with a toast
 * if any group is unanswered. Otherwise it maps each id to its score, sums them, shows the total
 * and picks a stress label from the sum. The view fields are bound once in onCreate and read by
 * the submit path afterwards, so onCreate must finish before any scoring runs.
 */
package com.app.mentalhealth;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class SelfAssessmentActivity extends AppCompatActivity {

    /**
     * One group per question, in question order; submitAssessment reads them into array slots 0 to
     * 9 in the same order.
     */
    private RadioGroup rgQ1, rgQ2, rgQ3, rgQ4, rgQ5, rgQ6, rgQ7, rgQ8, rgQ9, rgQ10;
    private Button btnSubmit;
    private TextView totalTxt, recomTxt;
    private ImageView  bckBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the title bar and show the activity full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Comes after the window feature request, which the platform only accepts before content
        // is added to the window.
        setContentView(R.layout.activity_self_assessment);


        // These lookups must follow setContentView, otherwise findViewById finds no views and the
        // fields stay null.
        rgQ1 = findViewById(R.id.q1_radio_group);
        rgQ2 = findViewById(R.id.q2_radio_group);
        rgQ3 = findViewById(R.id.q3_radio_group);
        rgQ4 = findViewById(R.id.q4_radio_group);
        rgQ5 = findViewById(R.id.q5_radio_group);
        rgQ6 = findViewById(R.id.q6_radio_group);
        rgQ7 = findViewById(R.id.q7_radio_group);
        rgQ8 = findViewById(R.id.q8_radio_group);
        rgQ9 = findViewById(R.id.q9_radio_group);
        rgQ10 = findViewById(R.id.q10_radio_group);

        btnSubmit = findViewById(R.id.submitButton);
        bckBtn = findViewById(R.id.bckBtn);
        totalTxt = findViewById(R.id.totalTxt);
        recomTxt = findViewById(R.id.recomTxt);

        // Pads the root view by the system bar insets so content is not drawn under them; the
        // insets are returned unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        btnSubmit.setOnClickListener(v -> submitAssessment());

        // The top back icon behaves like the system back action.
        bckBtn.setOnClickListener(v -> onBackPressed());
    }

    private void submitAssessment() {
        // Slot i holds the checked button id of question i+1.
        int[] selectedOptions = new int[10];

        selectedOptions[0] = rgQ1.getCheckedRadioButtonId();
        selectedOptions[1] = rgQ2.getCheckedRadioButtonId();
        selectedOptions[2] = rgQ3.getCheckedRadioButtonId();
        selectedOptions[3] = rgQ4.getCheckedRadioButtonId();
        selectedOptions[4] = rgQ5.getCheckedRadioButtonId();
        selectedOptions[5] = rgQ6.getCheckedRadioButtonId();
        selectedOptions[6] = rgQ7.getCheckedRadioButtonId();
        selectedOptions[7] = rgQ8.getCheckedRadioButtonId();
        selectedOptions[8] = rgQ9.getCheckedRadioButtonId();
        selectedOptions[9] = rgQ10.getCheckedRadioButtonId();

        // RadioGroup reports -1 when nothing is checked; this check runs before any scoring, so a
        // partly answered form leaves the previous total and label on screen untouched.
        for (int option : selectedOptions) {
            if (option == -1) {
                showToast("Please answer all questions.");
                return;
            }
        }

        int totalScore = 0;
        // With all ten answered the sum ranges from 10 (all first options) to 40 (all fourth
        // options); for example, answers 4,4,3,3,3,2,2,3,2,1 add up to 27.
        for (int option : selectedOptions) {
            totalScore += getScoreFromId(option);
        }

        totalTxt.setText("Total Score: " + totalScore);

        displayRecommendations(totalScore);

    }

    /**
     * Scores by option position alone: option1 through option4 give 1 through 4 for every
     * question, matched by comparing the id against each generated resource id in turn.
     */
    private int getScoreFromId(int radioButtonId) {
        if (radioButtonId == R.id.q1_option1) {
            return 1;
        } else if (radioButtonId == R.id.q1_option2) {
            return 2;
        } else if (radioButtonId == R.id.q1_option3) {
            return 3;
        } else if (radioButtonId == R.id.q1_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q2_option1) {
            return 1;
        } else if (radioButtonId == R.id.q2_option2) {
            return 2;
        } else if (radioButtonId == R.id.q2_option3) {
            return 3;
        } else if (radioButtonId == R.id.q2_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q3_option1) {
            return 1;
        } else if (radioButtonId == R.id.q3_option2) {
            return 2;
        } else if (radioButtonId == R.id.q3_option3) {
            return 3;
        } else if (radioButtonId == R.id.q3_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q4_option1) {
            return 1;
        } else if (radioButtonId == R.id.q4_option2) {
            return 2;
        } else if (radioButtonId == R.id.q4_option3) {
            return 3;
        } else if (radioButtonId == R.id.q4_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q5_option1) {
            return 1;
        } else if (radioButtonId == R.id.q5_option2) {
            return 2;
        } else if (radioButtonId == R.id.q5_option3) {
            return 3;
        } else if (radioButtonId == R.id.q5_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q6_option1) {
            return 1;
        } else if (radioButtonId == R.id.q6_option2) {
            return 2;
        } else if (radioButtonId == R.id.q6_option3) {
            return 3;
        } else if (radioButtonId == R.id.q6_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q7_option1) {
            return 1;
        } else if (radioButtonId == R.id.q7_option2) {
            return 2;
        } else if (radioButtonId == R.id.q7_option3) {
            return 3;
        } else if (radioButtonId == R.id.q7_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q8_option1) {
            return 1;
        } else if (radioButtonId == R.id.q8_option2) {
            return 2;
        } else if (radioButtonId == R.id.q8_option3) {
            return 3;
        } else if (radioButtonId == R.id.q8_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q9_option1) {
            return 1;
        } else if (radioButtonId == R.id.q9_option2) {
            return 2;
        } else if (radioButtonId == R.id.q9_option3) {
            return 3;
        } else if (radioButtonId == R.id.q9_option4) {
            return 4;
        }
        else if (radioButtonId == R.id.q10_option1) {
            return 1;
        } else if (radioButtonId == R.id.q10_option2) {
            return 2;
        } else if (radioButtonId == R.id.q10_option3) {
            return 3;
        } else if (radioButtonId == R.id.q10_option4) {
            return 4;
        }
        // An id outside the forty listed options scores 0 rather than failing.
        return 0;
    }

    /**
     * Bands are 10 to 13 for low, 14 to 26 for moderate and 27 or more for high; a total of 20
     * (every second option) shows the moderate label. A total below 10, reachable only if some
     * checked id scored 0, matches no band and leaves the label text as it was.
     */
    private void displayRecommendations(int totalScore) {
        // Logic for displaying recommendations based on total score.
        if (totalScore >= 10 && totalScore <= 13) {
            recomTxt.setText("LOW STRESS");
        } else if (totalScore >= 14 && totalScore <= 26) {
            recomTxt.setText("MODERATE STRESS");
        } else if (totalScore >= 27) {
            // The high band text adds contact details for further help.
            recomTxt.setText("HIGH STRESS. If you need assistance, feel free to talk to the following persons, Guidance Counselor Mrs. Maria A. Santos - Contact No: 09000000001 And Mrs.  Clara B. Reyes - Contact No: 09000000002.");
        }
    }

    /**
     * Uses the long duration so the prompt to answer every question stays visible longer.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
