/*
 * Moshi model for the "virtualAccounts" array, with each entry parsed as VirtualAccount2.
 */
package vn.bradenex.epay.wallet.recharge.model;

import com.squareup.moshi.Json;

import java.util.List;

public class ListVirtualAccount {
    @Json(name = "virtualAccounts")
    private List<VirtualAccount2> virtualAccounts;

    public List<VirtualAccount2> getVirtualAccounts() {
        return virtualAccounts;
    }

    public void setVirtualAccounts(List<VirtualAccount2> virtualAccounts) {
        this.virtualAccounts = virtualAccounts;
    }
}
