// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): an ad object.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad, which has getPlacementId and destroy.
 */
public interface Ad {
}
