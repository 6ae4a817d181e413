/*
 * Builds spannable strings in which placeholder keys inside a text are replaced by short markers,
 * and icons or styled amounts are placed at the replaced spots. Each builder first records where
 * every key lands in the rewritten text. It shifts the positions recorded for earlier keys as
 * later keys change the text length, then attaches spans at the final positions. The position and
 * length lists are fields shared across calls; getSpannable reads whatever setTextWithComponent or
 * an earlier builder left in them. Icon bitmaps are decoded and scaled on first use and then
 * reused.
 */
package com.bradenex.orderprocess.fragment.ggold.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.MarioFontTextView;

import java.util.ArrayList;
import java.util.Map;

public class TextViewSpanUtils {
    private int iconWidth = 0;
    private int iconHeight = 0;
    /**
     * Parallel lists: entry i holds a start index, and length holds the styled width at the same
     * index.
     */
    private ArrayList<Integer> intStartPosition = new ArrayList<>();
    private ArrayList<Integer> length = new ArrayList<>();
    public int resouceID = -1;
    private Bitmap bmCoint = null;
    public int resouceIDBefore = -1;
    private Bitmap bmBefore = null;
    private int iconBeforeWidth = 0;
    private int iconBeforeHeight = 0;
    private Context mContext;
    private TextViewSpanUtils(){}
    public TextViewSpanUtils(int iconWidth, int iconHeight, Context context){
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.mContext = context;
    }
    /**
     * Copies the given lists in, replacing the old entries, for later use by getSpannable.
     */
    public void setTextWithComponent(int resouceID,ArrayList<Integer> intStartPosition, ArrayList<Integer> length){
        this.intStartPosition.clear();
        this.intStartPosition.addAll(intStartPosition);

        this.length.clear();
        this.length.addAll(length);
        this.resouceID = resouceID;
    }
    /**
     * Decoded from whatever resouceID holds at first use and reused afterwards, even if resouceID
     * is changed later.
     */
    private Bitmap getBitmapCoin(){
        if(bmCoint==null){
            bmCoint = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), resouceID),
                    iconWidth, iconHeight, false);
        }
        return bmCoint;
    }
    public void setIconBeforeSize(int iconBeforeWidth, int iconBeforeHeight){
        this.iconBeforeWidth = iconBeforeWidth;
        this.iconBeforeHeight = iconBeforeHeight;
    }
    /**
     * A resource id of -1 means no leading icon; the null result makes buildTextViewBitmap omit
     * the leading marker.
     */
    private Bitmap getBitmapBefore(){
        if(resouceIDBefore==-1){
            return null;
        }
        if(bmBefore==null){
            bmBefore = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), resouceIDBefore),
                    iconBeforeWidth,
                    iconBeforeHeight, false);
        }
        return bmBefore;
    }

    /**
     * Moves pos by delta for every occurrence of key in txt that starts before pos.
     */
    private int shiftPosition(String txt, String key, int pos, int delta){
        int shifted = pos;
        int from = txt.indexOf(key);
        while (from >= 0 && from < pos) {
            shifted += delta;
            // Stepping by at least 1 keeps the loop advancing even when the key is empty.
            from = txt.indexOf(key, from + Math.max(key.length(), 1));
        }
        return shifted;
    }

    /**
     * Each key is replaced by a single '*', and that '*' later carries an image of its map value
     * framed by the leading icon and the coin.
     */
    public SpannableStringBuilder getSpannableBothSideUpdatePosition(String txt, int resouceIDBefore, int resouceID, Map<String, String> mapLength) {
        this.resouceIDBefore = resouceIDBefore;
        this.resouceID = resouceID;
        intStartPosition.clear();
        ArrayList<String> lstBefore = new ArrayList<>();

        if(mapLength.size()>0){
            for (Map.Entry<String, String> entry : mapLength.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Searched in the text as already rewritten by earlier keys, so the index is
                // correct before this key's own replacement.
                int startPos = txt.indexOf(key);
                for (int j = 0; j < intStartPosition.size(); j++) {
                    if (intStartPosition.get(j) > 0) {
                        // Earlier keys that appear after an occurrence of this key move left by
                        // key.length() - 1. Stored values are 1-based, so 1 is removed before the
                        // shift and added back after it. With "Got {a} and {b}", taking {b} first,
                        // it is stored as 13; replacing {a} at 4 moves it to 11, and the '*' ends
                        // up at index 10.
                        intStartPosition.set(j, shiftPosition(txt, key, intStartPosition.get(j) - 1, 1 - key.length()) + 1);
                    }
                }
                // Stored 1-based so that a key that is not found (indexOf -1) becomes 0 and is
                // skipped by the check below.
                intStartPosition.add(startPos+1);
                lstBefore.add(value);
                txt = txt.replace(key,"*");
            }
        }
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(txt);
        for(int i=0;i<intStartPosition.size();i++){
            int start_position = intStartPosition.get(i);
            if(start_position>0){
                // Minus signs are removed from the value before it is drawn into the icon bitmap.
                Bitmap bitmap = buildTextViewBitmap(lstBefore.get(i).replace("-",""),getBitmapBefore(),getBitmapCoin());

                ImageSpan imageSpan = new CenteredImageSpan(mContext, bitmap);
                ssBuilder.setSpan(
                        imageSpan, // Span to add
                        start_position-1, // Start of the span (inclusive)
                        start_position, // End of the span (exclusive)
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }

        }
        return ssBuilder;
    }
    /**
     * Replaces each key with "+value" plus two spaces. The "+value" part gets the custom font and
     * green colour, and the second space is replaced by the coin icon.
     */
    public SpannableStringBuilder getSpannableAfterUpdatePosition(String txt, int resouceID, Map<String, String> mapLength){
        this.resouceID = resouceID;
        intStartPosition.clear();
        length.clear();
        if(mapLength.size()>0){
            for (Map.Entry<String, String> entry : mapLength.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                int startPos = txt.indexOf(key);
                // Keys missing from the text are skipped, so they add nothing to either list.
                if (startPos < 0) {
                    continue;
                }
                for (int j = 0; j < intStartPosition.size(); j++) {
                    // Each occurrence of this key that starts before an earlier recorded start
                    // pushes that start by the replacement length minus the key length, i.e. value
                    // length + 3 - key length.
                    intStartPosition.set(j, shiftPosition(txt, key, intStartPosition.get(j), value.length() + 3 - key.length()));
                }
                int lengthNew = value.length();
                intStartPosition.add(startPos);
                // The styled width covers the '+' and the value. For value "10" at index 5 the
                // text becomes "+10  ", the length is 3, and the end index 8 is the first space.
                length.add(lengthNew+1);
                txt = txt.replace(key,"+"+value+"  ");
            }
        }
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(txt);
        Typeface type = Typeface.createFromAsset(mContext.getAssets(),"fonts/SuperMario256.ttf");
        for(int i=0;i<intStartPosition.size();i++){
            int start_position = intStartPosition.get(i);
            int end_position = start_position + length.get(i);

            ImageSpan imageSpan = new CenteredImageSpan(mContext, getBitmapCoin());
            // end_position + 1 is the second of the two added spaces, so one plain space stays
            // between the amount and the coin.
            ssBuilder.setSpan(
                    imageSpan, // Span to add
                    end_position+1, // Start of the span (inclusive)
                    end_position+2, // End of the span (exclusive)
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            ssBuilder.setSpan (new CustomTypefaceSpan("", type), start_position, end_position , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00904a")), start_position, end_position, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return ssBuilder;
    }
    /**
     * Uses the positions and lengths already stored in the fields and puts the coin on the
     * character just after each styled range.
     */
    public SpannableStringBuilder getSpannable(String txt, int idResource){
        this.resouceID = idResource;
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(txt);
        Typeface type = Typeface.createFromAsset(mContext.getAssets(),"fonts/SuperMario256.ttf");
        for(int i=0;i<intStartPosition.size();i++){
            int start_position = intStartPosition.get(i);
            int end_position = start_position + length.get(i);
            ImageSpan imageSpan = new ImageSpan(mContext, getBitmapCoin());
            ssBuilder.setSpan(
                    imageSpan, // Span to add
                    end_position, // Start of the span (inclusive)
                    end_position+1, // End of the span (exclusive)
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            ssBuilder.setSpan (new CustomTypefaceSpan("", type), start_position, end_position , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ssBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#00904a")), start_position, end_position, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return ssBuilder;
    }
    /**
     * Renders the amount as a bitmap: it inflates a one-off text view layout, fills it with the
     * value and icons, measures it unconstrained, lays it out at its measured size and captures
     * the drawing cache. Returns null when there is no Context.
     */
    private Bitmap buildTextViewBitmap(String txt, Bitmap bitmap,Bitmap bitmapStar){
        if(mContext!=null){
            View view = LayoutInflater.from(mContext).inflate(R.layout.tmp_textview_layout,null, false);
            MarioFontTextView ghtkTextViewStatusOrder = view.findViewById(R.id.txt_content);
            SpannableStringBuilder ssBuilder;
            String newText;
            if(bitmap!=null){
                // The '*' markers are placeholders for the leading icon and the coin; the space
                // keeps a gap before the coin.
                newText = "*"+txt+" *";
                ssBuilder = new SpannableStringBuilder(newText);
                ImageSpan image0 = new CenteredImageSpan(mContext, bitmap);
                ssBuilder.setSpan(
                        image0, // Span to add
                        0, // Start of the span (inclusive)
                        1, // End of the span (exclusive)
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }else{
                newText = txt+" *";
                ssBuilder = new SpannableStringBuilder(newText);
            }
            ImageSpan image1 = new CenteredImageSpan(mContext, bitmapStar);
            ssBuilder.setSpan(
                    image1, // Span to add
                    newText.length() - 1, // Start of the span (inclusive)
                    newText.length(), // End of the span (exclusive)
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            ghtkTextViewStatusOrder.setText(ssBuilder, TextView.BufferType.SPANNABLE);
            // UNSPECIFIED lets the view take the natural size of its content, which then becomes
            // the bitmap size.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache(true);
            view.setDrawingCacheEnabled(true);
            // The result is created from the drawing cache before that cache is destroyed on the
            // next line.
            Bitmap b = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
            return b;
        }
        return null;
    }
}
