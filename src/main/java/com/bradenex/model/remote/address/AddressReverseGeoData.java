/*
 * Moshi model holding the province, district, ward and hamlet that a location resolves to, each as
 * a Long id plus a name. The id getters turn a missing id into 0, and district and hamlet names
 * become "" when missing. Province and ward names are returned as stored and may be null. The
 * fields are package-private, so code in this package can read or set them without the accessors.
 */
package com.bradenex.model.remote.address;

import com.squareup.moshi.Json;

public class AddressReverseGeoData {
    @Json(name = "province_id")
    Long provinceId;
    @Json(name = "province")
    String province;
    @Json(name = "district_id")
    Long districtId;
    @Json(name = "district")
    String district;
    @Json(name = "ward_id")
    Long wardId;
    @Json(name = "ward")
    String ward;
    @Json(name = "hamlet_id")
    Long hamletId;
    @Json(name = "hamlet")
    String hamlet;

    /**
     * The Long/int conditional has type long, so the stored value is unboxed only when it is
     * non-null, and the 0 fallback comes back boxed as 0L.
     */
    public Long getProvinceId() {
        return provinceId != null ? provinceId : 0;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Long getDistrictId() {
        return districtId != null ? districtId : 0;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    /**
     * Falls back to "" so callers can use the district name without a null check, unlike
     * getProvince and getWard.
     */
    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public Long getWardId() {
        return wardId != null ? wardId : 0;
    }

    public void setWardId(Long wardId) {
        this.wardId = wardId;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public Long getHamletId() {
        return hamletId != null ? hamletId : 0;
    }

    public void setHamletId(Long hamletId) {
        this.hamletId = hamletId;
    }

    public String getHamlet() {
        return hamlet == null ? "" : hamlet;
    }

    public void setHamlet(String hamlet) {
        this.hamlet = hamlet;
    }
}
