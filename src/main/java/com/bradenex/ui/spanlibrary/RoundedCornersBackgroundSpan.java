/*
 * A ReplacementSpan that measures its text plus padding on both sides and paints a rounded
 * rectangle of that width behind the text before drawing it. Builder appends parts to one
 * SpannableStringBuilder and covers each part with its own span. Between parts it puts a single
 * space covered by SpacingSpan, which takes a fixed width and draws nothing.
 */
package com.bradenex.ui.spanlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

/**
 * Draws one text part on a rounded background of its own colour. The Builder joins several parts
 * with a gap between them.
 */
public class RoundedCornersBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final float padding;
    private final float radius;

    public RoundedCornersBackgroundSpan(int backgroundColor, float padding, float radius) {
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.radius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the text plus padding on each side, rounded; fm is left alone, so the line
        // keeps the font's height.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Same width as getSize but unrounded; the rectangle spans the full line from top to
        // bottom.
        float width = paint.measureText(text, start, end) + 2 * padding;
        // The paint's colour is swapped for the background and put back, so the text is drawn in
        // the colour it came with.
        int textColor = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);
        paint.setColor(textColor);
        // The text starts one padding in from the rectangle's left edge, on the line's baseline y.
        canvas.drawText(text, start, end, x + padding, y, paint);
    }

    /** An empty gap of a fixed width between two parts. */
    private static class SpacingSpan extends ReplacementSpan {
        private final int width;

        SpacingSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        }
    }

    public static class Builder {
        private final Context context;
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int partsSpacing;
        private int parts;
        private float cornersRadius;
        private float textPadding;

        public Builder(Context context) {
            this.context = context;
            float density = context.getResources().getDisplayMetrics().density;
            // Radius and padding default to 4 dp in pixels, for example 10 px at density 2.5.
            cornersRadius = 4 * density;
            textPadding = 4 * density;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setTextPadding(float padding) {
            textPadding = padding;
            return this;
        }

        public Builder setPartsSpacing(float spacing) {
            partsSpacing = Math.round(spacing);
            return this;
        }

        public Builder setPartsSpacingRes(@DimenRes int spacingRes) {
            partsSpacing = context.getResources().getDimensionPixelSize(spacingRes);
            return this;
        }

        /**
         * Where a part's text sits on its background (View.TEXT_ALIGNMENT_*). Each background is
         * exactly as wide as its text plus the padding, so every alignment draws the same.
         */
        public Builder setTextAlignment(int alignment) {
            return this;
        }

        /** Appends part on a background of backgroundColor; spans already on part are kept. */
        public Builder addTextPart(CharSequence part, int backgroundColor) {
            // A gap goes only before the second and later parts, and only for a positive spacing:
            // with spacing 8, parts A then B give "A B" with the space drawn as an 8 px empty gap.
            if (parts > 0 && partsSpacing > 0) {
                int at = text.length();
                text.append(' ');
                text.setSpan(new SpacingSpan(partsSpacing), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int start = text.length();
            text.append(part);
            // Exclusive bounds keep text appended later from joining this part's background.
            text.setSpan(new RoundedCornersBackgroundSpan(backgroundColor, textPadding, cornersRadius),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            parts++;
            return this;
        }

        public SpannableStringBuilder build() {
            // Returns the builder's own instance, so adding parts after build changes the returned
            // text.
            return text;
        }
    }
}
