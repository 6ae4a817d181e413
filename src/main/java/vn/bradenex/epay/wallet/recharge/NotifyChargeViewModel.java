/*
 * Adds nothing to BaseViewModel. It serves as the view-model type parameter of
 * NotifyChargeDialogFragment.
 */
package vn.bradenex.epay.wallet.recharge;

import com.bradenex.common.base.fragment.BaseViewModel;

public class NotifyChargeViewModel extends BaseViewModel {
}
