/*
 * TextView subclass that draws its text in a typeface loaded from an asset font file. When
 * inflated from XML, the integer textFontStyle attribute is mapped to a FontStyle, and that
 * style's path is loaded with Typeface.createFromAsset. The code-only constructor applies no font.
 * Helpers also accept a color as a string and a size in sp.
 */
package gchat.ghtk.ecomcarrier.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import gchat.ghtk.ecomcarrier.R;

public class GTextView extends AppCompatTextView {

    public enum FontStyle {
        BOLD("fonts/SF_Pro_Bold.ttf"),
        BOLD_ITALIC("fonts/SF_Pro_BoldItalic.ttf"),
        ITALIC("fonts/SF_Pro_Italic.ttf"),
        LIGHT("fonts/Roboto_Light.ttf"),
        LIGHT_ITALIC("fonts/Roboto_LightItalic.ttf"),
        MEDIUM("fonts/SF_Pro_Medium.ttf"),
        MEDIUM_ITALIC("fonts/SF_Pro_MediumItalic.ttf"),
        REGULAR("fonts/SF_Pro_Regular.ttf");

        /**
         * Path of the font file, relative to the app's assets folder.
         */
        private String path = "";

        FontStyle(String path) {
            this.path = path;
        }

        public String getPath(){
            return path;
        }
    }

    public GTextView(Context context) {
        super(context);
    }

    public GTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        // With no default style attribute or resource, only the XML attributes and the theme can
        // supply the value.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.GTextView,
                0,
                0);
        try {
            // A missing attribute yields 0, which setFont maps to REGULAR.
            setFont(a.getInteger(R.styleable.GTextView_textFontStyle, 0));
        } finally {
            // Recycling in finally releases the TypedArray even if loading the font throws.
            a.recycle();
        }

    }

    private void addNewFontStyle(String path) {
        // The asset is loaded afresh on every call. Nothing here caches the Typeface.
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), path));
    }

    private void setFont(int index) {
        FontStyle fontStyle;

        // Maps the XML integer to a style, e.g. 1 gives BOLD and 6 gives MEDIUM. 0, negatives and
        // anything above 7 fall to REGULAR.
        switch (index) {
            case 1: fontStyle = FontStyle.BOLD;
            break;
            case 2: fontStyle = FontStyle.BOLD_ITALIC;
            break;
            case 3: fontStyle = FontStyle.ITALIC;
            break;
            case 4: fontStyle = FontStyle.LIGHT;
            break;
            case 5: fontStyle = FontStyle.LIGHT_ITALIC;
            break;
            case 6: fontStyle = FontStyle.MEDIUM;
            break;
            case 7: fontStyle = FontStyle.MEDIUM_ITALIC;
            break;
            default: fontStyle = FontStyle.REGULAR;
        }
        setFont(fontStyle);
    }

    public void setFont(FontStyle fontStyle) {
        addNewFontStyle(fontStyle.getPath());
    }

    public void setTextColor(String color) {
        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for strings it cannot parse.
        setTextColor(Color.parseColor(color));
    }

    public void setFontSize(float size) {
        // The size is in scaled pixels, so it follows the user's font-size setting, e.g. 14 means
        // 14sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
