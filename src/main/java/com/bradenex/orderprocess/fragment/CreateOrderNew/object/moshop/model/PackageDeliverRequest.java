/*
 * Wraps one package object under the JSON key "Package", capitalised, which Gson matches
 * case-sensitively.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

public class PackageDeliverRequest {
    @SerializedName(value = "Package")
    PackageItemMoshop pkgRequest;

    public void setPkgRequest(PackageItemMoshop pkgRequest) {
        this.pkgRequest = pkgRequest;
    }
}
