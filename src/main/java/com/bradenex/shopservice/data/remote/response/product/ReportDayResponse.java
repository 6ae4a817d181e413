package com.bradenex.shopservice.data.remote.response.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of the warehouse's daily reports. */
public class ReportDayResponse {

    @SerializedName("data")
    private List<ReportDayDTO> data;

    public List<ReportDayDTO> getData() {
        return data;
    }
}
