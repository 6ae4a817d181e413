package vn.bradenex.sotp.auth.model;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * The wallet user's profile (the "data" of EpayUserProfileDto). kycStatus and linkedBank are 1
 * when the identity is verified and a bank is linked.
 */
public class EpayUserProfileData implements Serializable {
    @Json(name = "id")
    private long id;
    @Json(name = "fullName")
    private String fullName;
    @Json(name = "mobile")
    private String mobile;
    @Json(name = "refUserId")
    private String refUserId;
    @Json(name = "kycStatus")
    private int kycStatus;
    @Json(name = "linkedBank")
    private int linkedBank;
    /** The name shown for a looked-up wallet ("name"). */
    @Json(name = "name")
    private String name;
    /** ACTIVE, INACTIVE or another state of the looked-up wallet. */
    @Json(name = "walletActivateStatus")
    private String walletActivateStatus;

    public long getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRefUserId() {
        return refUserId;
    }

    public int getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(int kycStatus) {
        this.kycStatus = kycStatus;
    }

    public int getLinkedBank() {
        return linkedBank;
    }

    public void setLinkedBank(int linkedBank) {
        this.linkedBank = linkedBank;
    }

    public String getName() {
        return name;
    }

    public String getWalletActivateStatus() {
        return walletActivateStatus;
    }
}
