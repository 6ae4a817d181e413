/*
 * Holds one package as Gson reads it from JSON, with a private field for each key and a plain
 * getter/setter pair for each field. Nearly every value is a String, including money, weights,
 * sizes and coordinates. Only idDraft (Long), request_id (Integer) and the three lists are typed
 * otherwise. images and tags start as empty lists and desc_po_id as an empty string, while every
 * other field starts null until Gson or a setter fills it. covertToPkgDTO builds one field by
 * field through these setters.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A package as the server keeps it (a draft's pkg_json, an old package's "order"): the order screens
 * read it to fill a new order. Gson builds it through the no-arg constructor, so absent keys keep
 * the defaults below.
 */
public class PkgDTO {
    /**
     * A boxed Long, so it stays null when the JSON has no id_draft.
     */
    @SerializedName("id_draft")
    private Long idDraft;

    @SerializedName("order_draft")
    private String orderDraft;

    @SerializedName("pkg_order")
    private String pkgOrder;

    @SerializedName("opm")
    private String opm;

    /**
     * Kept as text, not a boolean, and passed through without parsing.
     */
    @SerializedName("is_bigsize")
    private String is_bigsize;

    @SerializedName("xfast_type")
    private String xfastType;

    @SerializedName("transport")
    private String transport;

    @SerializedName("client_id")
    private String client_id;

    /**
     * A boxed Integer that stays null when request_id is absent.
     */
    @SerializedName("request_id")
    private Integer request_id;

    @SerializedName("customer_tel")
    private String customerTel;

    @SerializedName("customer_fullname")
    private String customerFullname;

    @SerializedName("customer_province_id")
    private String customerProvinceId;

    @SerializedName("customer_province")
    private String customerProvince;

    @SerializedName("customer_district_id")
    private String customerDistrictId;

    @SerializedName("customer_district")
    private String customerDistrict;

    @SerializedName("customer_ward_id")
    private String customerWardId;

    @SerializedName("customer_ward")
    private String customerWard;

    @SerializedName("customer_street_id")
    private String customerStreetId;

    @SerializedName("customer_street")
    private String customerStreet;

    @SerializedName("customer_specific_id")
    private String customerSpecificId;

    @SerializedName("customer_specific")
    private String customerSpecific;

    @SerializedName("customer_first_address")
    private String customerFirstAddress;

    @SerializedName("customer_corner_id")
    private String customerCornerId;

    /**
     * The corner's latitude is text here, as is the longitude below, and this class never parses
     * either.
     */
    @SerializedName("customer_corner_lat")
    private String customerCornerLat;

    @SerializedName("customer_corner_lng")
    private String customerCornerLng;

    @SerializedName("customer_corner_address")
    private String customerCornerAddress;

    /**
     * Starts as an empty string, so getDesc_po_id returns "" rather than null until a value
     * arrives. This does not hold if Gson reads an explicit null or a caller passes one.
     */
    @SerializedName("desc_po_id")
    private String desc_po_id = "";

    @SerializedName("desc_po_name")
    private String desc_po_name;

    @SerializedName("pick_address_id")
    private String pickAddressId;

    @SerializedName("post_office")
    private String post_office;

    @SerializedName("post_office_name")
    private String postOfficeName;

    /**
     * Money amounts are text, and this class does no parsing or arithmetic on them.
     */
    @SerializedName("pick_money")
    private String pickMoney;

    @SerializedName("ship_money")
    private String shipMoney;

    /**
     * A flag kept as text, stored and returned exactly as given.
     */
    @SerializedName("is_freeship")
    private String isFreeship;

    @SerializedName("value")
    private String value;

    @SerializedName("total_weight")
    private String totalWeight;

    /**
     * A separate key from total_weight, and nothing here ties the two together.
     */
    @SerializedName("original_weight")
    private String original_weight;

    @SerializedName("length")
    private String length;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    @SerializedName("note")
    private String note;

    @SerializedName("not_delivered_fee")
    private String notDeliveredFee;

    /**
     * Filled from either "order" or "Order". With neither key it stays null, unlike images and
     * tags.
     */
    @SerializedName(value = "order", alternate = {"Order"})
    private List<Products> order;

    /**
     * The empty default covers only an absent key. An explicit JSON null, or setImages(null),
     * leaves the field null.
     */
    @SerializedName("images")
    private List<Images> images = new ArrayList<>();

    /**
     * The same rule as images: empty when the key is absent, null when set to null.
     */
    @SerializedName("tags")
    private List<Integer> tags = new ArrayList<>();

    public Long getIdDraft() {
        return idDraft;
    }

    public void setIdDraft(Long idDraft) {
        this.idDraft = idDraft;
    }

    public String getOrderDraft() {
        return orderDraft;
    }

    public void setOrderDraft(String orderDraft) {
        this.orderDraft = orderDraft;
    }

    public String getPkgOrder() {
        return pkgOrder;
    }

    public void setPkgOrder(String pkgOrder) {
        this.pkgOrder = pkgOrder;
    }

    public String getOpm() {
        return opm;
    }

    public void setOpm(String opm) {
        this.opm = opm;
    }

    /**
     * Named is_bigsize() rather than getIs_bigsize(), although it returns the text value.
     */
    public String is_bigsize() {
        return is_bigsize;
    }

    public void setIs_bigsize(String is_bigsize) {
        this.is_bigsize = is_bigsize;
    }

    public String getXfastType() {
        return xfastType;
    }

    public void setXfastType(String xfastType) {
        this.xfastType = xfastType;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    /**
     * Getter names keep the snake case of their fields, as getPost_office, getDesc_po_id and
     * getOriginal_weight do too.
     */
    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * Returns null when request_id is absent, and unboxing that straight into an int throws
     * NullPointerException.
     */
    public Integer getRequest_id() {
        return request_id;
    }

    public void setRequest_id(Integer request_id) {
        this.request_id = request_id;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getCustomerProvinceId() {
        return customerProvinceId;
    }

    public void setCustomerProvinceId(String customerProvinceId) {
        this.customerProvinceId = customerProvinceId;
    }

    public String getCustomerProvince() {
        return customerProvince;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomerWard() {
        return customerWard;
    }

    public void setCustomerWard(String customerWard) {
        this.customerWard = customerWard;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomerStreet() {
        return customerStreet;
    }

    public void setCustomerStreet(String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public String getCustomerSpecificId() {
        return customerSpecificId;
    }

    public void setCustomerSpecificId(String customerSpecificId) {
        this.customerSpecificId = customerSpecificId;
    }

    public String getCustomerSpecific() {
        return customerSpecific;
    }

    public void setCustomerSpecific(String customerSpecific) {
        this.customerSpecific = customerSpecific;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerCornerId() {
        return customerCornerId;
    }

    public void setCustomerCornerId(String customerCornerId) {
        this.customerCornerId = customerCornerId;
    }

    public String getCustomerCornerLat() {
        return customerCornerLat;
    }

    public void setCustomerCornerLat(String customerCornerLat) {
        this.customerCornerLat = customerCornerLat;
    }

    public String getCustomerCornerLng() {
        return customerCornerLng;
    }

    public void setCustomerCornerLng(String customerCornerLng) {
        this.customerCornerLng = customerCornerLng;
    }

    public String getCustomerCornerAddress() {
        return customerCornerAddress;
    }

    public void setCustomerCornerAddress(String customerCornerAddress) {
        this.customerCornerAddress = customerCornerAddress;
    }

    public String getDesc_po_id() {
        return desc_po_id;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setDesc_po_id(String desc_po_id) {
        this.desc_po_id = desc_po_id;
    }

    public String getDesc_po_name() {
        return desc_po_name;
    }

    public void setDesc_po_name(String desc_po_name) {
        this.desc_po_name = desc_po_name;
    }

    public String getPickAddressId() {
        return pickAddressId;
    }

    public void setPickAddressId(String pickAddressId) {
        this.pickAddressId = pickAddressId;
    }

    public String getPost_office() {
        return post_office;
    }

    public void setPost_office(String post_office) {
        this.post_office = post_office;
    }

    public String getPostOfficeName() {
        return postOfficeName;
    }

    public void setPostOfficeName(String postOfficeName) {
        this.postOfficeName = postOfficeName;
    }

    public String getPickMoney() {
        return pickMoney;
    }

    /**
     * Takes any text, and nothing here checks that it is a number.
     */
    public void setPickMoney(String pickMoney) {
        this.pickMoney = pickMoney;
    }

    public String getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(String shipMoney) {
        this.shipMoney = shipMoney;
    }

    public String getIsFreeship() {
        return isFreeship;
    }

    public void setIsFreeship(String isFreeship) {
        this.isFreeship = isFreeship;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    /**
     * Stores the text as given, with no check that it holds a number.
     */
    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getOriginal_weight() {
        return original_weight;
    }

    public void setOriginal_weight(String original_weight) {
        this.original_weight = original_weight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNotDeliveredFee() {
        return notDeliveredFee;
    }

    public void setNotDeliveredFee(String notDeliveredFee) {
        this.notDeliveredFee = notDeliveredFee;
    }

    /**
     * Returns the stored list itself, which is null when absent; changes made through it change
     * this package.
     */
    public List<Products> getOrder() {
        return order;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setOrder(List<Products> order) {
        this.order = order;
    }

    /**
     * Returns the live list, so adding to it adds to this package's images.
     */
    public List<Images> getImages() {
        return images;
    }

    /**
     * Stores the given reference, and a null here replaces the empty default.
     */
    public void setImages(List<Images> images) {
        this.images = images;
    }

    /**
     * Returns the live tag list, which is empty by default.
     */
    public List<Integer> getTags() {
        return tags;
    }

    /**
     * Stores the given reference, null included. covertToPkgDTO always passes a non-null list.
     */
    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }
}
