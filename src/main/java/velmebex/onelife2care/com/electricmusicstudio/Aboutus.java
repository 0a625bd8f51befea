/*
 * Only inflates the activity_aboutus layout, so everything this screen shows comes from that
 * layout.
 */
package velmebex.onelife2care.com.electricmusicstudio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Aboutus extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
    }
}
