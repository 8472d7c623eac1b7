// Stands in for the status-bar library's bar-hide option (a library whose names are scrambled).
package u7974u569au6a7au8c0bu80acu9b27u8218.u5063u70b1u5635u87f4u5cd7u821fu8f5b.u808cu7ded;

public enum u523bu69d2u5531u9567u8a74 {
    /** Hides the status bar and the navigation bar. */
    FLAG_HIDE_BAR
}
