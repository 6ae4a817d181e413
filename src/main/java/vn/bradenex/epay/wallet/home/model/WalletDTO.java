package vn.bradenex.epay.wallet.home.model;

import com.squareup.moshi.Json;

/**
 * The wallet as the balance request returns it (WalletResponse's "data"): its account number and
 * balance. balance is a primitive double, so it reads 0 when absent.
 */
public class WalletDTO {
    @Json(name = "accountNo")
    private String accountNo;
    @Json(name = "balance")
    private double balance;

    public String getAccountNo() {
        return accountNo;
    }

    public double getBalance() {
        return balance;
    }
}
