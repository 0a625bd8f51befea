/*
 * Tests the list MyRecording builds from the recordings folder and playback through MyMusicPlayer.
 * It also tests the About Us and gifts screens those controls open. The player tests pass the
 * intent MyRecording started on to MyMusicPlayer, so the index is read as the app hands it over.
 */
package velmebex.onelife2care.com.electricmusicstudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;

/** List and play recordings, About Us, gifts and offers. */
public class RecordingListTest extends RecordingsTestBase {
    @Test
    public void listsEachRecordingWithItsSize() throws Exception {
        write("b.mp3", 10);
        // The files are written out of name order to show that rows come sorted by name. 1234
        // bytes shows as 1.2 KB and 10 bytes as 10 B.
        write("a.mp3", 1234);
        // An .amr file keeps its extension in the row, and an empty file shows size 0.
        write("c.amr", 0);
        MyRecording activity = launch();
        assertEquals(Arrays.asList("a 1.2 KB", "b 10 B", "c.amr 0"), rows(activity));
        assertEquals(View.GONE, activity.noRecordingImage.getVisibility());
        assertTrue(activity.mMenu.findItem(R.id.menu_Share).isVisible());
        assertTrue(activity.mMenu.findItem(R.id.Delete_All).isVisible());
    }

    @Test
    public void anEmptyFolderIsMadeAndShowsTheNoRecordingImage() {
        // Launching when the folder is missing creates it.
        MyRecording activity = launch();
        assertTrue(folder.isDirectory());
        assertTrue(rows(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.noRecordingImage.getVisibility());
        assertFalse(activity.mMenu.findItem(R.id.menu_Share).isVisible());
        assertFalse(activity.mMenu.findItem(R.id.Delete_All).isVisible());
    }

    @Test
    public void anUnreadableFolderShowsTheNoRecordingImage() throws Exception {
        // A plain file stands where the folder should be, so the listing yields nothing and the
        // empty state shows.
        folder.getParentFile().mkdirs();
        folder.createNewFile();
        MyRecording activity = launch();
        assertTrue(rows(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.noRecordingImage.getVisibility());
    }

    @Test
    public void tappingARowPlaysThatVeryFile() throws Exception {
        write("a.mp3", 10);
        File b = write("b.mp3", 10);
        // Robolectric's player rejects sources it has no media info for. Registering b with a 1000
        // ms duration lets it prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(b.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MyRecording activity = launch();
        activity.recyclerView.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyMusicPlayer.class.getName(), started.getComponent().getClassName());
        // The extra is the row index, 1 for b, not a file name.
        assertEquals(1, started.getIntExtra("songname", -1));

        MyMusicPlayer player = Robolectric.buildActivity(MyMusicPlayer.class, started).setup().get();
        assertEquals(DataSource.toDataSource(b.getAbsolutePath()), shadowOf(player.mediaPlayer).getDataSource());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("b", ((TextView) player.findViewById(R.id.SongName)).getText().toString());
        player.playPauseButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        player.playPauseButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void aRecordingThatCannotBePlayedGivesAMessage() throws Exception {
        write("broken.mp3", 10);
        MyRecording activity = launch();
        // broken.mp3 has no media info, so the shadow player rejects it. Tapping the name text
        // also opens the player.
        activity.recyclerView.getChildAt(0).findViewById(R.id.textView).performClick();
        Robolectric.buildActivity(MyMusicPlayer.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertEquals("This recording can't be played.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsOpensFromTheMenuAndShowsItsText() {
        MyRecording activity = launch();
        activity.mMenu.performIdentifierAction(R.id.AboutUs, 0);
        assertScreenShowsText(shadowOf(activity).getNextStartedActivity(), Aboutus.class, R.string.about_text);
    }

    @Test
    public void giftsAndOffersOpensFromThePromoButtonAndShowsItsText() {
        MyRecording activity = launch();
        activity.promoButton.performClick();
        assertScreenShowsText(shadowOf(activity).getNextStartedActivity(), Gifts_offers.class, R.string.gifts_text);
    }

    /**
     * Checks that the started intent names the screen, builds that screen from the intent, and
     * compares ScreenText with the string resource.
     */
    private static void assertScreenShowsText(Intent started, Class<? extends Activity> screen, int text) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, started).setup().get();
        assertEquals(shown.getString(text), ((TextView) shown.findViewById(R.id.ScreenText)).getText().toString());
    }
}
