/*
 * Holds one destination bank decoded by Gson from its keys. The getters and setters over the four
 * strings add no defaults, so each value may be null.
 */
package com.bradenex.shopservice.data.remote.response.wallet.bank;

import com.google.gson.annotations.SerializedName;

/**
 * A bank that a wallet transfer can reach. ghtkBankCode is the code the wallet uses for it.
 */
public class TransferBankDTO {
    @SerializedName("ghtk_bank_code")
    private String ghtkBankCode;
    @SerializedName("name")
    private String name;
    /**
     * shortName comes from a separate key from name, and neither falls back to the other.
     */
    @SerializedName("short_name")
    private String shortName;
    /**
     * logoUrl comes from the key logo_url, while the logo of BankDTO comes from the key logo.
     */
    @SerializedName("logo_url")
    private String logoUrl;

    public String getGhtkBankCode() {
        return ghtkBankCode;
    }

    public void setGhtkBankCode(String ghtkBankCode) {
        this.ghtkBankCode = ghtkBankCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
