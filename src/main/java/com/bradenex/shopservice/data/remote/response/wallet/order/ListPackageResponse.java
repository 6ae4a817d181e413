/*
 * Extends CommonResponse with a package list, a count and a VAT display flag.
 */
package com.bradenex.shopservice.data.remote.response.wallet.order;

import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListPackageResponse extends CommonResponse {

    @SerializedName("count")
    private Integer count;
    @SerializedName("showVat")
    private Boolean showVat;
    /**
     * Filled from either the pkgs or the data key, so both payload shapes parse.
     */
    @SerializedName(value = "pkgs", alternate = {"data"})
    private List<PkgsItemDTO> pkgs;

    public List<PkgsItemDTO> getPkgs() {
        return pkgs;
    }

    /**
     * Unboxing throws NullPointerException if showVat was absent; getCount behaves the same for
     * count.
     */
    public boolean isShowVat() {
        return showVat;
    }

    public int getCount() {
        return count;
    }
}
