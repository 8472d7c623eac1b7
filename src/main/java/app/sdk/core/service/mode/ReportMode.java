/*
 * One static field keeps only the last mode set.
 */
package app.sdk.core.service.mode;

/**
 * The report mode set in initFactory.
 */
public final class ReportMode {
    private static String mode;

    public static void setMode(String value) {
        mode = value;
    }
}
