// Stand-in for the ad SDK (no registry serves it): shows no ad; the names of the ad slots.
package com.valmelor.android.constants.slot;

public final class AdPositions {
    public static final String FLOW_SLOT = "flow_slot";
    public static final String IN_RESULT_VIDEO = "in_result_video";
}
