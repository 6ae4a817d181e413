package com.bradenex.shopservice.data.model.wallet.user;

/**
 * Lớp model chứa dữ liệu kiểm tra ví của người dùng
 */
public class WalletCheckModel {
    private String walletActivateStatus;  // trạng thái kích hoạt ví
    private String name;  // tên người dùng

    /**
     * Both fields stay null until set, so callers must handle null for either value.
     */
    public String getWalletActivateStatus() {
        return walletActivateStatus;
    }

    public String getName() {
        return name;
    }

    public void setWalletActivateStatus(String walletActivateStatus) {
        this.walletActivateStatus = walletActivateStatus;
    }

    public void setName(String name) {
        this.name = name;
    }
}
