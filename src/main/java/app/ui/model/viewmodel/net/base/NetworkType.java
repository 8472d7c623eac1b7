/*
 * Each constant carries its code as a public field, fixed when the enum is built.
 */
package app.ui.model.viewmodel.net.base;

/**
 * Network states posted on "/net_status"; codes are ConnectivityManager types, -1 for none.
 */
public enum NetworkType {
    MOBILE(0), WIFI(1), NO_NET(-1);

    public final int code;

    NetworkType(int code) {
        this.code = code;
    }
}
