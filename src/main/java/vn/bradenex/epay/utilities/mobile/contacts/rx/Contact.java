package vn.bradenex.epay.utilities.mobile.contacts.rx;

import java.util.ArrayList;
import java.util.List;

/**
 * A device contact (ContactsContract) with its phone numbers, in the order the provider lists
 * them.
 */
public class Contact {

    private final long id;
    private final String displayName;
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();

    public Contact(long id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }
}
