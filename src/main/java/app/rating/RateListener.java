/*
 * Single callback reporting which dialog button, as a DialogInterface button id, was pressed.
 */
package app.rating;

/**
 * Told which button of the rating dialog was clicked, after the button has done its own work.
 */
public interface RateListener {

    void onButtonClicked(int which);
}
