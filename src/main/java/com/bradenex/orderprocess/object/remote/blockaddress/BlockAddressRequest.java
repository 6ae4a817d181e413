package com.bradenex.orderprocess.object.remote.blockaddress;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the blocked-address check: the drafts' addresses, sent as JSON through Gson.
 */
public class BlockAddressRequest {
    @SerializedName("addresses")
    private List<AddressDraft> mAddresses;

    public BlockAddressRequest(List<AddressDraft> addresses) {
        mAddresses = addresses;
    }
}
