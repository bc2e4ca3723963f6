/*
 * Stores the rating outcome in a private preferences file: a done flag, and the time of a "remind
 * later" choice.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

final class RateActions {

    /**
     * The file name and keys must stay in step with RateDialogsTest, which reads this file
     * directly.
     */
    private static final String PREF_FILE_NAME = "app_rating";
    private static final String PREF_KEY_RATING_DONE = "rating_done";
    private static final String PREF_KEY_REMIND_LATER_TIME = "remind_later_time";

    static void setRatingDone(final Context context, final boolean done) {
        getPreferences(context).edit().putBoolean(PREF_KEY_RATING_DONE, done).apply();
    }

    static void remindLater(final Context context) {
        // Saves wall-clock milliseconds; each call overwrites the previous time.
        getPreferences(context).edit().putLong(PREF_KEY_REMIND_LATER_TIME, System.currentTimeMillis()).apply();
    }

    private static SharedPreferences getPreferences(final Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }
}
