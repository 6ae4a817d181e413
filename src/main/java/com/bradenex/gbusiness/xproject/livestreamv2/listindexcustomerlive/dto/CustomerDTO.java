/*
 * Customer or channel record for the live-stream screens, with @SerializedName fields naming its
 * JSON keys and a constructor that builds it from a DataChannelResponse. That constructor copies
 * avatar, name, phone and channel directly and converts the nested address, package and report
 * entries into this app's DTO types through ConvertDataLiveStream. It does not set color, tags or
 * the favorite flag, so those keep their field defaults. The getters return the stored lists
 * themselves, so changes made through them change this object.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto;

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastAddressDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PackageLSDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.DataChannelResponse;
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream;
import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.bradenex.ui.iobject.IReportDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomerDTO extends BaseObject {
    @SerializedName("hasFavorite")
    private boolean hasFavorite = false;
    /**
     * Field initializers run before this body even though they are declared below it, so
     * listPackage and listReport are already empty ArrayLists when the loops append to them. A
     * response with two packages and no reports yields a listPackage of size 2 and an empty
     * listReport, and a null address leaves lastAddress null.
     */
    public CustomerDTO(DataChannelResponse response){
        avatar = response.getAvatar();
        name = response.getName();
        phone = response.getPhone();
        this.channel = response.getChannel();
        if(response.getLastAddress() != null) {
            convertDataLiveStream = new ConvertDataLiveStream();
            lastAddress = convertDataLiveStream.convertAddress(response.getLastAddress());
        }
        if(response.getPackages() != null) {
            for (int i = 0; i < response.getPackages().size(); i++) {
                // A new converter is made for each entry, and the field keeps the last one made.
                convertDataLiveStream = new ConvertDataLiveStream();
                PackageLSDTO packageLSDTO = convertDataLiveStream.convertPackage(response.getPackages().get(i));
                listPackage.add(packageLSDTO);
            }
        }
        if(response.getLastReports() != null){
            for (int i = 0; i < response.getLastReports().size(); i++) {
                convertDataLiveStream = new ConvertDataLiveStream();
                // The converted report is added to a List<IReportDTO>, so LastReportOfChannelLSDTO
                // must stay assignable to IReportDTO for this to compile.
                LastReportOfChannelLSDTO reportOfChannelLSDTO = convertDataLiveStream.convertReport(response.getLastReports().get(i));
                listReport.add(reportOfChannelLSDTO);
            }
        }
    }
    @SerializedName("avatar")
    private String avatar = "";

    @SerializedName("color")
    private ColorChannelLSDTO color = new ColorChannelLSDTO();

    @SerializedName("last_reports")
    private List<IReportDTO> listReport = new ArrayList<>();

    @SerializedName("name")
    private String name = "";

    @SerializedName("packages")
    private List<PackageLSDTO> listPackage = new ArrayList<>();

    @SerializedName("phone")
    private String phone = "";

    @SerializedName("tags")
    private List<TagChannelDTO> listTag = new ArrayList<>();

    @SerializedName("channel")
    private String channel = "";

    /**
     * Null unless an address was converted, set or deserialized; callers have to check it before
     * use.
     */
    @SerializedName("last_address")
    private LastAddressDTO lastAddress;

    /**
     * Assigned only inside the response constructor, and stays null when no address, package or
     * report was converted.
     */
    ConvertDataLiveStream convertDataLiveStream;


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ColorChannelLSDTO getColor() {
        return color;
    }

    public void setColor(ColorChannelLSDTO color) {
        this.color = color;
    }

    public List<TagChannelDTO> getListTag() {
        return listTag;
    }

    public void setListTag(List<TagChannelDTO> listTag) {
        this.listTag = listTag;
    }

    public LastAddressDTO getLastAddress() {
        return lastAddress;
    }

    public void setLastAddress(LastAddressDTO lastAddress) {
        this.lastAddress = lastAddress;
    }

    public List<IReportDTO> getListReport() {
        return listReport;
    }

    public void setListReport(List<IReportDTO> listReport) {
        this.listReport = listReport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PackageLSDTO> getListPackage() {
        return listPackage;
    }

    public void setListPackage(List<PackageLSDTO> listPackage) {
        this.listPackage = listPackage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isHasFavorite() {
        return hasFavorite;
    }

    public void setHasFavorite(boolean hasFavorite) {
        this.hasFavorite = hasFavorite;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
