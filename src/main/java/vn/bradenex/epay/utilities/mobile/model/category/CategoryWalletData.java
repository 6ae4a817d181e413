package vn.bradenex.epay.utilities.mobile.model.category;

/**
 * The "data" of a wallet category answer. No caller reads its fields.
 */
public class CategoryWalletData {
}
