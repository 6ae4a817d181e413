/*
 * Holds one VoIP call-log entry and converts it into a ContentValues row for an Android database
 * insert or update. Fields are filled through setters, and getContentValues reads them back
 * through the getters into fixed column keys. The call type is an int, while times are kept as
 * Strings exactly as they were set.
 */
package gcall.ghtk.vn.model;

import android.content.ContentValues;

public class VoipLog {
    /**
     * Defaults to 0 until set; getContentValues never puts it, so the row id is not written from
     * this object.
     */
    private int mVoipLogID;

    private String mUserName;

    private String mFullName;

    private String mStationName;

    private String mCreatedTime;

    private String mActionTime;

    /**
     * Defaults to 0 when never set, and that 0 is what getContentValues writes.
     */
    private int mCallType;

    private String mPhoneNumer;

    private String mAvatar;

    private String mUserID;

    public void setUserID(String userID) {
        this.mUserID = userID;
    }

    public String getUserID() {
        return mUserID;
    }

    public void setAvatar(String avatar) {
        this.mAvatar = avatar;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setPhoneNumer(String phoneNumer) {
        this.mPhoneNumer = phoneNumer;
    }

    public String getPhoneNumer() {
        return mPhoneNumer;
    }

    public void setCallType(int callType) {
        this.mCallType = callType;
    }

    public int getCallType() {
        return mCallType;
    }

    public int getVoipLogID() {
        return mVoipLogID;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getStationName() {
        return mStationName;
    }

    public String getActionTime() {
        return mActionTime;
    }

    public String getCreatedTime() {
        return mCreatedTime;
    }

    public void setVoipLogID(int voipLogID) {
        this.mVoipLogID = voipLogID;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    public void setStationName(String stationName) {
        this.mStationName = stationName;
    }

    public void setActionTime(String actionTime) {
        this.mActionTime = actionTime;
    }

    public void setCreatedTime(String createdTime) {
        this.mCreatedTime = createdTime;
    }

    /**
     * Builds a new ContentValues on each call with nine snake_case column keys (action_time,
     * created_time, full_name, station_name, user_name, call_type, phone_number, avatar, user_id).
     * Fields that were never set go in as null values rather than being left out, so an update
     * would overwrite those columns with null.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("action_time", this.getActionTime());
        cv.put("created_time", this.getCreatedTime());
        cv.put("full_name", this.getFullName());
        cv.put("station_name", this.getStationName());
        cv.put("user_name", this.getUserName());
        // The int is boxed, so the call type is stored as an Integer, not as a String like the
        // other columns.
        cv.put("call_type", this.getCallType());
        cv.put("phone_number", this.getPhoneNumer());
        cv.put("avatar", this.getAvatar());
        cv.put("user_id", this.getUserID());

        return cv;
    }
}
