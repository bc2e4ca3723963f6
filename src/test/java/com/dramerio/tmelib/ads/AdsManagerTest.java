/*
 * Robolectric tests of AdsManager's impression and click caps, pause expiry, persisted state,
 * referrer choice and ad-request building. AdsManager is a process singleton backed by
 * preferences, so setUp builds a fresh one through restart, and tearDown clears it and restores an
 * empty TmeConfig so nothing carries into the next test. remoteConfig sets every cap to 100 and
 * every pause to one length, so a test lowers only the cap it exercises.
 */
package com.dramerio.tmelib.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.dramerio.tmelib.TmeConfig;
import com.dramerio.tmelib.TmeLib;
import com.dramerio.tmelib.internal.settings.RemoteSettings;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AdsManager manager;

    @Before
    public void setUp() throws Exception {
        manager = restart();
    }

    @After
    public void tearDown() throws Exception {
        resetInstance();
        TmeLib.init(new TmeConfig());
    }

    /** AdsManager is a process singleton: clear it so that the next init reads the preferences anew. */
    private static void resetInstance() throws Exception {
        Field instance = AdsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the target object passed to set is null.
        instance.set(null, null);
    }

    private AdsManager restart() throws Exception {
        resetInstance();
        // init runs first so that getInstance returns the instance it built.
        AdsManager.init(context);
        return AdsManager.getInstance();
    }

    private static RemoteSettings.RemoteAdsConfig remoteConfig(long delay) {
        RemoteSettings.RemoteAdsConfig config = new RemoteSettings.RemoteAdsConfig();
        config.maxOverallImpressions = config.maxInterstitialImpressions = 100;
        config.maxNativeImpressions = config.maxBannerImpressions = 100;
        config.maxOverallClicks = config.maxInterstitialClicks = 100;
        config.maxNativeClicks = config.maxBannerClicks = 100;
        // Chained assignment gives all four pauses the same length.
        config.overallDelay = config.interstitialDelay = config.nativeDelay = config.bannerDelay = delay;
        return config;
    }

    private static RemoteSettings.ReferrerEntry entry(String key, String value) {
        RemoteSettings.ReferrerEntry entry = new RemoteSettings.ReferrerEntry();
        entry.key = key;
        entry.value = value;
        return entry;
    }

    @Test
    public void formatCapPausesOnlyThatFormat() {
        RemoteSettings.RemoteAdsConfig config = remoteConfig(60_000);
        // Banner impressions cap at 2 and native clicks at 1; the other caps stay at 100.
        config.maxBannerImpressions = 2;
        config.maxNativeClicks = 1;
        manager.applyRemoteConfig(config);

        manager.recordBannerImpression();
        assertTrue(manager.canShowBanner());
        // The second impression reaches the cap of 2: banners stop while the other formats still
        // show.
        manager.recordBannerImpression();

        assertFalse(manager.canShowBanner());
        assertTrue(manager.canShowInterstitial());
        assertTrue(manager.canShowNative());

        // A banner click does not count toward the native click cap of 1.
        manager.recordBannerClick();
        assertTrue(manager.canShowNative());
    }

    @Test
    public void overallCapPausesEveryFormat() {
        RemoteSettings.RemoteAdsConfig config = remoteConfig(60_000);
        // The overall cap of 3 counts across formats: the banner, interstitial and native
        // impressions make 1, 2 and 3.
        config.maxOverallImpressions = 3;
        manager.applyRemoteConfig(config);

        manager.recordBannerImpression();
        manager.recordInterstitialImpression();
        assertTrue(manager.canShowNative());
        manager.recordNativeImpression();

        assertFalse(manager.canShowBanner());
        assertFalse(manager.canShowInterstitial());
        assertFalse(manager.canShowNative());
    }

    @Test
    public void expiredPauseResetsTheCounters() throws Exception {
        // A 1 ms pause, so the 10 ms sleep lets it expire.
        RemoteSettings.RemoteAdsConfig config = remoteConfig(1);
        config.maxInterstitialImpressions = 2;
        manager.applyRemoteConfig(config);
        manager.recordInterstitialImpression();
        manager.recordInterstitialImpression();

        Thread.sleep(10);

        assertTrue(manager.canShowInterstitial());
        manager.recordInterstitialImpression();
        // After the reset the count is 1, below the cap of 2.
        assertTrue("one impression after the reset is below the cap", manager.canShowInterstitial());
    }

    @Test
    public void switchAndCountersSurviveARestart() throws Exception {
        manager.recordNativeImpression();
        manager.recordBannerClick();
        // Turning ads off blocks banners even though no cap is reached.
        manager.setAdsEnabled(false);
        assertFalse(manager.canShowBanner());

        // The new instance has only the preferences to read from.
        AdsManager restarted = restart();

        assertFalse(restarted.isAdsEnabled());
        assertFalse(restarted.canShowNative());
        // toString serves as a JSON state dump here, so equal strings mean equal persisted state.
        assertEquals(manager.toString(), restarted.toString());
        assertTrue(restarted.toString().contains("\"nativeImpressionCount\":1"));
    }

    @Test
    public void storedReferrerSelectsItsEntryElseTheDefault() throws Exception {
        // The file and key names must match AdsManager's; commit writes synchronously, so restart
        // already sees the referrer.
        context.getSharedPreferences("tmelib-ads-manager", Context.MODE_PRIVATE).edit()
                .putString("TmeMarketReferrer", "utm_source=a&utm_medium=x&utm_campaign=b").commit();
        AdsManager restarted = restart();

        assertEquals("ab", restarted.getReferrerToken());
        // An exact token match wins over the default whatever the list order; with neither
        // present, the result is null.
        assertEquals("picked", ReferrerSelector.selectReferrerValue(
                Arrays.asList(entry("default", "fallback"), entry("ab", "picked"))));
        assertEquals("fallback", ReferrerSelector.selectReferrerValue(
                Arrays.asList(entry("cd", "other"), entry("default", "fallback"))));
        assertNull(ReferrerSelector.selectReferrerValue(Collections.singletonList(entry("cd", "other"))));

        // A referrer with only a medium still yields a token, and the lookup then falls back to
        // the default entry.
        restarted.parseReferrer("utm_medium=x");
        assertTrue(restarted.hasReferrerToken());
        assertEquals("fallback", ReferrerSelector.selectReferrerValue(
                Arrays.asList(entry("", "empty"), entry("default", "fallback"))));
    }

    @Test
    public void adRequestCarriesTheRatingElseTheTestDevices() {
        TmeConfig tmeConfig = new TmeConfig();
        tmeConfig.adMobTestDevices.add("HASHED-DEVICE");
        // Registers one test device for the requests built below.
        TmeLib.init(tmeConfig);
        RemoteSettings.RemoteAdsConfig config = remoteConfig(60_000);
        config.contentRating = "PG";
        manager.applyRemoteConfig(config);

        AdRequest rated = manager.createAdRequest();
        Bundle extras = rated.getNetworkExtrasBundle(AdMobAdapter.class);
        // A "PG" rating goes into the AdMob extras, and no test device is added.
        assertEquals("PG", extras.getString("max_ad_content_rating"));
        assertTrue(rated.getTestDevices().isEmpty());

        config.contentRating = "R";
        manager.applyRemoteConfig(config);
        AdRequest plain = manager.createAdRequest();
        // An "R" rating adds no extras, and the registered test device appears instead.
        assertNull(plain.getNetworkExtrasBundle(AdMobAdapter.class));
        assertEquals(List.of("HASHED-DEVICE"), plain.getTestDevices());
    }

    @Test
    public void sdkAvailabilityFollowsTheClassPath() {
        // Availability follows the test classpath: the first two SDKs are present and the other
        // two are absent.
        assertTrue(manager.isAdMobAvailable());
        assertTrue(manager.isFacebookAvailable());
        assertFalse(manager.isHuaweiAvailable());
        assertFalse(manager.isIronSourceAvailable());
    }
}
