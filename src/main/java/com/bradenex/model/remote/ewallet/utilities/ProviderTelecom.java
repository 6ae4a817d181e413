package com.bradenex.model.remote.ewallet.utilities;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A provider of a utility service (telecom, electricity, water, TV, internet) with the products it
 * sells. isSelected is local list state and carries no JSON name.
 */
public class ProviderTelecom {

    @Json(name = "id")
    private Long id;
    @Json(name = "code")
    private String code;
    @Json(name = "name")
    private String name;
    @Json(name = "logoUrl")
    private String logoUrl;
    @Json(name = "products")
    private List<ProductInTelecom> productsDto;

    private transient boolean isSelected = false;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public List<ProductInTelecom> getProductsDto() {
        return productsDto;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
