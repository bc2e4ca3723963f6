// Stand-in for the AdMob mediation adapter (ad service, not rebuilt): only the class that
// AdsManager names when it adds network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
