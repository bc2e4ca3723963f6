/*
 * Keeps frequency caps for banner, interstitial and native ads and decides whether each format may
 * be shown now. Counters and pause deadlines are saved as JSON in SharedPreferences. init must run
 * once before getInstance, and the constructor restores saved state and any stored install
 * referrer. Each record call increments a counter and starts a pause for that format when it
 * reaches its cap, and save starts an overall pause when the combined totals reach theirs. The
 * canShow checks call refreshPauseState, which resets counters whose pauses have run out, so a
 * pause only ends when a check runs.
 */
package com.dramerio.tmelib.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.dramerio.tmelib.ads.admob.AdMobRequestFactory;
import com.dramerio.tmelib.internal.settings.RemoteSettings.RemoteAdsConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdsManager {

    private static AdsManager instance;

    /**
     * Limits and delays in force. Caps start at 1000 and delays come from AdsDefaults until
     * applyRemoteConfig overwrites every field. Delays are added to System.currentTimeMillis(), so
     * they are in milliseconds.
     */
    private static class AdsConfig {

        public int maxOverallImpressions = 1000;
        public int maxInterstitialImpressions = 1000;
        public int maxNativeImpressions = 1000;
        public int maxBannerImpressions = 1000;

        public int maxOverallClicks = 1000;
        public int maxInterstitialClicks = 1000;
        public int maxNativeClicks = 1000;
        public int maxBannerClicks = 1000;

        public long overallDelay = AdsDefaults.overallDelay;
        public long interstitialDelay = AdsDefaults.interstitialDelay;
        public long nativeDelay = AdsDefaults.nativeDelay;
        public long bannerDelay = AdsDefaults.bannerDelay;
        public String contentRating = null;
    }

    private final Context appContext;
    private final SharedPreferences preferences;
    /**
     * Preference key for the JSON produced by toString(); the constructor reads the same key back.
     */
    private final String storageKey = "ADS.MANAGER.LOCAL.KEY";

    private final AdsConfig config = new AdsConfig();

    /**
     * Each flag is null until its is*Available method first runs the class lookup, which then
     * caches the result.
     */
    private Boolean huaweiAvailable;
    private Boolean facebookAvailable;
    private Boolean adMobAvailable;
    private Boolean ironSourceAvailable;
    /**
     * Null until parseReferrer runs; after that it is a string, possibly empty.
     */
    private String referrerToken = null;

    // Impression and click counts per ad format
    private int interstitialImpressions = 0;
    private int interstitialClicks = 0;

    private int nativeImpressions = 0;
    private int nativeClicks = 0;

    private int bannerImpressions = 0;
    private int bannerClicks = 0;

    private int rewardImpressions = 0;
    private int rewardClicks = 0;

    /**
     * Epoch-millisecond deadlines, where 0 means no pause. Once a deadline has passed, the next
     * check zeroes that format's counters and its deadline.
     */
    private long interstitialPausedUntil = 0;
    private long nativePausedUntil = 0;
    private long bannerPausedUntil = 0;

    private long overallPausedUntil = 0;

    /**
     * When true, the record methods count nothing and the canShow methods skip every cap and pause
     * check, so only adsEnabled decides.
     */
    private boolean bypassLimits = false;
    private boolean adsEnabled = true;

    private AdsManager(Context context) {
        appContext = context.getApplicationContext();
        preferences = context.getSharedPreferences("tmelib-ads-manager", Context.MODE_PRIVATE);

        // With no saved state, every counter stays at 0 and ads stay enabled.
        String raw = preferences.getString(storageKey, null);
        if (raw != null) {
            try {
                JSONObject object = new JSONObject(raw);

                // getInt and getLong throw on a missing key. A partial record therefore keeps the
                // fields read before the failure and leaves the rest at their defaults. adsEnabled
                // is read last, with a default of true.
                interstitialImpressions = object.getInt("interstitialImpressionCount");
                interstitialClicks = object.getInt("interstitialClickCount");
                nativeImpressions = object.getInt("nativeImpressionCount");
                nativeClicks = object.getInt("nativeClickCount");
                bannerImpressions = object.getInt("bannerImpressionCount");
                bannerClicks = object.getInt("bannerClickCount");

                rewardImpressions = object.getInt("rewardImpressionCount");
                rewardClicks = object.getInt("rewardClickCount");

                interstitialPausedUntil = object.getLong("interstitialPausedUntil");
                nativePausedUntil = object.getLong("nativePausedUntil");
                bannerPausedUntil = object.getLong("bannerPausedUntil");
                overallPausedUntil = object.getLong("overallPausedUntil");

                adsEnabled = object.optBoolean("adsEnabledGlobally", true);
            } catch (Exception ignored) {

            }
        }

        // A referrer stored earlier is parsed here, so getReferrerToken has a value without a
        // separate call.
        String referrer = preferences.getString("TmeMarketReferrer", null);
        if (referrer != null) {
            parseReferrer(referrer);
        }
    }

    /**
     * The deadline is cleared together with the counters, which ends the pause; the other two
     * reset methods do the same for their format.
     */
    private void resetBannerCounters() {
        bannerClicks = 0;
        bannerImpressions = 0;
        bannerPausedUntil = 0;
    }

    private void resetInterstitialCounters() {
        interstitialClicks = 0;
        interstitialImpressions = 0;
        interstitialPausedUntil = 0;
    }

    private void resetNativeCounters() {
        nativeImpressions = 0;
        nativeClicks = 0;
        nativePausedUntil = 0;
    }

    /**
     * Each call made while the combined totals are at their cap moves the overall deadline to now
     * plus overallDelay, so records after the cap push the end of the pause later. apply() writes
     * asynchronously.
     */
    private void save() {
        if (isOverallImpressionCapped() || isOverallClickCapped()) {
            overallPausedUntil = System.currentTimeMillis() + config.overallDelay;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(storageKey, toString());
        editor.apply();

        Log.d("AdsManager", toString());
    }

    /**
     * Throws IllegalStateException until init has run.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException();
        }

        return instance;
    }

    /**
     * Throws IllegalStateException on a second call, so the first context given is the one kept.
     */
    public static void init(Context context) {
        if (instance != null) {
            throw new IllegalStateException();
        }

        instance = new AdsManager(context);
    }

    private boolean isBannerClickCapped() {
        return bannerClicks >= config.maxBannerClicks;
    }

    private boolean isBannerImpressionCapped() {
        return bannerImpressions >= config.maxBannerImpressions;
    }

    /**
     * Reward counts are not included; both overall checks sum only interstitial, native and
     * banner.
     */
    private boolean isOverallClickCapped() {
        return interstitialClicks + nativeClicks + bannerClicks >= config.maxOverallClicks;
    }

    private boolean isOverallImpressionCapped() {
        return interstitialImpressions + bannerImpressions + nativeImpressions >= config.maxOverallImpressions;
    }

    private boolean isInterstitialClickCapped() {
        return interstitialClicks >= config.maxInterstitialClicks;
    }

    private boolean isInterstitialImpressionCapped() {
        return interstitialImpressions >= config.maxInterstitialImpressions;
    }

    private boolean isNativeClickCapped() {
        return nativeClicks >= config.maxNativeClicks;
    }

    private boolean isNativeImpressionCapped() {
        return nativeImpressions >= config.maxNativeImpressions;
    }

    /**
     * Returns true while every format must stay hidden. An active overall deadline decides this
     * outright. An expired one clears itself and resets each format that is not still inside its
     * own pause. Otherwise only formats whose own deadline has passed are reset. The final check
     * catches totals at their cap with no timed pause, for example after applyRemoteConfig lowers
     * the caps and before the next save. Example: overall cap 10, banner 6 and native 4 started
     * the overall pause; this returns true until the deadline passes, then both counters reset and
     * it returns false.
     */
    private boolean refreshPauseState() {
        if (overallPausedUntil > 0 && overallPausedUntil > System.currentTimeMillis()) {
            return true;
        }

        if (overallPausedUntil > 0 && overallPausedUntil < System.currentTimeMillis()) {
            clearExpiredPauses();
        } else {
            if (interstitialPausedUntil > 0 && interstitialPausedUntil < System.currentTimeMillis()) {
                resetInterstitialCounters();
            }

            if (bannerPausedUntil > 0 && bannerPausedUntil < System.currentTimeMillis()) {
                resetBannerCounters();
            }

            if (nativePausedUntil > 0 && nativePausedUntil < System.currentTimeMillis()) {
                resetNativeCounters();
            }
        }

        return isOverallImpressionCapped() || isOverallClickCapped();
    }

    /**
     * Unlike the branch in refreshPauseState, a format with no deadline (0) is also reset here.
     * The end of an overall pause therefore zeroes every format except one still inside its own
     * pause.
     */
    private void clearExpiredPauses() {
        overallPausedUntil = 0;

        if (interstitialPausedUntil == 0 || interstitialPausedUntil < System.currentTimeMillis()) {
            resetInterstitialCounters();
        }

        if (nativePausedUntil == 0 || nativePausedUntil < System.currentTimeMillis()) {
            resetNativeCounters();
        }

        if (bannerPausedUntil == 0 || bannerPausedUntil < System.currentTimeMillis()) {
            resetBannerCounters();
        }
    }

    /**
     * The change is saved at once; save may also start the overall pause if the totals are at
     * their cap.
     */
    public void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
        save();
    }

    /**
     * Joins utm_source and then utm_campaign with no separator. Values are not URL-decoded, and a
     * repeated key keeps its last value. Example:
     * "utm_source=store&utm_campaign=spring&utm_medium=cpc" gives "storespring". If neither key is
     * present, the token becomes an empty string, not null.
     */
    public void parseReferrer(String referrer) {
        // Collect the utm_* parameters of the install referrer
        Pattern p = Pattern.compile("(utm_[a-z]+)=([^&]+)");
        Matcher m = p.matcher(referrer);

        JsonObject utmParameters = new JsonObject();
        while (m.find()) {
            utmParameters.addProperty(m.group(1), m.group(2));
        }

        referrerToken = "";
        if (utmParameters.has("utm_source") && utmParameters.get("utm_source").getAsString().length() > 0) {
            referrerToken += utmParameters.get("utm_source").getAsString();
        }

        if (utmParameters.has("utm_campaign") && utmParameters.get("utm_campaign").getAsString().length() > 0) {
            referrerToken += utmParameters.get("utm_campaign").getAsString();
        }

        Log.d("ROBIN", "Referrer token is " + referrerToken);
    }

    /**
     * Reaching the cap sets the banner deadline to now plus bannerDelay, and each further call
     * while capped moves it later. Example: with a cap of 3, the third impression makes
     * canShowBanner false until the deadline passes and a check resets the counters.
     */
    public void recordBannerImpression() {
        if (bypassLimits) {
            return;
        }

        bannerImpressions += 1;
        if (isBannerImpressionCapped()) {
            bannerPausedUntil = System.currentTimeMillis() + config.bannerDelay;
        }

        save();
    }

    /**
     * Works like recordBannerImpression, but with the interstitial cap and delay.
     */
    public void recordInterstitialImpression() {
        if (bypassLimits) {
            return;
        }

        interstitialImpressions += 1;
        if (isInterstitialImpressionCapped()) {
            interstitialPausedUntil = System.currentTimeMillis() + config.interstitialDelay;
        }

        save();
    }

    public void recordNativeImpression() {
        if (bypassLimits) {
            return;
        }
        nativeImpressions += 1;
        if (isNativeImpressionCapped()) {
            nativePausedUntil = System.currentTimeMillis() + config.nativeDelay;
        }

        save();
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Uses the same bannerPausedUntil as impressions, so reaching either banner cap restarts that
     * one deadline.
     */
    public void recordBannerClick() {
        if (bypassLimits) {
            return;
        }

        bannerClicks += 1;
        if (isBannerClickCapped()) {
            bannerPausedUntil = System.currentTimeMillis() + config.bannerDelay;
        }

        save();
    }

    /**
     * Only the exact, case-sensitive values G, PG, T and MA pass; anything else, such as "pg",
     * gives null.
     */
    public String getContentRating() {
        if (config.contentRating == null) {
            return null;
        }

        if (config.contentRating.equals("G") ||
                config.contentRating.equals("PG") ||
                config.contentRating.equals("T") ||
                config.contentRating.equals("MA")) {
            return config.contentRating;
        }

        return null;
    }

    public String getReferrerToken() {
        return referrerToken;
    }

    /**
     * True after any call to parseReferrer, even when the token is empty.
     */
    public boolean hasReferrerToken() {
        return referrerToken != null;
    }

    /**
     * Looks once for a class from the AdMob SDK on the classpath and caches the answer; the other
     * three is*Available methods do the same for their SDKs.
     */
    public boolean isAdMobAvailable() {
        if (adMobAvailable == null) {
            try {
                Class.forName("com.google.android.gms.ads.AdRequest");
                adMobAvailable = true;
            } catch (ClassNotFoundException e) {
                adMobAvailable = false;
            }
        }

        return adMobAvailable;
    }

    public boolean isFacebookAvailable() {
        if (facebookAvailable == null) {
            try {
                Class.forName("com.facebook.ads.AdSettings");
                facebookAvailable = true;
            } catch (ClassNotFoundException e) {
                facebookAvailable = false;
            }
        }

        return facebookAvailable;
    }

    public boolean isHuaweiAvailable() {
        if (huaweiAvailable == null) {
            try {
                Class.forName("com.huawei.hms.ads.banner.BannerView");
                huaweiAvailable = true;
            } catch (ClassNotFoundException e) {
                huaweiAvailable = false;
            }
        }

        return huaweiAvailable;
    }

    public boolean isIronSourceAvailable() {
        if (ironSourceAvailable == null) {
            try {
                Class.forName("com.ironsource.mediationsdk.IronSource");
                ironSourceAvailable = true;
            } catch (ClassNotFoundException e) {
                ironSourceAvailable = false;
            }
        }

        return ironSourceAvailable;
    }

    /**
     * adsEnabled is checked first and short-circuits the rest, so while ads are disabled no
     * expired counters are reset. The banner deadline is not read here; counters at their cap keep
     * banners blocked until refreshPauseState resets them.
     */
    public boolean canShowBanner() {
        return adsEnabled && (bypassLimits || !(refreshPauseState() || isBannerImpressionCapped() || isBannerClickCapped()));

    }

    @Override
    public String toString() {
        // This JSON is also the saved format, so its keys must match the ones the constructor
        // reads. On failure it returns an empty string, which the constructor cannot parse, so it
        // falls back to defaults.
        try {
            JSONObject object = new JSONObject();
            object.put("interstitialImpressionCount", interstitialImpressions);
            object.put("interstitialClickCount", interstitialClicks);
            object.put("nativeImpressionCount", nativeImpressions);
            object.put("nativeClickCount", nativeClicks);
            object.put("bannerImpressionCount", bannerImpressions);
            object.put("bannerClickCount", bannerClicks);
            object.put("rewardImpressionCount", rewardImpressions);
            object.put("rewardClickCount", rewardClicks);
            object.put("interstitialPausedUntil", interstitialPausedUntil);
            object.put("nativePausedUntil", nativePausedUntil);
            object.put("bannerPausedUntil", bannerPausedUntil);
            object.put("overallPausedUntil", overallPausedUntil);
            object.put("adsEnabledGlobally", adsEnabled);
            return object.toString();
        } catch (Exception ex) {
            return "";
        }
    }

    public boolean canShowInterstitial() {
        return adsEnabled && (bypassLimits || !(refreshPauseState() || isInterstitialImpressionCapped() || isInterstitialClickCapped()));
    }

    public boolean canShowNative() {
        return adsEnabled && (bypassLimits || !(refreshPauseState() || isNativeImpressionCapped() || isNativeClickCapped()));
    }

    /**
     * With a valid rating, the request passes max_ad_content_rating through AdMobAdapter extras
     * and is built here. The test devices that AdMobRequestFactory adds are therefore not applied
     * on that path.
     */
    public AdRequest createAdRequest() {
        String contentRating = getContentRating();
        if (contentRating != null) {
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", contentRating);
            return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }

        return AdMobRequestFactory.buildRequest();
    }

    /**
     * The parameter shadows the field, hence this.config. Every value is copied without saving or
     * resetting counters, so new caps apply at the next check and running deadlines keep the
     * delays they were set with.
     */
    public void applyRemoteConfig(RemoteAdsConfig config) {
        Log.d("AdsManager", "Refreshing config...");

        Log.d("AdsManager", "Max overall impression: " + config.maxOverallImpressions);
        Log.d("AdsManager", "Max native impression: " + config.maxNativeImpressions);
        Log.d("AdsManager", "Max banner impression: " + config.maxBannerImpressions);
        Log.d("AdsManager", "Max interstitial impression: " + config.maxInterstitialImpressions);

        Log.d("AdsManager", "Overall delay: " + config.overallDelay);
        Log.d("AdsManager", "Banner delay: " + config.bannerDelay);
        Log.d("AdsManager", "Native delay: " + config.nativeDelay);
        Log.d("AdsManager", "Interstitial delay: " + config.interstitialDelay);

        Log.d("AdsManager", "Max overall click: " + config.maxOverallClicks);
        Log.d("AdsManager", "Max banner click: " + config.maxBannerClicks);
        Log.d("AdsManager", "Max native click: " + config.maxNativeClicks);
        Log.d("AdsManager", "Max interstitial click: " + config.maxInterstitialClicks);

        Log.d("AdsManager", "Content Rating: " + config.contentRating);

        this.config.maxOverallImpressions = config.maxOverallImpressions;
        this.config.maxNativeImpressions = config.maxNativeImpressions;
        this.config.maxBannerImpressions = config.maxBannerImpressions;
        this.config.maxInterstitialImpressions = config.maxInterstitialImpressions;

        this.config.overallDelay = config.overallDelay;
        this.config.bannerDelay = config.bannerDelay;
        this.config.nativeDelay = config.nativeDelay;
        this.config.interstitialDelay = config.interstitialDelay;

        this.config.maxOverallClicks = config.maxOverallClicks;
        this.config.maxBannerClicks = config.maxBannerClicks;
        this.config.maxNativeClicks = config.maxNativeClicks;
        this.config.contentRating = config.contentRating;
        this.config.maxInterstitialClicks = config.maxInterstitialClicks;
    }
}
