/*
 * A compile-time constant, so code reading it gets the value inlined.
 */
package com.valmelor.android.common.config;

/**
 * The version shown on the splash screen; the same as the manifest's versionName.
 */
public final class AppConfig {
    public static final String versionName = "1.0.0";
}
