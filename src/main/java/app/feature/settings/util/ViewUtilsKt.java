/*
 * Converts dp and sp values to pixels with the system display metrics and reads a view's screen
 * position. It also fills a TextView with text from a span builder that the caller configures
 * through a lambda.
 */
package app.feature.settings.util;

import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tools.box.utils.NoUnderlineSpan;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final float dpToPx(float dp) {
        // Resources.getSystem() gives the device's default display metrics, not those of any
        // particular activity configuration.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static final int dpToPxInt(int dp) {
        // The int cast truncates. At density 1.5, 3 dp gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final int numberDpToPx(@NotNull Number dp) {
        Intrinsics.checkNotNullParameter(dp, "dp");
        // Any Number is accepted, for example Integer or Double, and its floatValue is used.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    // The screen position overwrites the window position in the same array
    @NotNull
    public static final int[] getViewLocation(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int[] location = new int[2];
        view.getLocationInWindow(location);
        view.getLocationOnScreen(location);
        // The array holds x at index 0 and y at index 1.
        return location;
    }

    public static final void setLinkText(@NotNull TextView textView, @NotNull Function1<? super NoUnderlineSpan.Builder, Unit> init) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(init, "init");
        SpanTextBuilder builder = new SpanTextBuilder();
        // The caller's lambda configures the builder before build produces the text.
        init.invoke(builder);
        // LinkMovementMethod lets clickable spans in the built text respond to taps; without it,
        // links only display.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder.build());
    }
}
