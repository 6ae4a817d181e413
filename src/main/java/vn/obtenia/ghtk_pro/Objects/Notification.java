/*
 * Notification record built from explicit strings or from a server JSON object, which renders
 * itself as styled text. The JSON constructor flattens the nested addtion object into top-level
 * string fields and joins any package id array into one comma-separated string. getTime turns the
 * stored time into a relative Vietnamese phrase, and toSpannable joins the title, content and that
 * phrase into one CharSequence with styling for each part.
 */
package vn.obtenia.ghtk_pro.Objects;

import gchat.ghtk.gservice.model.BaseObject;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Notification extends BaseObject {
    public String id = "";
    public String time = "";
    public String title = "";
    public String content = "";
    public String orderAlias = "";
    public String feedbackId = "";
    public String type = "";
    public String packageIds = "";
    public String bill_id = "";
    public String parent_id = "";
    public String comment = "";
    public String package_alias = "";
    public String reason_cod = "";
    public String tmp_deliver_status = "";
    public String user_id = "";
    public String user_role = "";
    public String deleted = "";
    public String role = "";
    public String read = "";
    public String subject = "";
    public String shop_id = "";
    public String channel_id = "";
    public String campaign_id = "";
    /**
     * The JSON constructor does not fill this; it keeps its empty default there.
     */
    public NotificationAddtion addtion = new NotificationAddtion();

    public Notification(){

    }

    /**
     * time here is epoch milliseconds.
     */
    public Notification(String title, String content){
        this.content = content;
        this.time = String.valueOf((new Date()).getTime());
        this.title = title;
    }

    public Notification(String title, String content, String time) {
        this.time = time;
        this.title = title;
        this.content = content;
    }

    /**
     * Fields not passed in, including type, stay empty, so toSpannable leaves the content
     * unstyled.
     */
    public Notification(String title, String content, String time, String orderAlias, String feedbackId, String parent_id) {
        this.time = time;
        this.title = title;
        this.content = content;
        this.feedbackId = feedbackId;
        this.orderAlias = orderAlias;
        this.parent_id = parent_id;
    }

    public Notification(JSONObject jsonObject){
        super(jsonObject);
        id = getStringFromJsonObj("id");
        type = getStringFromJsonObj("type");
        // Both title and subject come from the subject key, and time comes from created.
        title = getStringFromJsonObj("subject");
        content = getStringFromJsonObj("content");
        // Values from the nested addtion object go into flat fields, not into the addtion field.
        JSONObject jsonAddtion = getJsonObjectFromJsonObj("addtion");
        feedbackId = getStringFromJsonObj("feedback_id", jsonAddtion);
        comment = getStringFromJsonObj("comment", jsonAddtion);
        packageIds = getStringFromJsonObj("package_id", jsonAddtion);
        package_alias = getStringFromJsonObj("package_alias", jsonAddtion);
        reason_cod = getStringFromJsonObj("reason_cod", jsonAddtion);
        tmp_deliver_status = getStringFromJsonObj("tmp_deliver_status", jsonAddtion);
        JSONArray arPackageIds = getJsonArrayFromJsonObj("package_ids", jsonAddtion);
        List<String> packageIdList = new ArrayList<String>();
        try {
            // Any exception while reading the array is caught and keeps the ids read so far.
            for (int i = 0; i < arPackageIds.length(); i++) {
                packageIdList.add(arPackageIds.getString(i));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty array overrides package_id: ["A1","B2"] gives "A1,B2"; an empty array keeps
        // the single package_id.
        if (!packageIdList.isEmpty()) {
            packageIds = StringUtils.join(packageIdList, ",");
        }
        user_id = getStringFromJsonObj("user_id");
        user_role = getStringFromJsonObj("user_role");
        time = getStringFromJsonObj("created");
        deleted = getStringFromJsonObj("deleted");
        subject = getStringFromJsonObj("subject");
        role = getStringFromJsonObj("role");
        read = getStringFromJsonObj("read");
        shop_id = getStringFromJsonObj("shop_id");
    }

    /**
     * Expects time as "yyyy-MM-dd HH:mm:ss" in the device time zone or as epoch milliseconds; an
     * unparsable time falls back to now and shows "vừa mới".
     */
    public String getTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date_1 = new Date();
        try {
            // Falls back to reading the text as epoch milliseconds, the form the two-argument
            // constructor writes.
            date_1 = sdf.parse(time);
        } catch (ParseException e) {
            try {
                date_1 = new Date(Long.parseLong(time));
            } catch (NumberFormatException ne) {
                e.printStackTrace();
            }
        }
        Long currentTime = (new Date()).getTime();
        Long messageTime = date_1.getTime();
        // Whole seconds elapsed, truncated by integer division; a time in the future gives a
        // negative value and so also shows "vừa mới".
        Long space_time = (currentTime - messageTime)/(1000);
        if (space_time < 60){
            return "vừa mới";
        }else if (space_time < 60*60){
            return String.valueOf(space_time/60) + " phút trước";
        }else if (space_time < 60*60*24){
            return String.valueOf(space_time/3600) + " giờ trước";
        }else{
            return String.valueOf(space_time/(60*60*24)) + " ngày trước";
        }
    }

    public CharSequence toSpannable(){
        Spannable spannableTitle = new SpannableString(title);
        spannableTitle.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableTitle.setSpan(new StyleSpan(Typeface.BOLD),0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Spannable spannableMsg = new SpannableString(content);
        // Only the text from the first line break to the end is styled, the break included;
        // content with no break stays plain whatever its type.
        int idx = content.indexOf("\n");
        if (idx != -1) {
            // Types "8" through "16", compared as strings, get green bold-italic text at 0.9 size;
            // content "A\nB" with type "9" styles indexes 1 to 3.
            if (type.equals("8") || type.equals("9")
                    || type.equals("10") || type.equals("11")
                    || type.equals("12") || type.equals("13")
                    || type.equals("14") || type.equals("15")
                    || type.equals("16")) {
                spannableMsg.setSpan(new ForegroundColorSpan(Color.rgb(0, 144, 74)), idx, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableMsg.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), idx, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableMsg.setSpan(new RelativeSizeSpan(0.9F), idx, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // getTime is called again for each span length, and each call recomputes the phrase from
        // the current clock.
        Spannable spannableTime = new SpannableString(getTime());
        spannableTime.setSpan(new StyleSpan(Typeface.ITALIC), 0, getTime().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableTime.setSpan(new RelativeSizeSpan(0.9F), 0, getTime().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Joins title, content and time, each on its own line.
        return TextUtils.concat(spannableTitle, "\n", spannableMsg, "\n", spannableTime);
    }
}
