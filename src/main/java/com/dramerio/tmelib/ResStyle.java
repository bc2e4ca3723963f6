package com.dramerio.tmelib;

/**
 * The library's styles.
 */
public final class ResStyle {

    public static final int loadingDialogTheme = R.style.LoadingDialogTheme;
}
