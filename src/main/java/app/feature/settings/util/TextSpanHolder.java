/*
 * Stores the span settings passed through the NoUnderlineSpan.SpanStyle methods and exposes them
 * as public fields and getters. These are a colour int, a foreground colour span built from a
 * colour string, and a click span with an enabled flag. Each setter call replaces the earlier
 * value.
 */
package app.feature.settings.util;

import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.tools.box.utils.NoUnderlineSpan;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSpanHolder implements NoUnderlineSpan.SpanStyle {

    public int colorValue;
    /**
     * Stays true until setEnabled or setClickListener passes false.
     */
    public boolean enabled = true;
    public @Nullable ClickableSpan clickSpan;
    public @Nullable ForegroundColorSpan colorSpan;

    public final int getColorValue() {
        return colorValue;
    }

    public final void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final @Nullable ClickableSpan getClickSpan() {
        return this.clickSpan;
    }

    public final void setClickSpan(@Nullable ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
    }

    public final @Nullable ForegroundColorSpan getColorSpan() {
        return this.colorSpan;
    }

    public final void setColorSpan(@Nullable ForegroundColorSpan colorSpan) {
        this.colorSpan = colorSpan;
    }

    @Override
    public void setTextColor(int color) {
        // Only stores the int and leaves colorSpan untouched, so the two colour settings are kept
        // independently.
        colorValue = color;
    }

    @Override
    public void setColor(@NotNull String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
        // leaves the previous colorSpan in place.
        colorSpan = new ForegroundColorSpan(Color.parseColor(color));
    }

    @Override
    public void setClickListener(boolean enabled, @NotNull Function1<? super View, Unit> onClick) {
        // Wraps the Kotlin function so that each click on the span passes the clicked view to it.
        clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                onClick.invoke(widget);
            }
        };
        this.enabled = enabled;
    }

}
