/*
 * Holds one hub entry's name, pick address id, code, a selection flag and the isFF flag as a
 * mutable bean with plain getters and setters.
 */
package com.bradenex.shopservice.data.model.product.filter;

public class HubModel {
    private String name;
    private String pickAddressId;
    /**
     * Defaults to false; setSelected writes this field directly, so nothing else changes when the
     * selection toggles.
     */
    private boolean isSelected;
    private String code;
    private boolean isFF;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickAddressId() {
        return pickAddressId;
    }

    public void setPickAddressId(String pickAddressId) {
        this.pickAddressId = pickAddressId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isFF() {
        return isFF;
    }

    public void setFF(boolean FF) {
        isFF = FF;
    }
}
