package com.bradenex.shopservice.data.model.product.tags;

/** A tag the shop puts on its products, as the product filter lists it. */
public class TagProductModel {
    private String id = "";
    private String name = "";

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
}
