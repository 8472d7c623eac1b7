/*
 * The constructor keeps none of its arguments, so building one has no lasting effect.
 */
package app.sdk.core.home;

/**
 * The browser's app ids, channel and name that initFactory gives; nothing here reads them back.
 */
public final class WebBrowser {
    public WebBrowser(String appId, String appKey, String channel, String subChannel, String appName,
                      String id1, String id2, String id3, boolean enabled) {
    }
}
