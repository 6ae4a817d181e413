/*
 * Carries one package order string under package_order, as a single entry in LogRequest's list.
 * The no-arg constructor leaves it empty.
 */
package com.bradenex.shopservice.data.remote.request.order.logs;

import com.google.gson.annotations.SerializedName;

public class PackageLogRequest {
    @SerializedName("package_order")
    String pkgOrders = "";
    public String getPkgOrders() {
        return pkgOrders;
    }
    public void setPkgOrders(String pkgOrders) {
        this.pkgOrders = pkgOrders;
    }
    public PackageLogRequest(String pkgOrders) {
        this.pkgOrders = pkgOrders;
    }
    public PackageLogRequest() {
    }
}
