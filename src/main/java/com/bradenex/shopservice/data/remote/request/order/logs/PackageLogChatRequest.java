/*
 * Sends a list of package order strings under the key pkg_order. The list starts empty, and the
 * setter replaces it by reference.
 */
package com.bradenex.shopservice.data.remote.request.order.logs;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackageLogChatRequest {
    @SerializedName("pkg_order")
    List<String> pkgOrders = new ArrayList<>();
    public List<String> getPkgOrders() {
        return pkgOrders;
    }
    public void setPkgOrders(List<String> pkgOrders) {
        this.pkgOrders = pkgOrders;
    }
}
