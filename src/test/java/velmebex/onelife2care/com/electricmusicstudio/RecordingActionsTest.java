/*
 * Drives MyRecording's per-row dialog and its tick-to-select mode. Each test writes files into the
 * recordings folder, launches the activity, clicks views or menu items and answers dialogs. It
 * then checks the intents started, the files left on disk and the rows shown. chosen unwraps a
 * chooser intent, box and ticks read the checkboxes in lv_recording, and settle drains the main
 * looper. latestMessage reads the newest dialog's text and answer clicks a button on the newest
 * AlertDialog. MediaRows takes the media-store deletes so the test can check which paths were
 * removed.
 */
package velmebex.onelife2care.com.electricmusicstudio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Share, send, delete and select recordings from the list. */
public class RecordingActionsTest extends RecordingsTestBase {
    /**
     * The content URI prefix the shared recordings carry. A file's URI is this prefix plus its
     * name, e.g. URI + "b.mp3".
     */
    static final String URI = "content://com.ProDataDoctor.DrumsBassBeats.provider/external/Music/Recordings/";

    @Test
    public void shareOneFromTheRowMenu() throws Exception {
        write("a.mp3", 10);
        write("b.mp3", 10);
        MyRecording activity = launch();
        // Rows are in name order, so child 1 is b.mp3.
        activity.recyclerView.getChildAt(1).findViewById(R.id.MenuImageView).performClick();
        // The item dialog titles the row with its name, with .mp3 removed.
        assertEquals("b", ((TextView) activity.dialogItemInfo.findViewById(R.id.OptionText)).getText().toString());
        activity.dialogItemInfo.findViewById(R.id.ShareButton).performClick();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(URI + "b.mp3"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sendOneToWhatsappWhenInstalledAndSayWhenNot() throws Exception {
        write("a.mp3", 10);
        MyRecording activity = launch();
        // A long press opens the same item dialog as the menu icon, and it starts nothing by
        // itself.
        longPress(activity.recyclerView.getChildAt(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.dialogItemInfo.findViewById(R.id.WhatsappButton).performClick();
        // When no com.whatsapp package is installed, the send button only shows this message.
        assertEquals("Whatsapp is not installed in your Device.", latestMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing a package with that name is enough for the send to go ahead.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        activity.recyclerView.getChildAt(0).findViewById(R.id.MenuImageView).performClick();
        activity.dialogItemInfo.findViewById(R.id.WhatsappButton).performClick();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send is aimed at that package, but it still goes through a chooser.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Uri.parse(URI + "a.mp3"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteOneAnsweredNoThenYes() throws Exception {
        write("a.mp3", 10);
        MyRecording activity = launch();
        activity.recyclerView.getChildAt(0).findViewById(R.id.MenuImageView).performClick();
        activity.dialogItemInfo.findViewById(R.id.DeleteButton).performClick();
        // Answering no keeps both the file and its row.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(folder, "a.mp3").exists());
        assertEquals(Arrays.asList("a 10 B"), rows(activity));

        // performLongClick reaches the same dialog as the touch-driven long press in the test
        // above.
        activity.recyclerView.getChildAt(0).performLongClick();
        activity.dialogItemInfo.findViewById(R.id.DeleteButton).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Answering yes removes the file, its row goes, and with no rows left the no-recording
        // image shows again.
        assertFalse(new File(folder, "a.mp3").exists());
        assertTrue(rows(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.noRecordingImage.getVisibility());
        // With no rows, entering delete mode shows no boxes to tick.
        activity.mMenu.performIdentifierAction(R.id.Delete_All, 0);
        settle();
        assertTrue(ticks(activity).isEmpty());
    }

    @Test
    public void deleteSeveralTicked() throws Exception {
        File a = write("a.mp3", 10);
        write("b.mp3", 10);
        File c = write("c.amr", 10);
        // Registers MediaRows under the authority "media", the one MediaStore URIs use, so the
        // activity's media-row deletes land in it.
        MediaRows media = Robolectric.setupContentProvider(MediaRows.class, "media");
        MyRecording activity = launch();
        activity.mMenu.performIdentifierAction(R.id.Delete_All, 0);
        settle();
        activity.deleteButton.performClick();
        // Pressing delete with nothing ticked only shows a message.
        assertEquals("Please select atleast one recording to Delete.", latestMessage());

        // Rows 0 and 2 are a.mp3 and c.amr, so b.mp3 stays unticked.
        box(activity, 0).performClick();
        box(activity, 2).performClick();
        // Runs AsyncTask work inline, so the deletion has finished by the time the next asserts
        // run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.deleteButton.performClick();
        assertEquals("Do you really want to delete selected Recordings?", latestMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("b.mp3"), Arrays.asList(folder.list()));
        // Each deleted file's media row is removed with its absolute path as the first selection
        // argument, a then c.
        assertEquals(Arrays.asList(a.getAbsolutePath(), c.getAbsolutePath()), media.deleted);
        // After deleting, the activity finishes and starts itself again to rebuild the list.
        assertTrue(activity.isFinishing());
        Intent reopened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyRecording.class.getName(), reopened.getComponent().getClassName());
        // A fresh launch shows only b, at 10 B.
        assertEquals(Arrays.asList("b 10 B"), rows(launch()));
    }

    @Test
    public void shareSeveralTickedAtMostFifteen() throws Exception {
        // Writes sixteen files, 10.mp3 to 25.mp3, which is one more than the share limit of 15.
        for (int i = 10; i < 26; i++) {
            write(i + ".mp3", 10);
        }
        MyRecording activity = launch();
        activity.mMenu.performIdentifierAction(R.id.menu_Share, 0);
        settle();
        activity.shareButton.performClick();
        assertEquals("Please select atleast one recording to Share.", latestMessage());
        activity.selectAllCheckbox.performClick();
        activity.shareButton.performClick();
        // Select all ticks all 16 rows, which is over the limit, so only a message shows and
        // nothing is sent.
        assertEquals("You can share only 15 recording at a time.", latestMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Tapping select all again unticks every row.
        activity.selectAllCheckbox.performClick();
        settle();
        box(activity, 0).performClick();
        box(activity, 2).performClick();
        activity.shareButton.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Rows 0 and 2 are 10.mp3 and 12.mp3. They are sent together in one ACTION_SEND_MULTIPLE
        // as a list of content URIs, started directly with no chooser.
        assertEquals(Arrays.asList(Uri.parse(URI + "10.mp3"), Uri.parse(URI + "12.mp3")), uris);
    }

    @Test
    public void selectAllAndSingleBoxes() throws Exception {
        write("a.mp3", 10);
        write("b.mp3", 10);
        write("c.mp3", 10);
        MyRecording activity = launch();
        activity.mMenu.performIdentifierAction(R.id.menu_Share, 0);
        // Tapping the area around the select-all box ticks every row as well.
        activity.checkboxRelative.performClick();
        settle();
        assertEquals(Arrays.asList(true, true, true), ticks(activity));
        box(activity, 1).performClick();
        // Unticking one row clears select all, and ticking it back sets it again because every row
        // is then ticked.
        assertFalse(activity.selectAllCheckbox.isChecked());
        assertEquals(Arrays.asList(true, false, true), ticks(activity));
        box(activity, 1).performClick();
        assertTrue(activity.selectAllCheckbox.isChecked());
        activity.selectAllCheckbox.performClick();
        settle();
        assertEquals(Arrays.asList(false, false, false), ticks(activity));

        // The Select_All menu item ticks every row, and Select then unticks them all.
        activity.mMenu.performIdentifierAction(R.id.Select_All, 0);
        settle();
        assertEquals(Arrays.asList(true, true, true), ticks(activity));
        activity.mMenu.performIdentifierAction(R.id.Select, 0);
        settle();
        assertEquals(Arrays.asList(false, false, false), ticks(activity));
    }

    @Test
    public void cancelBackAndUpLeaveSelection() throws Exception {
        write("a.mp3", 10);
        MyRecording activity = launch();
        activity.mMenu.performIdentifierAction(R.id.Delete_All, 0);
        // While delete mode is open, the share item is disabled.
        assertFalse(activity.mMenu.findItem(R.id.menu_Share).isEnabled());
        // Cancel, back and up each leave selection mode the same way.
        activity.cancelButton.performClick();
        assertNormalList(activity);

        activity.mMenu.performIdentifierAction(R.id.menu_Share, 0);
        activity.onBackPressed();
        assertNormalList(activity);

        activity.mMenu.performIdentifierAction(R.id.Delete_All, 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertNormalList(activity);
        // With no selection mode open, back leaves the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareTheApp() {
        MyRecording activity = launch();
        // Sharing the app sends plain text holding share_text and applink through a chooser.
        activity.mMenu.performIdentifierAction(R.id.ShareApp, 0);
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(R.string.share_text)));
        assertTrue(text.contains(activity.applink));
    }

    /**
     * The state after leaving selection mode: the button bar and checkbox list are hidden, the row
     * list shows, both menu items are enabled, and the activity is still open.
     */
    private static void assertNormalList(MyRecording activity) {
        assertEquals(View.GONE, activity.buttonLayout.getVisibility());
        assertEquals(View.GONE, activity.lv_recording.getVisibility());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertTrue(activity.mMenu.findItem(R.id.menu_Share).isEnabled());
        assertTrue(activity.mMenu.findItem(R.id.Delete_All).isEnabled());
        assertFalse(activity.isFinishing());
    }

    /**
     * Fails unless the next started activity is a chooser, and returns the intent it wraps in
     * EXTRA_INTENT.
     */
    private static Intent chosen(MyRecording activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * The checkboxes live in lv_recording, the selection list, not in the recyclerView rows, and
     * only laid-out rows can be read.
     */
    private static CheckBox box(MyRecording activity, int row) {
        return (CheckBox) activity.lv_recording.getChildAt(row).findViewById(R.id.checkbox);
    }

    /**
     * Reads every laid-out child of lv_recording in order, and is empty when that list shows
     * nothing.
     */
    private static List<Boolean> ticks(MyRecording activity) {
        List<Boolean> ticks = new ArrayList<>();
        for (int i = 0; i < activity.lv_recording.getChildCount(); i++) {
            ticks.add(box(activity, i).isChecked());
        }
        return ticks;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Holding for one second on the looper passes the long-press timeout, so the long click
        // fires before ACTION_UP.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    private static void settle() {
        // Runs every queued main-looper task, delayed ones included, so dialogs and posted work
        // have finished.
        shadowOf(getMainLooper()).runToEndOfTasks();
    }

    private static String latestMessage() {
        settle();
        // Settles first so that a dialog that was just requested is showing, then reads the newest
        // dialog of any kind.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void answer(int button) {
        // Clicks the button on the newest AlertDialog, then settles so the work its handler
        // started is done.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        settle();
    }

    /** The host's media store, as a device has it: it records which files' rows are deleted. */
    public static class MediaRows extends ContentProvider {
        /**
         * Holds the paths in delete order, one entry per delete call.
         */
        final List<String> deleted = new ArrayList<>();

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // Keeps only the first selection argument, so a delete with no arguments would throw
            // here. The count is always 1.
            deleted.add(args[0]);
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Queries give no cursor and inserts give no URI, because only delete is checked.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }
}
