/*
 * Appends each part to one growing SpannableStringBuilder and styles only the characters that part
 * added. A style callback fills a fresh TextSpanHolder, whose click and colour settings become
 * spans over those characters.
 */
package app.feature.settings.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.tools.box.utils.NoUnderlineSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the text of setLinkText part by part; each styled part takes the colour and click its
 * TextSpanHolder collected, a click part without underline.
 */
public final class SpanTextBuilder implements NoUnderlineSpan.Builder {
    public final SpannableStringBuilder text = new SpannableStringBuilder();

    @Override
    public void addText(@NotNull String part, @Nullable Function1<? super NoUnderlineSpan.SpanStyle, Unit> style) {
        // start is taken before appending, so appending "Terms" to 10 characters puts every span
        // on 10 to 15, and earlier parts keep their own spans.
        int start = text.length();
        text.append(part);
        if (style == null) {
            return;
        }
        TextSpanHolder holder = new TextSpanHolder();
        style.invoke(holder);
        int end = text.length();
        if (holder.getClickSpan() != null && holder.isEnabled()) {
            text.setSpan(holder.getClickSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new NoUnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A colour span wins over a colour value, and a value of 0 means no colour.
        if (holder.getColorSpan() != null) {
            text.setSpan(holder.getColorSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (holder.getColorValue() != 0) {
            text.setSpan(new ForegroundColorSpan(holder.getColorValue()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @NotNull
    public CharSequence build() {
        // The live builder is returned, so later addText calls change text that was already handed
        // out.
        return text;
    }
}
