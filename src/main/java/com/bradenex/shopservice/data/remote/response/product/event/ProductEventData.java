/*
 * Wraps a product's summary totals and its list of ProductEventDTO entries, all filled by Gson
 * from one JSON object. Absent numeric keys stay 0 and absent lists stay null. The list getters
 * return the stored lists themselves, so a caller that modifies one changes this object's data.
 */
package com.bradenex.shopservice.data.remote.response.product.event;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductEventData {
    @SerializedName("product_id")
    private long productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("total_viewer")
    private int totalViewer;
    @SerializedName("total_buyer")
    private int totalBuyer;
    @SerializedName("total_received_buyer")
    private int totalReceivedBuyer;
    @SerializedName("total_satisfied")
    private int totalSatisfied;
    @SerializedName("total_unsatisfied")
    private int totalUnsatisfied;
    @SerializedName("product_images")
    private List<String> productImages;
    @SerializedName("events")
    private List<ProductEventDTO> listProductEvent;
    /**
     * Read from the key "before" as a long and exposed unchanged by getBefore. It is 0 when the
     * key is missing.
     */
    @SerializedName("before")
    private long before;

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getTotalViewer() {
        return totalViewer;
    }

    public int getTotalBuyer() {
        return totalBuyer;
    }

    public int getTotalReceivedBuyer() {
        return totalReceivedBuyer;
    }

    public int getTotalSatisfied() {
        return totalSatisfied;
    }

    public int getTotalUnsatisfied() {
        return totalUnsatisfied;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public List<ProductEventDTO> getListProductEvent() {
        return listProductEvent;
    }

    public long getBefore() {
        return before;
    }
}
