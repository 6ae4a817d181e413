/*
 * Connects OrderVerifyFragment to OrderVerifyInteractor: it reads qrCode and qrCodeDTO from the
 * fragment, issues the requests, and pushes the results back into the fragment's views and
 * dialogs. newInstance wires the view and interactor and schedules the initial load 500 ms later,
 * which either binds a ready DTO or fetches one by qrCode. Later requests come from the fragment
 * when the user confirms payment or taps the phone number. The progress dialog is shown before the
 * lookup and phone requests and hidden when they complete.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify;

import android.app.Activity;
import android.os.Handler;

import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify.respone.QrCodeDTO;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.service.CallbackObj;

public class OrderVerifyPresenter implements OrderVerifyContact.Presenter {

    OrderVerifyInteractor mInteractor;
    OrderVerifyFragment mView;
    /**
     * The Handler is tied to the thread that constructs the presenter, so the delayed start runs
     * on that thread's looper.
     */
    Handler mHandler = new Handler();

    public static OrderVerifyPresenter newInstance(OrderVerifyFragment view) {
        OrderVerifyPresenter mPresenter = new OrderVerifyPresenter();
        mPresenter.mView = view;
        mPresenter.mInteractor = new OrderVerifyInteractor(view.getContext());
        mPresenter.start();
        return mPresenter;
    }

    /**
     * Because of the delay, qrCode and qrCodeDTO are read when the runnable runs, not when the
     * presenter is created.
     */
    private void start() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mView.qrCodeDTO == null) {
                    mView.showProgressDialog(true);
                    callGetInforByQrCode();
                } else {
                    mView.binUI(mView.qrCodeDTO);
                }
            }
        }, 500);
    }

    private void callGetInforByQrCode() {
        // On success, the views are filled before the progress dialog is hidden; on error, a
        // message is shown instead and the views keep their layout text.
        mInteractor.callGetInfoByQrCode(mView.qrCode, new CallbackObj<QrCodeDTO>() {
            @Override
            public void onSuccess(QrCodeDTO result) {
                mView.binUI(result);
                mView.showProgressDialog(false);
            }

            @Override
            public void onError(String msg) {
                mView.showMessageError(msg);
                mView.showProgressDialog(false);
            }
        });
    }

    /**
     * Sends the fragment's current qrCode. On success, a message dialog is shown, and dismissing
     * it closes the host activity with RESULT_OK.
     */
    public void callConfirmPaymentOpm() {
        mInteractor.callConfirmPaymentOpm(mView.qrCode, new CallbackObj<String>() {
            @Override
            public void onSuccess(String msg) {
                mView.showProgressDialog(false);
                mView.showDialogMessage(msg, new IFDialogCallBackListener<String>() {
                    @Override
                    public void onDataResult(String data) {
                        // getActivity is called again when the dialog is dismissed, so this relies
                        // on the fragment still being attached at that point.
                        mView.getActivity().setResult(Activity.RESULT_OK);
                        mView.getActivity().finish();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                mView.showMessageError(msg);
            }
        });
    }

    /**
     * The fetched number replaces tel on the same DTO the views were bound from, so the following
     * binUI shows it and the "**" check no longer triggers a fetch.
     */
    public void callShowFullPhoneNumber(final QrCodeDTO result) {
        mView.showProgressDialog(true);
        mInteractor.callShowFullPhoneNumber(result.getCod().getCod_id(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String phone) {
                mView.showProgressDialog(false);
                // An empty number leaves the DTO and views unchanged, so the masked number stays
                // and can be requested again.
                if (!StringUtils.isEmpty(phone)) {
                    result.getCod().setTel(phone);
                    mView.binUI(result);
                }
            }

            @Override
            public void onError(String msg) {
                mView.showMessageError(msg);
                mView.showProgressDialog(false);
            }
        });
    }
}
