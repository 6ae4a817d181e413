/*
 * Screen callbacks for wallet activation, OTP, top-up and deposit flows, where every method is a
 * default no-op. An implementing screen overrides only the callbacks its flow triggers, and the
 * rest do nothing. onBackPressed overrides the one inherited from IBaseScreenV2 with an empty
 * default, so a screen that does not override it does nothing on back.
 */
package vn.bradenex.epay.active;

import com.bradenex.common.base.fragment.IBaseScreenV2;

import java.util.List;

public interface ActiveWalletViewApiV2 extends IBaseScreenV2 {

    default void kycView() {

    }

    default void linkBankingView() {

    }

    default void selectBank() {

    }

    default void selfie(String bookmark) {

    }

    default void uploadSelfieSuccess() {

    }

    default void uploadSelfieFailure() {

    }

    @Override
    default void onBackPressed() {

    }

    default void captureCMT() {

    }

    /**
     * The goToOtp overloads differ only by their parameter types, so the compiler picks one from
     * the argument list. An int and a long choose the OtpType/amount variant, while two longs
     * choose the clientId/idWallet one.
     */
    default void goToOtp(long clientId) {}

    default void goToOtp(long clientId, long idWallet) {

    }

    default void goToOtp(List<Long> request) {

    }

    default void goToOtp(int OtpType, long amount) {

    }

    /**
     * Reports a verified direct top-up with the requested amount, the target wallet and the
     * verified amount as a double.
     */
    default void verifyTopUpDirectSuccess(long amount, long walletId, double verifyAmount) {

    }

    default void createTransfer() {

    }

    default void depositSuccess(long walletId) {

    }

    default void clearWhenDepositSuccess() {

    }

    default void showChangePassword() {

    }

    default void showPopupSourceType() {

    }

    default void showChatSupport() {

    }

    default void chargeMoneyView() {

    }

    default void goToDepositWebView() {

    }

    default void showPopupTypeFee() {

    }

    default void goToLinkAccountWebView() {

    }

    default void showTransactionType() {

    }

    default void showPopupChargeType() {

    }

    default void showPopupTransferType() {

    }

    default void showConfirmCard() {

    }
}
