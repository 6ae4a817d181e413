/*
 * Models the result of a top-up as Moshi reads it from JSON, each field bound to its annotated key
 * and exposed through plain accessors.
 */
package vn.bradenex.epay.utilities.mobile.model.topup;

import com.squareup.moshi.Json;

public class TopupData {

    /**
     * All values are boxed Long, so a key absent from the JSON leaves null and unboxing it throws
     * NullPointerException; amount and price are stored apart and nothing here relates them.
     */
    @Json(name = "accTransId")
    private Long accTransId;

    @Json(name = "amount")
    private Long amount;

    @Json(name = "price")
    private Long price;

    /**
     * transDate is a plain number, not a date type; no conversion or unit is applied here.
     */
    @Json(name = "transDate")
    private Long transDate;

    @Json(name = "fee")
    private Long fee;

    @Json(name = "balance")
    private Long balance;

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getAccTransId() {
        return accTransId;
    }

    public void setAccTransId(Long accTransId) {
        this.accTransId = accTransId;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getTransDate() {
        return transDate;
    }

    public void setTransDate(Long transDate) {
        this.transDate = transDate;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }
}
