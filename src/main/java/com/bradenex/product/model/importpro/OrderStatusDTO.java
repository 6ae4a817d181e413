/*
 * Gson-mapped pair of an is_accept flag and an integer package_order, which are false and 0 until
 * set. The setters return this so calls can be chained.
 */
package com.bradenex.product.model.importpro;

import com.google.gson.annotations.SerializedName;

public class OrderStatusDTO {
    @SerializedName("is_accept")
    private boolean mIsAccept;
    @SerializedName("package_order")
    private int mPackageOrder;

    public boolean isAccept() {
        return mIsAccept;
    }

    public OrderStatusDTO setAccept(boolean is_accept) {
        mIsAccept = is_accept;
        return this;
    }

    public int getPackageOrder() {
        return mPackageOrder;
    }

    public OrderStatusDTO setPackageOrder(int package_order) {
        mPackageOrder = package_order;
        return this;
    }
}
