/*
 * Holds one order row's data as a mutable bean: identifiers, money amounts, customer address
 * parts, product and image lists, package identifiers, and flags for header rows and selection. It
 * has no logic beyond storing and returning fields. Each getter returns exactly what its matching
 * setter last stored, with no validation, conversion or copying. Defaults differ by field: most
 * address and package strings start empty, a few strings start null, the boxed money fields start
 * null and the int fields start at 0, so readers must handle both empty and null.
 */
package com.example.gchat.internalchat.conversationdetails.listorder.model;

import java.util.ArrayList;
import java.util.List;

public class OrderModel {
    private String order;
    private String alias;
    /**
     * Boxed, so pickMoney and shipMoney stay null until set. Unboxing them into an int before a
     * setter runs throws NullPointerException, unlike shipFee and total, which default to 0.
     */
    private Integer pickMoney;
    private Integer shipMoney;
    private String customerTel;
    private String status;
    /**
     * Null until setListProducts is called. The setter stores the caller's list itself, so later
     * changes to that list show through getListProducts.
     */
    private List<ProductDTO> listProducts;
    /**
     * Set to false by the constructor, which is also the field's default. A row only becomes a
     * header through setHeader(true).
     */
    private boolean isHeader;
    /**
     * Independent of listProducts: nothing here keeps orderCount equal to any list size, so
     * callers must set it themselves.
     */
    private int orderCount = 0;
    private boolean selected = false;
    private int purchaseId;
    private int purchaseStatus;
    private String shopId;
    private String shopCode;
    private String channelId;
    private String messageId;
    /**
     * The field keeps the "is" prefix while its accessors drop it, so the bean property seen
     * through the accessors is purchaseRequestOrder.
     */
    private boolean isPurchaseRequestOrder;
    private int shipFee;
    private int total;
    private boolean customerAcknowledged;

    /**
     * The field initializers, including those declared after the methods, run before this body. A
     * new instance therefore already has its empty strings and empty images list.
     */
    public OrderModel() {
        isHeader = false;


    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPurchaseRequestOrder(boolean purchaseRequestOrder) {
        isPurchaseRequestOrder = purchaseRequestOrder;
    }

    public boolean isPurchaseRequestOrder() {
        return isPurchaseRequestOrder;
    }

    public int getShipFee() {
        return shipFee;
    }

    public void setShipFee(int shipFee) {
        this.shipFee = shipFee;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isCustomerAcknowledged() {
        return customerAcknowledged;
    }

    public void setCustomerAcknowledged(boolean customerAcknowledged) {
        this.customerAcknowledged = customerAcknowledged;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getPickMoney() {
        return pickMoney;
    }

    public void setPickMoney(Integer pickMoney) {
        this.pickMoney = pickMoney;
    }

    public Integer getShipMoney() {
        return shipMoney;
    }

    public void setShipMoney(Integer shipMoney) {
        this.shipMoney = shipMoney;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    /**
     * Returns the stored reference, which may be null. Mutating the result changes this model's
     * list.
     */
    public List<ProductDTO> getListProducts() {
        return listProducts;
    }

    public void setListProducts(List<ProductDTO> listProducts) {
        this.listProducts = listProducts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    /**
     * The customer address getters return "" unless a setter ran, except getCustomerWardId and
     * getCustomerStreetId, which return null by default.
     */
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

    public String getCustomer_province() {
        return customer_province;
    }

    public void setCustomer_province(String customer_province) {
        this.customer_province = customer_province;
    }

    public String getCustomerDistrictId() {
        return customerDistrictId;
    }

    public void setCustomerDistrictId(String customerDistrictId) {
        this.customerDistrictId = customerDistrictId;
    }

    public String getCustomer_district() {
        return customer_district;
    }

    public void setCustomer_district(String customer_district) {
        this.customer_district = customer_district;
    }

    public String getCustomer_ward() {
        return customer_ward;
    }

    public void setCustomer_ward(String customer_ward) {
        this.customer_ward = customer_ward;
    }

    public String getCustomerWardId() {
        return customerWardId;
    }

    public void setCustomerWardId(String customerWardId) {
        this.customerWardId = customerWardId;
    }

    public String getCustomer_street() {
        return customer_street;
    }

    public void setCustomer_street(String customer_street) {
        this.customer_street = customer_street;
    }

    public String getCustomerStreetId() {
        return customerStreetId;
    }

    public void setCustomerStreetId(String customerStreetId) {
        this.customerStreetId = customerStreetId;
    }

    public String getCustomer_specific_id() {
        return customer_specific_id;
    }

    public void setCustomer_specific_id(String customer_specific_id) {
        this.customer_specific_id = customer_specific_id;
    }

    public String getCustomer_specific() {
        return customer_specific;
    }

    public void setCustomer_specific(String customer_specific) {
        this.customer_specific = customer_specific;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    /**
     * Returns null until setTransport is called, because the field has no initializer.
     */
    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    /**
     * Starts as an empty ArrayList, so it is non-null unless setImages is later passed null.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Replaces the list with the caller's reference, not a copy, so the caller and this model
     * share it afterwards.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getPackageJson() {
        return packageJson;
    }

    public void setPackageJson(String packageJson) {
        this.packageJson = packageJson;
    }

    public String getPostPkgTempId() {
        return postPkgTempId;
    }

    public void setPostPkgTempId(String postPkgTempId) {
        this.postPkgTempId = postPkgTempId;
    }

    public String getIghtkRequestId() {
        return ightkRequestId;
    }

    public void setIghtkRequestId(String ightkRequestId) {
        this.ightkRequestId = ightkRequestId;
    }

    public String getProPkgDraftId() {
        return proPkgDraftId;
    }

    public void setProPkgDraftId(String proPkgDraftId) {
        this.proPkgDraftId = proPkgDraftId;
    }

    public String getPkgTempId() {
        return pkgTempId;
    }

    public void setPkgTempId(String pkgTempId) {
        this.pkgTempId = pkgTempId;
    }

    /**
     * These fields sit after the methods but are still initialized before the constructor body
     * runs, because Java applies instance field initializers in textual order ahead of constructor
     * code.
     */
    private String customerFullname = "";
    private String customerProvinceId = "";
    private String customer_province = "";
    private String customerDistrictId = "";
    private String customer_district = "";
    private String customer_ward = "";
    /**
     * Unlike the neighbouring address fields, this one has no initializer and is null by default.
     * A null check is needed where the others only need an empty check.
     */
    private String customerWardId;
    private String customer_street = "";
    /**
     * Also left null by default, matching customerWardId rather than the empty-string fields
     * around it.
     */
    private String customerStreetId;
    private String customer_specific_id = "";
    private String customer_specific = "";
    private String customerFirstAddress = "";
    private boolean hasCoupon = false;
    private String transport;
    private List<String> images = new ArrayList<>();
    private String packageJson = "";
    private String postPkgTempId = "";
    private String pkgTempId = "";
    private String proPkgDraftId = "";
    private String ightkRequestId = "";
}
