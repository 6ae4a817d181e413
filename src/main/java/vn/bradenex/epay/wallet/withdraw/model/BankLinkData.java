package vn.bradenex.epay.wallet.withdraw.model;

import com.bradenex.model.remote.ewallet.bank.BankInfo;
import com.squareup.moshi.Json;

/**
 * A bank account linked to the wallet that money can be withdrawn to; selected marks the one picked
 * in the withdrawal list.
 */
public class BankLinkData {

    @Json(name = "id")
    private long id;

    @Json(name = "bankAccountNo")
    private String bankAccountNo;

    @Json(name = "bankCode")
    private String bankCode;

    @Json(name = "bankEntity")
    private BankInfo bankEntity;

    private transient boolean selected;

    public long getId() {
        return id;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public BankInfo getBankEntity() {
        return bankEntity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
