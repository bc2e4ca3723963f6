/*
 * Robolectric tests that build the rating dialog on a live activity, press one button and check
 * what follows: the started store intent, the values in the app_rating preferences file and the
 * listener calls. setUp gives each test a fresh RateConfig whose listener appends every button id
 * to clicks, so a test can check both which button was reported and that it was reported once. The
 * last test checks the default texts and the hidden title and buttons.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RateDialogsTest {

    private Activity activity;
    private RateConfig config;
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        config = new RateConfig();
        // List.add fits RateListener's one method; its boolean result is dropped.
        config.setListener(clicks::add);
    }

    private void click(int which) {
        AlertDialog dialog = RateDialogs.create(activity, config);
        dialog.show();
        dialog.getButton(which).performClick();
        // AlertDialog hands button clicks to a handler on the main looper, so idling the looper
        // runs the click action before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences("app_rating", Context.MODE_PRIVATE);
    }

    @Test
    public void rateOpensGooglePlayAndRecordsDone() {
        click(DialogInterface.BUTTON_POSITIVE);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), intent.getDataString());
        // No store app is installed here, so the intent is left open to any viewer.
        assertNull(intent.getPackage());
        assertTrue(preferences().getBoolean("rating_done", false));
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
    }

    @Test
    public void rateWithAmazonOpensTheInstalledAmazonStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.amazon.venezia";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        // Registering a package with the Amazon store's name makes it count as installed, so the
        // intent is expected to be pinned to it.
        shadowOf(activity.getPackageManager()).installPackage(store);
        config.setStore(Store.AMAZON);

        click(DialogInterface.BUTTON_POSITIVE);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("amzn://apps/android?p=" + activity.getPackageName(), intent.getDataString());
        assertEquals("com.amazon.venezia", intent.getPackage());
        assertTrue(preferences().getBoolean("rating_done", false));
    }

    @Test
    public void laterRecordsTheTimeToRemind() {
        long before = System.currentTimeMillis();

        click(DialogInterface.BUTTON_NEUTRAL);

        // before is read ahead of the click, so any stored time must be at least that value.
        assertTrue(preferences().getLong("remind_later_time", 0) >= before);
        // Later does not write the done flag at all.
        assertFalse(preferences().contains("rating_done"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of(DialogInterface.BUTTON_NEUTRAL), clicks);
    }

    @Test
    public void noRecordsDone() {
        click(DialogInterface.BUTTON_NEGATIVE);

        // The negative choice also marks rating as done, and no store is opened.
        assertTrue(preferences().getBoolean("rating_done", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), clicks);
    }

    @Test
    public void textsDefaultToResourcesAndTurnedOffPartsAreLeftOut() {
        AlertDialog full = RateDialogs.create(activity, config);
        full.show();
        assertEquals(activity.getString(R.string.rate_dialog_title), shadowOf(full).getTitle().toString());
        assertEquals(activity.getString(R.string.rate_dialog_no), full.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        config.setShowTitle(false);
        config.setShowNeutralButton(false);
        config.setShowNegativeButton(false);
        config.setPositiveText("Rate");
        AlertDialog dialog = RateDialogs.create(activity, config);
        dialog.show();

        // With the title turned off, the shadow reports it as an empty string.
        assertEquals("", shadowOf(dialog).getTitle().toString());
        assertEquals("Rate", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Hidden buttons still exist, so getButton returns them, but they are GONE.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
