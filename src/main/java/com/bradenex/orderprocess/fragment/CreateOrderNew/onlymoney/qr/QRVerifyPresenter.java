/*
 * Drives the QR verification screen: it creates the scanner fragment as its view, along with the
 * interactor. For each scanned code it runs the lookup, then either opens the verification
 * fragment or sends the user back to scanning with an alert.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.OrderVerifyFragment;
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone.QrCodeDTO;

import gchat.ghtk.gservice.service.CallbackObj;

public class QRVerifyPresenter extends Presenter<QRVerifyContact.View, QRVerifyContact.Interactor> implements QRVerifyContact.Presenter {


    @Override
    public void start() {

    }

    public QRVerifyPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public QRVerifyContact.Interactor onCreateInteractor() {
        return new QRVerifyInteractor(this);
    }

    @Override
    public QRVerifyContact.View onCreateView() {
        return QRVerifyFragment.getInstance();
    }

    @Override
    public void showOrderVerify(String qrCode) {
        // Progress is hidden on both callback paths below.
        mView.showProgress();
        mInteractor.callGetInfoByQrCode(qrCode, new CallbackObj<QrCodeDTO>() {
            @Override
            public void onSuccess(QrCodeDTO qrCodeDTO) {
                mView.hideProgress();
                OrderVerifyFragment orderVerifyFragment = OrderVerifyFragment.getInstance();
                // The verification fragment receives both the raw code and the parsed reply, and
                // both are set before it is shown.
                orderVerifyFragment.setQrCode(qrCode);
                orderVerifyFragment.setQrCodeDTO(qrCodeDTO);
                mView.addFragment(orderVerifyFragment);
            }

            @Override
            public void onError(String errorMessage) {
                // Restarting the camera lets the user scan again after a failed lookup.
                mView.resetCamereQR();
                mView.hideProgress();
                mView.showAlertDialog(errorMessage);
            }
        });
    }
}
