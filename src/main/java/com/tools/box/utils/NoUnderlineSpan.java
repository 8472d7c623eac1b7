/*
 * Extends the browser span class with two callback interfaces for building styled text from
 * Kotlin-style lambdas; the class adds no behaviour of its own.
 */
package com.tools.box.utils;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The browser's span without underline, with the builder interfaces of the span text
 * (app.feature.settings.util.SpanTextBuilder, TextSpanHolder).
 */
public class NoUnderlineSpan extends com.briteren.easybrowser.Ui.NoUnderlineSpan {

    public interface Builder {
        /**
         * Appends text; style, when given, sets its colour and click.
         */
        void addText(@NotNull String text, @Nullable Function1<? super SpanStyle, Unit> style);
    }

    /**
     * Passed to the style lambda of addText. Colour can be given as an int or a String, and since
     * the lambdas return Unit, Java callers must return Unit.INSTANCE.
     */
    public interface SpanStyle {
        void setTextColor(int color);

        void setColor(@NotNull String color);

        void setClickListener(boolean enabled, @NotNull Function1<? super View, Unit> onClick);
    }
}
