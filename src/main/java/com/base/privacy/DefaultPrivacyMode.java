/*
 * Holds the answer callback given at construction; Function1 returning Unit is how Kotlin's
 * (Boolean) -> Unit appears in Java.
 */
package com.base.privacy;

import com.valmelor.android.base_api_interface.PrivacyModeInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default privacy mode: keeps the callback that takes the user's answer.
 */
public class DefaultPrivacyMode implements PrivacyModeInterface {
    private final Function1<? super Boolean, Unit> onResult;

    public DefaultPrivacyMode(Function1<? super Boolean, Unit> onResult) {
        this.onResult = onResult;
    }
}
