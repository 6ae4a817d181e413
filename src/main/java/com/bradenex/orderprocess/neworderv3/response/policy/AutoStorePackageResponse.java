/*
 * Gson data holder for the auto_store_package JSON object, with an int selection flag and a day
 * count read from the is_selected and day keys.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.google.gson.annotations.SerializedName;

public class AutoStorePackageResponse {
    @SerializedName("is_selected")
    private int isSelected;
    @SerializedName("day")
    private int day;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getĐay() {
        return day;
    }

    public void setĐay(int day) {
        this.day = day;
    }
}
