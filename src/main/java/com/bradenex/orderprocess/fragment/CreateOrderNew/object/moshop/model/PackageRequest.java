package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The MoShop create request's packages, each as its order's JSON text.
 */
public class PackageRequest {
    @SerializedName("packages")
    private List<String> packages = new ArrayList<>();

    public List<String> getPackages() {
        return packages;
    }
}
