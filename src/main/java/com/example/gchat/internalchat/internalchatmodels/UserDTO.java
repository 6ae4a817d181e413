/*
 * Extends Contact with a user's access rights, direct conversation, channel membership and
 * permission, plus Gson-mapped profile ids and tag lists for display. The JSON constructor passes
 * the object to Contact first. It then adds access and the direct conversation only when their
 * keys are present, and reads the last login time. The remaining fields are filled only through
 * Gson's SerializedName mapping or through setters. isCOD classifies the job position against a
 * fixed set of ids.
 */
package com.example.gchat.internalchat.internalchatmodels;

import com.google.gson.annotations.SerializedName;

import com.bradenex.shopservice.data.model.campaign.Property;

import gchat.ghtk.gservice.model.BaseObj;

import org.json.JSONObject;

import java.util.List;

public class UserDTO extends Contact {

    /**
     * Starts as an empty AccessDTO, so JSON without "access" still leaves getAccess with an object
     * unless a setter stores null.
     */
    private AccessDTO mAccessDTO = new AccessDTO();
    @SerializedName("direct")
    private Conversation mConversation;


    public UserDTO() {

    }

    public UserDTO(JSONObject jsonUserDTO) {
        super(jsonUserDTO);
        // The presence checks keep the defaults when a key is absent: access stays the empty
        // AccessDTO, and mConversation stays null.
        if (jsonObject.has("access")) {
            mAccessDTO = new AccessDTO(BaseObj.getJSONFromJSON("access", jsonUserDTO));
        }
        lastLoginTime = getStringFromJsonObj("last_login_time", jsonUserDTO);
        if (jsonUserDTO.has("direct"))
            mConversation = new Conversation(this.getJSONObjectFromJSON("direct", jsonUserDTO));
    }


    public void setAccessDTO(AccessDTO accessDTO) {
        mAccessDTO = accessDTO;
    }

    public AccessDTO getAccessDTO() {
        return mAccessDTO;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public void setConversation(Conversation conversation) {
        mConversation = conversation;
    }
    /** The user's rights in the channel being shown (null when not a member). */
    private Permission mPermission;
    private List<Property> mPropertyList;
    private int mIsMember = 0;

    /**
     * Reads the same field as getAccessDTO, and setAccess writes the same field as setAccessDTO. A
     * value set through either pair is seen by both.
     */
    public AccessDTO getAccess() {
        return mAccessDTO;
    }

    public void setAccess(AccessDTO accessDTO) {
        mAccessDTO = accessDTO;
    }

    public Permission getPermission() {
        return mPermission;
    }

    public void setPermission(Permission permission) {
        mPermission = permission;
    }

    public List<Property> getPropertyList() {
        return mPropertyList;
    }

    public void setPropertyList(List<Property> propertyList) {
        mPropertyList = propertyList;
    }

    /** 1 when the user is already a member of the channel. */
    public int getIsMember() {
        return mIsMember;
    }

    /**
     * Returns the same int as getIsMember rather than a boolean, despite its name.
     */
    public int isMember() {
        return mIsMember;
    }

    public void setIsMember(int isMember) {
        mIsMember = isMember;
    }

    /** Whether a list shows the user's last-active time (set by the screen, not sent by the server). */
    private transient boolean mShowLastActive;

    public boolean isShowLastActive() {
        return mShowLastActive;
    }

    public void setShowLastActive(boolean showLastActive) {
        mShowLastActive = showLastActive;
    }

    @SerializedName("id")
    private String id;
    @SerializedName("pid")
    private String pid;
    @SerializedName("uid")
    private String uid;
    /**
     * These ids are boxed Integers, so they stay null when Gson finds no key. That lets isCOD tell
     * a missing position apart from 0.
     */
    @SerializedName("group_id")
    private Integer groupId;
    @SerializedName("status_id")
    private Integer statusId;
    @SerializedName("position_job")
    private Integer positionJob;
    @SerializedName("ightk_user_id")
    private String ightkUserId;
    @SerializedName("tags")
    private List<Object> tagList;
    @SerializedName("last_login_time")
    private String lastLoginTime;
    /** Colour names of the user's tags ("isRed", "isBlue"...), as GHTKColor reads them. */
    private List<String> listColorTags;
    /** Report flags of the user's properties, as GHTKColor reads them. */
    private List<String> listFlagTags;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getPid() { return pid; }

    public void setPid(String pid) { this.pid = pid; }

    public String getUid() { return uid; }

    public void setUid(String uid) { this.uid = uid; }

    public Integer getGroupId() { return groupId; }

    public void setGroupId(Integer groupId) { this.groupId = groupId; }

    public Integer getStatusId() { return statusId; }

    public void setStatusId(Integer statusId) { this.statusId = statusId; }

    public Integer getPositionJob() { return positionJob; }

    public void setPositionJob(Integer positionJob) { this.positionJob = positionJob; }

    /** Whether the user's job position is a COD staff one (the ids the shop's campaign UserDTO counts as COD). */
    public boolean isCOD() {
        // A null positionJob counts as not COD. The null check must come before the switch,
        // because switching on a null Integer throws NullPointerException while unboxing. For
        // example, 62 returns true and 65 returns false.
        if (positionJob == null) return false;
        switch (positionJob) {
            case 44: case 45: case 46:
            case 62: case 63: case 64:
            case 66: case 67: case 68:
            case 69: case 98: case 126:
                return true;
            default:
                return false;
        }
    }

    public String getLastLoginTime() { return lastLoginTime; }

    public void setLastLoginTime(String lastLoginTime) { this.lastLoginTime = lastLoginTime; }

    public String getIghtkUserId() { return ightkUserId; }

    public void setIghtkUserId(String ightkUserId) { this.ightkUserId = ightkUserId; }

    public List<Object> getTagList() { return tagList; }

    public void setTagList(List<Object> tagList) { this.tagList = tagList; }

    public List<String> getListColorTags() { return listColorTags; }

    public void setListColorTags(List<String> listColorTags) { this.listColorTags = listColorTags; }

    public List<String> getListFlagTags() { return listFlagTags; }

    public void setListFlagTags(List<String> listFlagTags) { this.listFlagTags = listFlagTags; }
}
