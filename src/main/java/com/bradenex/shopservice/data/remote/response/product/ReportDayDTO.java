/*
 * Holds one day's warehouse report as parsed by Gson. It carries the warehouse id and name,
 * package counts at several stages, order and out-of-stock counts, a code, an id and a status, all
 * read through getters only.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

public class ReportDayDTO {
    /**
     * date is an int and createdAt is a long. Both are kept exactly as received with no
     * conversion, and a missing key yields 0.
     */
    @SerializedName("date")
    private int date;

    @SerializedName("exported")
    private int exported;

    @SerializedName("code")
    private String code;

    @SerializedName("shop_warehouse_id")
    private int shopWarehouseId;

    @SerializedName("product_out_of_stock")
    private int productOutOfStock;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("inventory")
    private int inventory;

    @SerializedName("shop_order")
    private int shopOrder;

    @SerializedName("total_packages")
    private int totalPackages;

    @SerializedName("shop_warehouse_name")
    private String shopWarehouseName;

    /**
     * The id is a String while shopWarehouseId is an int, so a numeric JSON id is kept as text: 7
     * becomes "7".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("packed")
    private int packed;

    /**
     * The status is an int here rather than a String as in ProductDTO, so a quoted non-numeric
     * value fails parsing with a JsonSyntaxException.
     */
    @SerializedName("status")
    private int status;

    public int getDate() {
        return date;
    }

    public int getExported() {
        return exported;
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

    public long getCreatedAt() {
        return createdAt;
    }

    public int getInventory() {
        return inventory;
    }

    public int getShopOrder() {
        return shopOrder;
    }

    public int getTotalPackages() {
        return totalPackages;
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
