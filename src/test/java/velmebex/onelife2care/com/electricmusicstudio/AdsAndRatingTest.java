/*
 * Tests MyRecording's ad banner, the purchase that removes ads, the rate-us dialog and how the
 * date is read from a recording's name. Each case writes the "MyPref" preferences or
 * PrivacyPolicy.daycount first and then relaunches. This order matters because the activity is
 * checked only on a fresh launch after the values change. commit is used so that each write has
 * finished before the next launch.
 */
package velmebex.onelife2care.com.electricmusicstudio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Banner ad, remove ads, rate-us dialog and the date of a recording. */
public class AdsAndRatingTest extends RecordingsTestBase {
    /**
     * daycount is static, so without this reset a value set in one test would carry into the next
     * one in the same JVM.
     */
    @After
    public void resetDayCount() {
        PrivacyPolicy.daycount = 0;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /**
     * The banner and its close cross must always share visibility. The assert fails the test if
     * they differ, and the banner's state is returned.
     */
    static boolean adShown(MyRecording activity) {
        boolean shown = activity.mAdView.getVisibility() == View.VISIBLE;
        assertEquals(shown, activity.cross.getVisibility() == View.VISIBLE);
        return shown;
    }

    @Test
    public void bannerAdShowsForRatedOrRegularUsersWhoDidNotStopAds() {
        // With empty preferences there is no ad. Then key 3 alone, AdsCount 2 alone and daycount 5
        // alone each show it.
        assertFalse(adShown(launch()));
        prefs().edit().putInt("key", 3).commit();
        assertTrue(adShown(launch()));
        prefs().edit().putInt("key", 0).putInt("AdsCount", 2).commit();
        assertTrue(adShown(launch()));
        prefs().edit().putInt("AdsCount", 0).commit();
        PrivacyPolicy.daycount = 5;
        assertTrue(adShown(launch()));
        // In these tests stopads counts as true when absent. Only a stored false hides the banner,
        // and it does so even though daycount is still 5.
        prefs().edit().putBoolean("stopads", false).commit();
        assertFalse(adShown(launch()));
    }

    @Test
    public void removeAdsOnlyThroughAPurchase() throws Exception {
        prefs().edit().putInt("key", 3).commit();
        MyRecording activity = launch();
        // The cross has no click handler, so tapping it never removes ads; only a purchase does.
        assertFalse(activity.cross.hasOnClickListeners());
        // A cancelled purchase leaves stopads unset and the screen open.
        activity.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        assertTrue(prefs().getBoolean("stopads", true));
        assertFalse(activity.isFinishing());

        // Purchase is built from raw JSON; productId stop.ads is the item this test buys.
        Purchase purchase = new Purchase("{\"productId\":\"stop.ads\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "");
        activity.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
        // Idling runs any work the purchase handling posted to the main thread before the checks
        // below.
        shadowOf(getMainLooper()).idle();
        assertFalse(prefs().getBoolean("stopads", true));
        assertTrue(activity.isFinishing());
        // After the purchase the activity finishes and starts itself again, and that fresh launch
        // shows no banner.
        assertEquals(MyRecording.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(adShown(launch()));

        prefs().edit().putBoolean("stopads", true).commit();
        // stopads was set to true first, so this shows that an already-owned reply turns ads off
        // even with a null purchase list.
        launch().onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertFalse(prefs().getBoolean("stopads", true));
    }

    /**
     * Only the response code is set, since that is all these calls are checked on.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void rateUsDialogButtons() {
        MyRecording activity = launch();
        // saveBox1 opens the rate dialog, and each button below is tried on its own fresh launch.
        activity.saveBox1();
        activity.dialog.findViewById(R.id.bawesome).performClick();
        // The awesome button stores key 3, opens applink with ACTION_VIEW and finishes the
        // activity.
        assertEquals(3, prefs().getInt("key", 0));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(activity.applink), store.getData());
        assertTrue(activity.isFinishing());

        // clear empties the preferences, so the next dialog starts again from key 0.
        prefs().edit().clear().commit();
        activity = launch();
        activity.saveBox1();
        activity.dialog.findViewById(R.id.breason).performClick();
        assertEquals(3, prefs().getInt("key", 0));
        // The mail intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("I did not like your App Recordings", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(activity.isFinishing());

        prefs().edit().clear().putInt("AdsCount", 1).commit();
        activity = launch();
        activity.saveBox1();
        activity.dialog.findViewById(R.id.blater).performClick();
        // Later adds one to AdsCount, so 1 becomes 2. It leaves key at 0, starts nothing and still
        // finishes the activity.
        assertEquals(2, prefs().getInt("AdsCount", 0));
        assertEquals(0, prefs().getInt("key", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dateOfARecordingFromItsName() {
        // The date comes from the yyyyMMdd digits after the prefix: 20261215 gives day 15, month
        // Dec and year 2026. The time part 103000 is not used.
        assertEquals("15/Dec/2026", launch().changeinDate("Electric_Music20261215_103000.mp3"));
    }
}
