package vn.bradenex.epay.wallet.recharge.model;

/**
 * A cash deposit into the wallet; status "2" is the one the screens treat as waiting for the
 * cashier.
 */
public class CashDeposit {
    private String id;
    private String amount;
    private String status;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
