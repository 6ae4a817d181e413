/*
 * Request body that pairs a package order code and a numeric type with a package object sent under
 * "NewPackage".
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

public class SendRequestDTO {
    /**
     * With default Gson settings, a field left null here is left out of the JSON rather than sent
     * as null.
     */
    @SerializedName(value = "package_order")
    private String package_order = null;

    @SerializedName(value = "type")
    private Integer type = null;

    @SerializedName(value = "NewPackage")
    PackageItemMoshop pkgRequest;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPackage_order(String package_order) {
        this.package_order = package_order;
    }

    public void setPkgRequest(PackageItemMoshop pkgRequest) {
        this.pkgRequest = pkgRequest;
    }
}
