/*
 * Mutable request holder for an area code and a lonlat string, both non-null; the masked
 * constructor lets callers omit either value, which then becomes "".
 */
package com.briteren.weather.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqWeatherBean {

    @NotNull
    public String areacode;
    @NotNull
    public String lonlat;

    public ReqWeatherBean(@NotNull String areacode, @NotNull String lonlat) {
        this.areacode = areacode;
        this.lonlat = lonlat;
    }

    @NotNull
    public final String getAreacode() {
        return areacode;
    }

    @NotNull
    public final String getLonlat() {
        return lonlat;
    }

    public final void setAreacode(@NotNull String areacode) {
        this.areacode = areacode;
    }

    public final void setLonlat(@NotNull String lonlat) {
        this.lonlat = lonlat;
    }

    // Uses "" for each argument whose bit is set in mask
    public ReqWeatherBean(String areacode, String lonlat, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : areacode, (mask & 2) != 0 ? "" : lonlat);
    }

    public ReqWeatherBean() {
        // Mask 3 sets both bits 1 and 2, so areacode and lonlat each start as "".
        this(null, null, 3, null);
    }
}
