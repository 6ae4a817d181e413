/*
 * Gson writes the six fields into one element of BlockAddressRequest's "addresses" list. The class
 * has no getters, so the constructor's values reach the server only through the JSON names below.
 */
package com.bradenex.orderprocess.object.remote.blockaddress;

import com.google.gson.annotations.SerializedName;

/**
 * One draft's address in the blocked-address check (api/v1/package/draft/check-blocked-address);
 * the answer's BlockedAddress comes back keyed by the same draft_id.
 */
public class AddressDraft {
    @SerializedName("draft_id")
    private int mDraftId;

    @SerializedName("province_id")
    private String mProvinceId;

    @SerializedName("district_id")
    private String mDistrictId;

    @SerializedName("ward_id")
    private String mWardId;

    @SerializedName("street_id")
    private String mStreetId;

    @SerializedName("type_package")
    private String mTypePackage;

    /**
     * Ids are stored as the given text. A null id stays null, and a default Gson instance then
     * leaves that key out of the body.
     */
    public AddressDraft(int draftId, String provinceId, String districtId, String wardId, String streetId, String typePackage) {
        mDraftId = draftId;
        mProvinceId = provinceId;
        mDistrictId = districtId;
        mWardId = wardId;
        mStreetId = streetId;
        mTypePackage = typePackage;
    }
}
