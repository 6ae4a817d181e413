/*
 * Holds four return-package counts (processed, broken, total and available) parsed by Gson and
 * read through getters only. A missing key reads as 0.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

public class ReturnPackages {
    @SerializedName("processed")
    private int processed;
    @SerializedName("broken")
    private int broken;
    @SerializedName("total")
    private int total;
    @SerializedName("available")
    private int available;

    public int getBroken() {
        return broken;
    }

    public int getProcessed() {
        return processed;
    }

    public int getTotal() {
        return total;
    }

    public int getAvailable() {
        return available;
    }
}
