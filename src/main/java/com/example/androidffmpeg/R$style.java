/*
 * Integer ids of the base and main application theme styles.
 */
package com.example.androidffmpeg;

public final class R$style {
    public static final int AppBaseTheme = 2131296256;
    public static final int AppTheme = 2131296257;
}
