/*
 * Holds a quantity and a pick address id and name for one item. The quantity starts at 0 and the
 * name at an empty string.
 */
package com.bradenex.product.ui.newproduct.step2.dto;

public class ItemObj {
    private int mQuantity = 0;
    private String pickAddressName = "";
    private int pickAddressId;

    public String getPickAddressName() {
        return pickAddressName;
    }

    public void setPickAddressName(String pickAddressName) {
        this.pickAddressName = pickAddressName;
    }

    public int getmQuantity() {
        return mQuantity;
    }

    public void setmQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
    }

    /**
     * Copies both the id and the name from the hub in one call. hubResponse must not be null.
     */
    public void setHub(HubResponse hubResponse) {
        pickAddressId = hubResponse.getId();
        pickAddressName = hubResponse.getName();
    }

    public int getPickAddressId() {
        return pickAddressId;
    }

    public void setPickAddressId(int pickAddressId) {
        this.pickAddressId = pickAddressId;
    }
}
