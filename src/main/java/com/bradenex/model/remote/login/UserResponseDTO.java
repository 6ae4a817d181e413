/*
 * Holds a user reply mapped by both Gson and Moshi: a success code, a token, an id, a message, a
 * status, names, station, group, truck and province ids, password change data, an Android version
 * number and a COD star flag. Every field is a boxed type or a String, so any key missing from the
 * reply leaves null rather than 0 or false. Each getter and setter only reads or writes its own
 * field.
 */
package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class UserResponseDTO {
    /**
     * An Integer, not a boolean, so callers compare the number. A missing key leaves null, and
     * unboxing that null straight to int throws NullPointerException.
     */
    @SerializedName("success")
    @Json(name = "success")
    private Integer success;
    @SerializedName("token")
    @Json(name = "token")
    private String token;
    @SerializedName("id")
    @Json(name = "id")
    private String id;
    @SerializedName("message")
    @Json(name = "message")
    private String message;
    @SerializedName("status_id")
    @Json(name = "status_id")
    private String statusId;
    @SerializedName("fullname")
    @Json(name = "fullname")
    private String fullname;
    @SerializedName("username")
    @Json(name = "username")
    private String username;
    /**
     * codId, stationId, groupId, androidVersion, truckId and truckCode use camelCase keys, unlike
     * the snake_case keys around them, and the annotation names must match the reply exactly.
     */
    @SerializedName("codId")
    @Json(name = "codId")
    private String codId;
    @SerializedName("formula")
    @Json(name = "formula")
    private String formula;
    @SerializedName("stationId")
    @Json(name = "stationId")
    private String stationId;
    /**
     * last_changed_pw and expired_day both arrive as Strings, and no date or day count is parsed
     * here.
     */
    @SerializedName("last_changed_pw")
    @Json(name = "last_changed_pw")
    private String lastChangedPw;
    @SerializedName("expired_day")
    @Json(name = "expired_day")
    private String expiredDay;
    @SerializedName("groupId")
    @Json(name = "groupId")
    private String groupId;
    /**
     * A boxed Integer, so comparing it with a number needs a null check first.
     */
    @SerializedName("androidVersion")
    @Json(name = "androidVersion")
    private Integer androidVersion;
    @SerializedName("truckId")
    @Json(name = "truckId")
    private String truckId;
    @SerializedName("truckCode")
    @Json(name = "truckCode")
    private String truckCode;
    @SerializedName("province_id")
    @Json(name = "province_id")
    private String provinceId;
    @SerializedName("driver_position")
    @Json(name = "driver_position")
    private String driverPosition;
    /**
     * A boxed Boolean has three states: true, false, or null when the key is absent. Writing if
     * (getIsCodStar()) throws on null.
     */
    @SerializedName("is_cod_star")
    @Json(name = "is_cod_star")
    private Boolean isCodStar;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCodId() {
        return codId;
    }

    public void setCodId(String codId) {
        this.codId = codId;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getLastChangedPw() {
        return lastChangedPw;
    }

    public void setLastChangedPw(String lastChangedPw) {
        this.lastChangedPw = lastChangedPw;
    }

    public String getExpiredDay() {
        return expiredDay;
    }

    public void setExpiredDay(String expiredDay) {
        this.expiredDay = expiredDay;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Integer getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(Integer androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getTruckCode() {
        return truckCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public String getDriverPosition() {
        return driverPosition;
    }

    public void setDriverPosition(String driverPosition) {
        this.driverPosition = driverPosition;
    }

    /**
     * Returns the boxed value unchanged, so Boolean.TRUE.equals(getIsCodStar()) treats null as
     * false.
     */
    public Boolean getIsCodStar() {
        return isCodStar;
    }

    public void setIsCodStar(Boolean isCodStar) {
        this.isCodStar = isCodStar;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
