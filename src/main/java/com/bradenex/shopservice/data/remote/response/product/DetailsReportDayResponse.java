/*
 * Holds one day's report deserialized by Gson. It carries warehouse details, a code, a status, a
 * nested process object, package and product counters, and a list of per-product entries. There
 * are only getters. The primitive fields read 0 when their key is absent, while the String, object
 * and list fields read null.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailsReportDayResponse {

    /**
     * The date is an int and createdAt is a long. The two are separate values from the payload,
     * and nothing here converts one into the other.
     */
    @SerializedName("date")
    private int date;
    @SerializedName("exported")
    private int exported;
    @SerializedName("process")
    private Process process;
    @SerializedName("code")
    private String code;
    @SerializedName("shop_warehouse_id")
    private int shopWarehouseId;
    @SerializedName("product_out_of_stock")
    private int productOutOfStock;
    @SerializedName("return_broken_product")
    private int returnBrokenProduct;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("inventory")
    private int inventory;
    /**
     * Per-product rows for the same day. The list is null, not empty, when the key is missing.
     */
    @SerializedName("products")
    private List<ProductReportDayDTO> products;
    @SerializedName("shop_order")
    private int shopOrder;
    @SerializedName("total_packages")
    private int totalPackages;
    @SerializedName("return_product")
    private int returnProduct;
    @SerializedName("shop_warehouse_name")
    private String shopWarehouseName;
    /**
     * The report id is a String, while shopWarehouseId above is an int. The two ids need different
     * handling.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("packed")
    private int packed;
    @SerializedName("status")
    private int status;

    public int getDate() {
        return date;
    }

    public int getExported() {
        return exported;
    }

    public Process getProcess() {
        return process;
    }

    public String getCode() {
        return code;
    }

    public int getShopWarehouseId() {
        return shopWarehouseId;
    }

    public int getProductOutOfStock() {
        return productOutOfStock;
    }

    public int getReturnBrokenProduct() {
        return returnBrokenProduct;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getInventory() {
        return inventory;
    }

    public List<ProductReportDayDTO> getProducts() {
        return products;
    }

    public int getShopOrder() {
        return shopOrder;
    }

    public int getTotalPackages() {
        return totalPackages;
    }

    public int getReturnProduct() {
        return returnProduct;
    }

    public String getShopWarehouseName() {
        return shopWarehouseName;
    }

    public String getId() {
        return id;
    }

    public int getPacked() {
        return packed;
    }

    public int getStatus() {
        return status;
    }
}
