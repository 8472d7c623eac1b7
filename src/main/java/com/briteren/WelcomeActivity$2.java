package com.briteren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function passed to DefaultPrivacyMode. Its boolean result is discarded.
 */
public final class WelcomeActivity$2 extends Lambda implements Function1 {
    public static final WelcomeActivity$2 instance = new WelcomeActivity$2();

    @Override
    public Object invoke(Object obj) {
        onPrivacyResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public WelcomeActivity$2() {
        super(1);
    }

    public final void onPrivacyResult(boolean value) {
    }
}
