/*
 * Holds one framework theme resource id as a package-private constant for the rating code.
 */
package app.rating;

final class DialogThemes {

    /**
     * The framework alert dialog theme used on API 21 and 22, where the default one is broken.
     */
    static final int BUGGY_LOLLIPOP_THEME = android.R.style.Theme_Material_Light_Dialog_Alert;
}
