/*
 * Declares no members of its own beyond those inherited from IBaseScreen.
 */
package vn.bradenex.epay.wallet.recharge;

import com.bradenex.common.base.fragment.IBaseScreen;

public interface NotifyChargeApi extends IBaseScreen {
}
