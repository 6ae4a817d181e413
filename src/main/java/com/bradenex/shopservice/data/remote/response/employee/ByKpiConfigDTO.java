/*
 * Gson-mapped KPI salary settings: three on/off switches, each paired with a PackageLevelDTO for
 * the same measure (deal, success, return). Every field starts with a default (false or a new
 * PackageLevelDTO), so a key absent from the response leaves a usable value rather than null.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.google.gson.annotations.SerializedName;

public class ByKpiConfigDTO {
    @SerializedName("by_deal_package")
    private boolean byDealPackage = false;
    @SerializedName("by_success_package")
    private boolean bySuccessPackage = false;
    @SerializedName("by_return_package")
    private boolean byReturnPackage = false;
    /**
     * Each level object exists whether or not its switch is on, so the is... flag, not a null
     * check, tells whether the measure applies.
     */
    @SerializedName("return_package_level")
    private PackageLevelDTO returnPackageLevels = new PackageLevelDTO();
    @SerializedName("success_package_level")
    private PackageLevelDTO successPackageLevels = new PackageLevelDTO();
    @SerializedName("deal_package_level")
    private PackageLevelDTO dealPackageLevels = new PackageLevelDTO();

    public boolean isByDealPackage() {
        return byDealPackage;
    }

    public void setByDealPackage(boolean byDealPackage) {
        this.byDealPackage = byDealPackage;
    }

    public boolean isBySuccessPackage() {
        return bySuccessPackage;
    }

    public void setBySuccessPackage(boolean bySuccessPackage) {
        this.bySuccessPackage = bySuccessPackage;
    }

    public boolean isByReturnPackage() {
        return byReturnPackage;
    }

    public void setByReturnPackage(boolean byReturnPackage) {
        this.byReturnPackage = byReturnPackage;
    }

    public PackageLevelDTO getReturnPackageLevels() {
        return returnPackageLevels;
    }

    /**
     * Setters accept null, which replaces the default instance; getters hand back the stored
     * reference itself, so edits to it change this object.
     */
    public void setReturnPackageLevels(PackageLevelDTO returnPackageLevels) {
        this.returnPackageLevels = returnPackageLevels;
    }

    public PackageLevelDTO getSuccessPackageLevels() {
        return successPackageLevels;
    }

    public void setSuccessPackageLevels(PackageLevelDTO successPackageLevels) {
        this.successPackageLevels = successPackageLevels;
    }

    public PackageLevelDTO getDealPackageLevels() {
        return dealPackageLevels;
    }

    public void setDealPackageLevels(PackageLevelDTO dealPackageLevels) {
        this.dealPackageLevels = dealPackageLevels;
    }
}
