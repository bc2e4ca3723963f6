// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): a load error.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError with getErrorCode and getErrorMessage.
 */
public class AdError {
}
