package com.dramerio.tmelib;

/**
 * The library's layouts.
 */
public final class ResLayout {

    public static final int loadingDialog = R.layout.loading_dialog;
}
