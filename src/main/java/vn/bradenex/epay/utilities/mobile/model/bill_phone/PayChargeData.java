/*
 * Holds the payload of a charge-payment response, which PayChargeDto carries under "data"; Moshi
 * fills each field from the JSON key of the same name. It has no logic of its own, only getters
 * and setters.
 */
package vn.bradenex.epay.utilities.mobile.model.bill_phone;

import com.squareup.moshi.Json;

import java.util.List;

public class PayChargeData {

    /**
     * Every numeric field is a boxed Long, so an absent or JSON-null key stays null, and unboxing
     * it throws NullPointerException.
     */
    @Json(name = "balance")
    private Long balance;
    @Json(name = "accTransId")
    private Long accTransId;
    @Json(name = "amount")
    private Long amount;
    /**
     * Typed Object, so Moshi stores whatever JSON shape arrives here as a Map, List, Double,
     * String, Boolean or null.
     */
    @Json(name = "price")
    private Object price;
    @Json(name = "transDate")
    private Long transDate;
    @Json(name = "fee")
    private Long fee;
    /**
     * Stays null rather than empty when the key is missing, so callers must check before
     * iterating.
     */
    @Json(name = "billingDetail")
    private List<BillingDetail> billingDetail = null;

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

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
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

    public List<BillingDetail> getBillingDetail() {
        return billingDetail;
    }

    public void setBillingDetail(List<BillingDetail> billingDetail) {
        this.billingDetail = billingDetail;
    }

}
