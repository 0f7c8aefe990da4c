/*
 * Checks that the download center lists the files of the app's external Downloads folder, records
 * them, and follows changes both in the folder and in DownloadDatabase. The first test reaches the
 * screen through the settings row; the second builds it directly, also covering missing storage,
 * the empty placeholder, the ad slot and the header controls.
 */
package fast.explorer.secure.android.webbrowser;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import fast.explorer.secure.android.webbrowser.download.view.DownloadCenterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.DownloadDatabase;
import unnamed.DownloadItem;

@RunWith(RobolectricTestRunner.class)
public class DownloadCenterTest {
    private static File write(File folder, String name) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Four bytes, so each listed file's size shows as "4 B".
            out.write("data".getBytes());
        }
        return file;
    }

    @Test
    public void listFollowsTheFilesOfTheDownloadsFolder() throws Exception {
        MainActivity main = App.launch();
        File folder = main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File a = write(folder, "a.txt");
        write(folder, "b.bin");
        write(folder, "12345");
        main.findViewById(R.id.btnSettings).performClick();
        App.click(main.settingsView, "Downloads");
        ActivityController<?> controller = App.next(main);
        DownloadCenterActivity center = (DownloadCenterActivity) controller.get();
        List<String> rows = App.texts(center.recyclerView);
        // Six texts are two rows of name, size and date.
        assertEquals(6, rows.size());
        assertTrue(rows.containsAll(asList("a.txt", "b.bin", "4 B")));
        // The file without an extension is not listed.
        assertFalse(rows.contains("12345"));
        assertEquals(View.GONE, center.findViewById(R.id.reg_empty).getVisibility());

        a.delete();
        write(folder, "c.txt");
        // After the folder changes, this screen is resumed and a fresh one built; a's removal and
        // c's addition both show, and the database ends with two records.
        controller.pause().resume();
        center = Robolectric.buildActivity(DownloadCenterActivity.class).setup().get();
        rows = App.texts(center.recyclerView);
        assertTrue(rows.containsAll(asList("b.bin", "c.txt")));
        assertFalse(rows.contains("a.txt"));
        assertEquals(2, DownloadDatabase.getInstance().getDownloads().size());
    }

    /** The download screen while external storage is unavailable. */
    public static class Unmounted extends DownloadCenterActivity {
        @Override
        public File getExternalFilesDir(String type) {
            // Null stands for storage that is not available.
            return null;
        }
    }

    @Test
    public void emptyScreenShowsThePlaceholderFollowsRecordsWhileResumedAndItsControlsWork() throws Exception {
        App.launch();
        ActivityController<DownloadCenterActivity> controller = Robolectric.buildActivity(DownloadCenterActivity.class).setup();
        DownloadCenterActivity center = controller.get();
        View empty = center.findViewById(R.id.reg_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Missing storage gives an empty list, and setup completes without throwing.
        assertEquals(0, Robolectric.buildActivity(Unmounted.class).setup().get().adapter.getItemCount());
        // The ad slot's only visible text is Ad.
        assertEquals(asList("Ad"), App.texts(center.findViewById(R.id.adMobView)));

        DownloadItem item = new DownloadItem();
        item.name = "x.zip";
        item.path = "/x.zip";
        item.date = new Date();
        // While resumed, the screen's adapter hears each insert and delete at once.
        DownloadDatabase.getInstance().insert(item);
        assertEquals("x.zip", App.texts(center.recyclerView).get(0));
        assertEquals(View.GONE, empty.getVisibility());
        DownloadDatabase.getInstance().delete(item.id);
        assertEquals(0, center.adapter.getItemCount());
        // After pause the screen no longer follows the records, so this insert leaves it empty.
        controller.pause();
        DownloadDatabase.getInstance().insert(item);
        assertEquals(0, center.adapter.getItemCount());

        // iv_ql opens the promotion URL as a view intent.
        center.findViewById(R.id.iv_ql).performClick();
        Intent promotion = shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, promotion.getAction());
        assertEquals(center.getString(R.string.promotion_url), promotion.getDataString());
        center.findViewById(R.id.btnBack).performClick();
        assertTrue(center.isFinishing());
    }
}
