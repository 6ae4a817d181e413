package vn.bradenex.epay.wallet.home.model;

import com.squareup.moshi.Json;

/**
 * One row of the wallet's transaction history; its codes and creation time are what the finance detail request quotes.
 */
public class TransactionHistory {

    @Json(name = "id")
    private Long id;

    @Json(name = "createdAt")
    private String createdAt;

    @Json(name = "transCode")
    private String transCode;

    @Json(name = "subTransCode")
    private String subTransCode;

    @Json(name = "subTransCode2")
    private String subTransCode2;

    public Long getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTransCode() {
        return transCode;
    }

    public String getSubTransCode() {
        return subTransCode;
    }

    public String getSubTransCode2() {
        return subTransCode2;
    }
}
