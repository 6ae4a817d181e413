/*
 * Holds one pick option object from a JSON response after Gson fills its fields by reflection from
 * the keys named in @SerializedName. The class has no setters, and each getter returns its field
 * as stored. Any key missing from the JSON leaves that field null.
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.google.gson.annotations.SerializedName;

public class PickOptionDTO {

    @SerializedName("cost_id")
    private String costId;

    /**
     * Typed as text, so Gson stores a JSON number or boolean here as its string form: 1 arrives as
     * "1" and true as "true".
     */
    @SerializedName("is_xfast")
    private String isXfast;

    @SerializedName("station_name")
    private Object stationName;

    @SerializedName("is_fragile")
    private String isFragile;

    @SerializedName("station_id")
    private Object stationId;

    @SerializedName("has_insurance")
    private Boolean hasInsurance;

    @SerializedName("quick_audit")
    private Object quickAudit;

    @SerializedName("include_vat")
    private String includeVat;

    @SerializedName("modified")
    private String modified;

    @SerializedName("id")
    private String id;

    @SerializedName("package_id")
    private String packageId;

    @SerializedName("pick_option")
    private String pickOption;

    public String getCostId() {
        return costId;
    }

    public String getIsXfast() {
        return isXfast;
    }

    public Object getStationName() {
        return stationName;
    }

    public String getIsFragile() {
        return isFragile;
    }

    public Object getStationId() {
        return stationId;
    }

    /**
     * Boxed Boolean: this is null when has_insurance is absent or null, and unboxing that null
     * into a boolean throws NullPointerException.
     */
    public Boolean isHasInsurance() {
        return hasInsurance;
    }

    public Object getQuickAudit() {
        return quickAudit;
    }

    public String getIncludeVat() {
        return includeVat;
    }

    public String getModified() {
        return modified;
    }

    public String getId() {
        return id;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPickOption() {
        return pickOption;
    }
}
