/*
 * Request body for a log entry about one form, filled through setters and serialized by Gson. Each
 * @SerializedName annotation fixes the JSON key, so Java names such as id or created differ from
 * what is sent. The class holds no logic, only getter and setter pairs.
 */
package com.bradenex.orderprocess.neworderv3.model;

import com.google.gson.annotations.SerializedName;

public class LogXFastRequest {
    /**
     * Sent as "form_id". Renaming the field leaves the sent key unchanged, while editing the
     * annotation string changes the key the receiver sees.
     */
    @SerializedName("form_id")
    private String id;
    @SerializedName("shop_id")
    private String shopId;
    /**
     * A boxed Integer rather than a boolean or int, so it can stay unset. By default Gson leaves
     * null fields out of the output instead of writing null.
     */
    @SerializedName("is_xfast")
    private Integer isXFast;
    @SerializedName("source")
    private String source;
    /**
     * Both delay dates are plain strings, and no format is checked or produced here. Callers must
     * supply whatever text the receiver expects.
     */
    @SerializedName("date_to_delay_pick")
    private String dateToDelayPick;
    @SerializedName("date_to_delay_delivery")
    private String dateToDelayDelivery;
    @SerializedName("pick_cod_id")
    private String pickCodId;
    @SerializedName("error_reason_id")
    private String errorReasonId;
    @SerializedName("booking_id")
    private String bookingId;
    /**
     * The five location fields below drop the "customer_" prefix in Java but keep it in their
     * keys; for example, provinceId is written as "customer_province_id".
     */
    @SerializedName("customer_province_id")
    private String provinceId;
    @SerializedName("customer_district_id")
    private String districtId;
    @SerializedName("customer_ward_id")
    private String wardId;
    @SerializedName("customer_corner_id")
    private String cornerId;
    @SerializedName("customer_hamlet_node_detail_id")
    private String hamletNodeDetailId;
    @SerializedName("customer_address")
    private String customerAddress;
    @SerializedName("pkg_order")
    private String pkgOrder;
    /**
     * The key must stay exactly as spelled in the annotation because it is matched as a literal
     * string. The getter and setter names follow the same spelling.
     */
    @SerializedName("is_succesful")
    private Integer isSuccesful;
    /**
     * Written under the key "timestamp" even though the Java field is named created.
     */
    @SerializedName("timestamp")
    private String created;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns null when the value was never set, so unboxing it into an int would throw a
     * NullPointerException.
     */
    public Integer getIsXFast() {
        return isXFast;
    }

    public void setIsXFast(Integer isXFast) {
        this.isXFast = isXFast;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDateToDelayPick() {
        return dateToDelayPick;
    }

    public void setDateToDelayPick(String dateToDelayPick) {
        this.dateToDelayPick = dateToDelayPick;
    }

    public String getDateToDelayDelivery() {
        return dateToDelayDelivery;
    }

    public void setDateToDelayDelivery(String dateToDelayDelivery) {
        this.dateToDelayDelivery = dateToDelayDelivery;
    }

    public String getPickCodId() {
        return pickCodId;
    }

    public void setPickCodId(String pickCodId) {
        this.pickCodId = pickCodId;
    }

    public String getErrorReasonId() {
        return errorReasonId;
    }

    public void setErrorReasonId(String errorReasonId) {
        this.errorReasonId = errorReasonId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getWardId() {
        return wardId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public String getCornerId() {
        return cornerId;
    }

    public void setCornerId(String cornerId) {
        this.cornerId = cornerId;
    }

    public String getHamletNodeDetailId() {
        return hamletNodeDetailId;
    }

    public void setHamletNodeDetailId(String hamletNodeDetailId) {
        this.hamletNodeDetailId = hamletNodeDetailId;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getPkgOrder() {
        return pkgOrder;
    }

    public void setPkgOrder(String pkgOrder) {
        this.pkgOrder = pkgOrder;
    }

    public Integer getIsSuccesful() {
        return isSuccesful;
    }

    public void setIsSuccesful(Integer isSuccesful) {
        this.isSuccesful = isSuccesful;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
