/*
 * Gson-mapped holder for one customer channel in a chat list, with its contact data, tags,
 * reports, colors and last action. Each JSON key maps to one field; list and object fields stay
 * null when their key is absent, and int and boolean fields fall back to 0 and false.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's channel on a shop's social page as the chat lists it (a tab of the mini chat);
 * PageChannelDTO is built from it.
 */
public class MoshopChannelDTO {

    @SerializedName("channel")
    private String channel;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("name")
    private String name;
    /**
     * The channel carries both a list of phones and a single phone under separate keys; they are
     * stored independently and nothing here keeps them in step.
     */
    @SerializedName("phones")
    private List<String> phones;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address_list")
    private List<AddressDTO> listAddress;
    @SerializedName("tags")
    private List<Tag> tagData;
    /**
     * Declared as ArrayList rather than List, so its setter only takes an ArrayList.
     */
    @SerializedName("last_reports")
    private ArrayList<ReportDTO> lastReport;
    @SerializedName("colors")
    private ColorDataV2 channelColorData;
    /**
     * Kept as an int as the server sends it, not as a boolean; only its value says whether the
     * channel is prioritized.
     */
    @SerializedName("is_prioritize")
    private int isPrioritize;
    @SerializedName("pid")
    private String pid;
    @SerializedName("social_type")
    private String socialType;
    /**
     * Gson maps by field name, so the getter and setter names isProfile and setProfile do not
     * affect the "is_profile" key.
     */
    @SerializedName("is_profile")
    private boolean isProfile;
    @SerializedName("last_user_action")
    private LastActionDTO lastUserAction;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<AddressDTO> getListAddress() {
        return listAddress;
    }

    public void setListAddress(List<AddressDTO> listAddress) {
        this.listAddress = listAddress;
    }

    public List<Tag> getTagData() {
        return tagData;
    }

    public void setTagData(List<Tag> tagData) {
        this.tagData = tagData;
    }

    public ArrayList<ReportDTO> getLastReport() {
        return lastReport;
    }

    public void setLastReport(ArrayList<ReportDTO> lastReport) {
        this.lastReport = lastReport;
    }

    public ColorDataV2 getChannelColorData() {
        return channelColorData;
    }

    public void setChannelColorData(ColorDataV2 channelColorData) {
        this.channelColorData = channelColorData;
    }

    public int getIsPrioritize() {
        return isPrioritize;
    }

    public void setIsPrioritize(int isPrioritize) {
        this.isPrioritize = isPrioritize;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public boolean isProfile() {
        return isProfile;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field, so no this qualifier
     * is needed.
     */
    public void setProfile(boolean profile) {
        isProfile = profile;
    }

    /**
     * Null when the JSON has no "last_user_action" object.
     */
    public LastActionDTO getLastUserAction() {
        return lastUserAction;
    }

    public void setLastUserAction(LastActionDTO lastUserAction) {
        this.lastUserAction = lastUserAction;
    }
}
