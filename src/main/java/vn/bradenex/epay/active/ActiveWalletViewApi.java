/*
 * Screen callbacks for wallet activation: KYC, front, back and face camera capture, bank linking,
 * bank selection and back handling.
 */
package vn.bradenex.epay.active;

import com.bradenex.common.base.fragment.IBaseScreen;

public interface ActiveWalletViewApi extends IBaseScreen {
    void kycView();

    void openFontCamera();

    void openBackCamera();

    void openFaceCamera();

    void linkBankingView();

    void selectBank();

    void onBackPressed();
}
