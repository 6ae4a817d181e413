package vn.bradenex.epay.wallet.recharge.model;

import com.squareup.moshi.Json;

/**
 * A bank's detail (the "data" of BankDetailDto): its names and logo.
 */
public class BankDetailData {
    @Json(name = "name")
    private String name;
    @Json(name = "shortName")
    private String shortName;
    @Json(name = "logo")
    private String logo;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLogo() {
        return logo;
    }
}
