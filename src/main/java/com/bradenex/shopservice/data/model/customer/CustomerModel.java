/*
 * Holds one customer's profile as mutable bean properties. These cover contact details, an address
 * split into levels that each pair a name with an id string, birthday and gender, package totals,
 * flags for the customer's social channels, tags, display options and a color model. Equality and
 * hashing use only the contact, address, birthday and gender strings. Two instances that differ in
 * id, counts, flags or selection still compare equal when those twenty strings match. The color
 * model is created on first read and then kept.
 */
package com.bradenex.shopservice.data.model.customer;

import com.bradenex.shopservice.data.model.employee.ColorModel;

import java.util.List;
import java.util.Objects;

public class CustomerModel {

    private String customerAvatar;
    private String customerTel;
    /**
     * Selection state is left out of equals and hashCode, so toggling it never changes how the
     * object matches in a set or map.
     */
    private boolean isSelected;
    /**
     * Not part of equals or hashCode. Two records with different ids but identical text fields are
     * treated as equal.
     */
    private long customerId;
    private String customerName;
    private String customerEmail;
    private String customerFB;
    // dia chi
    private String address;
    private String customerProvince;
    private String customerProvinceId;
    private String customerDistrict;
    private String customerDistrictId;
    private String customerStreet;
    private String customerStreetId;
    private String customerWard;
    private String customerWardId;
    private String customerHamlet;
    private String customerHamletId;
    private String customerSpecific;
    private String customerSpecificId;
    private String customerBirthday;
    /**
     * Starts as the string UNKNOWN instead of null, so getGender returns that value until a setter
     * replaces it. A setter may still store null, which equals handles through Objects.equals.
     */
    private String gender = "UNKNOWN";
    private int customerPkgSuccess;
    /**
     * Package totals are not part of equals or hashCode, so updating them never changes how the
     * object matches.
     */
    private int customerPkgValue;
    private String customerLastPkgAt;
    private boolean customerHasFb;
    private boolean customerHasZalo;
    private boolean customerHasInstagram;
    private boolean customerHasIghtk;
    /**
     * Null until setTagList is called. The getter returns the stored list itself, with no
     * empty-list fallback.
     */
    private List<Tag> tagList;
    private boolean isBlurAvatar;
    /**
     * Defaults to true, so a newly built model reports the phone as masked until
     * setShowMaskPhone(false) is called.
     */
    private boolean showMaskPhone = true;

    public boolean isShowMaskPhone() {
        return showMaskPhone;
    }

    public void setShowMaskPhone(boolean showMaskPhone) {
        this.showMaskPhone = showMaskPhone;
    }

    /**
     * Defaults to 1 rather than Java's int default of 0, and like the other non-string fields it
     * is ignored by equals.
     */
    private int type = 1;
    /**
     * May hold null, but never reads as null through getColorModel, which fills it in on first
     * access.
     */
    private ColorModel colorModel;

    public CustomerModel() {
    }

    public String getCustomerAvatar() {
        return customerAvatar;
    }

    public void setCustomerAvatar(String customerAvatar) {
        this.customerAvatar = customerAvatar;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The accessor pair is isSelected and setSelected, while the field keeps the is prefix. The
     * setter therefore assigns the field directly.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerFB() {
        return customerFB;
    }

    public void setCustomerFB(String customerFB) {
        this.customerFB = customerFB;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerProvince() {
        return customerProvince;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomerStreet() {
        return customerStreet;
    }

    public void setCustomerStreet(String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomerWard() {
        return customerWard;
    }

    public void setCustomerWard(String customerWard) {
        this.customerWard = customerWard;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomerHamlet() {
        return customerHamlet;
    }

    public void setCustomerHamlet(String customerHamlet) {
        this.customerHamlet = customerHamlet;
    }

    public String getCustomerHamletId() {
        return customerHamletId;
    }

    public void setCustomerHamletId(String customerHamletId) {
        this.customerHamletId = customerHamletId;
    }

    public String getCustomerSpecific() {
        return customerSpecific;
    }

    public void setCustomerSpecific(String customerSpecific) {
        this.customerSpecific = customerSpecific;
    }

    public String getCustomerSpecificId() {
        return customerSpecificId;
    }

    public void setCustomerSpecificId(String customerSpecificId) {
        this.customerSpecificId = customerSpecificId;
    }

    public String getCustomerBirthday() {
        return customerBirthday;
    }

    public void setCustomerBirthday(String customerBirthday) {
        this.customerBirthday = customerBirthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getCustomerPkgSuccess() {
        return customerPkgSuccess;
    }

    public void setCustomerPkgSuccess(int customerPkgSuccess) {
        this.customerPkgSuccess = customerPkgSuccess;
    }

    public int getCustomerPkgValue() {
        return customerPkgValue;
    }

    public void setCustomerPkgValue(int customerPkgValue) {
        this.customerPkgValue = customerPkgValue;
    }

    public String getCustomerLastPkgAt() {
        return customerLastPkgAt;
    }

    public void setCustomerLastPkgAt(String customerLastPkgAt) {
        this.customerLastPkgAt = customerLastPkgAt;
    }

    public boolean isCustomerHasFb() {
        return customerHasFb;
    }

    public void setCustomerHasFb(boolean customerHasFb) {
        this.customerHasFb = customerHasFb;
    }

    public boolean isCustomerHasZalo() {
        return customerHasZalo;
    }

    public void setCustomerHasZalo(boolean customerHasZalo) {
        this.customerHasZalo = customerHasZalo;
    }

    public boolean isCustomerHasInstagram() {
        return customerHasInstagram;
    }

    public void setCustomerHasInstagram(boolean customerHasInstagram) {
        this.customerHasInstagram = customerHasInstagram;
    }

    public boolean isCustomerHasIghtk() {
        return customerHasIghtk;
    }

    public void setCustomerHasIghtk(boolean customerHasIghtk) {
        this.customerHasIghtk = customerHasIghtk;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public boolean isBlurAvatar() {
        return isBlurAvatar;
    }

    public void setBlurAvatar(boolean blurAvatar) {
        isBlurAvatar = blurAvatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ColorModel getColorModel() {
        // Creates a default ColorModel and stores it when none is set. Later calls return that
        // same instance, so changes to it persist. After setColorModel(null), the next call
        // creates a fresh one.
        if (colorModel == null) {
            colorModel = new ColorModel();
        }
        return colorModel;
    }

    public void setColorModel(ColorModel colorModel) {
        this.colorModel = colorModel;
    }

    /**
     * Compares exactly twenty String fields with Objects.equals, which treats two nulls as equal.
     * It ignores customerId, package counts, channel flags, tags, type, color model and display
     * flags. For example, two models that differ only in customerId, 5 versus 9, compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain CustomerModel,
        // even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        CustomerModel that = (CustomerModel) o;
        return Objects.equals(customerAvatar, that.customerAvatar)
                && Objects.equals(customerTel, that.customerTel)
                && Objects.equals(customerName, that.customerName)
                && Objects.equals(customerEmail, that.customerEmail)
                && Objects.equals(customerFB, that.customerFB)
                && Objects.equals(address, that.address)
                && Objects.equals(customerProvince, that.customerProvince)
                && Objects.equals(customerProvinceId, that.customerProvinceId)
                && Objects.equals(customerDistrict, that.customerDistrict)
                && Objects.equals(customerDistrictId, that.customerDistrictId)
                && Objects.equals(customerStreet, that.customerStreet)
                && Objects.equals(customerStreetId, that.customerStreetId)
                && Objects.equals(customerWard, that.customerWard)
                && Objects.equals(customerWardId, that.customerWardId)
                && Objects.equals(customerHamlet, that.customerHamlet)
                && Objects.equals(customerHamletId, that.customerHamletId)
                && Objects.equals(customerSpecific, that.customerSpecific)
                && Objects.equals(customerSpecificId, that.customerSpecificId)
                && Objects.equals(customerBirthday, that.customerBirthday)
                && Objects.equals(gender, that.gender);
    }

    /**
     * Hashes the same twenty fields that equals compares, so equal objects get equal hash codes.
     * All of these fields have public setters. Changing one while the object is a key in a
     * hash-based set or map leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(customerAvatar, customerTel, customerName, customerEmail, customerFB, address,
                customerProvince, customerProvinceId, customerDistrict, customerDistrictId, customerStreet,
                customerStreetId, customerWard, customerWardId, customerHamlet, customerHamletId, customerSpecific,
                customerSpecificId, customerBirthday, gender);
    }
}
