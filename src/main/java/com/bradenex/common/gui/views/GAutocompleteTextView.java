/*
 * Autocomplete text field that sets itself up from GTextView XML attributes when constructed. It
 * adds the push-down touch animation, starts an entry animation and applies a font. Defaults are
 * used when an attribute is absent.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.bradenex.common.base.R;
import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.gui.views.anim.GAnimationUtils;
import com.bradenex.common.gui.views.anim.PushDownAnim;

public class GAutocompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Only the XML-inflation constructor exists, so initConfig always runs with the attribute set
     * from the layout.
     */
    public GAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        PushDownAnim.setPushDownAnimTo(this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GTextView, 0, 0);
        try {
            // Font code 5 and animation code 7 are the fallbacks when the layout leaves these
            // attributes out.
            int font = typedArray.getInteger(R.styleable.GTextView_font_text_view_base, 5);
            GAnimationUtils.startFistAnimation(this, typedArray.getInt(R.styleable.GTextView_text_first_animation, 7));
            ActionViewFactory.setFontForText(GAutocompleteTextView.this, font);
            // Removes the extra top and bottom font padding so the text lines up with the font's
            // own bounds.
            setIncludeFontPadding(false);
        } finally {
            typedArray.recycle();
        }
    }
}
