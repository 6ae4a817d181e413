package vn.bradenex.epay.wallet.recharge.success;

import com.bradenex.common.base.fragment.BaseViewModel;

/**
 * View model of the top-up and withdrawal success screens, which show the TransactionSuccessData they
 * are given and load nothing.
 */
public class PaymentSuccessViewModel extends BaseViewModel {
}
