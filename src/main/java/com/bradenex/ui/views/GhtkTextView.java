/*
 * Remembers the last font code applied and resolves each code to a typeface through FontUtils.
 * Every constructor applies a font: the code-only constructor sets Regular, and the XML
 * constructors read font_text_view from the styled attributes.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bradenex.ui.FontUtils;
import com.bradenex.ui.R;

/**
 * TextView drawn with one of the app fonts, chosen by a font code (the constants below) from the
 * font_text_view attribute or setFontForText / setCurrentFont. Regular when nothing is set.
 */
public class GhtkTextView extends AppCompatTextView {
    /**
     * Font codes stored in the font_text_view attribute and passed to FontUtils.getTypeface;
     * GhtkButton uses the same numbering for its default.
     */
    public static int BOLD = 1;
    public static int BoldItalic = 2;
    public static int Medium = 3;
    public static int MediumItalic = 4;
    public static int Regular = 5;
    public static int RegularItalic = 6;
    public static int Thin = 7;
    public static int ThinItalic = 8;
    public static int Condensed = 9;
    public static int CondensedItalic = 10;
    public static int Semibold = 11;
    public static int SemiboldItalic = 12;
    public static int Light = 13;

    /**
     * getCurrentFont reports this value. It changes only through setFontForText, so calling
     * setTypeface directly alters the look without updating it.
     */
    private int currentFont = Regular;

    public GhtkTextView(@NonNull Context context) {
        super(context);
        setFontForText(Regular);
    }

    public GhtkTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    public GhtkTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        // The default style attribute and the default style resource are both 0, so only the XML
        // attributes and the theme can supply a value; Regular is the fallback.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GhtkTextView, 0, 0);
        try {
            setFontForText(typedArray.getInteger(R.styleable.GhtkTextView_font_text_view, Regular));
        } finally {
            typedArray.recycle();
        }
    }

    /** Applies the font for the code and remembers it; unknown codes draw Regular. */
    public void setFontForText(int typeStyleFont) {
        currentFont = typeStyleFont;
        super.setTypeface(FontUtils.getTypeface(getContext(), typeStyleFont));
    }

    public void setCurrentFont(int font) {
        // Does the same as setFontForText under another name.
        setFontForText(font);
    }

    public int getCurrentFont() {
        return currentFont;
    }
}
