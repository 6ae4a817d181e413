/*
 * A row of small indicator views, inflated from a fixed layout into this LinearLayout, that
 * bindColor switches on from the nullable flags of an IColorDTO after setDefault has hidden them
 * all. Both constructors inflate the layout and then cache the child views, so bindColor and
 * setDefault rely on construction having finished.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.ui.R;
import com.bradenex.ui.iobject.IColorDTO;

public class GHTKChannelColor extends LinearLayout {
    GhtkTextView channelColor;
    GhtkTextView channelColorYellow;
    GhtkTextView channelColorTrusted;
    ImageView badReport;
    ImageView goodReport;
    public GHTKChannelColor(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children directly to this view;
        // setupView must come after because it looks them up by id.
        inflater.inflate(R.layout.ghtkui_channel_color_layout,this);
        setupView();
    }

    public GHTKChannelColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ghtkui_channel_color_layout,this);
        setupView();
    }

    private void setupView() {
        channelColor = findViewById(R.id.channel_color_tv);
        channelColorYellow = findViewById(R.id.color_yellow_tv);
        channelColorTrusted = findViewById(R.id.channel_color_trusted_tv);
        badReport = findViewById(R.id.flag_iv);
        goodReport = findViewById(R.id.good_noti_iv);
    }

    public void setDefault(){
        channelColor.setVisibility(GONE);
        channelColorYellow.setVisibility(GONE);
        channelColorTrusted.setVisibility(GONE);
        badReport.setVisibility(GONE);
        goodReport.setVisibility(GONE);
    }

    public void bindColor(IColorDTO data){
        // Resets every indicator first so that flags cleared since the previous bind don't stay
        // visible; data must not be null.
        setDefault();

        // A null flag counts as not set. Blue wins over every other color: the green trusted dot
        // is shown and the purple, red, super red and yellow flags are ignored.
        if(data.isBlue() != null && data.isBlue() == Boolean.TRUE){
            channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
            channelColorTrusted.setVisibility(VISIBLE);
        }else {
            // Only the first true flag in the order purple, red, super red colors the single
            // channel dot; yellow can still show next to it.
            if(data.isPurple() != null && data.isPurple() == Boolean.TRUE){
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
            }else if(data.isRed() != null && data.isRed() == Boolean.TRUE){
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_red_24dp);
            }else if(data.isSuperred() != null && data.isSuperred() == Boolean.TRUE){
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_super_red_24dp);
            }
            if(data.isYellow() != null && data.isYellow() == Boolean.TRUE){
                channelColorYellow.setVisibility(VISIBLE);
            }
        }
        // Report icons are checked outside the color branch, so they show even when blue is set.
        if( data.isBadReport() != null &&  data.isBadReport() == Boolean.TRUE){
            badReport.setVisibility(VISIBLE);
        }
        if( data.isGoodReport() != null &&  data.isGoodReport() == Boolean.TRUE){
            goodReport.setVisibility(VISIBLE);
        }
    }
}
