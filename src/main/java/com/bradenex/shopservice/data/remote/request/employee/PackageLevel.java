/*
 * Gson request for one KPI level: a bonus amount and a package count. The values are copied from a
 * PackageLevelModel or left at 0.
 */
package com.bradenex.shopservice.data.remote.request.employee;

import com.bradenex.shopservice.data.model.employee.PackageLevelModel;
import com.google.gson.annotations.SerializedName;

public class PackageLevel {
    @SerializedName("bonus")
    private long bonus = 0;  // giá trị thân thưởng đạt kpi
    @SerializedName("number_package")
    private int numberPackage = 0;  // số lượng gói

    /**
     * Copies both values once; later changes to the model do not reach this request.
     */
    public PackageLevel(PackageLevelModel packageLevels) {
        this.bonus = packageLevels.getBonus();
        this.numberPackage = packageLevels.getNumberPackage();
    }

    /**
     * Keeps both values at 0. ByKpiConfigRequest uses this for its initial levels.
     */
    public PackageLevel() {
    }

    public long getBonus() {
        return bonus;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public int getNumberPackage() {
        return numberPackage;
    }

    public void setNumberPackage(int numberPackage) {
        this.numberPackage = numberPackage;
    }
}
