/*
 * Holds a wallet user's profile as Gson reads it from a JSON response, with read-only getters and
 * no logic. The values status, kycStatus, linkedBank, userType and gender are boxed Integer codes
 * whose meanings are not defined in this class. Each one is null when its key is absent, so
 * callers must handle null before comparing codes.
 */
package com.bradenex.shopservice.data.remote.response.wallet.user;

import com.google.gson.annotations.SerializedName;

public class WalletInfoDTO {
    @SerializedName("status")
    private Integer status;
    @SerializedName("kycStatus")
    private Integer kycStatus;
    @SerializedName("linkedBank")
    private Integer linkedBank;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("id")
    private String id;
    @SerializedName("userType")
    private Integer userType;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("username")
    private String username;
    /**
     * The birthday and createdAt values stay raw strings, because no date parsing happens on
     * deserialization.
     */
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("idCardNo")
    private String idCardNo;
    @SerializedName("refShopId")
    private String refShopId;
    /**
     * Read from the all-lowercase key ekycid, unlike the camelCase keys around it, so the
     * annotation must keep that exact spelling.
     */
    @SerializedName("ekycid")
    private String ekycid;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getKycStatus() {
        return kycStatus;
    }

    public Integer getLinkedBank() {
        return linkedBank;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public Integer getStatus() {
        return status;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getGender() {
        return gender;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getRefShopId() {
        return refShopId;
    }

    public String getEkycid() {
        return ekycid;
    }
}
