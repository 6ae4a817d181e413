package com.bradenex.shopwallet.constant;

public enum TransactionType {
    /**
     * title is Vietnamese display text (the screen's title), not an identifier.
     */
    WITHDRAWAL("Rút tiền"), TOP_UP("Nạp tiền"), FUND_TRANSFER("Chuyển tiền"), PAYMENT("Thanh toán");

    private String title;

    TransactionType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
