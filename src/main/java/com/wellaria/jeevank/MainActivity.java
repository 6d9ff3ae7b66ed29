/*
 * Shows two subject titles in a list and, when a row is tapped, stores that subject's number in
 * the static selectedSubject and starts the subject's list screen with the tapped title. onCreate
 * binds the items array to listView1 and registers the activity itself as the click listener.
 * Because of this, onItemClick gets row positions that index straight into items.
 */
package com.wellaria.jeevank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's start: a list of subjects. Tapping a row sets selectedSubject to the number that the
 * subject's screen checks before reading its texts, and opens that screen with the row's title.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
    /** Subject last opened: 13 for H14, 14 for H15. */
    public static Integer selectedSubject =0;
    ListView listView;

    /** Position 0 opens H14, position 1 opens H15. */
    String[] items = { "पति-पत्नी का प्रेम और रूठे साथी को वापस पाने के उपाय",
            "स्मार्ट और जवां दिखने के तरीके"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h1);

        // The adapter shows rows in array order, so position i displays items[i], and a new row
        // also needs its own branch in onItemClick.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);

        listView = findViewById(R.id.listView1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any position other than 0 or 1 leaves selectedSubject unchanged and starts nothing.
        if (position == 0){
            // The static value is set before the screen is started and stays in place after this
            // activity goes away.
            selectedSubject = 13;
            sendData(items[position], H14.class);
        } else if(position == 1){
            selectedSubject = 14;
            sendData(items[position], H15.class);
        }
    }

    /** The title goes under "str4", where the list screens read their action bar title. */
    private void sendData(String selectedTitle, Class<? extends Activity> screen) {
        Bundle bundle = new Bundle();
        bundle.putString("str4", selectedTitle);
        Intent intent = new Intent(this, screen);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
