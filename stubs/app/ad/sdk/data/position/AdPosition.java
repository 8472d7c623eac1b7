// Stand-in for the ad SDK (no registry serves it): shows no ad; the names of the ad positions.
package app.ad.sdk.data.position;

public final class AdPosition {
    public static final String IN_WARNING = "in_warning";
}
