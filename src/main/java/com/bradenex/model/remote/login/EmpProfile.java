/*
 * Holds an employee profile that Gson reads from JSON, with one String field per snake_case key
 * and a plain getter and setter for each. Unlike the login types it has no Moshi @Json names, so a
 * Moshi adapter would look up the camelCase field names instead of these keys. Every value stays
 * an unparsed String, including dates, flags and levels. Any key missing from the response leaves
 * its field null.
 */
package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;

public class EmpProfile {
    @SerializedName("staff_code")
    private String staffCode;
    /**
     * Kept as raw text: no date format is parsed or checked here, so callers must parse it
     * themselves.
     */
    @SerializedName("join_date")
    private String joinDate;
    @SerializedName("position_job")
    private String positionJob;
    @SerializedName("position_name")
    private String positionName;
    @SerializedName("work_area")
    private String workArea;
    @SerializedName("default_work")
    private String defaultWork;
    @SerializedName("self_intro")
    private String selfIntro;
    /**
     * Holds whatever string the server sends for the image; nothing here loads or checks it.
     */
    @SerializedName("image_profile")
    private String imageProfile;
    /**
     * This and the three place fields that follow are independent strings, and no link between
     * them is checked.
     */
    @SerializedName("native_place")
    private String nativePlace;
    @SerializedName("resident_place")
    private String residentPlace;
    @SerializedName("birth_place")
    private String birthPlace;
    @SerializedName("current_place")
    private String currentPlace;
    @SerializedName("license_plate")
    private String licensePlate;
    /**
     * A String rather than a number, so any ordering of levels needs a parse by the caller.
     */
    @SerializedName("manager_level")
    private String managerLevel;
    @SerializedName("personal_email")
    private String personalEmail;
    /**
     * Kept as a String, not a boolean, so the caller decides which values count as confirmed.
     */
    @SerializedName("cnb_confirmed")
    private String cnbConfirmed;
    @SerializedName("personal_id_number")
    private String personalIdNumber;
    /**
     * Also a String, so comparing rankings numerically needs an explicit parse, for example "10"
     * sorts before "9" as text.
     */
    @SerializedName("ranking")
    private String ranking;

    /**
     * The getters and setters below only read and write their own field, with no trimming,
     * conversion or null checks.
     */
    public String getPersonalIdNumber() {
        return personalIdNumber;
    }

    public void setPersonalIdNumber(String personalIdNumber) {
        this.personalIdNumber = personalIdNumber;
    }

    public String getCnbConfirmed() {
        return cnbConfirmed;
    }

    public void setCnbConfirmed(String cnbConfirmed) {
        this.cnbConfirmed = cnbConfirmed;
    }

    public String getPersonalEmail() {
        return personalEmail;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getManagerLevel() {
        return managerLevel;
    }

    public void setManagerLevel(String managerLevel) {
        this.managerLevel = managerLevel;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getPositionJob() {
        return positionJob;
    }

    public void setPositionJob(String positionJob) {
        this.positionJob = positionJob;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDefaultWork() {
        return defaultWork;
    }

    public void setDefaultWork(String defaultWork) {
        this.defaultWork = defaultWork;
    }

    public String getSelfIntro() {
        return selfIntro;
    }

    public void setSelfIntro(String selfIntro) {
        this.selfIntro = selfIntro;
    }

    public String getImageProfile() {
        return imageProfile;
    }

    public void setImageProfile(String imageProfile) {
        this.imageProfile = imageProfile;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getResidentPlace() {
        return residentPlace;
    }

    public void setResidentPlace(String residentPlace) {
        this.residentPlace = residentPlace;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getCurrentPlace() {
        return currentPlace;
    }

    public void setCurrentPlace(String currentPlace) {
        this.currentPlace = currentPlace;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getWorkArea() {
        return workArea;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

}
