package app.sdk.core.home;

/**
 * The browser's app ids, channel and name that initFactory gives; the last one built is current.
 */
public final class WebBrowser {
    public static WebBrowser current;
    public final String appId;
    public final String appKey;
    public final String channel;
    public final String subChannel;
    public final String appName;
    public final String id1;
    public final String id2;
    public final String id3;
    public final boolean enabled;

    public WebBrowser(String appId, String appKey, String channel, String subChannel, String appName,
                      String id1, String id2, String id3, boolean enabled) {
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
        this.subChannel = subChannel;
        this.appName = appName;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.enabled = enabled;
        current = this;
    }
}
