/*
 * Holds one camera channel of a DVR, with server fields bound for both Moshi and Gson through
 * paired annotations, plus unannotated client fields for network details, station, vehicle and
 * playback state. Fields marked transient hold per-session values that Java serialization skips,
 * as do Gson and Moshi by default. Everything is read and written through getters and setters. The
 * only derived reads are isChannelLocked and getChannelNoReal, and setPlayBackByTimeEx is the one
 * setter that chains.
 */
package com.bradenex.model.remote.gcamera;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class ChannelDvrDto implements Serializable {

    @Json(name = "status")
    @SerializedName("status")
    private int status;
    /**
     * Has no annotation, so Moshi and Gson would use the Java name idIndex as its key.
     */
    private int idIndex;
    @Json(name = "_id")
    @SerializedName("_id")
    private String id;
    @Json(name = "dvr_id")
    @SerializedName("dvr_id")
    private String dvrId;
    @Json(name = "dvr_no")
    @SerializedName("dvr_no")
    private String dvrNo;
    /**
     * Starts at 0, which isChannelLocked treats as unlocked; channelNo likewise starts at 0.
     */
    @Json(name = "lock_flg")
    @SerializedName("lock_flg")
    private Integer lockFlg = 0;
    @Json(name = "channel_no")
    @SerializedName("channel_no")
    private Integer channelNo = 0;
    @Json(name = "channel_name")
    @SerializedName("channel_name")
    private String channelName;
    @Json(name = "create_date")
    @SerializedName("create_date")
    private String createDate;
    @Json(name = "update_date")
    @SerializedName("update_date")
    private String updateDate;
    @Json(name = "__v")
    @SerializedName("__v")
    private Integer v;
    @Json(name = "latest_online")
    @SerializedName("latest_online")
    private String latestOnline;
    /**
     * Transient, so Gson and Moshi skip it by default despite its key, and Java serialization
     * drops it too; it stays null until setChannelTypes is called.
     */
    @Json(name = "channel_types")
    @SerializedName("channel_types")
    private transient List<Object> channelTypes = null;

    /**
     * These client fields start as "" or 0 rather than null, so their getters return "" or 0 until
     * something assigns null.
     */
    private String userName = "";
    private String password = "";
    private String publicIp = "";
    private String publicTcpPort = "";
    private String localIp = "";
    private Integer localPortTcp = 0;
    private String sn = "";
    private String dvrName = "";
    private String stationName = "";
    /**
     * Unlike its neighbours it has no initializer, so getStationId returns null until it is set.
     */
    private Integer stationId;
    /**
     * Set by the one-argument constructor and read through getRemove.
     */
    private boolean isRemove = false;
    private int stationStatus;
    /**
     * isPlayBack and datePlayback are plain fields, not transient, so they survive Java
     * serialization.
     */
    private boolean isPlayBack = false;
    private int resolution;
    private String datePlayback = "";
    /**
     * Transient playback handles, together with isDownload and isChecked below: a copy restored by
     * Java serialization holds 0, null or false in them.
     */
    private transient long playBackByTimeEx;
    private transient Integer playPort;
    private transient long realPlayExId;
    private String licensePlate = "";
    private String setupPosition = "";
    /**
     * Holds one of the TypeCamera values declared below, CAM_STATION by default.
     */
    private int typeCamera = TypeCamera.CAM_STATION;
    private String channel_IDs_Log = "";
    private int truckTypePosition = 0;
    private transient boolean isDownload = false;
    private int currentSpeedChannel = 3;
    private transient boolean isChecked = false;


    public ChannelDvrDto() {
    }

    public boolean isChannelLocked() {
        // Only the exact value 1 counts as locked; a null lockFlg throws NullPointerException on
        // unboxing.
        return lockFlg == 1;
    }

    public int getTruckTypePosition() {
        return truckTypePosition;
    }

    public void setTruckTypePosition(int truckTypePosition) {
        this.truckTypePosition = truckTypePosition;
    }

    public Integer getLockFlg() {
        return lockFlg;
    }

    public void setLockFlg(Integer lockFlg) {
        this.lockFlg = lockFlg;
    }

    /**
     * Builds an otherwise empty channel carrying only the remove flag; every other field keeps its
     * initializer.
     */
    public ChannelDvrDto(boolean isRemove) {
        this.isRemove = isRemove;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getSetupPosition() {
        return setupPosition;
    }

    public void setSetupPosition(String setupPosition) {
        this.setupPosition = setupPosition;
    }

    public String getDatePlayback() {
        return datePlayback;
    }

    public void setDatePlayback(String datePlayback) {
        this.datePlayback = datePlayback;
    }

    public boolean isPlayBack() {
        return isPlayBack;
    }

    public void setPlayBack(boolean playBack) {
        isPlayBack = playBack;
    }

    public int getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(int stationStatus) {
        this.stationStatus = stationStatus;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }


    public int getTypeCamera() {
        return typeCamera;
    }

    public void setTypeCamera(int typeCamera) {
        this.typeCamera = typeCamera;
    }


    public int getCurrentSpeedChannel() {
        return currentSpeedChannel;
    }

    public void setCurrentSpeedChannel(int currentSpeedChannel) {
        this.currentSpeedChannel = currentSpeedChannel;
    }

    public String getChannel_IDs_Log() {
        return channel_IDs_Log;
    }

    public void setChannel_IDs_Log(String channel_IDs_Log) {
        this.channel_IDs_Log = channel_IDs_Log;
    }

    public long getPlayBackByTimeEx() {
        return playBackByTimeEx;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters, which return void.
     */
    public ChannelDvrDto setPlayBackByTimeEx(long playBackByTimeEx) {
        this.playBackByTimeEx = playBackByTimeEx;
        return this;
    }

    public Integer getPlayPort() {
        return playPort;
    }

    public void setPlayPort(Integer playPort) {
        this.playPort = playPort;
    }

    public long getRealPlayExId() {
        return realPlayExId;
    }

    public void setRealPlayExId(long realPlayExId) {
        this.realPlayExId = realPlayExId;
    }

    public int getIdIndex() {
        return idIndex;
    }

    public void setIdIndex(int idIndex) {
        this.idIndex = idIndex;
    }

    public String getDvrName() {
        return dvrName;
    }

    public void setDvrName(String dvrName) {
        this.dvrName = dvrName;
    }

    public boolean getRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }

    public Integer getLocalPortTcp() {
        return localPortTcp;
    }

    public void setLocalPortTcp(Integer localPortTcp) {
        this.localPortTcp = localPortTcp;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public Integer getStationId() {
        return stationId;
    }

    public void setStationId(Integer stationId) {
        this.stationId = stationId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public String getPublicTcpPort() {
        return publicTcpPort;
    }

    public void setPublicTcpPort(String publicTcpPort) {
        this.publicTcpPort = publicTcpPort;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPublicIp() {
        return publicIp;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * An annotation type used here only to hold int constants; StationDto declares a separate one
     * with the same values, so the ints match across both classes.
     */
    public @interface TypeCamera {
        int CAM_STATION = 1;
        int CAM_TRUCK = 2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDvrId() {
        return dvrId;
    }

    public void setDvrId(String dvrId) {
        this.dvrId = dvrId;
    }

    public String getDvrNo() {
        return dvrNo;
    }

    public void setDvrNo(String dvrNo) {
        this.dvrNo = dvrNo;
    }

    /**
     * Raw server value; getChannelNoReal gives the shifted form.
     */
    public Integer getChannelNo() {
        return channelNo;
    }

    public Integer getChannelNoReal() {
        // A positive number moves down by one, so 1 becomes 0 and 4 becomes 3, while 0 and
        // negatives pass through unchanged; a null channelNo throws on unboxing.
        if (channelNo > 0) return channelNo - 1;
        return channelNo;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getLatestOnline() {
        return latestOnline;
    }

    public void setLatestOnline(String latestOnline) {
        this.latestOnline = latestOnline;
    }

    /**
     * Reads 0 when the server omits status, since the field is a primitive int.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Hands back the stored list itself, so changes made by the caller affect this object.
     */
    public List<Object> getChannelTypes() {
        return channelTypes;
    }

    public void setChannelTypes(List<Object> channelTypes) {
        this.channelTypes = channelTypes;
    }
}
