package app.sdk.core.service.config;

/**
 * The service keys and version that initFactory gives; the last one built is current.
 */
public final class Config {
    public static Config current;
    public final String key1;
    public final String key2;
    public final String secret1;
    public final String secret2;
    public final boolean debug;
    public final String version;
    public final String id;

    public Config(String key1, String key2, String secret1, String secret2, boolean debug, String version, String id) {
        this.key1 = key1;
        this.key2 = key2;
        this.secret1 = secret1;
        this.secret2 = secret2;
        this.debug = debug;
        this.version = version;
        this.id = id;
        current = this;
    }
}
