/*
 * Shows a list of fourteen Hindi titles, and when a row is tapped it loads the matching raw text
 * resource and opens TextFiles with that title and text. onCreate fills the list from items and
 * sets the action bar title from the launching intent's "str4" extra. A tap in onItemClick first
 * stores the row index in the static selectedPosition. readTxt then uses that field together with
 * MainActivity.selectedSubject to choose the resource, and sendData forwards the title and text.
 * Pressing back finishes this screen and explicitly starts MainActivity.
 */
package com.wellaria.jeevank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class H14 extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Index of the last tapped row. It is static, so every instance shares it and it outlives this
     * activity. readTxt reads this field rather than taking a parameter, so it must be set before
     * each read.
     */
    public static Integer selectedPosition =0;
    /**
     * List bound to items in onCreate; the position it reports on a tap is used directly as an
     * index into items.
     */
    ListView listView;

    /**
     * Full text of the last opened resource, produced by readTxt and handed to sendData.
     */
    String selectedText;
    /**
     * Action bar title taken from the launching intent's extras under the key "str4".
     */
    String extraTitle;
    /**
     * Title of the last tapped row, read from items at selectedPosition.
     */
    String selectedTitle;

    /**
     * Stream for the resource being read. It is a field, so each readTxt call replaces it with the
     * newly opened file before reading from it.
     */
    InputStream inputStream;
    /**
     * Order matters. Position N here is the title for raw resource hfourteen(N+1): position 0
     * pairs with hfourteen1 and position 13 with hfourteen14. A new title also needs a matching
     * branch in onItemClick and readTxt.
     */
    String[] items = { "घर से गए या अपहरण किये गए को वापस लेन का टोटका",
            "पति या प्रेमी को वश में करने का टोटका",
            "पति वशीकरण टोटका",
            "पति-पत्नी के मध्य गृह कलह दूर करने हेतु उपाय",
            "पति को वश में करने के लिए",
            "पति को सुधारने के उपाय",
            "किसी व्यक्ति को वश में कैसे करें",
            "वशीकरण मंत्र द्वारा पति को काबू करना",
            "पति को खुश करने के लिये 13 अच्\u200dछे तरीके",
            "उपाय जो आपको बनाएं अच्छी वाइफ",
            "पति-पत्नी के बीच अनबन को दूर करने के मंत्र",
            "पति पत्नी को खुश करने का उपाय",
            "नाराज हो तो इस तरह मनाएं अपने पार्टनर को",
            "रुठे पार्टनर को मनाने के आसान टिप्स"};

    /**
     * Builds the list from items and titles the action bar from the intent's "str4" extra, so the
     * caller has to supply that extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h1);

        // simple_list_item_1 renders each string as a single text row in array order, so row N
        // shows items[N].
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);

        listView = findViewById(R.id.listView1);
        listView.setAdapter(adapter);
        // Taps are handled by this activity's own onItemClick.
        listView.setOnItemClickListener(this);

        listView.setFastScrollEnabled(true);
        listView.setSelected(true);

        Bundle extras = getIntent().getExtras();
        extraTitle = extras.getString("str4");

        getActionBar().setTitle(extraTitle);
        // A transparent ColorDrawable replaces the action bar icon, so no icon image shows beside
        // the title.
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));

        listView.setSelected(true);
    }

    /**
     * super.onBackPressed finishes this activity by default; MainActivity is then started
     * explicitly rather than relying only on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this,MainActivity.class));
        this.finish();
    }

    @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Each branch stores the row index in selectedPosition before reading, because readTxt
            // picks the file from selectedPosition. Positions outside 0..13 do nothing.
            if (position == 0){
                selectedPosition = 0 ;
                // Title and text are both derived from selectedPosition, so the title sent on
                // matches the file that is read.
                selectedTitle = items[selectedPosition];
                // readTxt must run after selectedPosition is assigned above, or it would read the
                // file for the previous tap.
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);

            } else if(position == 1){
                selectedPosition = 1;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);

            } else if(position == 2){
                selectedPosition = 2;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);

            } else if(position == 3){
                selectedPosition = 3;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);

            } else if(position == 4){
                selectedPosition = 4;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);

            } else if(position == 5){
                selectedPosition = 5;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);

            } else if(position == 6){
                selectedPosition = 6;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);
            }else if(position == 7){
                selectedPosition = 7;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);
            }else if(position == 8){
                selectedPosition = 8;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);
            }else if(position == 9){
                selectedPosition = 9;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);
            }else if(position == 10){
                selectedPosition = 10;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);
            }else if(position == 11){
                selectedPosition = 11;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);
            }else if(position == 12){
                selectedPosition = 12;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);
            }else if(position == 13){
                selectedPosition = 13;
                selectedTitle = items[selectedPosition];
                selectedText = readTxt();
                sendData(selectedTitle, selectedText);
            }
        }
        /**
         * Puts the title under "str1" and the text under "str2" in one Bundle and starts TextFiles
         * with it; every tap calls startActivity again.
         */
        private void sendData(String selectedTitle, String selectedText) {
            // Send the selected item to the next (receiver) activity via intent:
            Bundle bundle = new Bundle();
            bundle.putString("str1", selectedTitle);
            bundle.putString("str2", selectedText);
            Intent intent = new Intent(this, TextFiles.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    /**
     * Loads the raw text for the row in selectedPosition; the resource suffix is
     * selectedPosition + 1. A file is opened only while MainActivity.selectedSubject is 13.
     */
    private String readTxt() {
        // Both parts of a condition must hold for a branch to run. Example: with selectedSubject
        // 13 and selectedPosition 4, the fifth branch opens hfourteen5.
        if ((MainActivity.selectedSubject == 13) && (selectedPosition == 0)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen1);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 1)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen2);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 2)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen3);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 3)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen4);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 4)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen5);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 5)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen6);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 6)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen7);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 7)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen8);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 8)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen9);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 9)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen10);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 10)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen11);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 11)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen12);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 12)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen13);
        } else if ((MainActivity.selectedSubject == 13) && (selectedPosition == 13)) {
            inputStream = getResources().openRawResource(R.raw.hfourteen14);
        }


        // Copies the stream into memory one byte at a time; read returns -1 at the end of the
        // stream, which ends the loop.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            // The stream is closed only after a complete read; an exception thrown inside the loop
            // skips this close.
            inputStream.close();
        } catch (IOException e) {
            // On an IOException the stack trace is printed and the bytes read before the failure
            // are still returned.
            e.printStackTrace();
        }
        // toString decodes the bytes with the platform default charset, which on Android is UTF-8,
        // so the raw files' Hindi text displays correctly only if it is stored as UTF-8.
        return byteArrayOutputStream.toString();
    }
}
