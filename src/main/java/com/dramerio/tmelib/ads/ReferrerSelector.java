/*
 * Returns the value of the remote referrer entry whose key equals the AdsManager referrer token.
 * Otherwise it returns the entry keyed "default", or null if there is none. In each pass the first
 * match wins. AdsManager must be initialized, because getInstance throws otherwise.
 */
package com.dramerio.tmelib.ads;

import java.util.List;

import com.dramerio.tmelib.internal.settings.RemoteSettings;

public class ReferrerSelector {

  public static String selectReferrerValue(List<RemoteSettings.ReferrerEntry> entries) {
    final String referrer = AdsManager.getInstance().getReferrerToken();

    // Find by token first
    if (referrer != null && referrer.length() > 0) {
      for (RemoteSettings.ReferrerEntry entry : entries) {
        if (entry.key.equals(referrer)) {
          return entry.value;
        }
      }
    }

    // Return default
    for (RemoteSettings.ReferrerEntry entry : entries) {
      // A null or empty token comes straight to this loop.
      if (entry.key.equals("default")) {
        return entry.value;
      }
    }

    return null;
  }

}
