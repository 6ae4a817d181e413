/*
 * Moshi model for one virtual account, with snake_case JSON keys mapped to its fields.
 */
package vn.bradenex.epay.wallet.recharge.model;

import com.squareup.moshi.Json;

public class VirtualAccount {
    @Json(name = "virtual_account_id")
    private String virtualAccountId;
    @Json(name = "virtual_account_no")
    private String virtualAccountNo;
    @Json(name = "name")
    private String name;
    @Json(name = "bank_transaction_id")
    private long bankTransactionId;

    public String getVirtualAccountId() {
        return virtualAccountId;
    }

    public void setVirtualAccountId(String virtualAccountId) {
        this.virtualAccountId = virtualAccountId;
    }

    public String getVirtualAccountNo() {
        return virtualAccountNo;
    }

    public void setVirtualAccountNo(String virtualAccountNo) {
        this.virtualAccountNo = virtualAccountNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getBankTransactionId() {
        // Autoboxed on return, so it is never null.
        return bankTransactionId;
    }

    public void setBankTransactionId(Long bankTransactionId) {
        // Unboxing a null argument throws NullPointerException.
        this.bankTransactionId = bankTransactionId;
    }
}
