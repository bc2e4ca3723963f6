package com.dramerio.tmelib.ads.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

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

    private void assertLoadsIntoContainer(boolean isBanner) {
        FrameLayout container = new FrameLayout(activity);
        List<String> loaded = new ArrayList<>();
        FacebookNativeAd ad = new FacebookNativeAd(3, isBanner, container, activity, "unit", 0,
                new NativeAdOptions(), (network, index) -> loaded.add(network + "#" + index), "ad");

        ad.loadAd();
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("facebook#3"), loaded);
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
    public void configuredTestDevicesAreRegistered() {
        TmeConfig config = new TmeConfig();
        config.facebookTestDevices.add("HASH-1");
        config.facebookTestDevices.add("HASH-2");
        TmeLib.init(config);
        try {
            FacebookTestDevices.addTestDevices();
        } finally {
            TmeLib.init(new TmeConfig());
        }

        assertTrue(AdSettings.getTestDevices().containsAll(List.of("HASH-1", "HASH-2")));
    }
}
