/*
 * An eagerly created singleton; getPolicy always returns null, so callers must handle an absent
 * policy.
 */
package com.valmelor.android.config;

/**
 * Holds the policy that PolicyChecker checks. The app configures none, so getPolicy gives null.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getPolicy() {
        return null;
    }
}
