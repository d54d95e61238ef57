package com.cydefen.basecore.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last, e.g.
 * new SpanUtils().append("a").setForegroundColor(red).append("b").create().
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private CharSequence text;
    private int foregroundColor;
    private boolean hasForegroundColor;
    private ClickableSpan clickSpan;
    private int fontSize = -1;

    public SpanUtils append(CharSequence text) {
        applyLast();
        this.text = text;
        return this;
    }

    /**
     * Appends the text followed by a line break.
     */
    public SpanUtils appendLine(CharSequence text) {
        applyLast();
        this.text = new SpannableStringBuilder(text).append('\n');
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        hasForegroundColor = true;
        return this;
    }

    /**
     * Makes the last piece clickable; the TextView needs a LinkMovementMethod for the clicks.
     */
    public SpanUtils setClickSpan(ClickableSpan span) {
        clickSpan = span;
        return this;
    }

    /**
     * Font size in pixels.
     */
    public SpanUtils setFontSize(int size) {
        fontSize = size;
        return this;
    }

    public SpannableStringBuilder create() {
        applyLast();
        return builder;
    }

    /**
     * Appends the pending piece with its styles. The click span goes first so that a colour set
     * on the same piece wins over the link colour.
     */
    private void applyLast() {
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, flag);
        }
        if (fontSize != -1) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize, false), start, end, flag);
        }
        if (hasForegroundColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        text = null;
        hasForegroundColor = false;
        clickSpan = null;
        fontSize = -1;
    }
}
