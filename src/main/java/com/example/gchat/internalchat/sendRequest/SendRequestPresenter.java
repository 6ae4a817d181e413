/*
 * Drives the send-request screen from an order alias given at construction. start loads the
 * order's packages through the interactor and pushes each one to the view, while any failure is
 * shown as an alert. sendResquest hands a package and a feedback type to the interactor and shows
 * the server's reply message in an alert, on success and on failure alike.
 */
package com.example.gchat.internalchat.sendRequest;

import android.util.Log;

import com.example.gchat.internalchat.sendRequest.dto.Package;
import com.example.gchat.internalchat.sendRequest.dto.Request;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;

public class SendRequestPresenter extends Presenter<SendRequestContract.View, SendRequestContract.Interactor> implements SendRequestContract.Presenter {
    /**
     * Fixed at construction and sent as the lookup key on every load.
     */
    private String alias = "";
    /**
     * Created empty and returned by getEditPackage; nothing in this class fills it.
     */
    private Package aPackage = new Package();

    public SendRequestPresenter(ContainerView containerView, String alias) {
        super(containerView);
        this.alias = alias;
    }

    @Override
    public SendRequestContract.View onCreateView() {
        // The view comes from the fragment's static getInstance, not from a new instance created
        // here.
        return SendRequestFragment.getInstance();
    }
    @Override
    public void start() {
        // The load returns at once; packages reach the view later through the callback.
        loadDataInforOrder();
        // The returned package is not used here.
        getEditPackage();
    }

    @Override
    public SendRequestContract.Interactor onCreateInteractor() {
        return new SendRequestInteractor(this);
    }

    @Override
    public void loadDataInforOrder() {
        mInteractor.getInforOrder(alias, new CallbackObj<ArrayList<Package>>() {
            @Override
            public void onSuccess(ArrayList<Package> packageArrayList) {
                // UpdateUI runs once per package in list order, so an empty list leaves the view
                // untouched.
                for (int i = 0; i < packageArrayList.size(); i++) {
                    mView.UpdateUI(packageArrayList.get(i));
                }
            }

            @Override
            public void onError(String text) {
                DialogUtils.showErrorAlert(getViewContext(), text);
            }
        });
    }

    @Override
    public void sendResquest(String s, Package _p, ArrayList<String> a) {
        // The image paths are passed on to postRequest along with the package and type.
        mInteractor.postRequest(_p, s, a, new CallbackObj<Request>() {
            @Override
            public void onSuccess(Request request) {
                Log.d("oooooooooooo", "onFinish: "+ request);
                // The success message is shown through the same alert helper as errors.
                DialogUtils.showErrorAlert(getViewContext(), request.getMsg());

            }

            @Override
            public void onError(String text) {
                DialogUtils.showErrorAlert(getViewContext(), text);

            }
        });
    }

    @Override
    public Package getEditPackage() {
        return aPackage;
    }
}
