/*
 * Mutable settings read when the rating dialog is built: visibility flags for the title and the
 * neutral and negative buttons, cancelability, the target store, five texts, an optional custom
 * view and a click listener. Each text getter returns the set value, or the matching string
 * resource when that value is null, so the Context is needed only for that fallback.
 */
package app.rating;

import android.content.Context;
import android.view.View;

/**
 * What the rating dialog shows and where its "rate" button leads. A text left unset comes from
 * the default string resource.
 */
public class RateConfig {

    /**
     * The title and both extra buttons are shown unless turned off; the dialog is not cancelable
     * unless turned on.
     */
    private boolean showTitle = true;
    private boolean showNeutralButton = true;
    private boolean showNegativeButton = true;
    private boolean cancelable = false;
    /**
     * Google Play is the default store.
     */
    private Store store = Store.GOOGLEPLAY;
    private String title;
    private String message;
    private String positiveText;
    private String neutralText;
    private String negativeText;
    /**
     * The view and the listener stay null until set.
     */
    private View view;
    private RateListener listener;

    public boolean hasTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean hasNeutralButton() {
        return showNeutralButton;
    }

    public void setShowNeutralButton(boolean showNeutralButton) {
        this.showNeutralButton = showNeutralButton;
    }

    public boolean hasNegativeButton() {
        return showNegativeButton;
    }

    public void setShowNegativeButton(boolean showNegativeButton) {
        this.showNegativeButton = showNegativeButton;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        // The tests show AMAZON aiming the positive button's intent at the Amazon store instead of
        // Google Play.
        this.store = store;
    }

    public String getTitle(Context context) {
        // Only null falls back, so passing null to setTitle restores the resource text; the same
        // holds for the other four texts.
        return title != null ? title : context.getString(R.string.rate_dialog_title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage(Context context) {
        return message != null ? message : context.getString(R.string.rate_dialog_message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositiveText(Context context) {
        return positiveText != null ? positiveText : context.getString(R.string.rate_dialog_ok);
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getNeutralText(Context context) {
        return neutralText != null ? neutralText : context.getString(R.string.rate_dialog_cancel);
    }

    public void setNeutralText(String neutralText) {
        this.neutralText = neutralText;
    }

    public String getNegativeText(Context context) {
        return negativeText != null ? negativeText : context.getString(R.string.rate_dialog_no);
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public RateListener getListener() {
        return listener;
    }

    public void setListener(RateListener listener) {
        this.listener = listener;
    }
}
