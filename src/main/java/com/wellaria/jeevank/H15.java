/*
 * Lists thirteen Hindi titles, and for a tapped row it reads the paired raw text file and opens
 * TextFiles with the title and text. onCreate binds items to the list and takes the action bar
 * title from the intent's "str4" extra. onItemClick records the row in the static selectedPosition
 * before calling readTxt. readTxt chooses a resource from that field and
 * MainActivity.selectedSubject, and sendData passes the result on. Back finishes this screen and
 * then starts MainActivity.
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

public class H15 extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Index of the last tapped row. It is static, so every instance shares it. readTxt reads this
     * field instead of a parameter, so it must be assigned before each read.
     */
    public static Integer selectedPosition =0;
    /**
     * Filled from items in onCreate; a tapped row's position indexes items directly.
     */
    ListView listView;

    /**
     * Text of the most recently read resource, returned by readTxt and passed to sendData.
     */
    String selectedText;
    /**
     * Action bar title from the launching intent's "str4" extra.
     */
    String extraTitle;
    /**
     * Title of the tapped row, looked up in items by selectedPosition.
     */
    String selectedTitle;

    /**
     * Current resource stream; each readTxt call reassigns this field to the newly opened file
     * before reading.
     */
    InputStream inputStream;
    /**
     * Order matters. Position N is the title for raw resource hfifteen(N+1): position 0 pairs with
     * hfifteen1 and position 12 with hfifteen13. A new title needs matching branches in
     * onItemClick and readTxt.
     */
    String[] items = { "स्मार्ट लगने के तरीकें",
            "उम्र से कम दिखना है तो अपनाएं ये उपाय",
            "स्\u200dमार्ट दिखने के लिए अपनायें सही पॉश्\u200dचर",
            "खूबसूरत दिखने के सिंपल तरीके",
            "हमेशा जवां दिखने के उपाय",
            "जानिए स्मार्ट और फिट दिखने का खास तरीका",
            "स्मार्ट दिखने का नया फंडा",
            "क्\u200dया आप हमेशा यंग दिखना चाहते हैं?",
            "तोंद को छिपाने के लिए पुरुष अपनाएं ये फैशन टिप्स",
            "दमकती त्वचा पाने के आसान तरीके",
            "अपनी उम्र छिपाएं चेहरे को चमकता-दमकता बनाएं",
            "खूबसूरत रहने के तरीके",
            "भीड\u093c में अलग दिखना है तो ऐसे बदलें अपना लुक"};

    /**
     * Creates the list and titles the action bar from the intent's "str4" extra, so the caller has
     * to supply that extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h1);

        // Each string becomes one simple_list_item_1 row in array order, so row N is items[N].
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);

        listView = findViewById(R.id.listView1);
        listView.setAdapter(adapter);
        // This activity handles the list's taps in onItemClick.
        listView.setOnItemClickListener(this);

        listView.setFastScrollEnabled(true);
        listView.setSelected(true);

        Bundle extras = getIntent().getExtras();
        extraTitle = extras.getString("str4");

        getActionBar().setTitle(extraTitle);
        // The icon is replaced with a transparent ColorDrawable, so the action bar shows no icon
        // image.
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));

        listView.setSelected(true);
    }

    /**
     * After super.onBackPressed finishes this screen by default, MainActivity is launched
     * explicitly instead of relying only on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this,MainActivity.class));
        this.finish();
    }

    @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Each branch sets selectedPosition first, because readTxt chooses the file from it.
            // Positions outside 0..12 do nothing.
            if (position == 0){
                selectedPosition = 0 ;
                // Title and file both come from selectedPosition, so the title sent matches the
                // text that is read.
                selectedTitle = items[selectedPosition];
                // The assignment above has to come first; otherwise readTxt would load the file
                // for the previous tap.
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
            }
        }
        /**
         * Bundles the title as "str1" and the text as "str2" and starts TextFiles; startActivity
         * runs again on every tap.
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
     * selectedPosition + 1. A file is opened only while MainActivity.selectedSubject is 14.
     */
    private String readTxt() {
        // A branch runs only when both the subject and the position match. Example:
        // selectedSubject 14 with selectedPosition 12 reaches the last branch and opens
        // hfifteen13.
        if ((MainActivity.selectedSubject == 14) && (selectedPosition == 0)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen1);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 1)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen2);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 2)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen3);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 3)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen4);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 4)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen5);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 5)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen6);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 6)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen7);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 7)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen8);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 8)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen9);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 9)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen10);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 10)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen11);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 11)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen12);
        } else if ((MainActivity.selectedSubject == 14) && (selectedPosition == 12)) {
            inputStream = getResources().openRawResource(R.raw.hfifteen13);
        }


        // Reads the resource byte by byte into memory until read returns -1 at the end of the
        // stream.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            // Closed only on a full read; if read throws, control jumps to the catch and this
            // close is skipped.
            inputStream.close();
        } catch (IOException e) {
            // The failure is printed, and whatever bytes were collected before it are still
            // returned.
            e.printStackTrace();
        }
        // Bytes are decoded with the platform default charset, UTF-8 on Android, so the raw files
        // must be UTF-8 for the Hindi text to display correctly.
        return byteArrayOutputStream.toString();
    }
}
