/*
 * Chainable holder for a blocked customer's name and avatar string; both start as empty strings,
 * but the setters accept null.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object;

public class BlockingCustomer {
    String mNameCustomer = "";
    String mAvatar="";

    public String getNameCustomer() {
        return mNameCustomer;
    }

    public BlockingCustomer setNameCustomer(String mNameCustomer) {
        this.mNameCustomer = mNameCustomer;
        return this;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public BlockingCustomer setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
        return this;
    }
}
