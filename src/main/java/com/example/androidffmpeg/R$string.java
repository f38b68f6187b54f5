/*
 * Integer ids of the app name, settings action and hello-world strings.
 */
package com.example.androidffmpeg;

public final class R$string {
    public static final int action_settings = 2131165201;
    public static final int app_name = 2131165184;
    public static final int hello_world = 2131165196;
}
