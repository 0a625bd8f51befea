/*
 * Every test class here extends this base. Before each test it points the public external
 * directory at the storage root, so the Music folder lies below external storage. It also empties
 * FileProvider's static cache of path roots, so that roots resolved in an earlier test are read
 * anew. It then sets folder to Music/Recordings. write creates recordings, launch starts
 * MyRecording and drains the looper, and rows reads what the list shows.
 */
package velmebex.onelife2care.com.electricmusicstudio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sets the host up as a device: the Music folder below external storage, FileProvider's roots read anew. */
@RunWith(RobolectricTestRunner.class)
public abstract class RecordingsTestBase {
    File folder;

    @Before
    public void storageLikeADevice() throws Exception {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // sCache is FileProvider's private static map, so reflection is the only way to empty it
        // between tests.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Recordings");
    }

    File write(String name, int size) throws IOException {
        folder.mkdirs();
        // mkdirs runs first because the folder may not exist yet. The file holds size zero bytes.
        return Files.write(new File(folder, name).toPath(), new byte[size]).toFile();
    }

    MyRecording launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Starts MyRecording with the app's launcher intent, as the home screen would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MyRecording activity = Robolectric.buildActivity(MyRecording.class, launcher).setup().get();
        // Idling runs tasks posted during setup, such as the stub AdView's loaded callback.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The rows that the list shows, as "name size". */
    static List<String> rows(MyRecording activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = activity.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // textView holds the name and tvtime the size, joined by one space, e.g. "a 1.2 KB".
            rows.add(((TextView) row.findViewById(R.id.textView)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tvtime)).getText());
        }
        return rows;
    }
}
