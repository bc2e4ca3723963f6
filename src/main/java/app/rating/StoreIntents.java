/*
 * Builds view intents for this app's own store listing on Google Play or the Amazon store, keyed
 * by the running package name.
 */
package app.rating;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class StoreIntents {

    /**
     * Package names of the two store apps, used both to test whether the app is installed and to
     * pin the intent.
     */
    private static final String GOOGLE_PLAY_PACKAGE = "com.android.vending";
    private static final String AMAZON_PACKAGE = "com.amazon.venezia";

    static Intent googlePlayIntent(final Context context) {
        return createIntent(context, StoreLinks.googlePlayStoreUri(context.getPackageName()), GOOGLE_PLAY_PACKAGE);
    }

    static Intent amazonIntent(final Context context) {
        return createIntent(context, StoreLinks.amazonStoreUri(context.getPackageName()), AMAZON_PACKAGE);
    }

    /**
     * The intent is aimed at the store's own app only when that app is installed; otherwise any
     * app that can view the link may open it.
     */
    private static Intent createIntent(final Context context, final Uri uri, final String storePackage) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (StoreLinks.isPackageInstalled(context, storePackage)) {
            // Pinning lets only that app resolve the intent; the tests expect no package when the
            // store app is absent.
            intent.setPackage(storePackage);
        }
        return intent;
    }
}
