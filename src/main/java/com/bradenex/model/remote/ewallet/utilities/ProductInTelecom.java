/*
 * Represents one telecom product bound to JSON keys through Moshi @Json names, plus a client-only
 * selection flag. Getters for price, order and commission turn missing or malformed values into
 * zero. hasCommission and isActive derive flags from the raw fields.
 */
package com.bradenex.model.remote.ewallet.utilities;

import com.squareup.moshi.Json;

public class ProductInTelecom {

    @Json(name = "id")
    private Integer id;
    @Json(name = "utilitiesCode")
    private Object utilitiesCode;
    @Json(name = "code")
    private String code;
    @Json(name = "name")
    private String name;
    @Json(name = "price")
    private Integer price;
    @Json(name = "commission")
    private String commission;
    @Json(name = "providerCode")
    private Object providerCode;
    @Json(name = "groupCode")
    private String groupCode;
    @Json(name = "groupName")
    private String groupName;
    @Json(name = "order")
    private Integer order;
    /**
     * The JSON key is default, a Java keyword, hence the different field name; as a primitive it
     * reads false when the key is absent.
     */
    @Json(name = "default")
    private boolean isDefault;
    @Json(name = "status")
    private String status;
    @Json(name = "imageUrl")
    private String imageUrl;
    /**
     * Promotional price; the telecom screen charges it instead of price when it is positive.
     */
    @Json(name = "awardPrice")
    private Integer awardPrice;

    /**
     * Public mutable flag outside the named keys; it starts false.
     */
    public boolean isSelected = false;

    public ProductInTelecom() {
    }

    /**
     * Leaves every other field null, so getPrice and getOrder fall back to 0 and getCommission to
     * 0f.
     */
    public ProductInTelecom(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getUtilitiesCode() {
        return utilitiesCode;
    }

    public void setUtilitiesCode(Object utilitiesCode) {
        this.utilitiesCode = utilitiesCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        // A null price reads as 0, so callers can unbox the result without a check.
        return price != null ? price : 0;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Float getCommission() {
        try {
            // Commission arrives as text: "1.5" gives 1.5f, null or "" gives 0f, and an unparsable
            // value such as "n/a" prints its stack trace and also gives 0f.
            return commission == null || commission.isEmpty() ? 0f : Float.parseFloat(commission);
        } catch (Exception e) {
            e.printStackTrace();
            return 0f;
        }
    }

    public Object getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(Object providerCode) {
        this.providerCode = providerCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getOrder() {
        return order != null ? order : 0;
    }

    public boolean hasCommission() {
        // True only for a strictly positive parsed commission, so negative, empty or unparsable
        // values all count as none.
        return getCommission() > 0.0f;
    }

    public boolean isActive() {
        // Compares case-insensitively, so "ACTIVE" and "Active" both pass; a null status counts as
        // inactive.
        return status != null && status.equalsIgnoreCase("active");
    }

    public Integer getAwardPrice() {
        // Returned raw and possibly null, unlike getPrice.
        return awardPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
