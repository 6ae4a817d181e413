package vn.bradenex.epay.utilities.mobile.model.history_diff_payment;

/**
 * The bank of a difference payment, shown by its name (or short name) and logo.
 */
public class Bank {
    private String name;
    private String logo;
    private String shortName;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getShortName() {
        return shortName;
    }
}
