/*
 * Stores one bank entry behind plain getters and setters. Because the same type serves several
 * sources, which fields are filled depends on where an instance came from, and unfilled ones stay
 * null, 0 or false. Every field is a String or a primitive, so an instance can be Java-serialized
 * whole.
 */
package com.bradenex.shopservice.data.model.wallet.bank;

/**
 * A bank as the wallet screens show it: from the bank list, a linked account or a transfer's
 * destination. id is the link's id for a linked account.
 */
public class BankModel implements java.io.Serializable {
    private String id;
    private String code;
    private String bpBankCode;
    private String name;
    private String shortName;
    private String logo;
    /**
     * isNapas is an int, not a boolean, as are status, defaultBank and packageLevel. Each defaults
     * to 0, and the class gives no meaning to any of their values.
     */
    private int isNapas;
    private int status;
    /**
     * linked, direct and selected default to false and are independent of one another and of the
     * int fields. For example, setting linked does not change defaultBank.
     */
    private boolean linked;
    private boolean direct;
    private int defaultBank;
    private int packageLevel;
    /**
     * createdAt is kept as an unparsed String, so any date handling is left to whoever reads it.
     */
    private String createdAt;
    /**
     * The account number is held as a String, so leading zeros survive and no numeric overflow can
     * occur.
     */
    private String bankAccountNo;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBpBankCode() {
        return bpBankCode;
    }

    public void setBpBankCode(String bpBankCode) {
        this.bpBankCode = bpBankCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsNapas() {
        return isNapas;
    }

    public void setIsNapas(int isNapas) {
        this.isNapas = isNapas;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isLinked() {
        return linked;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public boolean isDirect() {
        return direct;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    public int getDefaultBank() {
        return defaultBank;
    }

    public void setDefaultBank(int defaultBank) {
        this.defaultBank = defaultBank;
    }

    public int getPackageLevel() {
        return packageLevel;
    }

    public void setPackageLevel(int packageLevel) {
        this.packageLevel = packageLevel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
