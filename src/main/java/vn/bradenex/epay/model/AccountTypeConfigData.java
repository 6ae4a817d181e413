package vn.bradenex.epay.model;

/**
 * The "data" of the account-type configuration answer. No caller reads its fields.
 */
public class AccountTypeConfigData {
}
