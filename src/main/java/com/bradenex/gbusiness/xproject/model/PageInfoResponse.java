/*
 * Holds one connected page's id, name, avatar, account name, platform and active flag. It can be
 * built three ways: Gson fills it by key through the @SerializedName annotations, the PageDTO
 * constructor copies a DTO and marks it active, and the JSONObject constructor reads the same keys
 * through JsonGetDataResult. None of the constructors sets the platform, so it stays facebook
 * unless Gson or setPlatform changes it. Setters return this so several can be chained on one
 * instance.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class PageInfoResponse {
    /**
     * mPlatform starts at FACEBOOK_PLATFORM and changes only through setPlatform or a Gson read
     * that carries a platform key.
     */
    public static final String FACEBOOK_PLATFORM = "facebook";
    public static final String ZALO_PLATFORM = "zalo";
    public static final String INSTA_PLATFORM = "instagram";
    @SerializedName(value = "pid")
    private String mPid = "";
    @SerializedName(value = "name")
    private String mNamePage = "";
    @SerializedName(value = "avatar")
    private String mAvatar = "";
    @SerializedName(value = "account_name")
    private String mAcountName = "";
    @SerializedName(value = "platform")
    private String mPlatform = FACEBOOK_PLATFORM;
    @SerializedName(value = "active")
    private int active;

    public PageInfoResponse() {
    }

    public PageInfoResponse(PageDTO pageDTO) {
        this.mPid = pageDTO.getPid();
        this.mNamePage = pageDTO.getNamePage();
        this.mAvatar = pageDTO.getAvatar();
        this.mAcountName = pageDTO.getAccountName();
        this.active = 1;
    }

    public PageInfoResponse(JSONObject jsonObject) {
        // These keys mirror the @SerializedName values, so a JSONObject and a Gson read fill the
        // same fields from the same payload.
        this.mPid = JsonGetDataResult.getStringFromJSON("pid", jsonObject);
        this.mNamePage = JsonGetDataResult.getStringFromJSON("name", jsonObject);
        this.mAvatar = JsonGetDataResult.getStringFromJSON("avatar", jsonObject);
        this.active = JsonGetDataResult.getIntFromJSON("active", jsonObject);
        this.mAcountName = JsonGetDataResult.getStringFromJSON("account_name", jsonObject);
    }

    public String getmPid() {
        return mPid;
    }

    public PageInfoResponse setmPid(String mPid) {
        this.mPid = mPid;
        return this;
    }

    public String getmNamePage() {
        return mNamePage;
    }

    public PageInfoResponse setmNamePage(String mNamePage) {
        this.mNamePage = mNamePage;
        return this;
    }

    public String getmAvatar() {
        return mAvatar;
    }

    public PageInfoResponse setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
        return this;
    }

    public int getActive() {
        return active;
    }

    public PageInfoResponse setActive(int active) {
        this.active = active;
        return this;
    }

    public String getAcountName() {
        return mAcountName;
    }

    public PageInfoResponse setAcountName(String acountName) {
        mAcountName = acountName;
        return this;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public PageInfoResponse setPlatform(String pPlatform) {
        this.mPlatform = pPlatform;
        return this;
    }
}
