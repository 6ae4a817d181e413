package vn.bradenex.epay.wallet.recharge.model;

/**
 * A bank that takes cash deposits into the wallet. A virtual-account bank gets its account number
 * and holder once the virtual account is opened.
 */
public class Bank {
    private String id;
    private String name;
    private String shortName;
    private String logo;
    private boolean virtualAcc;
    private String bankAccountNumber;
    private String bankAccountHolder;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isVirtualAcc() {
        return virtualAcc;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankAccountHolder(String bankAccountHolder) {
        this.bankAccountHolder = bankAccountHolder;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
