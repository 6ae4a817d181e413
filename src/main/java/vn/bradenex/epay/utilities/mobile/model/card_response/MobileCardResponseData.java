/*
 * Moshi fills the private fields from the JSON keys named in @Json, and nothing else sets them.
 * The amounts are boxed Longs, so a key missing from the answer reads back as null rather than 0.
 * Callers must check each getter, including getCards, before using it.
 */
package vn.bradenex.epay.utilities.mobile.model.card_response;

import com.squareup.moshi.Json;
import java.util.List;

/**
 * Result of a phone card purchase: the bought cards and the wallet transaction.
 */
public class MobileCardResponseData {

    @Json(name = "accTransId")
    private Long accTransId;
    @Json(name = "amount")
    private Long amount;
    @Json(name = "balance")
    private Long balance;
    @Json(name = "cards")
    private List<Card> cards;
    @Json(name = "fee")
    private Long fee;
    @Json(name = "price")
    private Long price;
    /**
     * transDate is kept as the raw number from the answer, not converted to a date.
     */
    @Json(name = "transDate")
    private Long transDate;

    public Long getAccTransId() {
        return accTransId;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getBalance() {
        return balance;
    }

    public List<Card> getCards() {
        return cards;
    }

    public Long getFee() {
        return fee;
    }

    public Long getPrice() {
        return price;
    }

    public Long getTransDate() {
        return transDate;
    }
}
