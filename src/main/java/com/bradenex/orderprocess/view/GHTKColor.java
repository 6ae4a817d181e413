/*
 * Shows a row of status indicators (one colour dot, a yellow marker, and bad-report and
 * good-report icons) from one of three inputs: a JSON string with a nested "colors" object, a flat
 * JSON string, or two lists of flag names. Each setter first hides every indicator through
 * setDefault. It then picks one colour by checking the flags in a fixed order, where a later true
 * flag overwrites an earlier one, and makes the matching views visible. Only the nested-JSON
 * setter records the chosen colour in colorExport, which getColorExport returns.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GHTKColor extends LinearLayout {
    /**
     * Serves the purple, red and super-red dots, swapping its background drawable per colour.
     */
    GhtkTextView channelColor;
    GhtkTextView channelColorYellow;
    /**
     * Shown only for the "blue" colour, with a green dot background.
     */
    GhtkTextView channelColorTrusted;
    ImageView goodReport;
    ImageView badReport;
    /**
     * Colour key from the last setData(String) call that parsed: "", "blue", "purple", "red" or
     * "superRed". It starts empty, so getColorExport never returns null.
     */
    private String colorExport = "";

    public GHTKColor(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's views as children, which setupView
        // then finds by id. Both constructors repeat the same two steps.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.phone_color_layout, this);
        setupView();
    }

    public GHTKColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.phone_color_layout, this);
        setupView();
    }

    /**
     * Must run after inflation, since the ids are looked up among the children just added.
     */
    private void setupView() {
        channelColor = findViewById(R.id.channel_color_tv);
        channelColorYellow = findViewById(R.id.color_yellow_tv);
        channelColorTrusted = findViewById(R.id.channel_color_trusted_tv);
        badReport = findViewById(R.id.flag_iv);
        goodReport = findViewById(R.id.good_noti_iv);
    }

    /**
     * Each setter calls this first, so an indicator shown by an earlier call does not stay visible
     * when the new data lacks its flag.
     */
    public void setDefault() {
        channelColor.setVisibility(GONE);
        channelColorYellow.setVisibility(GONE);
        channelColorTrusted.setVisibility(GONE);
        badReport.setVisibility(GONE);
        goodReport.setVisibility(GONE);
    }

    /**
     * Reads flags from data["colors"]. Example: {"colors":{"isBlue":true,"isRed":true}} leaves
     * color as "red", because isRed is checked after isBlue, so only the red dot appears and
     * colorExport becomes "red".
     */
    public void setData(String data) {
        setDefault();
        String color = "";
        boolean badReportStatus = false;
        boolean goodReportStatus = false;
        boolean colorYellow = false;
        try {
            // If data is not a JSON object, the outer catch returns with all indicators hidden and
            // colorExport still holding the previous value, since it is assigned only after
            // parsing.
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("colors")) {
                // A malformed "colors" entry keeps whatever was read before the error
                try {
                    JSONObject colorObj = jsonObject.getJSONObject("colors");
                    if (colorObj.has("isBlue")) {
                        if (colorObj.getBoolean("isBlue")) {
                            color = "blue";
                        }
                    }
                    if (colorObj.has("isPurple")) {
                        if (colorObj.getBoolean("isPurple")) {
                            color = "purple";
                        }
                    }
                    if (colorObj.has("isRed")) {
                        if (colorObj.getBoolean("isRed")) {
                            color = "red";
                        }
                    }
                    if (colorObj.has("isSuperred")) {
                        if (colorObj.getBoolean("isSuperred")) {
                            color = "superRed";
                        }
                    }
                    // A bad report from either key is enough; a missing key counts as false.
                    boolean badReport1 = colorObj.has("badReportPublic") ? colorObj.getBoolean("badReportPublic") : false;
                    boolean badReport2 = colorObj.has("isBadReport") ? colorObj.getBoolean("isBadReport") : false;

                    badReportStatus = badReport1 || badReport2;

                    goodReportStatus = colorObj.has("isGoodReport") ? colorObj.getBoolean("isGoodReport") : false;
                    if (colorObj.has("isYellow")) {
                        colorYellow = colorObj.getBoolean("isYellow");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Yellow is reached only when no colour flag won, so a yellow flag is ignored whenever
            // blue, purple, red or super-red is set.
            if (color.equals("blue")) {
                channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
                channelColorTrusted.setVisibility(VISIBLE);
            } else if (color.equals("purple")) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
            } else if (color.equals("red")) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_red_24dp);
            } else if (color.equals("superRed")) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_super_red_24dp);
            } else {
                if (colorYellow)
                    channelColorYellow.setVisibility(VISIBLE);
            }
            // Stored after the views are updated, so getColorExport reports the colour just shown.
            // An empty string means no colour dot, though the yellow marker may still be visible.
            colorExport = color;
            if (badReportStatus) badReport.setVisibility(VISIBLE);
            if (goodReportStatus) goodReport.setVisibility(VISIBLE);
        } catch (Exception e) {
        }
    }
    public String getColorExport() {
        return colorExport;
    }

    /**
     * Uses the same colour priority as setData(String), but reads the flags from the top level of
     * data and takes only isBadReport for the bad icon. Here the yellow marker can appear next to
     * a purple, red or super-red dot, and only blue suppresses it. colorExport is left unchanged.
     */
    public void setDataGchat(String data) {
        setDefault();
        String color = "";
        boolean badReportStatus = false;
        boolean goodReportStatus = false;
        boolean colorYellow = false;
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("isBlue")) {
                if (jsonObject.getBoolean("isBlue"))
                    color = "blue";
            }
            if (jsonObject.has("isPurple")) {
                if (jsonObject.getBoolean("isPurple"))
                    color = "purple";
            }
            if (jsonObject.has("isRed")) {
                if (jsonObject.getBoolean("isRed"))
                    color = "red";
            }
            if (jsonObject.has("isSuperred")) {
                if (jsonObject.getBoolean("isSuperred"))
                    color = "superRed";
            }
            badReportStatus = jsonObject.has("isBadReport") ? jsonObject.getBoolean("isBadReport") : false;
            goodReportStatus = jsonObject.has("isGoodReport") ? jsonObject.getBoolean("isGoodReport") : false;
            colorYellow = jsonObject.has("isYellow") ? jsonObject.getBoolean("isYellow") : false;
            if (color.equals("blue")) {
                channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
                channelColorTrusted.setVisibility(VISIBLE);
            } else {
                if (color.equals("purple")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
                } else if (color.equals("red")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_red_24dp);
                } else if (color.equals("superRed")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_super_red_24dp);
                }
                if (colorYellow)
                    channelColorYellow.setVisibility(VISIBLE);
            }
            if (badReportStatus) badReport.setVisibility(VISIBLE);
            if (goodReportStatus) goodReport.setVisibility(VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Treats a flag name's presence in a list as true. Example: colors ["isPurple","isYellow"] and
     * reports ["isGoodReport"] show the purple dot, the yellow marker and the good-report icon. A
     * null list throws inside the try and leaves everything hidden.
     */
    public void setData(List<String> colors, List<String> reports) {
        setDefault();
        String color = "";

        try {
            if (colors.contains("isBlue"))
                color = "blue";

            if (colors.contains("isPurple"))
                color = "purple";

            if (colors.contains("isRed"))
                color = "red";

            if (colors.contains("isSuperred"))
                color = "superRed";

            boolean badReportStatus = reports.contains("isBadReport");
            boolean goodReportStatus = reports.contains("isGoodReport");
            boolean colorYellow = colors.contains("isYellow");
            if (color.equals("blue")) {
                channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
                channelColorTrusted.setVisibility(VISIBLE);
            } else {
                if (color.equals("purple")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
                } else if (color.equals("red")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_red_24dp);
                } else if (color.equals("superRed")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_super_red_24dp);
                }
                if (colorYellow)
                    channelColorYellow.setVisibility(VISIBLE);
            }
            if (badReportStatus) badReport.setVisibility(VISIBLE);
            if (goodReportStatus) goodReport.setVisibility(VISIBLE);
        } catch (Exception e) {
        }
    }
}
