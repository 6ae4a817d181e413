package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The pick addresses to save; the update call sends the first one.
 */
public class AddPickAddressRequest {
    @SerializedName("list")
    private List<PickAddressData> list = new ArrayList<>();

    public List<PickAddressData> getList() {
        return list;
    }
}
