/*
 * Moshi model for virtual account details, with account type, number, bank and message; the
 * setters return this for chaining.
 */
package vn.bradenex.epay.wallet.recharge.model;

import com.squareup.moshi.Json;

public class VirtualAccountInfo {
    @Json(name = "accType")
    private String accType;
    @Json(name = "virtualAccountNumber")
    private String virtualAccountNumber;

    @Json(name = "bank")
    private String bank;
    @Json(name = "message")
    private String message;

    public String getAccType() {
        return accType;
    }

    public VirtualAccountInfo setAccType(String accType) {
        this.accType = accType;
        return this;
    }

    public String getVirtualAccountNumber() {
        return virtualAccountNumber;
    }

    public VirtualAccountInfo setVirtualAccountNumber(String virtualAccountNumber) {
        this.virtualAccountNumber = virtualAccountNumber;
        return this;
    }

    public String getBank() {
        return bank;
    }

    public VirtualAccountInfo setBank(String bank) {
        this.bank = bank;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public VirtualAccountInfo setMessage(String message) {
        this.message = message;
        return this;
    }
}
