/*
 * Gson model for the wallet object, holding an id string, three int flags and a boolean
 * audit-block flag. Every field has a getter and a setter except block_audit_wallet, which has
 * only a getter.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.google.gson.annotations.SerializedName;

public class WalletResponse {
    @SerializedName("wallet_id")
    private String wallet_id;
    /**
     * ShopConfigPolicyResponse.isActiveWallet treats the wallet as active only when this value
     * equals 1.
     */
    @SerializedName("wallet_active")
    private int wallet_active;
    @SerializedName("wallet_enable")
    private int wallet_enable;
    @SerializedName("force_wallet")
    private int force_wallet;
    /**
     * A JSON boolean rather than an int flag like the others, and it has no setter, so its value
     * comes from Gson deserialization.
     */
    @SerializedName("block_audit_wallet")
    private boolean block_audit_wallet;

    public String getWallet_id() {
        return wallet_id;
    }

    public void setWallet_id(String wallet_id) {
        this.wallet_id = wallet_id;
    }

    public int getWallet_active() {
        return wallet_active;
    }

    public void setWallet_active(int wallet_active) {
        this.wallet_active = wallet_active;
    }

    public int getWallet_enable() {
        return wallet_enable;
    }

    public void setWallet_enable(int wallet_enable) {
        this.wallet_enable = wallet_enable;
    }

    public int getForce_wallet() {
        return force_wallet;
    }

    public void setForce_wallet(int force_wallet) {
        this.force_wallet = force_wallet;
    }

    public boolean getBlock_audit_wallet() {
        return block_audit_wallet;
    }

}
