package vn.bradenex.epay.wallet.recharge.model;

/**
 * A destination of a money transfer (GHTKPAY wallet, bank account): its code, the name shown and the
 * transaction code that prices it; selected marks the chosen one in the picker.
 */
public class WalletType {
    private final String code;
    private final String name;
    private final String transCode;
    private boolean selected;

    public WalletType(String code, String name, String transCode) {
        this.code = code;
        this.name = name;
        this.transCode = transCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTransCode() {
        return transCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
