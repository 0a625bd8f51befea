/*
 * Plays one recording chosen by its index into MyRecording.recording. The index arrives as the
 * "songname" int extra, and 0 is used when the extra is absent. The file is looked up by name in a
 * folder named after the app. That folder sits under the external storage root up to API 29, and
 * under the public Music directory above it. Playback starts at once. The single button then
 * toggles between pause and resume, and the player is released in onDestroy. If opening or
 * preparing the file fails, a toast says so and the button is disabled.
 */
package velmebex.onelife2care.com.electricmusicstudio;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class MyMusicPlayer extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    Button playPauseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_music_player);
        String song = MyRecording.recording.get(getIntent().getIntExtra("songname", 0));
        File folder;
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
            folder = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        }else {
            folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), getResources().getString(R.string.app_name));
        }
        ((TextView)findViewById(R.id.SongName)).setText(song.replaceFirst(".mp3", ""));
        playPauseButton = findViewById(R.id.PlayPauseButton);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(new File(folder, song).getAbsolutePath());
            // prepare is synchronous. A failure in setDataSource, prepare or start all lands in
            // the catch below.
            mediaPlayer.prepare();
            mediaPlayer.start();
            playPauseButton.setText("Pause");
        } catch (Exception e) {
            Toast.makeText(this, "This recording can't be played.", Toast.LENGTH_SHORT).show();
            playPauseButton.setEnabled(false);
        }
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playPauseButton.setText("Play");
                } else {
                    mediaPlayer.start();
                    playPauseButton.setText("Pause");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The player was created before the try, so this runs even when preparing it failed.
        mediaPlayer.release();
        super.onDestroy();
    }
}
