/*
 * Splits the QR-verify screen into view, presenter and interactor. The presenter takes a scanned
 * code and the interactor looks it up, answering through the callback with a QrCodeDTO. The view
 * can add a fragment, or restart the camera for another scan.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr;

import androidx.fragment.app.Fragment;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone.QrCodeDTO;

import gchat.ghtk.gservice.service.CallbackObj;

/**
 * Contract of the screen that scans an order's QR code and opens its verification.
 */
public interface QRVerifyContact {
    interface View extends PresentView<Presenter> {
        void addFragment(Fragment fragment);
        void resetCamereQR();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void showOrderVerify(String qrCode);
    }

    interface Interactor extends IInteractor<Presenter> {
        void callGetInfoByQrCode(String qrCode, CallbackObj<QrCodeDTO> callbackObj);
    }
}
