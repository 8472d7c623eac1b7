// Stand-in for the ad SDK (no registry serves it): shows no ad; the names of the ad positions.
package app.ads.sdk.constants.position;

public final class AdPositions {
    public static final String CITY_LIST = "city_list";
}
