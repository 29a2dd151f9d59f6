/*
 * Builds styled price text. A Builder appends parts to a SpannableStringBuilder, and each set*
 * call styles only the part appended last, which is tracked by its start offset. Round backgrounds
 * use a ReplacementSpan that measures and draws the text itself over a rounded rectangle.
 * formatOldPrice only prefixes the yuan sign.
 */
package com.zennerel.baselib.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;

/**
 * 价格文字：set* 方法作用于最后一次 append 的文字
 */
public class PriceTextBuilder {

    /** 原价文字，如 "￥99.00" */
    public static String formatOldPrice(String price) {
        return "￥" + price;
    }

    public static class Builder {

        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /** 最后一次 append 的起始位置 */
        private int lastStart;

        public Builder append(CharSequence part) {
            // Records where this part begins so that later set* calls cover only it; a null part
            // appends nothing and leaves an empty range.
            lastStart = text.length();
            text.append(part == null ? "" : part);
            return this;
        }

        /** 文字颜色 */
        public Builder setColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder setForegroundColor(int color) {
            return setColor(color);
        }

        /** 文字大小，单位px */
        public Builder setSize(int px) {
            return span(new AbsoluteSizeSpan(px));
        }

        /**
         * 圆角背景
         *
         * @param bgColor   背景色
         * @param textColor 文字颜色（-1 即白色）
         * @param radius    圆角，单位dp
         */
        public Builder setRoundBackground(int bgColor, int textColor, int radius) {
            // radius is converted from dp using the system density, and the same pixel value
            // serves both as the corner radius and as the padding on each side.
            return span(new RoundBackgroundSpan(bgColor, textColor, ScreenUtils.dpToPx(radius)));
        }

        public CharSequence build() {
            // Returns the builder object itself, so appending after build also changes the value
            // that was returned.
            return text;
        }

        public CharSequence create() {
            return build();
        }

        private Builder span(Object what) {
            // Sets no span when the last part was empty, for example after append(null). Several
            // spans can stack on one part, and EXCLUSIVE_EXCLUSIVE keeps text appended later from
            // extending them.
            if (text.length() > lastStart) {
                text.setSpan(what, lastStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }
    }

    /** 在圆角矩形上画文字，左右各留出一个圆角的宽度 */
    private static class RoundBackgroundSpan extends ReplacementSpan {
        private final int bgColor;
        private final int textColor;
        private final int radius;
        private final RectF rect = new RectF();

        RoundBackgroundSpan(int bgColor, int textColor, int radius) {
            this.bgColor = bgColor;
            this.textColor = textColor;
            this.radius = radius;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            // Width is the measured text plus one radius of padding on each side, for example 40px
            // of text with a 6px radius reports 52px. Filling fm gives the line the paint's own
            // font metrics.
            return Math.round(paint.measureText(text, start, end)) + 2 * radius;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            int oldColor = paint.getColor();
            float width = paint.measureText(text, start, end) + 2 * radius;
            paint.setColor(bgColor);
            // The rectangle spans from ascent to descent around the baseline y, not from top to
            // bottom of the line.
            rect.set(x, y + paint.ascent(), x + width, y + paint.descent());
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setColor(textColor);
            // Text starts one radius in from x, which centres it within the width reported by
            // getSize.
            canvas.drawText(text, start, end, x + radius, y, paint);
            // Restores the color because the Paint belongs to the caller and is reused after this
            // span.
            paint.setColor(oldColor);
        }
    }
}
