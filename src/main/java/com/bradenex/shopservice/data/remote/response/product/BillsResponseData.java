/*
 * Wraps one page of bill results: the total, the page number and the BillsDTO items from the
 * "list" key. The counts are primitive ints and read 0 when absent.
 */
package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillsResponseData {
    @SerializedName("total")
    private int total;
    @SerializedName("page")
    private int page;
    /**
     * The list stays null if the payload has no "list" key, so check for null before iterating.
     */
    @SerializedName("list")
    private List<BillsDTO> billsResponses;

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public List<BillsDTO> getBillsResponses() {
        return billsResponses;
    }
}
