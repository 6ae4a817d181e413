/*
 * Mutable holder for one email address and its selected flag. New entries start selected, and the
 * no-argument constructor starts with an empty address instead of null.
 */
package com.bradenex.product.ui.home.excel;

public class Email {
    private String mEmail;
    private boolean isSelected = true;

    public Email() {
        mEmail="";
    }

    public Email(String email) {
        this.mEmail = email;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
