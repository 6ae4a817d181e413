/*
 * Represents one notification in a list, built either from a JSON object or directly from title,
 * content and time values, with its extra fields kept in a NotificationAddtion. getTime turns the
 * stored "yyyy-MM-dd HH:mm:ss" timestamp into a relative label. toSpannable joins the content,
 * styled for certain type codes, with that label on a new line. channel_id and campaign_id have no
 * initializer, so each constructor assigns "" to them itself.
 */
package vn.obtenia.ghtk_pro.Objects.NotificationModel;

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

import gchat.ghtk.gservice.model.BaseObject;
import vn.obtenia.ghtk_pro.Objects.NotificationAddtion;

public class NotificationC2C extends BaseObject {
    private static final String TAG = "Notification";

    public String id = "";
    public String time = "";
    public String title = "";
    public String content = "";
    public String orderAlias = "";

    public String type = "";
    public String bill_id = "";
    public String parent_id = "";
    public String reason_cod = "";
    public String tmp_deliver_status = "";
    public String user_id = "";
    public String user_role = "";
    public String deleted = "";

    /**
     * The initializer runs before every constructor body. That keeps addtion non-null even in the
     * two- and three-argument constructors, which never assign it.
     */
    public NotificationAddtion addtion = new NotificationAddtion();


    /**
     * Reassigns the fields to their initial values and, more usefully, gives channel_id and
     * campaign_id "" in place of null.
     */
    public NotificationC2C() {
        addtion = new NotificationAddtion();
        total = 0;
        campaign_id = "";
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

    /**
     * The feedback id is kept inside addtion rather than in a field of its own; id, type and the
     * other strings keep their "" initializers.
     */
    public NotificationC2C(String title, String content, String timeVal, String orderAlias, String feedbackId, String parent_id) {
        total = 0;
        channel_id = "";
        campaign_id = "";
        this.time = timeVal;
        this.title = title;
        this.content = content;
        addtion = new NotificationAddtion();
        addtion.feedbackId = feedbackId;
        this.orderAlias = orderAlias;
        this.parent_id = parent_id;
    }

    public NotificationC2C(String title, String content) {
        total = 0;
        channel_id = "";
        campaign_id = "";
        this.content = content;

        // Stores the current time in the same "yyyy-MM-dd HH:mm:ss" form that getTime parses.
        Date date = new Date();
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        this.title = title;

    }

    /**
     * Time is stored as given. getTime expects "yyyy-MM-dd HH:mm:ss" and treats any other form as
     * the current moment.
     */
    public NotificationC2C(String title, String content, String time) {
        total = 0;
        channel_id = "";
        campaign_id = "";
        this.time = time;
        this.title = title;
        this.content = content;
    }

    /**
     * Declared after the constructors but still set up before any constructor body runs. total is
     * 0 by default, while channel_id and campaign_id would be null without the constructors'
     * assignments.
     */
    public int total;

    public String channel_id;
    public String campaign_id;

    public NotificationC2C(JSONObject jsonObject) {
        super(jsonObject);
        addtion = new NotificationAddtion();
        total = 0;
        channel_id = "";
        campaign_id = "";
        // JSON keys differ from field names: g_id fills id, subject fills title and created fills
        // time.
        id = getStringFromJsonObj("g_id");
        type = getStringFromJsonObj("type");
        title = getStringFromJsonObj("subject");
        content = getStringFromJsonObj("content");
        // Uses the "addtion" object when the key is present, otherwise falls back to the
        // "addition" key.
        if (jsonObject.has("addtion"))
            addtion = new NotificationAddtion(getJsonObjectFromJsonObj("addtion"));
        else addtion = new NotificationAddtion(getJsonObjectFromJsonObj("addition"));
        user_id = getStringFromJsonObj("user_id");
        user_role = getStringFromJsonObj("user_role");
        time = getStringFromJsonObj("created");
        deleted = getStringFromJsonObj("deleted");
    }

    // Relative time label; an unparsable time counts as now
    public String getTime() {
        String timeAsString = time;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(timeAsString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long currentTime = new Date().getTime() ;
        Long compareTime = date.getTime();
        // Elapsed seconds drive the label. For example, 7500 s is at least 3600 and below 86400,
        // so it gives 7500/3600 = 2 with the hours label. Anything 31 days (2678400 s) or older
        // returns the raw timestamp. A future time gives a negative value and lands in the first
        // branch.
        Long timeResult = (currentTime - compareTime) / 1000L;
        if (timeResult < 60)
            return "vừa mới";
        else if (timeResult < 60 * 60)
            return timeResult / 60 + " phút trước";
        else if (timeResult < 60 * 60 * 24)
            return timeResult / (3600) + " giờ trước";
        else if (timeResult < 60 * 60 * 24 * 31)
            return timeResult / (3600 * 24) + " ngày trước";
        else return timeAsString;
    }

    public CharSequence toSpannable() {
        Spannable spannable = new SpannableString(content);
        // A result of -1 means the content has no line break, so it stays unstyled whatever its
        // type.
        int indexContent = content.indexOf("\n");
        if (indexContent != -1) {
            // Types are compared as string codes "8" through "16"; any other type gets plain
            // content.
            if (type.equals("8") || type.equals("9") || type.equals("10") || type.equals("11") || type.equals("12")
                    || type.equals("13") || type.equals("14") || type.equals("15") || type.equals("16")) {
                // Highlight from the second line break when the content has three or more lines
                if (content.split("\n").length > 2) {
                    // split drops trailing empty strings, so "A\nB\n" has length 2 and keeps the
                    // first break. For "A\nB\nC" the index moves from 1 to 3, so "\nC" is styled.
                    indexContent = content.indexOf("\n", indexContent + 1);
                }
                // All three spans start at the break character itself and run to the end of the
                // content.
                spannable.setSpan(new ForegroundColorSpan(Color.rgb(0, 144, 74)), indexContent, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), indexContent, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(0.9F), indexContent, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The relative time label is set in italic at 0.9 size. TextUtils.concat keeps the spans
        // of both parts and puts the label on its own line.
        Spannable spannableTime = new SpannableString(getTime());
        spannableTime.setSpan(new StyleSpan(Typeface.ITALIC), 0, getTime().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableTime.setSpan(new RelativeSizeSpan(0.9F), 0, getTime().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return TextUtils.concat(spannable, "\n", spannableTime);
    }


}
