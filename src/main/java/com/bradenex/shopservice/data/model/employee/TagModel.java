/*
 * Holds one tag: its identifiers, name, timestamps as text, shop code, customer count, type and
 * code. id, name, created and update_at start as "". mShopCode, countCustomer, mType and mCode
 * start as null, and isSpecial starts as 0, so callers must handle null for the latter four until
 * they are set.
 */
package com.bradenex.shopservice.data.model.employee;

public class TagModel {
    private String id = "";
    private String name = "";
    private String created = "";
    private String update_at = "";
    private String mShopCode;

    /**
     * Stored as a String, not a number, so callers parse it themselves and must handle both null
     * and non-numeric text.
     */
    private String countCustomer;

    private String mType;
    private String mCode;
    /**
     * An int, not a boolean. Zero is its only value set here, and the shown code reads no meaning
     * from any other.
     */
    private int isSpecial;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getmShopCode() {
        return mShopCode;
    }

    public void setmShopCode(String mShopCode) {
        this.mShopCode = mShopCode;
    }

    public String getCountCustomer() {
        return countCustomer;
    }

    public void setCountCustomer(String countCustomer) {
        this.countCustomer = countCustomer;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }
}
