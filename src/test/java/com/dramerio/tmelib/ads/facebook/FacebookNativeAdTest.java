/*
 * Checks that FacebookNativeAd reports a load to a TmeAdvertisingEventsListener and puts one
 * rendered view into its container, in both the native and the native banner form, and that a
 * failed load reports and renders nothing. Every test goes through load(), which asserts the
 * container is still empty straight after loadAd and only then runs the main looper, because
 * NativeAdBase answers by posting to that looper. The last test checks that test device hashes in
 * TmeConfig reach AdSettings.
 */
package com.dramerio.tmelib.ads.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dramerio.tmelib.TmeAdvertisingEventsListener;
import com.dramerio.tmelib.TmeConfig;
import com.dramerio.tmelib.TmeLib;
import com.dramerio.tmelib.internal.advertising.nativeads.NativeAdOptions;
import com.facebook.ads.AdSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookNativeAdTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    /**
     * Callbacks append here in order, and tests compare the whole list, so a missing, extra or
     * repeated callback fails.
     */
    private final List<String> events = new ArrayList<>();
    private final TmeAdvertisingEventsListener eventsListener = new TmeAdvertisingEventsListener() {
        @Override
        public void onNativeAdLoaded(String network, int index) {
            events.add("loaded " + network + "#" + index);
        }

        @Override
        public void onNativeAdFailed(String network, int index) {
            events.add("failed " + network + "#" + index);
        }
    };

    private void load(boolean isBanner, String unitId) {
        new FacebookNativeAd(3, isBanner, container, activity, unitId, 0,
                new NativeAdOptions(), eventsListener, "ad").loadAd();
        // Nothing may be rendered before the posted answer runs, which proves the load does not
        // finish inside loadAd.
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLoadsIntoContainer(boolean isBanner) {
        load(isBanner, "unit");

        assertEquals(List.of("loaded facebook#3"), events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void nativeAdIsRenderedIntoTheContainer() {
        assertLoadsIntoContainer(false);
    }

    @Test
    public void nativeBannerAdIsRenderedIntoTheContainer() {
        assertLoadsIntoContainer(true);
    }

    @Test
    public void failedLoadIsReportedAndRendersNothing() {
        // An empty unit id makes NativeAdBase.loadAd answer onError rather than onAdLoaded.
        load(false, "");

        assertEquals(List.of("failed facebook#3"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void configuredTestDevicesAreRegistered() {
        TmeConfig config = new TmeConfig();
        config.facebookTestDevices.add("HASH-1");
        config.facebookTestDevices.add("HASH-2");
        TmeLib.init(config);
        try {
            FacebookTestDevices.addTestDevices();
        } finally {
            // Restores a default TmeConfig even if addTestDevices throws, so later tests don't
            // inherit these devices.
            TmeLib.init(new TmeConfig());
        }

        // AdSettings keeps devices in a static list that nothing here clears, so containsAll
        // tolerates entries added by other tests.
        assertTrue(AdSettings.getTestDevices().containsAll(List.of("HASH-1", "HASH-2")));
    }
}
