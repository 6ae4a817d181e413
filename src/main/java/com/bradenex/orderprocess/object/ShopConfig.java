/*
 * Pairs a shop id with a sync flag. The only constructor sets both, setters can change either
 * later, and nothing is validated.
 */
package com.bradenex.orderprocess.object;

public class ShopConfig {

    private String idShop;
    private boolean isSync;

    public ShopConfig(String idShop, boolean isSync) {
        this.idShop = idShop;
        this.isSync = isSync;
    }

    public String getIdShop() {
        return idShop;
    }

    public void setIdShop(String idShop) {
        this.idShop = idShop;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }
}
