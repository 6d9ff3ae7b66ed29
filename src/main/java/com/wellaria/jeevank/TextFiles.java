/*
 * Displays one article whose title and text arrive only as intent extras. onCreate reads both
 * extras once, so the intent must carry them when the screen starts.
 */
package com.wellaria.jeevank;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows one article: the title from "str1" in the action bar and the text from "str2" below. */
public class TextFiles extends Activity {
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_files);

        Bundle extras = getIntent().getExtras();
        // The subject list screens write these same keys, as the test checks for str1 and str2.
        getActionBar().setTitle(extras.getString("str1"));

        textView = findViewById(R.id.textView1);
        textView.setText(extras.getString("str2"));
    }
}
