/*
 * Shows a phone number's colour and report markers from a JSON string. setData first hides every
 * child through setDefault, then reads the optional "colors" object and turns on at most one
 * colour dot, with the bad and good report icons shown independently of it. Because setData always
 * starts from the hidden state, one instance can be rebound with new data, for example in a
 * recycled list row.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class GHTKColor extends LinearLayout {
    GhtkTextView channelColor;
    GhtkTextView channelColorYellow;
    GhtkTextView channelColorTrusted;
    ImageView badReport;
    ImageView goodReport;

    /**
     * Used when the view is created in code without XML attributes; setupView must follow the
     * inflate call, since the finders search the children that inflation adds.
     */
    public GHTKColor(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.phone_color_layout, this);
        setupView();
    }

    public GHTKColor(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates phone_color_layout into this view and binds its children. setDefault and
        // setData rely on these bindings.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.phone_color_layout, this);

        setupView();
    }

    /**
     * Each of the five ids must exist in phone_color_layout; a missing one leaves its field null,
     * and setDefault would then throw when hiding it.
     */
    private void setupView(){
        channelColor = (GhtkTextView)findViewById(R.id.channel_color_tv);
        channelColorYellow = (GhtkTextView)findViewById(R.id.color_yellow_tv);
        channelColorTrusted = (GhtkTextView)findViewById(R.id.channel_color_trusted_tv);
        badReport = (ImageView)findViewById(R.id.flag_iv);
        goodReport = (ImageView)findViewById(R.id.good_noti_iv);
    }

    public void setDefault(){
        channelColor.setVisibility(View.GONE);
        channelColorYellow.setVisibility(View.GONE);
        channelColorTrusted.setVisibility(View.GONE);
        badReport.setVisibility(View.GONE);
        goodReport.setVisibility(View.GONE);
    }

    /**
     * Colour precedence comes from the order of the checks: each later true flag overwrites
     * hasColor, so isSuperred beats isRed, isRed beats isPurple, and isPurple beats isBlue. With
     * {"colors":{"isBlue":true,"isRed":true}}, hasColor ends as "red" and only the red dot shows.
     */
    public void setData(String phoneInfo){
        setDefault();
        try {
            String hasColor = "";
            //có màu (canh cáo)
            boolean hasYellow = false;
            boolean hasGoodReport = false;
            boolean hasBadReport = false;

            // Invalid JSON, or any other exception, goes to the outer catch, so the view stays
            // fully hidden as setDefault left it.
            JSONObject rootObj = new JSONObject(phoneInfo);
            if(rootObj.has("colors")){
                try {
                    JSONObject colorObj = rootObj.getJSONObject("colors");
                    if (colorObj.has("isBlue") && colorObj.getBoolean("isBlue")) {
                        hasColor = "blue";
                    }
                    if (colorObj.has("isPurple") && colorObj.getBoolean("isPurple")) {
                        hasColor = "purple";
                    }
                    if (colorObj.has("isRed") && colorObj.getBoolean("isRed")) {
                        hasColor = "red";
                    }
                    if (colorObj.has("isSuperred") && colorObj.getBoolean("isSuperred")) {
                        hasColor = "superRed";
                    }
                    // A failing getBoolean from here on jumps to the inner catch: a colour already
                    // found is kept, while the flags not yet read stay false.
                    hasBadReport = colorObj.has("isBadReport") ? colorObj.getBoolean("isBadReport") : false;
                    hasGoodReport = colorObj.has("isGoodReport") ? colorObj.getBoolean("isGoodReport") : false;

                    hasYellow= colorObj.has("isYellow") ? colorObj.getBoolean("isYellow") : false;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (hasColor.equals("blue")) {
                channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
                channelColorTrusted.setVisibility(View.VISIBLE);
            } else if (hasColor.equals("purple")) {
                channelColor.setVisibility(View.VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
            } else if (hasColor.equals("red")) {
                channelColor.setVisibility(View.VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_red_24dp);
            } else if (hasColor.equals("superRed")) {
                channelColor.setVisibility(View.VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_super_red_24dp);
            } else if (hasYellow) {
                channelColorYellow.setVisibility(View.VISIBLE);
            }
            if (hasBadReport) { //có đánh dấu xấu
                badReport.setVisibility(View.VISIBLE);
            }
            if (hasGoodReport) { //có đánh dấu tốt
                goodReport.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e){

        }
    }
}
