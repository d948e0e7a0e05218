/*
 * Renders the HTML motivation text from Helper as styled text and offers a button that opens the
 * country list screen.
 */
package com.lansanex.androidtravel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        setTitle("The Usefulness of this App");

        TextView motivationText = findViewById(R.id.motivation_content);
        // Html.fromHtml turns the h3 and br tags into styling and line breaks; setting the raw
        // string would show the tags as literal text.
        motivationText.setText(Html.fromHtml(Helper.motivation));

        Button admissionButton = findViewById(R.id.admission_by_countries);
        admissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent admissionIntent = new Intent(IntroActivity.this, CountryInformationActivity.class);
                startActivity(admissionIntent);
            }
        });
    }
}
