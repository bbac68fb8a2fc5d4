package com.nf.heyy;

/**
 * The build's constants, as the Android build generates them (no Android Gradle plugin runs here).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.nf.heyy";
}
