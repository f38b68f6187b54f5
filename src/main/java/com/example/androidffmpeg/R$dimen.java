/*
 * Integer ids for the horizontal and vertical activity margin dimensions.
 */
package com.example.androidffmpeg;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131099667;
    public static final int activity_vertical_margin = 2131099668;
}
