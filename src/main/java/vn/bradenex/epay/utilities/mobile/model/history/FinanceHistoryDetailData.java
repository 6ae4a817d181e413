/*
 * Moshi fills these private fields from the JSON keys named in @Json, and there are no setters.
 * amount and fee are boxed Longs that stay null when the answer omits them. valueDate stays a
 * String and is never parsed here.
 */
package vn.bradenex.epay.utilities.mobile.model.history;

import com.squareup.moshi.Json;

/**
 * Detail of a wallet finance transaction (top-up, withdrawal, transfer); valueDate is the server's date text.
 */
public class FinanceHistoryDetailData {

    @Json(name = "transactionId")
    private String transactionId;

    @Json(name = "transactionName")
    private String transactionName;

    /**
     * amount and fee are separate values, and neither is added to the other here.
     */
    @Json(name = "amount")
    private Long amount;

    @Json(name = "fee")
    private Long fee;

    @Json(name = "description")
    private String description;

    @Json(name = "valueDate")
    private String valueDate;

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getFee() {
        return fee;
    }

    public String getDescription() {
        return description;
    }

    public String getValueDate() {
        return valueDate;
    }
}
