/*
 * Builds one entry of an order's tracking timeline from several sources: a JSON object, a package
 * log detail, a chat message, feedback, a call log or a delivery estimate. Each source has its own
 * updateData overload or constructor that fills content, timestamp and a fresh metadata object,
 * then passes the text to setupDescSecurity, which stores a copy with phone numbers masked in
 * logHide. getDescSecurity and simpleLog return either the raw content or that masked copy,
 * depending on the isShowFullPhone flag that callers toggle through setShowFullPhone. Content must
 * be set before masking runs, because the masked copy is computed only at that moment.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.text.SpannableStringBuilder;

import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.fragment.ordermanager.EstimateTimeObj;
import com.bradenex.orderprocess.fragment.ordermanager.LastMessengeObj;
import com.bradenex.orderprocess.fragment.ordermanager.object.CallLog;
import com.bradenex.orderprocess.object.CODObj;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class TimelineOrderData extends BaseObject {

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    @Expose
    @SerializedName("timeline_type")
    private String timelineType;
    private String estimateTime;

    public String getEstimateTime() {
        return estimateTime;
    }

    /**
     * Null after the no-arg constructor, and after the JSON constructor when the JSON has no
     * "metadata" key; every updateData overload replaces it with a new TimelineMetadata whose
     * action type is "" and latest flag is false.
     */
    @SerializedName("metadata")
    private TimelineMetadata metadata;

    public boolean isShowFullPhone() {
        return isShowFullPhone;
    }

    public void setShowFullPhone(boolean showFullPhone) {
        isShowFullPhone = showFullPhone;
    }

    /**
     * Defaults to false so the masked text is shown; setupDescSecurity also resets it to false
     * whenever it masks a number.
     */
    boolean isShowFullPhone = false;

    /**
     * logHide holds the masked copy after any updateData call or the JSON constructor, but stays
     * "" on an object made with the no-arg constructor until one of those runs.
     */
    public String getDescSecurity() {
        if (isShowFullPhone()) {
            return content;
        }
        return logHide;
    }

    /**
     * Masked copy of content; it is recomputed only by the constructors and updateData overloads,
     * not by setContent.
     */
    String logHide = "";
    /**
     * time and label are filled only by updateData(EstimateTimeObj) and stay "" otherwise.
     */
    String time = "";
    String label = "";

    public String getTime() {
        return time;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEstimate = false;


    /**
     * Not derived from content here; it only holds whatever a caller sets.
     */
    private SpannableStringBuilder contentHandled = null;

    public SpannableStringBuilder getContentHandled() {
        return contentHandled;
    }

    public void setContentHandled(SpannableStringBuilder contentHandled) {
        this.contentHandled = contentHandled;
    }

    public void updateData(PackageLogDetail data) {
        action = data.action;
        created = data.created;
        content = data.desc;
        // created is parsed as yyyy-MM-dd HH:mm:ss and the milliseconds are divided by 1000 to
        // store seconds.
        timestamp = DateTimeUtils.convertStringToDate(data.created, "yyyy-MM-dd HH:mm:ss").getTime() / 1000;
        metadata = new TimelineMetadata();
        timelineType = "";
        // An image value is kept only when it is non-empty and contains "http", added in the order
        // pick, delivery, new_value, so the list holds zero to three entries.
        if (!data.pickImage.isEmpty() && data.pickImage.contains("http")) {
            metadata.getImages().add(data.pickImage);
        }
        if (!data.deliveryImage.isEmpty() && data.deliveryImage.contains("http")) {
            metadata.getImages().add(data.deliveryImage);

        }
        if (!data.new_value.isEmpty() && data.new_value.contains("http")) {
            metadata.getImages().add(data.new_value);
        }

        // Takes the first "GD" followed by five or more digits, e.g. content "... GD1234567 ..."
        // gives transactionID "GD1234567"; without a match transactionID keeps its previous value.
        Pattern regex = Pattern.compile("GD[0-9]{5,}");
        Matcher matcher = regex.matcher(content);
        if (matcher.find()) {
            transactionID = content.substring(matcher.start(),
                    matcher.end());
        }
        isMessage = data.isMessage;
        avatar = data.avatar;
        codObj = data.codObj;
        metadata.setActionType("");
        metadata.setLatest(false);
        // Masking runs last so it works on the final content.
        logHide = content;
        setupDescSecurity(logHide);
    }

    public void updateData(LastMessengeObj data) {
        // The sender's name is prefixed with a colon, and the timestamp is copied as given with no
        // unit conversion, unlike the date-string overloads.
        content = data.getSender().getFullname() + ": " + data.getText();
        timestamp = data.getTimeStamp();
        metadata = new TimelineMetadata();
        timelineType = "";

        // Marks the entry as a chat message and records the channel and the sender's avatar.
        this.isMessage = true;
        this.channel_id = data.getChannelId();
        this.avatar = data.getSender().getAvatar();
        metadata.setActionType("");
        metadata.setLatest(false);
        logHide = content;
        setupDescSecurity(logHide);
    }


    public void updateData(Feedback data) {
        content = data.feedback_type;
        timestamp = DateTimeUtils.convertStringToDate(data.created, "yyyy-MM-dd HH:mm:ss").getTime() / 1000;

        metadata = new TimelineMetadata();
        timelineType = "";
        metadata.setActionType("");
        metadata.setLatest(false);
        logHide = content;
        setupDescSecurity(logHide);
    }

    public void updateData(CallLog data) {
        content = data.getDesc();
        // Call-log dates are parsed with milliseconds and a literal trailing Z, unlike the other
        // overloads.
        timestamp = DateTimeUtils.convertStringToDate(data.getCreated(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").getTime() / 1000;

        metadata = new TimelineMetadata();
        timelineType = "";
        metadata.setActionType("");
        metadata.setLatest(false);
        logHide = content;
        setupDescSecurity(logHide);
    }

    public void updateData(EstimateTimeObj data) {
        // Leaves timestamp and timelineType untouched, so they keep whatever the object already
        // held.
        content = data.getDesc();

        metadata = new TimelineMetadata();
        metadata.setActionType("");
        metadata.setLatest(false);
        logHide = content;

        label = "";
        // A non-empty label gets a trailing space to join the shift word; with an empty label,
        // time starts directly with the shift word.
        if (!data.getLabel().equals("")) {
            label = data.getLabel() + " ";
        }
        String work_shift_str = "S\u00e1ng";
        // work_shift "2" and "3" select the second and third shift words; any other value keeps
        // the first.
        if (data.getWork_shift().equals("2")) {
            work_shift_str = "Chi\u1ec1u";
        } else if (data.getWork_shift().equals("3")) {
            work_shift_str = "T\u1ed1i";
        }
        // time reads "label shift dd/MM", with the date converted from yyyy-MM-dd to day/month
        // form.
        time = label + work_shift_str + " " + DateTimeUtils.convertDateStringToDateString(data.getDate(), "yyyy-MM-dd", "dd/MM");

        setupDescSecurity(content);

    }

    // Masks valid phone numbers in the text, keeping only their first and last digits.
    private void setupDescSecurity(String content) {
        String converted_text = content;
        // Finds runs of 10 to 15 digits; only runs of 10 or 11 digits that PhoneUtils accepts are
        // masked, and longer runs stay unchanged.
        Pattern p = Pattern.compile("([0-9]{10,15})");
        Matcher m = p.matcher(converted_text);
        while (m.find()) {
            String phone = m.group();
            if (phone.length() < 10 || phone.length() > 11) {

            } else if (PhoneUtils.isValidPhoneNumber(phone)) {
                // Keeps the first length minus 7 digits, three asterisks and the last four,
                // wrapped in <u> tags, e.g. 0123456789 becomes <u>012***6789</u>, while an
                // 11-digit number keeps four leading digits. replaceAll rewrites every occurrence
                // of that number, and the matcher keeps scanning the unmodified input.
                converted_text = converted_text.replaceAll(phone, "<u>" + phone.substring(0, phone.length() - 7) + "***" + phone.substring(phone.length() - 4, phone.length()) + "</u>");
                isShowFullPhone = false;
            }

        }

        this.logHide = converted_text;

    }

    public enum TYPE_TIME_LINE {
        NONE, ESTIMATE
    }

    /**
     * Starts as NONE and changes only through setType.
     */
    TYPE_TIME_LINE type = TYPE_TIME_LINE.NONE;

    public String simpleLog() {
        return getDescSecurity();
    }

    String channel_id = "";
    String transactionID = "";

    String user_key = "";
    public String action = "";
    public String created = "";
    CODObj codObj = new CODObj();

    public TimelineOrderData(JSONObject json) {
        super(json);

        content = getStringFromJsonObj("content");
        // The timestamp is read as an int and widened to long; masking runs after content is read.
        timestamp = getIntFromJsonObj("timestamp");
        timelineType = getStringFromJsonObj("timeline_type");
        if (json.has("metadata")) {

            metadata = new TimelineMetadata(getJSONObjectFromJSON("metadata", json));
        }
        logHide = content;
        setupDescSecurity(logHide);
    }

    public TimelineOrderData() {
    }


    boolean isMessage = false;
    String avatar = "";

    public String getContent() {
        return content;
    }

    /**
     * Does not refresh logHide, so getDescSecurity keeps returning the earlier masked text while
     * isShowFullPhone is false.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The Integer is unboxed into the long field, so a null argument throws NullPointerException.
     */
    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimelineType() {
        return timelineType;
    }

    public void setTimelineType(String timelineType) {
        this.timelineType = timelineType;
    }

    public TimelineMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(TimelineMetadata metadata) {
        this.metadata = metadata;
    }


    public TYPE_TIME_LINE getType() {
        return type;
    }

    public void setType(TYPE_TIME_LINE type) {
        this.type = type;
    }

    public boolean isMessage() {
        return isMessage;
    }

    public void setIsMessage(boolean isMessage) {
        this.isMessage = isMessage;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public CODObj getCodObj() {
        return codObj;
    }

    public void setCodObj(CODObj codObj) {
        this.codObj = codObj;
    }

}
