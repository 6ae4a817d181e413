/*
 * Callbacks the transaction view model calls on its view, adding doTransaction to the
 * active-wallet ones.
 */
package vn.bradenex.epay.transaction;

import vn.bradenex.epay.active.ActiveWalletViewApiV2;

public interface TransactionViewApi extends ActiveWalletViewApiV2 {


    @Override
    void onBackPressed();

    void doTransaction();

    @Override
    void showTransactionType();
}
