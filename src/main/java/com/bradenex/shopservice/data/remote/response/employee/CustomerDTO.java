/*
 * Gson-mapped customer record with avatar, name, phone, channel, colour flags, last address and
 * three lists (reports, packages, tags). Defaults are empty strings, empty lists and an all-false
 * ColorChannelDTO, so absent keys read as empty rather than null. lastAddress alone has no default
 * and is parsed through EmptyObjectDeserializer.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.bradenex.shopservice.data.remote.utils.EmptyObjectDeserializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomerDTO {
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("color")
    private ColorChannelDTO color = new ColorChannelDTO();
    /**
     * This field may stay null, so read it through getLastAddress, which substitutes an empty
     * object.
     */
    @SerializedName("last_address")
    @JsonAdapter(EmptyObjectDeserializer.class)
    private LastAddressDTO lastAddress;
    @SerializedName("last_reports")
    private List<ReportDTO> listReport = new ArrayList<>();
    @SerializedName("name")
    private String name = "";
    @SerializedName("packages")
    private List<PackageDTO> listPackage = new ArrayList<>();
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("tags")
    private List<TagChannelDTO> listTag = new ArrayList<>();
    @SerializedName("channel")
    private String channel = "";


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ColorChannelDTO getColor() {
        return color;
    }

    public void setColor(ColorChannelDTO color) {
        this.color = color;
    }

    /**
     * The fallback LastAddressDTO is built fresh on each call and never stored, so edits to it are
     * lost; call setLastAddress to keep an address.
     */
    public LastAddressDTO getLastAddress() {
        if (lastAddress == null) {
            return new LastAddressDTO();
        }
        return lastAddress;
    }

    public void setLastAddress(LastAddressDTO lastAddress) {
        this.lastAddress = lastAddress;
    }

    /**
     * The list getters return the stored list itself, so adding to or removing from it changes
     * this customer.
     */
    public List<ReportDTO> getListReport() {
        return listReport;
    }

    public void setListReport(List<ReportDTO> listReport) {
        this.listReport = listReport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PackageDTO> getListPackage() {
        return listPackage;
    }

    public void setListPackage(List<PackageDTO> listPackage) {
        this.listPackage = listPackage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<TagChannelDTO> getListTag() {
        return listTag;
    }

    public void setListTag(List<TagChannelDTO> listTag) {
        this.listTag = listTag;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
