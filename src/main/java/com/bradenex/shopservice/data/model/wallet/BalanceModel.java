/*
 * Read-only balance; stays 0 unless code in this package assigns it.
 */
package com.bradenex.shopservice.data.model.wallet;

public class BalanceModel {
    double balance = 0;

    /**
     * @return the balance
     */
    public double getBalance() {
        return balance;
    }
}
