/*
 * Builds styled chat text. One part is search highlighting that ignores case and accents; the
 * other is inline images of the coin icon with an amount. highlightIndexes gets match positions
 * from getMatchIndices, which compares folded text but reports positions in the original, and then
 * getHighlightedText copies the text's spans and marks each match. The static bitmap helpers draw
 * the coin and amount into one bitmap, which getSpannableStringWithBitmap can set over a single
 * marker character.
 */
package com.example.gchat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.example.gchat.R;

import java.text.Normalizer;
import java.util.ArrayList;

public class TextUtils {
    public TextUtils() {
    }

    public SpannableStringBuilder getHighlightedText(SpannableStringBuilder content,
                                                     String query,
                                                     ArrayList<Integer> indices,
                                                     int background,
                                                     int foreground) {
        // A fresh builder, so content itself is not modified and only the spans chosen below are
        // carried over.
        SpannableStringBuilder sb = new SpannableStringBuilder(content.toString());

        // Copy every non-bold span from the original text
        for (int i = 0; i < content.toString().length(); i++) {
            for (CharacterStyle characterStyle : content.getSpans(i, i + 1, CharacterStyle.class)) {
                // Bold spans are left out so highlights from an earlier call do not remain.
                // Setting a span that is already on sb only moves it, so visiting it once per
                // character adds no copies.
                if (!(characterStyle instanceof StyleSpan)) {
                    // The original span is set over its own range, so it keeps its real type.
                    sb.setSpan(characterStyle, content.getSpanStart(characterStyle),
                            content.getSpanEnd(characterStyle), content.getSpanFlags(characterStyle));
                }
            }
        }
        for (int i : indices) {
            // A colour of -1 means that colour is skipped, but each match is always made bold;
            // every span covers query.length() characters from the match start.
            if (background != -1) {
                sb.setSpan(CharacterStyle.wrap(new BackgroundColorSpan(background)), i, i + query.length(), 0);
            }
            if (foreground != -1) {
                sb.setSpan(CharacterStyle.wrap(new ForegroundColorSpan(foreground)), i, i + query.length(), 0);
            }
            sb.setSpan(new StyleSpan(Typeface.BOLD), i, i + query.length(), 0);
        }

        return sb;
    }

    public SpannableStringBuilder highlightIndexes(String query,
                                                   SpannableStringBuilder content,
                                                   int background,
                                                   int forecolor) {
        ArrayList<Integer> indexList = getMatchIndices(content.toString(), query);
        // With no match the original builder is returned as is, not a copy.
        if (indexList.isEmpty()) return content;
        return getHighlightedText(content, query, indexList, background, forecolor);
    }

    public ArrayList<Integer> getMatchIndices(String content, String query) {
        ArrayList<Integer> indexList = new ArrayList<>();
        // Compare case- and accent-insensitively
        // and remember where in the original text each compared character came from
        StringBuilder folded = new StringBuilder();
        ArrayList<Integer> origins = new ArrayList<>();
        // Walks by code point so a surrogate pair is folded as one unit. Each folded char records
        // the index where its source character starts.
        for (int i = 0; i < content.length(); ) {
            int end = i + Character.charCount(content.codePointAt(i));
            String part = Normalizer.normalize(content.substring(i, end).toLowerCase(), Normalizer.Form.NFD);
            // NFD splits a letter such as "à" into "a" plus a combining mark, which this line
            // removes. Letters with no decomposition, such as "đ", stay distinct from "d".
            part = part.replaceAll("\\p{M}", "");
            for (int j = 0; j < part.length(); j++) {
                folded.append(part.charAt(j));
                origins.add(i);
            }
            i = end;
        }
        content = folded.toString();
        query = Normalizer.normalize(query.toLowerCase(), Normalizer.Form.NFD);
        query = query.replaceAll("\\p{M}", "");
        int index = content.indexOf(query, 0);
        while(index != -1){
            // Folded positions are mapped back to the original: "chao" in "Xin chào" is found at
            // folded index 4, reported as 4, and highlighted over 4 to 8.
            indexList.add(origins.get(index));
            // Searching resumes one past each match start, so overlapping matches count: "aa" in
            // "aaa" gives 0 and 1.
            index += 1;
            index = content.indexOf(query, index);
        }
        return indexList;
    }

    /**
     * The text with the character just before index (the "*" marker, index being one past it)
     * drawn as the bitmap; with no marker (index 0) the text stays plain.
     */
    public static SpannableStringBuilder getSpannableStringWithBitmap(String text, int index, Bitmap bitmap, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (index > 0) {
            builder.setSpan(new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE), index - 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** The GGold coin followed by the amount (bold, 14sp), as one bitmap to put inline in a text. */
    public static Bitmap getGGoldWithValueBitmap(Context context, String value) {
        return drawGGold(context, value, 14f);
    }

    /** The same coin and amount at the chat texts' size (13sp); an empty value gives the coin alone. */
    public static Bitmap getGGoldWithValueBitmapGhtkTextView(Context context, String value) {
        return drawGGold(context, value, 13f);
    }

    private static Bitmap drawGGold(Context context, String value, float textSizeSp) {
        // scaledDensity follows the user's font size setting, so the sizes act as sp.
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSizeSp * scaled);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The bitmap is one line of text tall, and the coin is drawn at the left as a square of
        // that height.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        // The gap and text width are 0 for a null or empty value, which leaves a square bitmap of
        // the coin alone.
        int gap = value == null || value.isEmpty() ? 0 : Math.round(2 * scaled);
        int textWidth = value == null || value.isEmpty() ? 0 : (int) Math.ceil(paint.measureText(value));
        // Example: at scaledDensity 2 and 13sp the text size is 26px and the gap 4px, so the width
        // is height plus 4 plus the measured text width.
        Bitmap bitmap = Bitmap.createBitmap(height + gap + textWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable coin = ContextCompat.getDrawable(context, R.drawable.ic_ggold);
        // A missing drawable leaves the coin area transparent, since a new ARGB_8888 bitmap starts
        // fully transparent.
        if (coin != null) {
            coin.setBounds(0, 0, height, height);
            coin.draw(canvas);
        }
        if (textWidth > 0) {
            // The baseline sits at -ascent so the text's ascent reaches the bitmap's top edge.
            canvas.drawText(value, height + gap, -metrics.ascent, paint);
        }
        return bitmap;
    }
}
