/*
 * The presenter loads the order's data, exposes the Package being edited, and sends a request made
 * of a string, a Package and a list of strings. The interactor fetches Packages by alias and posts
 * the request with image paths, answering through a CallbackObj. The view redraws itself for one
 * Package with UpdateUI.
 */
package com.example.gchat.internalchat.sendRequest;

import com.example.gchat.internalchat.sendRequest.dto.Package;
import com.example.gchat.internalchat.sendRequest.dto.Request;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface SendRequestContract {

    interface Presenter extends IPresenter<SendRequestContract.View, SendRequestContract.Interactor> {
        void loadDataInforOrder();

        /**
         * The arguments come in a different order here than in the interactor's postRequest, which
         * takes the Package first.
         */
        void sendResquest(String s, Package _p, ArrayList<String> a);

        Package getEditPackage();
    }

    interface View extends PresentView<SendRequestContract.Presenter> {
        void UpdateUI(Package pakage);
    }

    interface Interactor extends IInteractor<SendRequestContract.Presenter> {
        void getInforOrder(String  alias, CallbackObj<ArrayList<Package>> listCallbackObj);

        void postRequest(Package _package, String s, ArrayList<String> imgPaths, CallbackObj<Request> callbackObj);
    }
}

