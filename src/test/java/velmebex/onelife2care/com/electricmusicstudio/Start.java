/*
 * Copies the files from the directory named by the recordings system property into the recordings
 * folder, replacing any with the same name. It then launches MyRecording and prints the action bar
 * title and each row. It also prints a note when the no-recording image shows. Without the
 * property, or with a path that is not a directory, nothing is copied and an empty list is
 * printed.
 */
package velmebex.onelife2care.com.electricmusicstudio;

import android.view.View;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app in Robolectric, its host here: mvn -q test -Dtest=Start -Drecordings=DIR
 * copies DIR's files into the recordings folder, launches MyRecording and prints what it shows.
 */
public class Start extends RecordingsTestBase {
    @Test
    public void start() throws Exception {
        folder.mkdirs();
        String dir = System.getProperty("recordings");
        // listFiles gives null for a missing or non-directory path, and the loop condition stops
        // at once in that case.
        File[] files = dir == null ? null : new File(dir).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            Files.copy(files[i].toPath(), new File(folder, files[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        MyRecording activity = launch();
        System.out.println("Screen: " + activity.getSupportActionBar().getTitle());
        for (String row : rows(activity)) {
            System.out.println("  " + row);
        }
        if (activity.noRecordingImage.getVisibility() == View.VISIBLE) {
            System.out.println("  (no recordings: the no-recording image shows)");
        }
    }
}
