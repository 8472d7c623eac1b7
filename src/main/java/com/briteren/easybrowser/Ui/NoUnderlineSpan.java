/*
 * Draws text in the paint's link color with no underline, so a link span keeps its color but loses
 * the underline.
 */
package com.briteren.easybrowser.Ui;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    public NoUnderlineSpan() {
        super();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(textPaint.linkColor);
        textPaint.setUnderlineText(false);
    }


}
