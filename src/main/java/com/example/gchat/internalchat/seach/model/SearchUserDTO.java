/*
 * Holds one user entry from a search, built either from an already loaded UserDTO or from a JSON
 * object, and adds a selection flag for list screens. The JSON constructor reads every field
 * through BaseObject's typed readers. It uses the same key names that the @SerializedName
 * annotations declare, so a renamed key must change in both places and in toString. The UserDTO
 * constructor copies only avatar, id, fullname and username. The other strings keep their empty
 * defaults, the int fields stay 0 and channelInfo stays null. Getters and setters read and write
 * the fields directly, with no checks.
 */
package com.example.gchat.internalchat.seach.model;

import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class SearchUserDTO extends BaseObject {
    @SerializedName("station_name")
    private String stationName = "";
    @SerializedName("group_name")
    private String groupName = "";

    @SerializedName("position_name")
    private String positionName = "";
    @SerializedName("avatar")
    private String avatar = "";

    @SerializedName("module_id")
    private String moduleId = "";
    @SerializedName("fullname")
    private String fullname = "";
    @SerializedName("department")
    private String department = "";
    @SerializedName("username")
    private String username = "";
    /**
     * Unlike the other strings this field has no empty default, but both constructors assign it.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("station_id")
    private int stationId;


    @SerializedName("status_id")
    private int statusId;
    @SerializedName("group_id")
    private int groupId;
    @SerializedName("virtual_user")
    private int virtualUser;
    /**
     * Null for objects made from a UserDTO, since only the JSON constructor creates it; code
     * reading it must allow for null in that case.
     */
    @SerializedName("channel_info")
    private SearchChannelInforDTO channelInfo;

    /**
     * Selection state for list screens; neither constructor sets it, so it starts false and
     * changes only through setSelected.
     */
    private boolean mIsSelected;

    /**
     * With no explicit super call, BaseObject's no-argument constructor runs here; the four values
     * are copied from the UserDTO getters once and are not kept in sync with it afterwards.
     */
    public SearchUserDTO(UserDTO userDTO) {
        this.avatar = userDTO.getAvatar();
        this.id = userDTO.getUserId();
        this.fullname = userDTO.getFullname();
        this.username = userDTO.getUsername();
    }

    public SearchUserDTO(JSONObject jsonObject) {
        super(jsonObject);
        this.stationName = this.getStringFromJSON("station_name", jsonObject);
        this.groupName = this.getStringFromJSON("group_name", jsonObject);
        this.stationId = this.getIntFromJsonObj("station_id", jsonObject);
        this.positionName = this.getStringFromJSON("position_name", jsonObject);
        this.avatar = this.getStringFromJSON("avatar",  jsonObject);
        this.statusId = this.getIntFromJsonObj("status_id", jsonObject);
        this.groupId = this.getIntFromJsonObj("group_id", jsonObject);

        this.moduleId = this.getStringFromJSON("module_id",  jsonObject);
        this.virtualUser = this.getIntFromJsonObj("virtual_user", jsonObject);
        this.id = this.getStringFromJSON("id", jsonObject);

        this.fullname = this.getStringFromJSON("fullname",  jsonObject);
        this.department = this.getStringFromJSON("department",  jsonObject);
        this.username = this.getStringFromJSON("username",  jsonObject);
        // The wrapper is built from the nested channel_info object on every run of this
        // constructor, whatever the lookup returns.
        this.channelInfo = new SearchChannelInforDTO(this.getJSONObjectFromJSON("channel_info",  jsonObject));
    }


    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public int getStationId() {
        return stationId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setChannelInfo(SearchChannelInforDTO channelInfo) {
        this.channelInfo = channelInfo;
    }

    public SearchChannelInforDTO getChannelInfo() {
        return channelInfo;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setVirtualUser(int virtualUser) {
        this.virtualUser = virtualUser;
    }

    public int getVirtualUser() {
        return virtualUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getFullname() {
        return fullname;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartment() {
        return department;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Labels reuse the JSON key names, numbers are quoted like strings, and channelInfo is printed
     * through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "SearchUserDTO{" +
                        "station_name = '" + stationName + '\'' +
                        ",group_name = '" + groupName + '\'' +
                        ",station_id = '" + stationId + '\'' +
                        ",position_name = '" + positionName + '\'' +
                        ",avatar = '" + avatar + '\'' +
                        ",channel_info = '" + channelInfo + '\'' +
                        ",status_id = '" + statusId + '\'' +
                        ",module_id = '" + moduleId + '\'' +
                        ",group_id = '" + groupId + '\'' +
                        ",virtual_user = '" + virtualUser + '\'' +
                        ",id = '" + id + '\'' +
                        ",fullname = '" + fullname + '\'' +
                        ",department = '" + department + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }
}
