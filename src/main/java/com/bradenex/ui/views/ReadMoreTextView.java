/*
 * Displays a possibly long text shortened to a prefix ending in "... " and a clickable link, and
 * switches to the full text followed by another link when the link is tapped. Every setText call
 * stores the raw text and renders it through getTrimmedText, which picks the collapsed or expanded
 * form from the readMore flag. In length mode the cut depends only on character and newline
 * counts. In lines mode a one-shot layout listener first measures where the allowed lines end. A
 * single clickable span flips readMore and re-renders.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradenex.ui.FontUtils;
import com.bradenex.ui.R;

import java.util.Arrays;
import java.util.List;

/**
 * Text view that shows a trimmed part of its text with a clickable
 * "read more" link, which toggles between the collapsed and the full text.
 */
public class ReadMoreTextView extends GhtkTextView {

    private static final String ELLIPSIZE = "... ";
    private static final int TRIM_MODE_LINES = 0;
    private static final int TRIM_MODE_LENGTH = 1;
    private static final int DEFAULT_TRIM_LENGTH = 450;
    private static final int DEFAULT_TRIM_LINES = 10;
    private static final boolean DEFAULT_SHOW_TRIM_EXPANDED_TEXT = true;
    private static final int INVALID_END_INDEX = -1;

    /**
     * True while the collapsed form is shown; flipped by the link.
     */
    private boolean readMore = true;

    /**
     * Only refreshed by layout in lines mode. In length mode text longer than trimLength is cut
     * at trimLength.
     */
    private int lineEndIndex = 400;
    private int trimLines;
    private int colorClickableText;

    /**
     * Full, untrimmed text; every render trims from this, never from what is currently displayed.
     */
    private CharSequence text;
    private TextView.BufferType bufferType;
    private ReadMoreTextView.ReadMoreClickableSpan viewMoreSpan;

    private boolean showTrimExpandedText;
    private CharSequence trimExpandedText;
    private CharSequence trimCollapsedText;

    /**
     * Either TRIM_MODE_LINES (0) or TRIM_MODE_LENGTH (1), which is the default when the attribute
     * is absent.
     */
    private int trimMode;
    private int trimLength;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);

        trimLength = a.getInt(R.styleable.ReadMoreTextView_trimLength, DEFAULT_TRIM_LENGTH);
        final int trimCollapsedTextId = a.getResourceId(
                R.styleable.ReadMoreTextView_trimCollapsedText,
                R.string.read_more);
        final int trimExpandedTextId = a.getResourceId(
                R.styleable.ReadMoreTextView_trimExpandedText,
                R.string.read_less_text);

        trimCollapsedText = getResources().getString(trimCollapsedTextId);
        trimExpandedText = getResources().getString(trimExpandedTextId);

        trimLines = a.getInt(R.styleable.ReadMoreTextView_trimLines, DEFAULT_TRIM_LINES);
        colorClickableText = a.getColor(R.styleable.ReadMoreTextView_colorClickableText,
                ContextCompat.getColor(context, R.color.accent));
        showTrimExpandedText = a.getBoolean(R.styleable.ReadMoreTextView_showTrimExpandedText,
                DEFAULT_SHOW_TRIM_EXPANDED_TEXT);
        trimMode = a.getInt(R.styleable.ReadMoreTextView_trimMode, TRIM_MODE_LENGTH);

        int readmore_font = a.getInteger(R.styleable.ReadMoreTextView_readmore_font_text_view, 5);
        // A font id found in the typeface map is applied directly; other ids go to setFontForText.
        if (FontUtils.getTypefaceHashMap().containsKey(readmore_font)) {
            super.setTypeface((Typeface) FontUtils.getTypefaceHashMap().get(readmore_font));
        } else {
            setFontForText(readmore_font);
        }
        setIncludeFontPadding(false);

        a.recycle();

        viewMoreSpan = new ReadMoreTextView.ReadMoreClickableSpan();

        // Registers a layout listener only in lines mode, so trimMode must already be read from
        // the attributes.
        onGlobalLayoutLineEndIndex();

        // Renders the stored text with the trim settings just loaded.
        setText();
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
        // Hides the highlight that would otherwise appear behind the link when it is tapped.
        setHighlightColor(Color.TRANSPARENT);
    }

    private CharSequence getDisplayableText() {
        return getTrimmedText(text);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        // Overrides every setText path so the raw text is kept and the shown text is always its
        // trimmed form.
        this.text = text;
        bufferType = type;
        setText();
    }

    private CharSequence getTrimmedText(CharSequence text) {
        if (trimMode == TRIM_MODE_LENGTH && text != null) {
            List<String> listOfTextLines = Arrays.asList(text.toString().split("\n"));
            // Trims when the text is over trimLength characters or has more than
            // DEFAULT_TRIM_LINES lines, regardless of trimLines; shorter text is returned
            // unchanged, with no link.
            if (text.length() > trimLength || listOfTextLines.size() > DEFAULT_TRIM_LINES) {
                return (readMore) ? updateCollapsedText() :
                        updateExpandedText();
            }
        }

        // Lines mode needs a measured lineEndIndex; INVALID_END_INDEX (-1) means the text fits,
        // and no link is added.
        if (trimMode == TRIM_MODE_LINES && text != null && lineEndIndex > 0) {
            if (readMore) {
                // Collapses only once a layout exists and shows more lines than allowed; before
                // the first layout the text is shown in full.
                if (getLayout() != null && getLayout().getLineCount() > this.trimLines) {
                    text = updateCollapsedText();
                }
            } else {
                text = updateExpandedText();
            }
        }
        return text;
    }

    private CharSequence updateCollapsedText() {
        int trimEndIndex = this.text.length();
        switch (trimMode) {
            case TRIM_MODE_LINES: {
                // Leaves room for the ellipsis, the link and one more character within the allowed
                // lines; for example, lineEndIndex 120 with a 9-character link gives 120 - (4 + 9
                // + 1) = 106.
                trimEndIndex = lineEndIndex - (ELLIPSIZE.length() + trimCollapsedText.length() + 1);
                if (trimEndIndex < 0)
                    trimEndIndex = Math.min(trimLength + 1, this.text.length());
                break;
            }

            case TRIM_MODE_LENGTH: {
                List<String> listOfTextLines = Arrays.asList(text.toString().split("\n"));
                // Length takes precedence over line count: a 600-character text with trimLength
                // 450 keeps its first 450 characters.
                if (trimEndIndex > trimLength) {
                    trimEndIndex = trimLength;
                } else if (listOfTextLines.size() > DEFAULT_TRIM_LINES) {
                    // Cut the text at the newline that ends the allowed number of lines
                    int temp, indexOfNewline = text.toString().indexOf("\n");
                    int lineCount = 0;
                    // Visits at most DEFAULT_TRIM_LINES newlines and cuts at the last one
                    // visited. For example, 15 lines are cut before the 10th newline, keeping 10
                    // lines.
                    while (indexOfNewline >= 0 && lineCount < DEFAULT_TRIM_LINES) {
                        lineCount++;
                        System.out.println(indexOfNewline);

                        temp = text.toString().indexOf("\n", indexOfNewline + 1);
                        trimEndIndex = indexOfNewline;
                        indexOfNewline = temp;
                    }
                } else {
                    trimEndIndex = lineEndIndex + 1;
                }
                break;
            }
        }

        // The cut text is followed by the ellipsis and then the collapsed link text, which is
        // appended last so addClickableSpan finds it at the end.
        SpannableStringBuilder s = new SpannableStringBuilder(this.text, 0, trimEndIndex)
                .append(ELLIPSIZE)
                .append(trimCollapsedText);
        return addClickableSpan(s, trimCollapsedText);
    }

    private CharSequence updateExpandedText() {
        // With showTrimExpandedText false, the full text is returned with no link, so the view
        // stays expanded from then on.
        if (showTrimExpandedText) {
            SpannableStringBuilder s = new SpannableStringBuilder(this.text, 0, this.text.length())
                    .append("  ")
                    .append(trimExpandedText);
            return addClickableSpan(s, trimExpandedText);
        }
        return text;
    }

    private CharSequence addClickableSpan(final SpannableStringBuilder s, final CharSequence trimText) {
        // Covers the last trimText.length() characters, which are exactly the link appended at the
        // end; the same span instance is reused for every render.
        s.setSpan(viewMoreSpan, s.length() - trimText.length(), s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Set maximum text length to show by default when the text is trimmed by length.
     *
     * @param trimLength
     */
    public void setTrimLength(final int trimLength) {
        // Re-renders at once; the other setters below only take effect on the next render.
        this.trimLength = trimLength;
        setText();
    }

    /**
     * Set text color for link text
     *
     * @param colorClickableText
     */
    public void setColorClickableText(int colorClickableText) {
        this.colorClickableText = colorClickableText;
    }

    /**
     * Set text to show when text is truncated.
     *
     * @param trimCollapsedText Text to show.
     */
    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    /**
     * Set text to show when text is expanded.
     *
     * @param trimExpandedText Text to show.
     */
    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    /**
     * Set whether the text is trimmed by line count or by length.
     *
     * @param trimMode Trim mode
     */
    public void setTrimMode(int trimMode) {
        // The layout listener that measures line ends is registered only in the constructor, so
        // switching to lines mode here does not measure lineEndIndex.
        this.trimMode = trimMode;
    }

    /**
     * Set the line count in case we need the TextView to collapse at a specific line.
     *
     * @param trimLines
     */
    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }


    /**
     * Get the line index where the line ends
     */
    private void onGlobalLayoutLineEndIndex() {
        if (trimMode == TRIM_MODE_LINES)
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so measuring and re-rendering happen once, after
                    // the first layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    refreshLineEndIndex();
                    setText();
                }
            });
    }

    private void refreshLineEndIndex() {
        try {
            // trimLines 0 takes the end of the first line. A positive value takes the end offset
            // of line trimLines - 1, the last allowed line, when the text has that many lines.
            // Otherwise the index is invalidated.
            if (trimLines == 0) {
                lineEndIndex = getLayout().getLineEnd(0);
            } else if (trimLines > 0 && getLineCount() >= trimLines) {
                lineEndIndex = getLayout().getLineEnd(trimLines - 1);
            } else {
                lineEndIndex = INVALID_END_INDEX;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ReadMoreClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Switches between the collapsed and expanded forms and re-renders from the stored
            // full text.
            readMore = !readMore;
            setText();
        }

        @Override
        public void updateDrawState(final TextPaint ds) {
            // The link is drawn in colorClickableText and underlined; the color is read at draw
            // time, so setColorClickableText affects later draws.
            ds.setColor(colorClickableText);
            ds.setUnderlineText(true);
        }
    }
}
