/*
 * Holds a draft order's address ids (province, district, ward and street) and its package type,
 * keyed by the draft id. The fields are set only in the constructor and are read through getters.
 */
package com.bradenex.orderprocess.object;

import com.bradenex.orderprocess.object.remote.blockaddress.AddressDraft;

public class DraftOrderAddress {

    private int mDraftId;
    private String mProvinceId;
    private String mDistrictId;
    private String mWardId;
    private String mStreetId;
    private String mTypePackage;

    public DraftOrderAddress(int draftId, String provinceId, String districtId, String wardId, String streetId, String typePackage) {
        mDraftId = draftId;
        mProvinceId = provinceId;
        mDistrictId = districtId;
        mWardId = wardId;
        mStreetId = streetId;
        mTypePackage = typePackage;
    }

    public int getDraftId() {
        return mDraftId;
    }

    public String getProvinceId() {
        return mProvinceId;
    }

    public String getDistrictId() {
        return mDistrictId;
    }

    public String getWardId() {
        return mWardId;
    }

    public String getStreetId() {
        return mStreetId;
    }

    public String getTypePackage() {
        return mTypePackage;
    }

    /**
     * Builds a new AddressDraft from the same six values, in the same order as this class's
     * constructor takes them. Each call returns a separate object.
     */
    public AddressDraft convertAddressDraft() {
        return new AddressDraft(mDraftId, mProvinceId, mDistrictId, mWardId, mStreetId, mTypePackage);
    }

}
