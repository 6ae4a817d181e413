/*
 * Represents a chat user contact. It can be built from a JSONObject, a Member or a UserDTO, or
 * left empty and filled by setters, and its @SerializedName names let Gson map the same JSON keys
 * directly. Each constructor copies a different subset of fields: the Member path sets only type,
 * id, name, avatar and username, leaving userKey null and role 0. getLastName derives a short name
 * from fullname.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Contact extends BaseObject {
    @SerializedName("user_type")
    private String userType = "";
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("fullname")
    private String fullname = "";
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("username")
    private String username = "";
    private boolean mIsSelected = false;
    @SerializedName("role")
    private int mRole;
    /**
     * Filled only by setPhoneNumber; no constructor reads a phone number.
     */
    private String phoneNumber = "";
    /**
     * Unlike the other strings, userKey has no initializer, so it is null for objects from the
     * Member and no-argument constructors.
     */
    @SerializedName("user_key")
    private String userKey;

    @SerializedName("email")
    private String mEmail = "";
    @SerializedName("position_name")
    private String mPositionName = "";
    @SerializedName("province_name")
    private String mProvinceName = "";
    @SerializedName("station_name")
    private String mStationName = "";

    /**
     * Identity fields are read with getStringFromJSON, and the profile fields (email, position,
     * province and station) are read with getStringFromJsonObj.
     */
    public Contact(JSONObject obj) {
        super(obj);
        userType = getStringFromJSON("user_type",obj);
        userId = getStringFromJSON("user_id",obj);
        userKey = getStringFromJSON("user_key",obj);
        fullname = getStringFromJSON("fullname",obj);
        avatar = getStringFromJSON("avatar",obj);
        username = getStringFromJSON("username",obj);
        mRole = getIntFromJsonObj("role",obj);
        mEmail = getStringFromJsonObj("email",obj);
        mPositionName = getStringFromJsonObj( "position_name", obj);
        mProvinceName = getStringFromJsonObj("province_name",obj);
        mStationName = getStringFromJsonObj("station_name",obj);
    }
    /**
     * Only the five identity fields are copied from Member; role, email, position, province,
     * station, phone and userKey keep their defaults.
     */
    public Contact(Member member) {
        this.userType = member.getType();
        this.userId = member.getId();
        this.fullname = member.getFullName();
        this.avatar = member.getUrlAvatar();
        this.username = member.getUserName();
    }

    /**
     * Copies from the DTO every field that the JSON constructor reads, one for one.
     */
    public Contact(UserDTO userDTO) {
        userType = userDTO.getUserType();
        userId = userDTO.getUserId();
        userKey = userDTO.getUserKey();
        fullname = userDTO.getFullname();
        avatar = userDTO.getAvatar();
        username = userDTO.getUsername();
        mRole = userDTO.getRole();
        mEmail = userDTO.getEmail();
        mPositionName = userDTO.getPositionName();
        mProvinceName = userDTO.getProvinceName();
        mStationName = userDTO.getStationName();
    }

    public Contact() {
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getRole() {
        return mRole;
    }

    public void setRole(int mRole) {
        this.mRole = mRole;
    }

    public void setSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserKey() {
        return userKey;
    }

    /**
     * Returns the last whitespace-separated word of fullname, so "Nguyen Van An" gives "An". A run
     * of spaces counts as one separator, and split drops trailing empty pieces, so "An " still
     * ends in "An".
     */
    public String getLastName() {
        if (StringUtils.isEmpty(fullname)) {
            return "";
        }
        String arrText [] = fullname.split("\\s+");
        String name = "";
        // A name made only of whitespace splits into an empty array, and this check then returns
        // "".
        if (arrText.length > 0) {
            name = arrText [arrText.length -1];
        }
        return name;
    }

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getPositionName() {
        return mPositionName;
    }

    public void setPositionName(String mPositionName) {
        this.mPositionName = mPositionName;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String mProvinceName) {
        this.mProvinceName = mProvinceName;
    }

    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String mStationName) {
        this.mStationName = mStationName;
    }

}
