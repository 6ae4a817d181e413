package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

/** How the day's new and returned packages went through the warehouse. */
public class Process {
    @SerializedName("new_packages")
    private NewPackages newPackages;
    @SerializedName("return_packages")
    private ReturnPackages returnPackages;

    public NewPackages getNewPackages() {
        return newPackages;
    }

    public ReturnPackages getReturnPackages() {
        return returnPackages;
    }
}
