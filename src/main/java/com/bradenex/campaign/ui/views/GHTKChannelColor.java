/*
 * Builds a compound view from a layout holding three dot text views and two report icons, and
 * shows a subset of them based on the flags of an IColorDTO. The constructor inflates the layout
 * and then looks up the children, so every field is set before any bind call. bindColor resets all
 * five children to GONE and then turns on only the ones the flags ask for.
 */
package com.bradenex.campaign.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.shopservice.data.model.employee.common.IColorDTO;
import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public class GHTKChannelColor extends LinearLayout {
    GhtkTextView channelColor;
    GhtkTextView channelColorYellow;
    GhtkTextView channelColorTrusted;
    ImageView badReport;
    ImageView goodReport;

    public GHTKChannelColor(Context context) {
        this(context, null);
    }

    public GHTKChannelColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ghtkui_channel_color_layout, this);
        // Must run after inflate, because findViewById only finds children that are already
        // attached to this view.
        setupView();
    }

    private void setupView(){
        channelColor = findViewById(R.id.channel_color_tv);
        channelColorYellow = findViewById(R.id.color_yellow_tv);
        channelColorTrusted = findViewById(R.id.channel_color_trusted_tv);
        badReport = findViewById(R.id.flag_iv);
        goodReport = findViewById(R.id.good_noti_iv);
    }

    /**
     * Used at the start of bindColor so a reused view never keeps dots or icons from an earlier
     * bind.
     */
    public void setDefault() {
        channelColor.setVisibility(GONE);
        channelColorYellow.setVisibility(GONE);
        channelColorTrusted.setVisibility(GONE);
        badReport.setVisibility(GONE);
        goodReport.setVisibility(GONE);
    }

    public void bindColor(IColorDTO colorDTO) {
        setDefault();
        // Blue takes priority: it shows only the green trusted dot and skips the purple, red,
        // super-red and yellow checks, but the report icons are still evaluated.
        if(colorDTO.isBlue()) {
            channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
            channelColorTrusted.setVisibility(VISIBLE);
        } else {
            // Only the first matching flag in the order purple, red, super-red sets the shared
            // dot; for example isRed and isSuperred both true gives the red dot.
            if(colorDTO.isPurple()) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
            } else if(colorDTO.isRed()) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_red_24dp);
            } else if(colorDTO.isSuperred()) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_super_red_24dp);
            }

            // Yellow has its own view, so it can appear next to a purple or red dot.
            if(colorDTO.isYellow()) {
                channelColorYellow.setVisibility(VISIBLE);
            }
        }
        // The report icons are independent of the colour branch and can both show at once.
        if(colorDTO.isBadReport()) {
            badReport.setVisibility(VISIBLE);
        }

        if(colorDTO.isGoodReport()) {
            goodReport.setVisibility(VISIBLE);
        }
    }
}
