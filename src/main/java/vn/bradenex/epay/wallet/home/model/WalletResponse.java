/*
 * Moshi response envelope that reads the "data" object as a WalletDTO. getWalletDTO returns null
 * when that key is absent.
 */
package vn.bradenex.epay.wallet.home.model;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

public class WalletResponse extends BaseRemoteObject {


    @Json(name = "data")
    private WalletDTO walletDTO = null;

    public WalletDTO getWalletDTO() {
        return walletDTO;
    }
}
