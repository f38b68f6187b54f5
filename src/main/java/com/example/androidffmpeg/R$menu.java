/*
 * Integer id of the main menu resource.
 */
package com.example.androidffmpeg;

public final class R$menu {
    public static final int main = 2131427329;
}
