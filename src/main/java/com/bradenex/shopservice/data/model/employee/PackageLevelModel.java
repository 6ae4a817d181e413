/*
 * Holds one package level's bonus and package count. The DTO constructor copies only bonus and
 * numberPackage, leaving isFirstItem false and bonusS empty. The boolean constructor builds an
 * entry whose only set value is that flag.
 */
package com.bradenex.shopservice.data.model.employee;

import com.bradenex.shopservice.data.remote.response.employee.PackageLevelDTO;

public class PackageLevelModel {

    private boolean isFirstItem = false;

    private long bonus = 0;
    private int numberPackage = 0;
    /**
     * Never filled by a constructor; it stays empty until setBonusS is called, independent of the
     * numeric bonus.
     */
    private String bonusS = "";

    public PackageLevelModel(boolean isFirstItem) {
        this.isFirstItem = isFirstItem;
    }

    public PackageLevelModel() {
    }

    public PackageLevelModel(PackageLevelDTO packageLevelDTO) {
        this.bonus = packageLevelDTO.getBonus();
        this.numberPackage = packageLevelDTO.getNumberPackage();
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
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

    public String getBonusS() {
        return bonusS;
    }

    public void setBonusS(String bonusS) {
        this.bonusS = bonusS;
    }
}
