/*
 * Holds one notification as strings, built by hand or from a JSON object, and turns it into
 * display text with styling. The JSON constructor maps the subject key to title and the created
 * key to time, and reads the nested addition data under either of two key spellings. getTime turns
 * time, given as a date-time string or as epoch milliseconds, into a relative-age label.
 * toSpannable puts the content first, with its tail highlighted for some types, and that label on
 * a new line after it.
 */
package com.solriVia.EComShop.Objects;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class Notification extends BaseObject{

    private static final String TAG = "Notification";

    public String id = "";
    public String time = "";
    public String title = "";
    public String content = "";
    public String orderAlias = "";
    public String type = "";
    /**
     * Starts as an empty object, so constructors that never read JSON can still set
     * addtion.feedbackId without a null check.
     */
    public NotificationAddtion addtion = new NotificationAddtion();
    public String bill_id = "";
    public String parent_id = "";
    public String reason_cod = "";
    public String tmp_deliver_status = "";
    public String user_id = "";
    public String user_role = "";
    public String deleted = "";
    public int total = 0;
    public String channel_id = "";

    /**
     * The field initializers have already set these values, and addtion, total and the other
     * defaults keep their initial values.
     */
    public Notification() {
        super();

        id = "";
        time = "";
        title = "";
        content = "";
        orderAlias = "";
        type = "";
        bill_id = "";
        parent_id = "";
        reason_cod = "";
        tmp_deliver_status = "";
        user_id = "";
        user_role = "";
        deleted = "";
        channel_id = "";
    }

    public Notification(String _title, String _content){
        super();

        this.content = _content;
        // Stores the current time as epoch milliseconds in text form. That form does not match the
        // date pattern in getTime, so getTime reads it through its Long.parseLong fallback.
        this.time = String.valueOf(new Date().getTime());
        this.title = _title;
    }

    public Notification(String _title, String _content, String _time) {
        super();
        time = _time;
        title = _title;
        content = _content;
    }
    public Notification(String _title, String _content, String _time, String _orderAlias, String _feedbackId, String parentId) {
        super();
        time = _time;
        title = _title;
        content = _content;
        // The feedback id goes into the nested addition object, not into a field of this class.
        addtion.feedbackId = _feedbackId;
        orderAlias = _orderAlias;
        parent_id = parentId;
    }

    public Notification(JSONObject obj) {
        super(obj);

        id = getStringFromJsonObj("id");
        type = getStringFromJsonObj("type");
        // The title comes from the subject key and the time from the created key, so these fields
        // do not share names with their JSON keys.
        title = getStringFromJsonObj("subject");
        content = getStringFromJsonObj("content");
        // Reads the nested object under addtion when that key exists and otherwise under addition,
        // so either spelling fills the same field.
        if(isExistJSonObject("addtion")){
            addtion = new NotificationAddtion(getJsonObjectFromJsonObj("addtion"));
        } else {
            addtion = new NotificationAddtion(getJsonObjectFromJsonObj("addition"));
        }
        user_id = getStringFromJsonObj("user_id");
        user_role = getStringFromJsonObj("user_role");
        time = getStringFromJsonObj("created");
        deleted = getStringFromJsonObj("deleted");
    }

    public String getTime() {
        // The pattern carries no time zone, so the text is parsed in the device's default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        // If parsing fails, the value is read as epoch milliseconds; if that also fails, date stays
        // at the current moment, so the age is about zero and "vừa
        // mới" is returned. A time in the future also gives "vừa mới", because its negative second
        // count is below 60.
        try {
            date = simpleDateFormat.parse(this.time);
        } catch (ParseException e) {
            try {
                date = new Date(Long.parseLong(this.time));
            } catch (NumberFormatException ne) {
                e.printStackTrace();
            }
        }

        Long time_now = new Date().getTime();
        Long time_old = date.getTime();

        // Integer division truncates, so an age of 119999 ms counts as 119 seconds, which later
        // becomes 1 minute.
        Long second = (time_now - time_old) / 1000;
        if(second < 60) return "vừa mới";
        if(second < 60 * 60) return ((second / 60) + " phút trước");
        // Each bucket truncates: 7500 seconds is at least 3600 and below 86400, so it gives 7500 /
        // 3600 = 2 hours.
        if(second < 60 * 60 * 24) return ((second / (60 * 60)) + " giờ trước");
        // The cutoff is 31 days, which is 2678400 seconds. Older notifications fall through and
        // show the stored time string unchanged instead of a relative label.
        if(second < 60 * 60 * 24 * 31) return ((second / (60 * 60 * 24)) + " ngày trước");

        return time;
    }

    /**
     * The content is styled only when it holds a line break and type is one of the strings 8
     * through 16. The relative age follows on its own line in italics at 90% size.
     */
    public CharSequence toSpannable() {
        Spannable spannableContent = new SpannableString(this.content);
        int index = this.content.indexOf("\n");
        if(index != -1 && (this.type.equals("8") || this.type.equals("9") || this.type.equals("10") || this.type.equals("11")
                || this.type.equals("12") || this.type.equals("13") || this.type.equals("14") || this.type.equals("15") || this.type.equals("16"))) {
            // Highlight from the second line break when the content has more than two lines.
            if (this.content.split("\n").length > 2) {
                // Example: for "A\nB\nC" the first break is at 1 and the second at 3, so the break
                // and "C" get the styling.
                index = this.content.indexOf("\n", index + 1);
                // The green colour, bold italic and 0.9 size spans all run from the chosen break
                // to the end of the content.
                spannableContent.setSpan(new ForegroundColorSpan(Color.rgb(0, 144, 74)), index, this.content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableContent.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), index, this.content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableContent.setSpan(new RelativeSizeSpan(0.9f), index, this.content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // With two lines, as in "A\nB", styling starts at the first break, index 1, and
                // covers the break and "B".
                spannableContent.setSpan(new ForegroundColorSpan(Color.rgb(0, 144, 74)), index, this.content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableContent.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), index, this.content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableContent.setSpan(new RelativeSizeSpan(0.9f), index, this.content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        Spannable spannableTime = new SpannableString (getTime());
        spannableTime.setSpan(new StyleSpan(Typeface.ITALIC), 0, getTime().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableTime.setSpan(new RelativeSizeSpan(0.9f), 0, getTime().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // TextUtils.concat keeps the spans of each part, so the result carries both the content
        // styling and the time styling.
        return TextUtils.concat(spannableContent, "\n", spannableTime);
    }
}
