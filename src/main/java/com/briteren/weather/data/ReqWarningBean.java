package com.briteren.weather.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqWarningBean {

    @NotNull
    public String areacode;

    public ReqWarningBean(@NotNull String areacode) {
        this.areacode = areacode;
    }

    @NotNull
    public final String getAreacode() {
        return areacode;
    }

    public final void setAreacode(@NotNull String areacode) {
        this.areacode = areacode;
    }

    // Uses "" for each argument whose bit is set in mask
    public ReqWarningBean(String areacode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : areacode);
    }

    public ReqWarningBean() {
        // Mask 1 marks the only argument as defaulted, so the null passed here is replaced and
        // areacode starts as "".
        this(null, 1, null);
    }
}
