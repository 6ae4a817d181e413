/*
 * Carries one order record decoded by Gson, which maps snake_case JSON keys onto camelCase fields
 * through @SerializedName. Most getters turn a null field into a neutral value so callers can
 * display or compare without null checks: an empty string for text, 0 for numbers, "0" for the
 * draft id and false for the e-commerce flag. A smaller group of getters returns the raw field, so
 * their results can still be null. The product lists start empty, while tags and the draft status
 * start null.
 */
package com.bradenex.shopservice.data.remote.response.employee;

import com.bradenex.shopservice.data.model.employee.TagModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListOrderDTO {
    /**
     * Integer rather than int, so an absent key stays null; getPackageStatusId returns it
     * unguarded, so unboxing the result into an int throws NullPointerException when the server
     * left the key out.
     */
    @SerializedName("package_status_id")
    @Expose
    private Integer packageStatusId;
    @SerializedName("customer_tel")
    @Expose
    private String customerTel;
    /**
     * getPickMoney and getShipMoney map null to 0, so a missing pick_money and a ship_money of
     * 15000 read as 0 and 15000.
     */
    @SerializedName("pick_money")
    @Expose
    private Integer pickMoney;
    @SerializedName("ship_money")
    @Expose
    private Integer shipMoney;
    @SerializedName("shop_code")
    @Expose
    private String shopCode;
    /**
     * The field is named packageDraft but reads the key draft_package, so search by the key when
     * matching it against server payloads.
     */
    @SerializedName("draft_package")
    @Expose
    private String packageDraft;

    @SerializedName("customer_first_address")
    @Expose
    private String customerFirstAddress;
    @SerializedName("customer_last_address")
    @Expose
    private String customerLastAddress;
    @SerializedName("pkg_id")
    @Expose
    private Integer pkgId;
    /**
     * draft_id arrives as a string, and getDraftId falls back to "0" rather than the empty string
     * used elsewhere, so code that parses it as a number gets 0 for a missing value instead of a
     * NumberFormatException.
     */
    @SerializedName("draft_id")
    @Expose
    private String draftId;
    @SerializedName("deliver_cart_id_str")
    @Expose
    private String deliverCartIdStr;
    @SerializedName("transfer_station_id")
    @Expose
    private Integer transferStationId;
    @SerializedName("batch_status")
    @Expose
    private String batchStatus;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("deliver_cart_alias")
    @Expose
    private String deliverCartAlias;
    @SerializedName("transfer_station_name")
    @Expose
    private String transferStationName;
    @SerializedName("is_ecom")
    @Expose
    private Boolean isEcom;

    @SerializedName("customer_fullname")
    @Expose
    private String customerFullname;

    @SerializedName("customer_district")
    @Expose
    private String customerDistrict;
    @SerializedName("customer_ward")
    @Expose
    private String customerWard;
    @SerializedName("customer_specific")
    @Expose
    private String customerSpecific;
    @SerializedName("customer_street")
    @Expose
    private String customerStreet;
    @SerializedName("customer_hamlet")
    @Expose
    private String customerHamlet;
    @SerializedName("customer_province")
    @Expose
    private String customerProvince;
    /**
     * The *_id address fields are strings that parallel the name fields above, such as
     * customer_ward_id beside customer_ward.
     */
    @SerializedName("customer_specific_id")
    @Expose
    private String customerSpecificId;
    @SerializedName("customer_street_id")
    @Expose
    private String customerStreetId;

    @SerializedName("customer_hamlet_id")
    @Expose
    private String customerHamletId;
    @SerializedName("customer_ward_id")
    @Expose
    private String customerWardId;
    @SerializedName("customer_district_id")
    @Expose
    private String customerDistrictId;
    @SerializedName("customer_province_id")
    @Expose
    private String customerProvinceId;
    /**
     * The field and its accessors keep the snake_case spelling of the key; the getter has no null
     * guard, so it may return null.
     */
    @SerializedName("used_coupon_message")
    @Expose
    private String used_coupon_message;


    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("is_cancel")
    @Expose
    private Boolean isCancel;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: an array becomes a List,
     * an object a Map, a number a Double and a string a String. Callers must check the type before
     * casting.
     */
    @SerializedName("tag_ids")
    @Expose
    private Object tagIds;
    /**
     * Handled the same untyped way as tagIds; getDraftAddresses returns whatever Gson produced, or
     * null when the key is absent.
     */
    @SerializedName("draft_addresses")
    @Expose
    private Object draftAddresses;

    @SerializedName(value = "customer_corner_id")
    private String customerCornerId = "";
    @SerializedName(value = "customer_corner_address")
    private String customerCornerAddress = "";
    @SerializedName(value = "customer_corner_lat")
    private String customerCornerLat = "";
    @SerializedName(value = "customer_corner_lng")
    private String customerCornerLng = "";

    /**
     * Starts null, unlike the product lists below, and getTags returns it as is, so check for null
     * before iterating.
     */
    @SerializedName("tags")
    @Expose
    private List<TagModel> tags = null;

    /**
     * Both product lists start empty, so a response without draft_products or ecom_products still
     * iterates as zero items.
     */
    @SerializedName("draft_products")
    @Expose
    private List<DraftProductDTO> draftProducts = new ArrayList<>();
    @SerializedName("ecom_products")
    @Expose
    private List<DraftProductDTO> ecomProducts = new ArrayList<>();
    /**
     * Starts null, and getDraftStatus does not substitute a default.
     */
    @SerializedName("draft_status")
    @Expose
    private StatusDTO draftStatus = null;

    /**
     * Setters store null without complaint and the getter absorbs it, so setId(null) followed by
     * getId() yields "".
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

    public String getUsed_coupon_message() {
        return used_coupon_message;
    }

    public void setUsed_coupon_message(String used_coupon_message) {
        this.used_coupon_message = used_coupon_message;
    }

    /**
     * Unlike the other address id getters, this one has no null guard, so a missing
     * customer_hamlet_id comes back as null.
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
     * Returns the field as is, so a missing deliver_cart_id_str yields null, while
     * getDeliverCartAlias below maps null to "".
     */
    public String getDeliverCartIdStr() {
        return deliverCartIdStr;
    }

    public void setDeliverCartIdStr(String deliverCartIdStr) {
        this.deliverCartIdStr = deliverCartIdStr;
    }

    /**
     * Returns the raw Integer, which is null when transfer_station_id is absent.
     */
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
     * Maps null to false, so an absent is_ecom reads false here, while getEcom, which reads the
     * same field, returns null.
     */
    public Boolean getIsEcom() {
        return isEcom == null ? false : isEcom;
    }

    public void setIsEcom(Boolean isEcom) {
        this.isEcom = isEcom;
    }

    public String getDraftId() {
        return draftId == null ? "0" : draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    /**
     * Falls back to 0, so a record without pkg_id cannot be told apart from one whose pkg_id is 0.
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
     * No null guard: returns null when customer_tel is missing.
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

    public Integer getShipMoney() {
        return shipMoney == null ? 0 : shipMoney;
    }

    public void setShipMoney(Integer shipMoney) {
        this.shipMoney = shipMoney;
    }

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
     * Returns the field as is; it starts as "", but a JSON null or a setter call with null leaves
     * null here.
     */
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

    /**
     * A second accessor pair for isEcom: setEcom and setIsEcom write the same field, and this
     * getter skips the null-to-false mapping.
     */
    public Boolean getEcom() {
        return isEcom;
    }

    public void setEcom(Boolean ecom) {
        isEcom = ecom;
    }

    /**
     * Returns the stored list reference itself, so adding to the result changes this object's
     * contents.
     */
    public List<DraftProductDTO> getDraftProducts() {
        return draftProducts;
    }

    public void setDraftProducts(List<DraftProductDTO> draftProducts) {
        this.draftProducts = draftProducts;
    }

    public List<DraftProductDTO> getEcomProducts() {
        return ecomProducts;
    }

    public void setEcomProducts(List<DraftProductDTO> ecomProducts) {
        this.ecomProducts = ecomProducts;
    }

    public StatusDTO getDraftStatus() {
        return draftStatus;
    }

    public void setDraftStatus(StatusDTO draftStatus) {
        this.draftStatus = draftStatus;
    }

}
