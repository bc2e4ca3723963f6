/*
 * Builds store URIs for a package name and checks whether a package is installed by scanning the
 * installed application list.
 */
package app.rating;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

final class StoreLinks {

    static Uri amazonStoreUri(final String packageName) {
        // A null package name gives null; the name is appended without encoding.
        return packageName == null ? null :
                Uri.parse("amzn://apps/android?p=" + packageName);
    }

    static Uri googlePlayStoreUri(final String packageName) {
        return packageName == null ? null :
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
    }

    static boolean isPackageInstalled(final Context context, String packageName) {
        final PackageManager pm = context.getPackageManager();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            // A null packageName argument matches no entry, so the result is false.
            if (app.packageName.equals(packageName)) return true;
        }
        return false;
    }
}
