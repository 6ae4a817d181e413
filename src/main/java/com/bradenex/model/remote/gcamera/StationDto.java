/*
 * Describes one camera station with server fields bound for both Moshi and Gson, plus client
 * state: which screen it is shown on, whether the local address is used, and the camera type.
 * ScreenType and TypeCamera give the int values those fields take. Both id and name have two
 * setters each that write the same field.
 */
package com.bradenex.model.remote.gcamera;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

@SuppressWarnings("unused")
public class StationDto {

    /**
     * Every server field is a string defaulting to "", coordinates included, so callers parse lat
     * and long themselves.
     */
    @Json(name = "station_id")
    @SerializedName("station_id")
    private String stationId = "";
    @Json(name = "station_name")
    @SerializedName("station_name")
    private String stationName = "";
    @Json(name = "district_id")
    @SerializedName("district_id")
    private String districtId = "";
    @Json(name = "province_id")
    @SerializedName("province_id")
    private String provinceId = "";
    @Json(name = "region_id")
    @SerializedName("region_id")
    private String region = "";
    @Json(name = "lat")
    @SerializedName("lat")
    private String latitude = "";
    /**
     * The key long is a Java keyword, so it maps to the field longitude.
     */
    @Json(name = "long")
    @SerializedName("long")
    private String longitude = "";
    private int idIndex;
    private int screenType = -1; //1: live stream ; 2: play back ;3: download
    /**
     * Starts false, and only setUseLocalIp changes it.
     */
    private boolean isUseLocalIp = false;
    private int typeCamera = TypeCamera.CAM_STATION;


    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isUseLocalIp() {
        return isUseLocalIp;
    }

    public void setUseLocalIp(boolean useLocalIp) {
        isUseLocalIp = useLocalIp;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public int getTypeCamera() {
        return typeCamera;
    }

    public void setTypeCamera(int typeCamera) {
        this.typeCamera = typeCamera;
    }

    /**
     * Values for screenType: the initial -1 matches none of them, and SETTING (4) adds a fourth
     * kind to the three listed at the field.
     */
    public @interface ScreenType {
        int LIVE_STREAM = 1;
        int PLAY_BACK = 2;
        int DOWNLOAD = 3;
        int SETTING = 4;
    }

    public String getStationId() {
        return stationId;
    }

    /**
     * Writes stationId, the same field setStationId below writes; the JSON key is station_id
     * either way.
     */
    public void setId(String id) {
        this.stationId = id;
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Writes stationName, exactly as setStationName does.
     */
    public void setName(String name) {
        this.stationName = name;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getIdIndex() {
        return idIndex;
    }

    public void setIdIndex(int idIndex) {
        this.idIndex = idIndex;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Holds the same values as ChannelDvrDto.TypeCamera, so typeCamera ints can be copied between
     * the two classes without conversion.
     */
    public @interface TypeCamera {
        int CAM_STATION = 1;
        int CAM_TRUCK = 2;
    }
}
