/*
 * Shows text in a typeface from the app's assets, defaulting to fonts/Roboto_Italic.ttf.
 * Construction runs initConfig, which sets the italic default. If index 0 of the GhtkTextView
 * styleable is present, initConfig then forwards its integer to setFontForText. setFontForText
 * maps codes 1 to 23 to font files and may be called again at any time. Only codes 1 to 12 are
 * remembered in currentFont.
 */
package vn.obtenia.ghtk_pro.Views.TextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import vn.obtenia.ghtk_pro.R;

public class B2CTextViewItalic extends AppCompatTextView {
    /**
     * Codes 1 to 12 line up with the setFontForText cases that load the matching file under
     * fonts/roboto/.
     */
    public static int BOLD = 1;
    public static int BoldItalic = 2;
    public static int Condensed = 3;
    public static int CondensedItalic = 4;
    public static int Italic = 5;
    public static int Light = 6;
    public static int LightItalic = 7;
    public static int Medium = 8;
    public static int MediumItalic = 9;
    public static int Regular = 10;
    public static int Thin = 11;
    public static int ThinItalic = 12;

    /**
     * The currentFont initializer takes effect between super and initConfig, so initConfig sees it
     * as 10.
     */
    public B2CTextViewItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    /**
     * Records the last applied code from 1 to 12. It remains 10 after construction unless the
     * layout supplied a code in that range, even though the italic default is what is shown.
     */
    public int currentFont = 10;

    /**
     * Picks an asset path by code and creates a new Typeface on every call. Unknown codes such as
     * 0 or 30 fall through with no effect. Example: 7 sets currentFont to 7 and shows
     * fonts/roboto/Roboto_LightItalic.ttf.
     */
    public void setFontForText(int Type) {
        switch (Type) {
            case 1:
                currentFont = 1;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_Bold.ttf"));
                break;
            case 2:
                currentFont = 2;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_BoldItalic.ttf"));
                break;
            case 3:
                currentFont = 3;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_Condensed.ttf"));
                break;
            case 4:
                currentFont = 4;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_CondensedItalic.ttf"));
                break;
            case 5:
                currentFont = 5;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_Italic.ttf"));
                break;
            case 6:
                currentFont = 6;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_Light.ttf"));
                break;
            case 7:
                currentFont = 7;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_LightItalic.ttf"));
                break;
            case 8:
                currentFont = 8;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_Medium.ttf"));
                break;
            case 9:
                currentFont = 9;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_MediumItalic.ttf"));
                break;
            case 10:
                currentFont = 10;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_Regular.ttf"));
                break;
            case 11:
                currentFont = 11;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_Thin.ttf"));
                break;
            case 12:
                currentFont = 12;
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto_ThinItalic.ttf"));
                break;
            // Codes 13 to 23 load files directly under fonts/ and do not update currentFont. For
            // example, 17 shows fonts/Roboto_Italic.ttf with currentFont unchanged.
            case 13:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Bold.ttf"));
                break;
            case 14:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_BoldItalic.ttf"));
                break;
            case 15:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Condensed.ttf"));
                break;
            case 16:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_CondensedBold.ttf"));
                break;
            case 17:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Italic.ttf"));
                break;
            case 18:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Light.ttf"));
                break;
            case 19:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_LightItalic.ttf"));
                break;
            case 20:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Medium.ttf"));
                break;
            case 21:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Regular.ttf"));
                break;
            case 22:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/ultralight.ttf"));
                break;
            case 23:
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/ultralightitalic.ttf"));
                break;
        }
    }

    private void initConfig(Context context, AttributeSet attrs) {

        // Resolves the font attribute from the layout's attribute set and theme; the zero
        // arguments mean no default style is consulted.
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GhtkTextView,
                0, 0
        );
        try {
            // Italic is set before the check so the view keeps it when the font attribute is
            // absent or names no known case.
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Italic.ttf"));
            // index 0 is the font attribute of GhtkTextView
            if (array.hasValue(0)) {
                // Called only if the attribute is present. For example, a layout value of 12 gives
                // fonts/roboto/Roboto_ThinItalic.ttf and currentFont 12.
                setFontForText(array.getInteger(0, 1));
            }
        } finally {
            // In finally so the TypedArray is always recycled, including when a typeface load
            // throws; it is not used after this point.
            array.recycle();
        }
    }
}
