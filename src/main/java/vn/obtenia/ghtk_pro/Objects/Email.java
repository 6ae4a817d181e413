/*
 * Holds an email address with a selected flag that starts true; the no-argument constructor sets
 * an empty address, and the other stores the given value as is.
 */
package vn.obtenia.ghtk_pro.Objects;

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
        mEmail = email;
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
