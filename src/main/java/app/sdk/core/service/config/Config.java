/*
 * The constructor stores none of its keys, secrets, flag, version or id.
 */
package app.sdk.core.service.config;

/**
 * The service keys and version that initFactory gives; nothing here reads them back.
 */
public final class Config {
    public Config(String key1, String key2, String secret1, String secret2, boolean debug, String version, String id) {
    }
}
