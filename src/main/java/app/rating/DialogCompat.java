/*
 * Creates AlertDialog builders that fit the running Android version: the plain constructor below
 * Honeycomb, otherwise a themed one whose theme is chosen by SDK level.
 */
package app.rating;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

final class DialogCompat {

    @SuppressLint("NewApi")
    static AlertDialog.Builder createAlertDialogBuilder(final Context context) {
        return isLegacyApi() ?
                new AlertDialog.Builder(context) :
                new AlertDialog.Builder(context, getThemeResId());
    }

    static int getThemeResId() {
        // On API 21 and 22 a fixed theme is used; 0 makes the builder fall back to the context's
        // default alert dialog theme.
        return isBuggyLollipop() ? DialogThemes.BUGGY_LOLLIPOP_THEME : 0;
    }

    static boolean isBuggyLollipop() {
        final int sdkInt = Build.VERSION.SDK_INT;
        return sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    static boolean isLegacyApi() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }
}
