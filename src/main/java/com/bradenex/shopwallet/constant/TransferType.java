/*
 * Transfer destinations, wallet or bank account, each carrying a Vietnamese display title.
 */
package com.bradenex.shopwallet.constant;

public enum TransferType {
    WALLET("Ví GHTKPAY"), BANK("Tài khoản ngân hàng");

    private String title;

    TransferType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
