package com.briteren.weather.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqWarningBean {

    @NotNull
    public String a;

    public ReqWarningBean(@NotNull String a) {
        this.a = a;
    }

    @NotNull
    public final String getA() {
        return a;
    }

    public final void setA(@NotNull String a) {
        this.a = a;
    }

    // Uses "" for each argument whose bit is set in mask
    public ReqWarningBean(String a, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : a);
    }

    public ReqWarningBean() {
        // Mask 1 marks the only argument as defaulted, so the null passed here is replaced and a
        // starts as "".
        this(null, 1, null);
    }
}
