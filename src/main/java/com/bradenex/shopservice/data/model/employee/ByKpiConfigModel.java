/*
 * Holds the KPI-based part of a salary configuration: three on/off flags, one each for deal,
 * success and return packages, and a PackageLevelModel of levels for each. It is built from a
 * ByKpiConfigDTO or set through setters.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.remote.response.employee.ByKpiConfigDTO;

public class ByKpiConfigModel {
    private boolean byDealPackage = false;

    private boolean bySuccessPackage = false;

    private boolean byReturnPackage = false;

    /**
     * Each level field starts as an empty PackageLevelModel, so the getters return a non-null
     * object unless a setter is later given null.
     */
    private PackageLevelModel returnPackageLevels = new PackageLevelModel();

    private PackageLevelModel successPackageLevels = new PackageLevelModel();

    private PackageLevelModel dealPackageLevels = new PackageLevelModel();

    public ByKpiConfigModel() {
    }

    /**
     * The flags are copied directly. A level group is converted only when the DTO's group is
     * non-null; otherwise the empty default from the field initializer is kept. For example, if
     * getDealPackageLevels() returns null, getDealPackageLevels() on this model still returns an
     * empty PackageLevelModel rather than null.
     */
    public ByKpiConfigModel(ByKpiConfigDTO byKpiConfigDTO) {
        this.byDealPackage = byKpiConfigDTO.isByDealPackage();
        this.byReturnPackage = byKpiConfigDTO.isByReturnPackage();
        this.bySuccessPackage = byKpiConfigDTO.isBySuccessPackage();
        if (byKpiConfigDTO.getDealPackageLevels() != null)
            this.dealPackageLevels = new PackageLevelModel(byKpiConfigDTO.getDealPackageLevels());
        if (byKpiConfigDTO.getReturnPackageLevels() != null)
            this.returnPackageLevels = new PackageLevelModel(byKpiConfigDTO.getReturnPackageLevels());
        if (byKpiConfigDTO.getSuccessPackageLevels() != null)
            this.successPackageLevels = new PackageLevelModel(byKpiConfigDTO.getSuccessPackageLevels());
    }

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

    public PackageLevelModel getReturnPackageLevels() {
        return returnPackageLevels;
    }

    public void setReturnPackageLevels(PackageLevelModel returnPackageLevels) {
        this.returnPackageLevels = returnPackageLevels;
    }

    public PackageLevelModel getSuccessPackageLevels() {
        return successPackageLevels;
    }

    public void setSuccessPackageLevels(PackageLevelModel successPackageLevels) {
        this.successPackageLevels = successPackageLevels;
    }

    public PackageLevelModel getDealPackageLevels() {
        return dealPackageLevels;
    }

    public void setDealPackageLevels(PackageLevelModel dealPackageLevels) {
        this.dealPackageLevels = dealPackageLevels;
    }
}
