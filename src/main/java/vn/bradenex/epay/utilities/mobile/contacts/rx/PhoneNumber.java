package vn.bradenex.epay.utilities.mobile.contacts.rx;

/**
 * One phone number of a device contact.
 */
public class PhoneNumber {

    private final String number;

    public PhoneNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
