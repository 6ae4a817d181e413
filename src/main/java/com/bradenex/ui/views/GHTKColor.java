/*
 * An indicator row of colored dots and report icons that fills itself from three input forms: a
 * JSON string with a nested colors object, a flat JSON string, and lists of flag names. Each
 * setter first calls setDefault to hide all seven views and then shows only those its input
 * selects, so every call replaces the previous display. Only setData(String) records the chosen
 * color in colorExport, which getColorExport reads back. Parse and other runtime errors are
 * swallowed, leaving the affected views hidden.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.ui.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GHTKColor extends LinearLayout {
    public GHTKColor(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the same layout as the two-argument constructor; setupView looks up the views
        // before any setter can run.
        inflater.inflate(R.layout.phone_color_layout_v2, this);
        setupView();
    }

    /**
     * channelColor1 and channelColor2 are used only by setDataGchat, which can show several colors
     * at once.
     */
    GhtkTextView channelColor;
    GhtkTextView channelColor1;
    GhtkTextView channelColor2;
    GhtkTextView channelColorYellow;
    GhtkTextView channelColorTrusted;
    ImageView badReport;
    ImageView goodReport;

    /**
     * Holds the type chosen by the last setData(String) that parsed: blue, purple, red, superRed,
     * or empty when no color flag was true.
     */
    private String colorExport = "";

    public GHTKColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.phone_color_layout_v2, this);
        setupView();
    }

    private void setupView() {
        channelColor = findViewById(R.id.channel_color_tv);
        channelColor1 = findViewById(R.id.channel_color_tv1);
        channelColor2 = findViewById(R.id.channel_color_tv2);
        channelColorYellow = findViewById(R.id.color_yellow_tv);
        channelColorTrusted = findViewById(R.id.channel_color_trusted_tv);
        badReport = findViewById(R.id.flag_iv);
        goodReport = findViewById(R.id.good_noti_iv);
    }

    public void setDefault() {
        channelColor.setVisibility(GONE);
        channelColor1.setVisibility(GONE);
        channelColor2.setVisibility(GONE);
        channelColorYellow.setVisibility(GONE);
        channelColorTrusted.setVisibility(GONE);
        badReport.setVisibility(GONE);
        goodReport.setVisibility(GONE);
    }

    public void setData(String data) {
        setDefault();
        boolean isBlue;
        boolean isPurple;
        boolean isRed;
        boolean isSuperred;
        boolean isBadReport = false;
        boolean isGoodReport = false;
        boolean isYellow = false;
        // Stays empty unless a color flag is true, in which case the branch chain below can show
        // at most yellow.
        String type = "";
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("colors")) {
                try {
                    JSONObject colorsObject = jsonObject.getJSONObject("colors");
                    // Later colors override earlier ones
                    isBlue = colorsObject.has("isBlue") ? colorsObject.getBoolean("isBlue") : false;
                    if (isBlue) {
                        type = "blue";
                    }
                    isPurple = colorsObject.has("isPurple") ? colorsObject.getBoolean("isPurple") : false;
                    if (isPurple) {
                        type = "purple";
                    }
                    isRed = colorsObject.has("isRed") ? colorsObject.getBoolean("isRed") : false;
                    if (isRed) {
                        type = "red";
                    }
                    // Example: with isBlue and isRed both true, type ends as red, so only the red
                    // dot shows and the trusted dot stays hidden.
                    isSuperred = colorsObject.has("isSuperred") ? colorsObject.getBoolean("isSuperred") : false;
                    if (isSuperred) {
                        type = "superRed";
                    }
                    boolean badReportPublic = colorsObject.has("badReportPublic") ? colorsObject.getBoolean("badReportPublic") : false;
                    boolean isBadReportObject = colorsObject.has("isBadReport") ? colorsObject.getBoolean("isBadReport") : false;
                    isBadReport = false;
                    // Either the public or the own bad report flag shows the flag icon.
                    if (badReportPublic || isBadReportObject) {
                        isBadReport = true;
                    }
                    isGoodReport = colorsObject.has("isGoodReport") ? colorsObject.getBoolean("isGoodReport") : false;
                    isYellow = colorsObject.has("isYellow") ? colorsObject.getBoolean("isYellow") : false;

                } catch (JSONException e) {
                    // A value that cannot be read as a boolean stops parsing here. Flags read
                    // before it keep their values, later ones stay false, and the views are still
                    // updated below.
                    e.printStackTrace();
                }
            }
            if (type.equals("blue")) {
                channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
                channelColorTrusted.setVisibility(VISIBLE);
            } else if (type.equals("purple")) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
            } else if (type.equals("red")) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_red_24dp);
            } else if (type.equals("superRed")) {
                channelColor.setVisibility(VISIBLE);
                channelColor.setBackgroundResource(R.drawable.dot_super_red_24dp);
            } else if (isYellow) {
                channelColorYellow.setVisibility(VISIBLE);
            }
            // Reached only after the string parsed as JSON; if it didn't, the outer catch skips
            // this line and the previous value remains.
            colorExport = type;
            if (isBadReport) {
                badReport.setVisibility(VISIBLE);
            }
            if (isGoodReport) {
                goodReport.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    public String getColorExport() {
        return colorExport;
    }

    public void setDataGchat(String data) {
        setDefault();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Flags sit at the top level here, and optBoolean treats a missing key as false.
            boolean isBlue = jsonObject.optBoolean("isBlue");
            boolean isPurple = jsonObject.optBoolean("isPurple");
            boolean isRed = jsonObject.optBoolean("isRed");
            boolean isSuperred = jsonObject.optBoolean("isSuperred");
            boolean isBadReport = jsonObject.optBoolean("isBadReport");
            boolean isGoodReport = jsonObject.optBoolean("isGoodReport");
            boolean isYellow = jsonObject.optBoolean("isYellow");
            // Blue hides all color dots and yellow. Otherwise purple, red and super red each use
            // their own view, so several can show together.
            if (isBlue) {
                channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
                channelColorTrusted.setVisibility(VISIBLE);
            } else {
                if (isPurple) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
                }
                if (isRed) {
                    channelColor1.setVisibility(VISIBLE);
                    channelColor1.setBackgroundResource(R.drawable.dot_red_24dp);
                }
                if (isSuperred) {
                    channelColor2.setVisibility(VISIBLE);
                    channelColor2.setBackgroundResource(R.drawable.dot_super_red_24dp);
                }
                if (isYellow) {
                    channelColorYellow.setVisibility(VISIBLE);
                }
            }
            if (isBadReport) {
                badReport.setVisibility(VISIBLE);
            }
            if (isGoodReport) {
                goodReport.setVisibility(VISIBLE);
            }


        } catch (Exception e) {
        }

    }


    /**
     * Flags come as names, matched exactly: color holds color names such as "isRed", and
     * properties holds the report names.
     */
    public void setData(List<String> color, List<String> properties) {
        setDefault();
        // A null list throws inside the try and is swallowed, leaving every view hidden.
        try {
            boolean isBadReport;
            boolean isGoodReport;
            boolean isYellow;
            String type = "";
            // Later checks override earlier ones, so super red outranks red, red outranks purple,
            // and purple outranks blue. Example: color ["isBlue", "isRed", "isYellow"] gives type
            // red, showing the red dot with yellow and hiding the trusted dot.
            if (color.contains("isBlue")) {
                type = "blue";
            }
            if (color.contains("isPurple")) {
                type = "purple";
            }
            if (color.contains("isRed")) {
                type = "red";
            }
            if (color.contains("isSuperred")) {
                type = "superRed";
            }
            isBadReport = properties.contains("isBadReport");
            isGoodReport = properties.contains("isGoodReport");
            isYellow = color.contains("isYellow");
            if (type.equals("blue")) {
                channelColorTrusted.setBackgroundResource(R.drawable.dot_green_30dp);
                channelColorTrusted.setVisibility(VISIBLE);
            } else {
                if (type.equals("purple")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_purple_24dp);
                } else if (type.equals("red")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_red_24dp);
                } else if (type.equals("superRed")) {
                    channelColor.setVisibility(VISIBLE);
                    channelColor.setBackgroundResource(R.drawable.dot_super_red_24dp);
                }
                if (isYellow) {
                    channelColorYellow.setVisibility(VISIBLE);
                }
            }
            if (isBadReport) {
                badReport.setVisibility(VISIBLE);
            }
            if (isGoodReport) {
                goodReport.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
        }
    }
}
