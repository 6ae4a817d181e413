/*
 * Holds one order row decoded from JSON by Gson, each field filled from the key named in its
 * SerializedName annotation and left null when that key is absent. Callers read it through
 * getters. Most getters replace a null with a default (empty string, "0", 0, false or a fresh
 * empty list), so display code can use the values without null checks. Several getters instead
 * return the raw field and can return null, so a getter's body, not its return type, shows which
 * kind it is. Setters store values as given, with no checks.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.shopservice.data.remote.response.order.TagData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Every mapped field carries Expose, so all of them are read and written whether or not Gson was
 * built with excludeFieldsWithoutExposeAnnotation.
 */
public class ListOrderData {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("package_status_id")
    @Expose
    private Integer packageStatusId;
    @SerializedName("customer_fullname")
    @Expose
    private String customerFullname;
    @SerializedName("customer_first_address")
    @Expose
    private String customerFirstAddress;
    @SerializedName("customer_last_address")
    @Expose
    private String customerLastAddress;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("draft_package")
    @Expose
    private String packageDraft;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("pick_money")
    @Expose
    private Integer pickMoney;
    @SerializedName("tags")
    @Expose
    private List<TagData> tags = null;
    @SerializedName("is_ecom")
    @Expose
    private Boolean isEcom;
    @SerializedName("draft_id")
    @Expose
    private String draftId;
    @SerializedName("pkg_id")
    @Expose
    private Integer pkgId;
    @SerializedName("shop_code")
    @Expose
    private String shopCode;
    @SerializedName("customer_tel")
    @Expose
    private String customerTel;
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives: an array becomes an
     * ArrayList, an object a LinkedTreeMap and any number a Double, which callers must inspect or
     * cast before use.
     */
    @SerializedName("tag_ids")
    @Expose
    private Object tagIds;
    @SerializedName("draft_products")
    @Expose
    private List<DraftProduct> draftProducts = null;
    @SerializedName("ecom_products")
    @Expose
    private List<DraftProduct> ecomProducts = null;
    /**
     * Same untyped mapping as tagIds, and its getter also returns the value as stored, null
     * included.
     */
    @SerializedName("draft_addresses")
    @Expose
    private Object draftAddresses;
    @SerializedName("customer_province")
    @Expose
    private String customerProvince;
    @SerializedName("customer_district")
    @Expose
    private String customerDistrict;
    @SerializedName("customer_ward")
    @Expose
    private String customerWard;
    @SerializedName("customer_street")
    @Expose
    private String customerStreet;
    @SerializedName("customer_hamlet")
    @Expose
    private String customerHamlet;
    @SerializedName("customer_specific")
    @Expose
    private String customerSpecific;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("customer_province_id")
    @Expose
    private String customerProvinceId;
    @SerializedName("customer_district_id")
    @Expose
    private String customerDistrictId;
    @SerializedName("customer_ward_id")
    @Expose
    private String customerWardId;
    @SerializedName("customer_street_id")
    @Expose
    private String customerStreetId;
    @SerializedName("customer_specific_id")
    @Expose
    private String customerSpecificId;
    @SerializedName("customer_hamlet_id")
    @Expose
    private String customerHamletId;
    /**
     * Its getter returns this unchanged, so null here means the key was absent and is not the same
     * as 0.
     */
    @SerializedName("transfer_station_id")
    @Expose
    private Integer transferStationId;
    @SerializedName("deliver_cart_id_str")
    @Expose
    private String deliverCartIdStr;
    @SerializedName("used_coupon_message")
    @Expose
    private String used_coupon_message;

    @SerializedName("batch_status")
    @Expose
    private String batchStatus;

    @SerializedName("deliver_cart_alias")
    @Expose
    private String deliverCartAlias;

    @SerializedName("transfer_station_name")
    @Expose
    private String transferStationName;

    @SerializedName("is_cancel")
    @Expose
    private Boolean isCancel;

    /**
     * Gson decodes "draft_status" into StatusOrder, and getDraftStatus returns the result as is,
     * so it is null when the key is missing.
     */
    @SerializedName("draft_status")
    @Expose
    private StatusOrder draftStatus;

    /**
     * A missing id comes back as "", so every id-less row compares equal to every other by id.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId == null ? "" : customerProvinceId;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId == null ? "" : customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }


    public String getCustomerWardId() {
        return customerWardId == null ? "" : customerWardId;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomerStreetId() {
        return customerStreetId == null ? "" : customerStreetId;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    /**
     * Returns null when the key was absent, unlike most String getters here.
     */
    public String getUsed_coupon_message() {
        return used_coupon_message;
    }

    public void setUsed_coupon_message(String used_coupon_message) {
        this.used_coupon_message = used_coupon_message;
    }

    /**
     * Unlike the other customer id getters, this one has no empty-string fallback and may return
     * null.
     */
    public String getCustomerHamletId() {
        return customerHamletId;
    }

    public void setCustomerHamletId(String customerHamletId) {
        this.customerHamletId = customerHamletId;
    }

    public String getCustomerSpecificId() {
        return customerSpecificId == null ? "" : customerSpecificId;
    }

    public void setCustomerSpecificId(String customerSpecificId) {
        this.customerSpecificId = customerSpecificId;
    }

    public String getCustomerProvince() {
        return customerProvince == null ? "" : customerProvince;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public String getCustomerDistrict() {
        return customerDistrict == null ? "" : customerDistrict;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public String getCustomerWard() {
        return customerWard == null ? "" : customerWard;
    }

    public void setCustomerWard(String customerWard) {
        this.customerWard = customerWard;
    }

    public String getCustomerStreet() {
        return customerStreet == null ? "" : customerStreet;
    }

    public void setCustomerStreet(String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public String getCustomerHamlet() {
        return customerHamlet == null ? "" : customerHamlet;
    }

    public void setCustomerHamlet(String customerHamlet) {
        this.customerHamlet = customerHamlet;
    }

    public String getCustomerSpecific() {
        return customerSpecific == null ? "" : customerSpecific;
    }

    public void setCustomerSpecific(String customerSpecific) {
        this.customerSpecific = customerSpecific;
    }

    /**
     * Returns the raw value, so it can be null.
     */
    public String getDeliverCartIdStr() {
        return deliverCartIdStr;
    }

    public void setDeliverCartIdStr(String deliverCartIdStr) {
        this.deliverCartIdStr = deliverCartIdStr;
    }

    public Integer getTransferStationId() {
        return transferStationId;
    }

    public void setTransferStationId(Integer transferStationId) {
        this.transferStationId = transferStationId;
    }

    public String getBatchStatus() {
        return batchStatus == null ? "" : batchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }

    public String getDeliverCartAlias() {
        return deliverCartAlias == null ? "" : deliverCartAlias;
    }

    public void setDeliverCartAlias(String deliverCartAlias) {
        this.deliverCartAlias = deliverCartAlias;
    }

    public String getTransferStationName() {
        return transferStationName == null ? "" : transferStationName;
    }

    public void setTransferStationName(String transferStationName) {
        this.transferStationName = transferStationName;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * When tags is null, this returns a new ArrayList that is not stored, so items added to it are
     * lost until setTags is called. When tags is set, the stored list itself is returned and edits
     * go straight into it.
     */
    public List<TagData> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }

    public void setTags(List<TagData> tags) {
        this.tags = tags;
    }

    /**
     * A missing flag becomes false, so callers can use the result directly in a condition without
     * a NullPointerException on unboxing.
     */
    public Boolean getIsEcom() {
        return isEcom == null ? false : isEcom;
    }

    public void setIsEcom(Boolean isEcom) {
        this.isEcom = isEcom;
    }

    /**
     * The fallback is the string "0", not "", so isEmpty() on the result never detects a missing
     * draft id; a missing id reads as draft "0".
     */
    public String getDraftId() {
        return draftId == null ? "0" : draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    /**
     * Null maps to 0, so callers cannot tell a missing package id from a real id of 0.
     */
    public Integer getPkgId() {
        return pkgId == null ? 0 : pkgId;
    }

    public void setPkgId(Integer pkgId) {
        this.pkgId = pkgId;
    }

    public String getShopCode() {
        return shopCode == null ? "" : shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * No fallback: returns null when "customer_tel" was absent.
     */
    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public Object getTagIds() {
        return tagIds;
    }

    public void setTagIds(Object tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * Unlike getEcomProducts, this has no empty-list fallback, so a missing "draft_products"
     * reaches callers as null.
     */
    public List<DraftProduct> getDraftProducts() {
        return draftProducts;
    }

    public void setDraftProducts(List<DraftProduct> draftProducts) {
        this.draftProducts = draftProducts;
    }

    public Object getDraftAddresses() {
        return draftAddresses;
    }

    public void setDraftAddresses(Object draftAddresses) {
        this.draftAddresses = draftAddresses;
    }

    public String getAlias() {
        return alias == null ? "" : alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getPickMoney() {
        return pickMoney == null ? 0 : pickMoney;
    }

    public void setPickMoney(Integer pickMoney) {
        this.pickMoney = pickMoney;
    }

    /**
     * Same 0 fallback as getPickMoney, so a missing ship amount and a real zero look alike.
     */
    public Integer getShipMoney() {
        return shipMoney == null ? 0 : shipMoney;
    }

    public void setShipMoney(Integer shipMoney) {
        this.shipMoney = shipMoney;
    }

    /**
     * Declaring this field after its accessors has no effect on Gson mapping or on the getters
     * above.
     */
    @SerializedName("ship_money")
    @Expose
    private Integer shipMoney;

    /**
     * May return null, and unboxing the result into an int throws NullPointerException when the
     * key was missing.
     */
    public Integer getPackageStatusId() {
        return packageStatusId;
    }

    public void setPackageStatusId(Integer packageStatusId) {
        this.packageStatusId = packageStatusId;
    }

    public String getCustomerFullname() {
        return customerFullname == null ? "" : customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress == null ? "" : customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress == null ? "" : customerLastAddress;
    }

    public void setCustomerLastAddress(String customerLastAddress) {
        this.customerLastAddress = customerLastAddress;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPackageDraft() {
        return packageDraft == null ? "" : packageDraft;
    }

    public void setPackageDraft(String packageDraft) {
        this.packageDraft = packageDraft;
    }

    /**
     * Same fallback as getTags: a fresh empty list that is not stored here, so edits to it do not
     * persist.
     */
    public List<DraftProduct> getEcomProducts() {
        return ecomProducts == null ? new ArrayList<>() : ecomProducts;
    }

    public void setEcomProducts(List<DraftProduct> ecomProducts) {
        this.ecomProducts = ecomProducts;
    }

    public StatusOrder getDraftStatus() {
        return draftStatus;
    }

    public void setDraftStatus(StatusOrder draftStatus) {
        this.draftStatus = draftStatus;
    }
}
