package com.example.androidffmpeg;

/**
 * Resource IDs for raw files; values must match the packaged resources.
 */
public final class R$raw {
    public static final int ffmpeg = 2131034112;
    public static final int ffmpeg_x86 = 2131034113;
}
