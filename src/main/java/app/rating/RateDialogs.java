/*
 * Builds the app-rating AlertDialog from a RateConfig. Message and positive button are always
 * present; title, custom view, neutral and negative buttons are added only when the config asks
 * for them. Each button first records its outcome through RateActions, then reports the clicked
 * button to the config's listener, if any.
 */
package app.rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

public final class RateDialogs {

    public static AlertDialog create(final Context context, final RateConfig config) {
        final AlertDialog.Builder builder = DialogCompat.createAlertDialogBuilder(context);
        builder.setMessage(config.getMessage(context));
        if (config.hasTitle()) {
            builder.setTitle(config.getTitle(context));
        }
        builder.setCancelable(config.isCancelable());
        final View layout = config.getView();
        if (layout != null) {
            builder.setView(layout);
        }
        // Read once here, so all buttons report to the listener the config held when the dialog
        // was built; which is the DialogInterface button constant.
        final RateListener listener = config.getListener();
        builder.setPositiveButton(config.getPositiveText(context), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any store other than GOOGLEPLAY gets the Amazon intent. The store is read at
                // click time, not when the dialog is built.
                final Intent intent = (config.getStore() == Store.GOOGLEPLAY) ?
                        StoreIntents.googlePlayIntent(context) : StoreIntents.amazonIntent(context);
                context.startActivity(intent);
                // The positive and negative buttons both record the rating as done. Only the
                // neutral button calls remindLater.
                RateActions.setRatingDone(context, true);
                if (listener != null) listener.onButtonClicked(which);
            }
        });
        if (config.hasNeutralButton()) {
            builder.setNeutralButton(config.getNeutralText(context), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    RateActions.remindLater(context);
                    if (listener != null) listener.onButtonClicked(which);
                }
            });
        }
        if (config.hasNegativeButton()) {
            builder.setNegativeButton(config.getNegativeText(context), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    RateActions.setRatingDone(context, true);
                    if (listener != null) listener.onButtonClicked(which);
                }
            });
        }
        // The dialog is returned unshown; the caller decides when to show it.
        return builder.create();
    }
}
