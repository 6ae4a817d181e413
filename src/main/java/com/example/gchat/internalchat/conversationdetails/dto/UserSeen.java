/*
 * Tracks which user has read a chat message and when. An instance is built locally for a given
 * user, from a flat JSON record, or from a socket event whose sender data is nested. The read time
 * is kept as the raw string and is turned into a relative label only on demand by getReadAtFormat,
 * which parses either a UTC ISO form or a plain local form. Setters return the object itself so
 * that calls can be chained.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class UserSeen extends BaseObj {
    private String id = "";
    private String channelId = "";
    private String userId = "";
    private String userType="";
    private String messageId;
    private String uKey = "";
    private String readAt="";
    private String avatar="";
    private String fullName="";
    private String userName="";

    /**
     * Stamps readAt with the current time through DateTimeUtils.formatDMYHMS, so a receipt created
     * here is read as of now.
     */
    public UserSeen(String messageId, com.example.gchat.internalchat.internalchatmodels.UserDTO userDTO) {
        this.userId = userDTO.getUserId();
        this.fullName = userDTO.getFullname();
        this.avatar = userDTO.getAvatar();
        this.messageId = messageId;
        this.readAt = DateTimeUtils.formatDMYHMS(Calendar.getInstance());
    }

    public UserSeen() {
    }

    /**
     * Reads a flat record in which the user details sit at the top level next to the channel, type
     * and u_key values.
     */
    public UserSeen(JSONObject jsonObject) {
        this.id = getStringFromJSON("id", jsonObject);
        this.channelId = getStringFromJSON("channel_id", jsonObject);
        this.userId = getStringFromJSON("user_id", jsonObject);
        this.userType = getStringFromJSON("type", jsonObject);
        this.messageId = getStringFromJSON("message_id", jsonObject);
        this.uKey = getStringFromJSON("u_key", jsonObject);
        this.readAt = getStringFromJSON("read_at", jsonObject);
        this.userName = getStringFromJSON("username", jsonObject);
        this.fullName = getStringFromJSON("fullname", jsonObject);
        this.avatar = getStringFromJSON("avatar", jsonObject);
        this.readAt = getStringFromJSON("read_at", jsonObject);
    }

    /**
     * Fills this instance from a socket payload: the user id, full name and avatar come from the
     * nested sender object, and the message id and read time come from the top level. Fields not
     * in the payload keep their earlier values, and a null payload changes nothing. An exception
     * is printed and swallowed, which leaves any fields already assigned in place. The same
     * instance is returned for chaining.
     */
    public UserSeen parseDataSocket(JSONObject jsonObject){
        if (jsonObject != null) {
            try {
                JSONObject objSender = getJSONObjectFromJSON("sender",jsonObject);
                this.userId = getStringFromJSON("id", objSender);
                this.fullName = getStringFromJSON("fullname", objSender);
                this.avatar = getStringFromJSON("avatar", objSender);

                this.messageId = getStringFromJSON("message_id", jsonObject);
                this.readAt = getStringFromJSON("read_at", jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    public String getId() {
        return id;
    }

    public UserSeen setId(String id) {
        this.id = id;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public UserSeen setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public UserSeen setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public UserSeen setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getMessageId() {
        return messageId;
    }

    public UserSeen setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public String getuKey() {
        return uKey;
    }

    public UserSeen setuKey(String uKey) {
        this.uKey = uKey;
        return this;
    }

    public String getReadAt() {
        return readAt;
    }

    public UserSeen setReadAt(String readAt) {
        this.readAt = readAt;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserSeen setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getFullName() {
        return fullName;
    }

    public UserSeen setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public String getReadAtFormat() {
        String format = "";
        try {

            SimpleDateFormat dateFormat = null;
            // A Z anywhere in the string selects the ISO pattern with milliseconds and a UTC zone;
            // anything else must match the plain pattern and is read in the device's default zone.
            if (readAt.contains("Z")){
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            }else {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
            }

            Date readDate = dateFormat.parse(readAt);
            Calendar calendarRead = Calendar.getInstance();
            calendarRead.setTime(readDate);
            Calendar calender = Calendar.getInstance();
            // The label depends on the distance from now. The same calendar day gives only the
            // hour, and a day count of 1 prefixes Hôm qua to the hour. Any other count below 7
            // prefixes the weekday, and 7 or more falls back to formatDMYHM.
            if (DateTimeUtils.checkSameDay(calender,calendarRead)){
                format = DateTimeUtils.getHourFormatted(calendarRead);
            }else {
                long daybetween= DateTimeUtils.daysBetween2(calendarRead,calender);
                if (daybetween ==1){
                    format = "Hôm qua "+DateTimeUtils.getHourFormatted(calendarRead);
                }else if (daybetween<7){
                    format = DateTimeUtils.getDayOfWeek(calendarRead)+" "+DateTimeUtils.getHourFormatted(calendarRead);
                }else {
                    format = DateTimeUtils.formatDMYHM(calendarRead);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return format;
    }
}
