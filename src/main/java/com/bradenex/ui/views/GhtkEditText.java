/*
 * Edit text view whose typeface is chosen by an integer code and loaded from font files in the
 * app's assets. The two-argument constructor, which is the one layout inflation uses, reads the
 * code from a styled attribute (default 5) and passes it to setFontForText. That method records
 * the code in currentFont and applies the matching asset font. The other constructors skip this
 * step, so those instances keep the inherited typeface until setFontForText is called.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.bradenex.ui.R;

public class GhtkEditText extends AppCompatEditText {
    /**
     * Codes 1 to 10 that setFontForText accepts; it also handles 11 and 12, which have no constant
     * here.
     */
    public static int BOLD=1;
    public static int BoldItalic=2;
    public static int Medium=3;
    public static int MediumItalic=4;
    public static int Regular=5;
    public static int RegularItalic=6;
    public static int Thin=7;
    public static int ThinItalic=8;
    public static int Condensed=9;
    public static int CondensedItalic=10;
    /**
     * Starts at 5 to match the default regular font, but only codes 1 to 12 update it.
     */
    public int currentFont=5;
    /**
     * Does not call initConfig, so a font attribute given in XML is ignored on this path.
     */
    public GhtkEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GhtkEditText(@NonNull Context context) {
        super(context);
    }

    public GhtkEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    public void setFontForText(int type_style_font)
    {
        // Every call builds a new Typeface from the asset file. Several codes share a file: 3 and
        // 9 give Medium, 4 and 10 MediumItalic, 1 and 11 Semibold, 2 and 12 SemiboldItalic.
        switch (type_style_font)
        {
            case 1:
                currentFont=1;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_Semibold.ttf"));
                break;
            case 2:
                currentFont=2;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_SemiboldItalic.ttf"));
                break;
            case 3:
                currentFont=3;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_Medium.ttf"));
                break;
            case 4:
                currentFont=4;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_MediumItalic.ttf"));
                break;
            case 5:
                currentFont=5;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_Regular.ttf"));
                break;
            case 6:
                currentFont=6;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_Italic.ttf"));
                break;
            case 7:
                currentFont=7;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/Roboto_Light.ttf"));
                break;
            case 8:
                currentFont=8;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/Roboto_LightItalic.ttf"));
                break;
            case 9:
                currentFont=9;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_Medium.ttf"));
                break;
            case 10:
                currentFont=10;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_MediumItalic.ttf"));
                break;
            case 11:
                currentFont=11;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_Semibold.ttf"));
                break;
            case 12:
                currentFont=12;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_SemiboldItalic.ttf"));
                break;
            // Unknown codes show the regular font but leave currentFont as it was, e.g. calling
            // with 0 after 7 keeps currentFont at 7.
            default:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/SF_Pro_Regular.ttf"));
                break;
        }
    }
    private void initConfig(Context context, AttributeSet attrs) {


        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.GhtkEditText, 0, 0
        );

        try {

            // When the attribute is absent the code is 0x05, so the regular font is used.
            setFontForText(typedArray.getInteger(R.styleable.GhtkEditText_font_text_edittext, 0x05));

        } finally {
            // In finally so the TypedArray is recycled even if font loading throws.
            typedArray.recycle();
        }
    }
}
