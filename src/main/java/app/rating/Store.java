package app.rating;

/**
 * Store types.
 */
public enum Store {

    /**
     * Google Play Store.
     */
    GOOGLEPLAY,

    /**
     * Amazon App Store.
     */
    AMAZON
}
