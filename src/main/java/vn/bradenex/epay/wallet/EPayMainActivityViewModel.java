/*
 * Holds the user profile data and the wallet data in one view model, so components that share this
 * instance read the same objects. Both fields stay null until their setters are called.
 */
package vn.bradenex.epay.wallet;

import com.bradenex.common.base.fragment.BaseViewModel;

import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.sotp.auth.model.EpayUserProfileData;

public class EPayMainActivityViewModel extends BaseViewModel {
    private EpayUserProfileData userProfileData;
    private WalletDTO walletDTO;

    public EpayUserProfileData getUserProfileData() {
        return userProfileData;
    }

    public void setUserProfileData(EpayUserProfileData userProfileData) {
        this.userProfileData = userProfileData;
    }

    public WalletDTO getWalletDTO() {
        return walletDTO;
    }

    public void setWalletDTO(WalletDTO walletDTO) {
        this.walletDTO = walletDTO;
    }
}
