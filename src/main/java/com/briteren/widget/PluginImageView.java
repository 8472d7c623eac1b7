/*
 * An image view whose picture can be set from a resource name as well as by ID.
 */
package com.briteren.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.utils.ResUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PluginImageView extends AppCompatImageView {

    public final void setImageResourceName(@NotNull String iconDay) {
        // ResUtils.getDrawable resolves the name against this view's context, and the result
        // replaces the current drawable.
        this.setImageDrawable(ResUtils.getDrawable(this.getContext(), iconDay));
    }

    public PluginImageView(@NotNull Context context) {
        this(context, null, 0);
    }

    public PluginImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PluginImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
