/*
 * Shows text in a typeface loaded from the app's assets, defaulting to fonts/Roboto_Bold.ttf. The
 * constructor calls initConfig, which applies that bold default and then reads index 0 of the
 * GhtkTextView styleable. If that index is set, initConfig hands its integer to setFontForText,
 * which swaps in another Roboto file. setFontForText also works after construction. Codes 1 to 12
 * are stored in currentFont, while codes 13 to 23 only change the typeface.
 */
package vn.obtenia.ghtk_pro.Views.TextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import vn.obtenia.ghtk_pro.R;

public class B2CTextViewBold extends AppCompatTextView {
    /**
     * Named codes 1 to 12. Each equals the setFontForText case that loads the file of that name
     * from fonts/roboto/.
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
     * currentFont is set to 10 by its initializer after super returns and before initConfig runs.
     */
    public B2CTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    /**
     * Holds the last code from 1 to 12 passed to setFontForText. It reads 10 while the bold
     * default from initConfig is showing, because that default is not routed through
     * setFontForText.
     */
    public int currentFont = 10;

    /**
     * Looks up the asset for the code and applies a newly created Typeface each time. Values
     * outside 1 to 23 hit no case, so the view keeps its bold default or last font. Example: 11
     * loads fonts/roboto/Roboto_Thin.ttf and sets currentFont to 11.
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
            // Cases 13 to 23 leave currentFont untouched. For example, 22 loads
            // fonts/ultralight.ttf but currentFont keeps its earlier value.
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

        // Both default style arguments are 0, so only the attribute set and the theme supply the
        // font code.
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GhtkTextView,
                0, 0
        );
        try {
            // Applied first so the bold face is kept whenever the layout omits the font code or
            // gives an unmatched one.
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Bold.ttf"));
            // index 0 is the font attribute of GhtkTextView
            if (array.hasValue(0)) {
                // Runs only when hasValue found the attribute. A layout value of 1 loads
                // fonts/roboto/Roboto_Bold.ttf and sets currentFont to 1.
                setFontForText(array.getInteger(0, 1));
            }
        } finally {
            // Releases the TypedArray in finally, so it is freed on both normal exit and an
            // exception from loading a typeface.
            array.recycle();
        }
    }
}
