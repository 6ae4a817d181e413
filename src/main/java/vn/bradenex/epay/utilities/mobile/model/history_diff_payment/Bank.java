package vn.bradenex.epay.utilities.mobile.model.history_diff_payment;

/**
 * The bank of a difference payment, shown by its name and logo.
 */
public class Bank {
    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
