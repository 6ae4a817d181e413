/*
 * Represents one order entry for Gson, with most fields marked @Expose and a few plain fields. A
 * Gson built with excludeFieldsWithoutExposeAnnotation reads and writes only the @Expose fields,
 * so after and the customerCorner fields keep their defaults across JSON; a default Gson handles
 * all fields. Most getters turn a null field into a fallback ("" for text, 0 for numbers, false
 * for isEcom, "0" for draftId). Several others return the raw field and may yield null.
 */
package com.bradenex.shopservice.data.model.employee;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ListOrderDataModel {
    private String after = "";

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    @Expose
    private String alias;
    @Expose
    private String batchStatus;
    @Expose
    private String channel;
    @Expose
    private String customerDistrict;
    @Expose
    private String customerDistrictId;
    @Expose
    private String customerFirstAddress;
    @Expose
    private String customerFullname;
    @Expose
    private String customerHamlet;
    @Expose
    private String customerHamletId;
    @Expose
    private String customerLastAddress;
    @Expose
    private String customerProvince;
    @Expose
    private String customerProvinceId;
    @Expose
    private String customerSpecific;
    @Expose
    private String customerSpecificId;
    @Expose
    private String customerStreet;
    @Expose
    private String customerStreetId;
    @Expose
    private String customerTel;
    @Expose
    private String customerWard;
    @Expose
    private String customerWardId;
    @Expose
    private String deliverCartAlias;
    @Expose
    private String deliverCartIdStr;
    @Expose
    private Object draftAddresses;
    @Expose
    private String draftId;
    @Expose
    private String id;
    @Expose
    private Boolean isCancel;
    @Expose
    private Boolean isEcom;
    @Expose
    private String orderStatus;
    @Expose
    private String packageDraft;
    @Expose
    private Integer packageStatusId;
    /**
     * pickMoney, pkgId and shipMoney are Integer, so an absent JSON value leaves them null. Their
     * getters below return 0 in that case.
     */
    @Expose
    private Integer pickMoney;
    @Expose
    private Integer pkgId;
    @Expose
    private Integer shipMoney;
    @Expose
    private String shopCode;
    @Expose
    private Object tagIds;
    @Expose
    private Integer transferStationId;
    @Expose
    private String transferStationName;

    @Expose
    private String used_coupon_message;

    public String getUsed_coupon_message() {
        return used_coupon_message;
    }

    public void setUsed_coupon_message(String used_coupon_message) {
        this.used_coupon_message = used_coupon_message;
    }

    @Expose
    private List<TagModel> tags = null;
    @Expose
    private List<DraftProductModel> draftProducts = new ArrayList<>();
    @Expose
    private List<DraftProductModel> ecomProducts = new ArrayList<>();

    private String customerCornerId = "";
    private String customerCornerAddress = "";
    private String customerCornerLat = "";
    private String customerCornerLng = "";

    public String getId() {
        // Null becomes "", so callers can compare or concatenate without a null check. Most String
        // getters below use the same mapping.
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

    public String getCustomerHamletId() {
        // Unlike the other id getters, this returns the field as is, so it may be null.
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

    public String getDeliverCartIdStr() {
        // Returns the raw field, which may be null, unlike getDeliverCartAlias.
        return deliverCartIdStr;
    }

    public void setDeliverCartIdStr(String deliverCartIdStr) {
        this.deliverCartIdStr = deliverCartIdStr;
    }

    public Integer getTransferStationId() {
        // Returns the Integer as is, so it may be null, and unboxing it into an int would then
        // throw NullPointerException.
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

    public Boolean getIsEcom() {
        // Maps null to false. getEcom further down reads the same field but returns null as is.
        return isEcom == null ? false : isEcom;
    }

    public void setIsEcom(Boolean isEcom) {
        this.isEcom = isEcom;
    }

    public String getDraftId() {
        // Falls back to the text "0", not "", so a missing draftId reads as the string zero and a
        // comparison with "" will not match.
        return draftId == null ? "0" : draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public Integer getPkgId() {
        // Null becomes 0, so an order with no pkgId cannot be told apart here from one whose pkgId
        // really is 0.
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

    public String getCustomerTel() {
        // customerTel is returned as is and may be null.
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public Object getTagIds() {
        // Returns the generic Gson value, or null, with no conversion, and the setter accepts any
        // object.
        return tagIds;
    }

    public void setTagIds(Object tagIds) {
        this.tagIds = tagIds;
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
        // Null becomes 0. The field stays an Integer, so a JSON number beyond the int range fails
        // to parse into it.
        return pickMoney == null ? 0 : pickMoney;
    }

    public void setPickMoney(Integer pickMoney) {
        this.pickMoney = pickMoney;
    }

    public Integer getShipMoney() {
        return shipMoney == null ? 0 : shipMoney;
    }

    public void setShipMoney(Integer shipMoney) {
        this.shipMoney = shipMoney;
    }

    public Integer getPackageStatusId() {
        // Returned as is, so null is possible; unlike pkgId there is no 0 fallback.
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

    public String getCustomerCornerId() {
        return customerCornerId;
    }

    public void setCustomerCornerId(String customerCornerId) {
        this.customerCornerId = customerCornerId;
    }

    public String getCustomerCornerAddress() {
        return customerCornerAddress;
    }

    public void setCustomerCornerAddress(String customerCornerAddress) {
        this.customerCornerAddress = customerCornerAddress;
    }

    public List<TagModel> getTags() {
        return tags;
    }

    public void setTags(List<TagModel> tags) {
        this.tags = tags;
    }

    public Boolean getEcom() {
        // Reads the same field as getIsEcom but has no fallback, so it returns null when isEcom is
        // unset. setEcom and setIsEcom write the same field.
        return isEcom;
    }

    public void setEcom(Boolean ecom) {
        isEcom = ecom;
    }

    public List<DraftProductModel> getDraftProducts() {
        return draftProducts;
    }

    public void setDraftProducts(List<DraftProductModel> draftProducts) {
        this.draftProducts = draftProducts;
    }

    public List<DraftProductModel> getEcomProducts() {
        return ecomProducts;
    }

    public void setEcomProducts(List<DraftProductModel> ecomProducts) {
        this.ecomProducts = ecomProducts;
    }

    @Expose
    private StatusModel draftStatus = null;

    public StatusModel getDraftStatus() {
        return draftStatus;
    }

    public void setDraftStatus(StatusModel draftStatus) {
        this.draftStatus = draftStatus;
    }
}
