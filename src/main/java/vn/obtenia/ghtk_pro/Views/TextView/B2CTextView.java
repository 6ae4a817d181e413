/*
 * Shows text in a Roboto typeface loaded from the app's assets and chosen by an integer font code.
 * During inflation the constructor calls initConfig. initConfig first loads
 * fonts/Roboto_Regular.ttf as the default, then passes the layout's font code, if any, to
 * setFontForText. That code is index 0 of the GhtkTextView styleable. setFontForText can also be
 * called later to switch fonts. Only codes 1 to 12 update currentFont, the one piece of state
 * these methods share.
 */
package vn.obtenia.ghtk_pro.Views.TextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import vn.obtenia.ghtk_pro.R;

public class B2CTextView extends AppCompatTextView {
    /**
     * Codes 1 to 12 named here match the first twelve cases of setFontForText, each loading the
     * same-named file from fonts/roboto/.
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
     * Field initializers run after super returns, so currentFont is already 10 when initConfig
     * reaches setFontForText.
     */
    public B2CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    /**
     * Last code from 1 to 12 applied. It stays 10 if only the default typeface or a code from 13
     * to 23 was applied.
     */
    public int currentFont = 10;

    /**
     * Every call creates a new Typeface from the asset; nothing is cached. Codes 1 to 12 read
     * fonts/roboto/ and store the code in currentFont, and codes 13 to 23 read files directly
     * under fonts/. Any other value matches no case and changes nothing. Example: 8 sets
     * currentFont to 8 and loads fonts/roboto/Roboto_Medium.ttf, while 0 or 24 leaves the current
     * typeface in place.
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
            // From here on currentFont is not written, so after code 16 it still holds the last
            // code from 1 to 12.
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

        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GhtkTextView,
                0, 0
        );
        try {
            // Set before the attribute check so the view has a typeface even when the layout gives
            // no code or gives one that matches no case.
            super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto_Regular.ttf"));
            // index 0 is the font attribute of GhtkTextView
            if (array.hasValue(0)) {
                // Reached only when the layout sets the attribute; e.g. 5 replaces the default
                // with fonts/roboto/Roboto_Italic.ttf and sets currentFont to 5.
                setFontForText(array.getInteger(0, 1));
            }
        } finally {
            // Placed in finally so the TypedArray is released even if creating a typeface throws;
            // the array must not be read after this.
            array.recycle();
        }
    }
}
