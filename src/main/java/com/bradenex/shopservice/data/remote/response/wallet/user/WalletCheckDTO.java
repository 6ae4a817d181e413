/*
 * Reads a wallet check reply holding an activation status and a name, both strings that stay null
 * when missing. The status is kept as raw text and is not mapped to any enum.
 */
package com.bradenex.shopservice.data.remote.response.wallet.user;

import com.google.gson.annotations.SerializedName;

public class WalletCheckDTO {
    @SerializedName("walletActivateStatus")
    private String walletActivateStatus;
    @SerializedName("name")
    private String name;

    public String getWalletActivateStatus() {
        return walletActivateStatus;
    }

    public String getName() {
        return name;
    }
}
