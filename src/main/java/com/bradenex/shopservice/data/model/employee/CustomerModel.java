/*
 * Holds a customer's display data: avatar, name, phone, channel and an after string, along with
 * color flags, the last address, and lists of reports, packages and tags. It is filled only
 * through setters.
 */
package com.bradenex.shopservice.data.model.employee;

import java.util.ArrayList;
import java.util.List;

public class CustomerModel {
    private String avatar = "";
    /**
     * Starts as a ColorChannelModel made with its no-argument constructor, so a color object is
     * always present until setColor replaces it.
     */
    private ColorChannelModel color = new ColorChannelModel();
    /**
     * This is the only field with no initializer, so getLastAddress returns null until
     * setLastAddress is called.
     */
    private LastAddressModel lastAddress;
    /**
     * All three lists start empty and are returned and stored by reference. Callers that add to a
     * returned list change this object, and a setter can replace a list with null.
     */
    private List<ReportModel> listReport = new ArrayList<>();
    private String name = "";
    private List<PackageModel> listPackage = new ArrayList<>();
    private String phone = "";
    private List<TagChannelModel> listTag = new ArrayList<>();
    private String channel = "";
    private String after = "";

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ColorChannelModel getColor() {
        return color;
    }

    public void setColor(ColorChannelModel color) {
        this.color = color;
    }

    public LastAddressModel getLastAddress() {
        return lastAddress;
    }

    public void setLastAddress(LastAddressModel lastAddress) {
        this.lastAddress = lastAddress;
    }

    public List<ReportModel> getListReport() {
        return listReport;
    }

    public void setListReport(List<ReportModel> listReport) {
        this.listReport = listReport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PackageModel> getListPackage() {
        return listPackage;
    }

    public void setListPackage(List<PackageModel> listPackage) {
        this.listPackage = listPackage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<TagChannelModel> getListTag() {
        return listTag;
    }

    public void setListTag(List<TagChannelModel> listTag) {
        this.listTag = listTag;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }
}
