/*
 * Holds one online payment's details as read by Gson, where Expose and SerializedName bind each
 * field to the JSON key of the same name. Setters return this so calls can be chained. The
 * transaction time is stored raw but read back reformatted for display.
 */
package vn.bradenex.epay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.bradenex.gcore.factory.DateTimeUtils;

public class PaymentOnline {
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("transactionTime")
    @Expose
    private String transactionTime;
    /**
     * Amount and fee are boxed Integers, so they stay null when Gson finds no matching key.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("fee")
    @Expose
    private Integer fee;
    @SerializedName("receiverName")
    @Expose
    private String receiverName;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTransactionId() {
        return transactionId;
    }

    public PaymentOnline setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public PaymentOnline setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
        return this;
    }

    public Integer getAmount() {
        return amount;
    }

    public PaymentOnline setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public Integer getFee() {
        return fee;
    }

    public PaymentOnline setFee(Integer fee) {
        this.fee = fee;
        return this;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public PaymentOnline setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PaymentOnline setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Reparses the raw time from the yyyy-MM-dd'T'HH:mm:ss.SSSz pattern into hour-minute then
     * day/month/year form. Any exception thrown during the conversion yields an empty string
     * rather than propagating to the caller.
     */
    public String getTransactionTime() {
        try {
            return DateTimeUtils.formatDate(transactionTime, "yyyy-MM-dd'T'HH:mm:ss.SSSz",
                    "HH:mm - dd/MM/yyyy");
        } catch (Exception ex) {
            return "";
        }
    }
}
