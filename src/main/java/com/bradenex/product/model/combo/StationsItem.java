package com.bradenex.product.model.combo;

import com.bradenex.product.model.ProductsItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The stock a new product or combo starts with in one warehouse. A combo sends the warehouse as
 * id with the number of combos and the products it takes; a product sends warehouse_id with
 * total_init.
 */
public class StationsItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("number")
    private Integer number;

    @SerializedName("warehouse_id")
    private Integer warehouseId;

    @SerializedName("total_init")
    private Integer totalInit;

    @SerializedName("products")
    private List<ProductsItem> products = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public StationsItem setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getNumber() {
        return number;
    }

    public StationsItem setNumber(Integer number) {
        this.number = number;
        return this;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public StationsItem setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public Integer getTotalInit() {
        return totalInit;
    }

    public StationsItem setTotalInit(Integer totalInit) {
        this.totalInit = totalInit;
        return this;
    }

    public List<ProductsItem> getProducts() {
        return products;
    }
}
