/*
 * Wraps one email address with a selection flag that starts true, so a new Email counts as
 * selected until setSelected(false) is called. The no-argument constructor gives an empty address.
 */
package com.bradenex.orderprocess.object;

public class Email {
    private String mEmail;
    private boolean isSelected = true;

    public Email() {
        mEmail = "";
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
