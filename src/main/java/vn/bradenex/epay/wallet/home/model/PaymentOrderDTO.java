/*
 * Holds one payment order as read from JSON by Gson. Each field is bound by @SerializedName to the
 * JSON key of the same name and carries @Expose, so Gson still reads and writes it when it is set
 * to skip fields without that annotation. Setters return this, so several values can be set in one
 * chained expression. The two amounts are boxed Integer, so a key missing from the payload leaves
 * them null rather than zero.
 */
package vn.bradenex.epay.wallet.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOrderDTO {

    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    @SerializedName("paymentAmount")
    @Expose
    private Integer paymentAmount;

    @SerializedName("packageAmount")
    @Expose
    private Integer packageAmount;

    @SerializedName("bankAccountNo")
    @Expose
    private String bankAccountNo;

    @SerializedName("bankAccountName")
    @Expose
    private String bankAccountName;

    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    @SerializedName("packageOrder")
    @Expose
    private String packageOrder;

    @SerializedName("bankTransaction")
    @Expose
    private String bankTransaction;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Gson can build instances through this no-argument constructor and then fill the fields by
     * reflection.
     */
    public PaymentOrderDTO() {
    }

    public String getPackageOrder() {
        return packageOrder;
    }

    /**
     * Each setter stores the value and returns this; none of them validates or converts its input.
     */
    public PaymentOrderDTO setPackageOrder(String packageOrder) {
        this.packageOrder = packageOrder;
        return this;
    }

    public String getBankTransaction() {
        return bankTransaction;
    }

    public PaymentOrderDTO setBankTransaction(String bankTransaction) {
        this.bankTransaction = bankTransaction;
        return this;
    }

    public Integer getPaymentAmount() {
        return paymentAmount;
    }

    public PaymentOrderDTO setPaymentAmount(Integer paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public Integer getPackageAmount() {
        return packageAmount;
    }

    public PaymentOrderDTO setPackageAmount(Integer packageAmount) {
        this.packageAmount = packageAmount;
        return this;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public PaymentOrderDTO setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
        return this;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public PaymentOrderDTO setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
        return this;
    }

    public String getBankCode() {
        return bankCode;
    }

    public PaymentOrderDTO setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PaymentOrderDTO setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public PaymentOrderDTO setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

}
