/*
 * Represents a chat or call participant that can be built from a chat member, a chat-model user, a
 * call log entry or a JSON object, with Gson names on the fields exchanged with the server. Each
 * source fills a different subset of fields. The public id and mUserID both hold a user id, but
 * not every constructor sets both, so callers should read the one their source fills. Fields with
 * no annotation, such as mConversationId and the public fields, keep their Java names if Gson
 * serializes the object.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.example.gchat.internalchat.internalchatmodels.Member;
import com.google.gson.annotations.SerializedName;

import gcall.ghtk.vn.model.VoipLog;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

public class UserDTO extends BaseObj {
    public String id = "";
    public String tel = "";

    public String stationid = "";
    public String stationName = "";
    /**
     * The default group name holds only until a source overwrites it. The JSON constructor
     * replaces it with whatever getStringFromJSON returns for group_name, while the other
     * constructors leave it as is.
     */
    public String groupName = "Điều phối";
    private boolean isCSKH;
    @SerializedName("user_name")
    private String mUserName;
    @SerializedName("user_full_name")
    private String mUserFullName;
    @SerializedName("voip_extension")
    private String mVoipExtension;
    @SerializedName("avatar")
    private String mAvatar;
    @SerializedName("type")
    private String mDeviceType;
    @SerializedName("user_id")
    private String mUserID;
    @SerializedName("device_token")
    private String mDeviceToken;
    private String mConversationId;
    @SerializedName("group_id")
    private int mGroupID;
    @SerializedName("group_name")
    private String mGroupName;
    private String mGroupPackageId;
    private String mCodType;
    private boolean isAudioCall;
    @SerializedName("is_active_voip")
    private int isActiveVoip;
    private String userKey;

    public UserDTO() {
    }

    /**
     * Sets both id and mUserID to the same member id, so the two lookups agree for this source.
     */
    public UserDTO(Member member) {
        this.stationName = member.getStationName();
        this.mUserName = member.getUserName();
        this.mUserFullName = member.getFullName();
        this.mAvatar = member.getUrlAvatar();
        this.mUserID = member.getId();
        this.id = member.getId();
    }

    /**
     * Fills mUserID and userKey but not id, which stays empty; the station, phone and group fields
     * keep their defaults.
     */
    public UserDTO(com.example.gchat.internalchat.internalchatmodels.UserDTO user) {
        this.mUserName = user.getUsername();
        this.mUserFullName = user.getFullname();
        this.mAvatar = user.getAvatar();
        this.mUserID = user.getUserId();
        this.userKey = user.getUserKey();
    }

    /**
     * Takes the phone number, station and names from the call log and copies its user id into both
     * id and mUserID.
     */
    public UserDTO(VoipLog log) {
        this.tel = log.getPhoneNumer();
        this.stationName = log.getStationName();
        this.mUserName = log.getUserName();
        this.mUserFullName = log.getFullName();

        this.mAvatar = log.getAvatar();
        this.mUserID = log.getUserID();
        this.id = log.getUserID();
    }

    /**
     * A null object returns at once and leaves every field at its default. Otherwise id is set but
     * mUserID is not, and the avatar stays unset.
     */
    public UserDTO(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        this.id = getStringFromJSON("id", jsonObject);

        this.mUserFullName = getStringFromJSON("fullname", jsonObject);
        this.mUserName = getStringFromJSON("username", jsonObject);
        this.tel = getStringFromJSON("tel", jsonObject);
        this.stationid = getStringFromJSON("station_id", jsonObject);
        this.stationName = getStringFromJSON("station_name", jsonObject);

        // group_id fills the int mGroupID, while group_name goes to the public groupName, not to
        // the Gson-mapped mGroupName.
        this.mGroupID = getIntFromJSON("group_id", jsonObject);
        this.groupName = getStringFromJSON("group_name", jsonObject);
        this.isActiveVoip = getIntFromJSON("is_active_voip", jsonObject);
    }

    public boolean isCSKH() {
        return isCSKH;
    }

    public void setCSKH(boolean CSKH) {
        isCSKH = CSKH;
    }

    public String getGroupPackageId() {
        return mGroupPackageId;
    }

    public void setGroupPackageId(String groupPackageId) {
        mGroupPackageId = groupPackageId;
    }

    public void setCodType(String codType) {
        mCodType = codType;
    }

    public String getCodType() {
        return mCodType;
    }

    public boolean isAudioCall() {
        return isAudioCall;
    }

    public void setAudioCall(boolean audioCall) {
        isAudioCall = audioCall;
    }

    public void setActiveVoip(int activeVoip) {
        isActiveVoip = activeVoip;
    }

    /**
     * Despite the is prefix, this returns the raw int read from is_active_voip, so callers compare
     * it to a number.
     */
    public int isActiveVoip() {
        return isActiveVoip;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setUserFullName(String userFullName) {
        mUserFullName = userFullName;
    }

    public String getUserFullName() {
        return mUserFullName;
    }

    public void setVoipExtension(String voipExtension) {
        mVoipExtension = voipExtension;
    }

    public String getVoipExtension() {
        return mVoipExtension;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    public String getDeviceToken() {
        return mDeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * The setter spells ID in capitals while the getter uses Id; both reach the same field, which
     * no constructor fills.
     */
    public void setConversationID(String id) {
        mConversationId = id;
    }

    public String getConversationId() {
        return mConversationId;
    }
}
