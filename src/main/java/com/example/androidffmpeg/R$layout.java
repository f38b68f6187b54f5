package com.example.androidffmpeg;

/**
 * Resource IDs for layouts; values must match the packaged resources.
 */
public final class R$layout {
    public static final int activity_main = 2130903040;
}
