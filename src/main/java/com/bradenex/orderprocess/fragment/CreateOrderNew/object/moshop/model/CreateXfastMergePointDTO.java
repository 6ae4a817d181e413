package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the Xfast merge-point request: the packages to merge into one pick point, each as its
 * order's JSON text.
 */
public class CreateXfastMergePointDTO {
    @SerializedName("packages")
    private List<String> packages = new ArrayList<>();

    public List<String> getPackages() {
        return packages;
    }
}
