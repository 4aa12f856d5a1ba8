/*
 * Builds styled text in one SpannableStringBuilder. append records where the new text starts, and
 * each style call spans from that start to the current end. Styles therefore apply to the latest
 * appended piece, and several can stack on it. create() hands back the live builder, so later
 * calls still change what it returned.
 */
package com.telvero.android.kumei.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

/**
 * 富文本拼接：每个 set… 作用于最近一次 append 的文字
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Offset where the latest append began; before any append it is 0.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        // null is appended as "", yet start still moves to the end, so a style call right after
        // would span zero length.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendLine() {
        // The newline becomes the latest piece, so a following style call styles only it.
        return append("\n");
    }

    /**
     * 宽 size 像素的空白
     */
    public SpanUtils appendSpace(final int size) {
        // The single space only carries the span; the ReplacementSpan replaces its width with size
        // pixels and draws nothing.
        append(" ");
        return span(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                // fm is left untouched, so the line height still comes from the font.
                return size;
            }

            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            }
        });
    }

    public SpanUtils setForegroundColor(Context context, int colorRes) {
        return span(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)));
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        return span(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpanUtils setStrikethrough() {
        return span(new StrikethroughSpan());
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    private SpanUtils span(Object what) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the style, e.g.
        // append("a").setBold().append("b") leaves "b" plain.
        builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
