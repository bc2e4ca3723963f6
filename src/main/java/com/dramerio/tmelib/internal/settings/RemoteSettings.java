/*
 * Plain data holders filled from the remote configuration: ad caps and pauses, and values keyed by
 * referrer token.
 */
package com.dramerio.tmelib.internal.settings;

/**
 * Settings the library receives from its remote configuration.
 */
public class RemoteSettings {

    /**
     * Caps, pause lengths in milliseconds and the content rating for AdsManager.applyRemoteConfig.
     */
    public static class RemoteAdsConfig {

        /**
         * Counts at which a format, or every format for the overall cap, is paused; AdsManagerTest
         * shows that reaching a cap blocks that format.
         */
        public int maxOverallImpressions;
        public int maxInterstitialImpressions;
        public int maxNativeImpressions;
        public int maxBannerImpressions;

        public int maxOverallClicks;
        public int maxInterstitialClicks;
        public int maxNativeClicks;
        public int maxBannerClicks;

        public long overallDelay;
        public long interstitialDelay;
        public long nativeDelay;
        public long bannerDelay;

        /**
         * The tests show "PG" reaching the ad request while "R" does not.
         */
        public String contentRating;
    }

    /**
     * A value chosen by referrer token; the key "default" serves any other token.
     */
    public static class ReferrerEntry {

        public String key;
        public String value;
    }
}
