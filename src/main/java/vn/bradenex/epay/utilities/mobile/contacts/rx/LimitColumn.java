/*
 * Three constants, EMAIL, PHONE and NONE, selecting a contact column.
 */
package vn.bradenex.epay.utilities.mobile.contacts.rx;

public enum LimitColumn {
    EMAIL,
    PHONE,
    NONE

}
