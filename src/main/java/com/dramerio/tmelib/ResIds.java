package com.dramerio.tmelib;

/**
 * View ids of the library's layouts.
 */
public final class ResIds {

    public static final int dot1 = R.id.dot1;
    public static final int dot2 = R.id.dot2;
    public static final int dot3 = R.id.dot3;
}
