/*
 * Contract for asking the server to change the default linked account.
 */
package com.bradenex.shopwallet.ui.main.bankcancel;

import java.util.ArrayList;

public interface IRemoteCancelCallback {
    void setDefaultBank(ArrayList<String> listId, String linkAccountId, boolean isDefault);
}
