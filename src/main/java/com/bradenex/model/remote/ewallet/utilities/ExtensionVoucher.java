/*
 * Carries the figures of one wallet voucher transaction (balance, price, amount, fee, date and
 * both parties) as a read-only value. Only getters are declared, so each field keeps its
 * initializer unless it is filled by reflection.
 */
package com.bradenex.model.remote.ewallet.utilities;

public class ExtensionVoucher {

    private Long balance;
    private Long price;
    /**
     * Starts at 0 rather than null, unlike the other Long fields.
     */
    private Long transactionId = 0l;
    private Long accTransId;
    private Long amount;
    private Long transDate;
    private Long fee;
    /**
     * Text fields start empty, so their getters return "" instead of null when nothing is
     * assigned.
     */
    private String description = "";
    private String sender = "";
    private String receiver = "";

    public Long getBalance() {
        return balance;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public Long getAccTransId() {
        return accTransId;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getPrice() {
        return price;
    }

    public Long getTransDate() {
        return transDate;
    }

    public Long getFee() {
        return fee;
    }

    public String getDescription() {
        return description;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }
}
