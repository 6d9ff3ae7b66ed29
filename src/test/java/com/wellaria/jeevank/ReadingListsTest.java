/*
 * Drives the app through Robolectric the way a user would: it launches through the package's
 * launcher intent, taps list rows, and starts whatever activity each tap queued. At each step it
 * checks class names, extras and list contents. launch starts MainActivity, tap clicks a row and
 * takes the started intent, and start builds the activity that intent names. openSubject chains
 * these, so subject screens are always reached through MainActivity. Article texts are compared
 * with the raw resource files read from disk.
 */
package com.wellaria.jeevank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadingListsTest {

    /** Starts the activity that the intent names, as the system would. */
    private static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so only explicit intents work here, and
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() carries the activity through create, start and resume, so its views are filled
        // before the caller looks at them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity launch() throws Exception {
        // Going through the launcher intent also checks that the manifest's launcher entry leads
        // to MainActivity, which launcherOpensBothSubjects asserts.
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.wellaria.jeevank"));
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.listView1);
    }

    /** Taps a row and returns the intent that the tap started, or null. */
    private static Intent tap(Activity activity, int position) {
        // With a null view, the listener receives position as both position and id.
        list(activity).performItemClick(null, position, position);
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap sees only
        // its own start, and null means the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a subject's screen by tapping its row in MainActivity. */
    private static Activity openSubject(int row) throws Exception {
        return start(tap(launch(), row));
    }

    private static String raw(String name) throws Exception {
        // The path is relative to the test's working directory, and decoding the bytes as UTF-8
        // keeps the Hindi text intact for comparison.
        return new String(Files.readAllBytes(Paths.get("src/main/res/raw", name + ".txt")), "UTF-8");
    }

    private static void assertOpensText(Activity screen, int row, String rawName) throws Exception {
        Intent intent = tap(screen, row);
        assertEquals(TextFiles.class.getName(), intent.getComponent().getClassName());
        // The title extra must equal the tapped row's own text, which keeps row order and titles
        // in step.
        assertEquals(list(screen).getAdapter().getItem(row), intent.getStringExtra("str1"));
        assertEquals(raw(rawName), intent.getStringExtra("str2"));
    }

    @Test
    public void launcherOpensBothSubjects() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        ListAdapter rows = list(main).getAdapter();
        assertEquals(2, rows.getCount());

        Intent h14 = tap(main, 0);
        assertEquals(H14.class.getName(), h14.getComponent().getClassName());
        assertEquals(rows.getItem(0), h14.getStringExtra("str4"));
        // selectedSubject is static and persists across taps, so the later check shows that the
        // second tap replaced 13 with 14.
        assertEquals(13, (int) MainActivity.selectedSubject);

        Intent h15 = tap(main, 1);
        assertEquals(H15.class.getName(), h15.getComponent().getClassName());
        assertEquals(rows.getItem(1), h15.getStringExtra("str4"));
        assertEquals(14, (int) MainActivity.selectedSubject);
    }

    @Test
    public void h14ShowsSubjectTitleAndFourteenTitles() throws Exception {
        Activity h14 = openSubject(0);
        assertEquals("पति-पत्नी का प्रेम और रूठे साथी को वापस पाने के उपाय", h14.getActionBar().getTitle());
        ListAdapter rows = list(h14).getAdapter();
        // Fourteen rows means valid positions 0 to 13, and positionsPastTheEndStartNothing probes
        // position 14.
        assertEquals(14, rows.getCount());
        assertEquals("घर से गए या अपहरण किये गए को वापस लेन का टोटका", rows.getItem(0));
        assertEquals("रुठे पार्टनर को मनाने के आसान टिप्स", rows.getItem(13));
    }

    @Test
    public void h15ShowsSubjectTitleAndThirteenTitles() throws Exception {
        Activity h15 = openSubject(1);
        assertEquals("स्मार्ट और जवां दिखने के तरीके", h15.getActionBar().getTitle());
        ListAdapter rows = list(h15).getAdapter();
        assertEquals(13, rows.getCount());
        assertEquals("स्मार्ट लगने के तरीकें", rows.getItem(0));
        // The escape keeps the combining sign as a separate code point, so the expected string
        // matches the adapter's characters exactly.
        assertEquals("भीड\u093c में अलग दिखना है तो ऐसे बदलें अपना लुक", rows.getItem(12));
    }

    @Test
    public void backOnListScreensStartsMainAndFinishes() throws Exception {
        for (int row = 0; row < 2; row++) {
            Activity screen = openSubject(row);
            // Back is expected to start MainActivity explicitly and also finish the screen, not
            // just finish it.
            screen.onBackPressed();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void h14RowsOpenTheirTexts() throws Exception {
        Activity h14 = openSubject(0);
        // Row n maps to the raw file ending in n+1: row 0 opens hfourteen1 and row 13 opens
        // hfourteen14.
        assertOpensText(h14, 0, "hfourteen1");
        assertOpensText(h14, 13, "hfourteen14");
    }

    @Test
    public void h15RowsOpenTheirTexts() throws Exception {
        Activity h15 = openSubject(1);
        assertOpensText(h15, 0, "hfifteen1");
        assertOpensText(h15, 12, "hfifteen13");
    }

    @Test
    public void positionsPastTheEndStartNothing() throws Exception {
        // Each position is one past the last row: H14 has 14 rows and H15 has 13.
        assertNull(tap(openSubject(0), 14));
        assertNull(tap(openSubject(1), 13));
    }

    @Test
    public void textFilesShowsTitleAndText() throws Exception {
        // The intent is built directly, so TextFiles is tested without going through a list
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextFiles.class)
                .putExtra("str1", "शीर्षक").putExtra("str2", "लेख का पाठ");
        Activity text = start(intent);
        assertEquals("शीर्षक", text.getActionBar().getTitle());
        assertEquals("लेख का पाठ",
                ((TextView) text.findViewById(R.id.textView1)).getText().toString());
    }
}
