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

/**
 * All conversions use the system display metrics, not a particular context's, so per-context
 * density overrides do not apply.
 */
public final class ViewUtilsKt {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP
    public static final float dpToPx(float $this$dpToPx) {
        return TypedValue.applyDimension(1, $this$dpToPx, Resources.getSystem().getDisplayMetrics());
    }

    // Unit 2 is TypedValue.COMPLEX_UNIT_SP
    public static final float spToPx(float $this$spToPx) {
        return TypedValue.applyDimension(2, $this$spToPx, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * The cast truncates, so 3 dp at density 1.5 gives 4.5, returned as 4.
     */
    public static final int dpToPxInt(int $this$dpToPxInt) {
        return (int) TypedValue.applyDimension(1, (float)$this$dpToPxInt, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Any Number is accepted and read as a float, then truncated the same way.
     */
    public static final int numberDpToPx(@NotNull Number $this$numberDpToPx) {
        Intrinsics.checkNotNullParameter($this$numberDpToPx, "<this>");
        return (int) TypedValue.applyDimension(1, $this$numberDpToPx.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    // The screen position overwrites the window position in the same array
    @NotNull
    public static final int[] getViewLocation(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int[] location = new int[2];
        view.getLocationInWindow(location);
        view.getLocationOnScreen(location);
        return location;
    }

    public static final void setLinkText(@NotNull TextView $this$setLinkText, @NotNull Function1<? super NoUnderlineSpan.Builder, Unit> init) {
        Intrinsics.checkNotNullParameter($this$setLinkText, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        SpanTextBuilder builder = new SpanTextBuilder();
        init.invoke(builder);
        // Without a link movement method, clickable spans in the text do not respond to taps.
        $this$setLinkText.setMovementMethod(LinkMovementMethod.getInstance());
        $this$setLinkText.setText(builder.build());
    }
}
