/*
 * Text view that applies a font code from the GTextView styleable attributes through
 * ActionViewFactory and drops font padding, with no entry or press animation. It adds setFont for
 * later font changes and an emptiness check.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bradenex.common.base.R;
import com.bradenex.common.base.factory.ActionViewFactory;

public class GTextViewWithoutAnim extends AppCompatTextView {
    /**
     * Font codes 1 to 10 for setFont and the font_text_view_base attribute; the default of 5
     * equals Regular. This class lists four codes beyond those in GTextView.
     */
    public static final int BOLD = 1;
    public static final int BoldItalic = 2;
    public static final int Medium = 3;
    public static final int MediumItalic = 4;
    public static final int Regular = 5;
    public static final int RegularItalic = 6;
    public static final int Thin = 7;
    public static final int ThinItalic = 8;
    public static final int Condensed = 9;
    public static final int CondensedItalic = 10;

    public GTextViewWithoutAnim(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initConfig(context, attributeSet);
    }

    private void initConfig(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.GTextView, 0, 0);
        try {
            final int base = typedArray.getInteger(R.styleable.GTextView_font_text_view_base, 5);
            ActionViewFactory.setFontForText(this, base);
            setIncludeFontPadding(false);
        } finally {
            typedArray.recycle();
        }
    }

    public void setFont(int font){
        ActionViewFactory.setFontForText(this, font);
    }

    /**
     * Returns true when the text is null or has length 0; whitespace such as " " counts as not
     * empty.
     */
    public boolean isEmpty(){
        return getText()==null || getText().toString().isEmpty()?true:false;
    }
}
