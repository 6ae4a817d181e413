/*
 * Wallet states whose titles equal their constant names, so getTitle matches name().
 */
package com.bradenex.shopwallet.constant;

public enum WalletStatusType {

    NOT_FOUND("NOT_FOUND"),
    INACTIVE("INACTIVE"),
    ACTIVE("ACTIVE");

    private String title;

    WalletStatusType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
