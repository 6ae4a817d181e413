/*
 * The presenter is given a package order as a String and takes an int through pushViewInforAction.
 * The interactor fetches an order by channel id, posts an EComLog and loads a
 * PackageOrderDetailsDTO by package order id, and each of these answers through a CallbackObj. The
 * view receives a whole PackageOrderDetailsDTO through bindData.
 */
package com.example.gchat.internalchat.packagedetails;

import com.example.gchat.internalchat.OrderDetail.Model.EComLog;
import com.example.gchat.internalchat.packagedetails.dto.PackageOrderDetailsDTO;
import gchat.ghtk.gservice.service.CallbackObj;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface PackageOrderDetailsContract {

    interface Presenter extends IPresenter<PackageOrderDetailsContract.View, PackageOrderDetailsContract.Interactor> {
        /**
         * The return type is the concrete presenter rather than this interface, so the call can be
         * chained.
         */
        PackageOrderDetailsPresenter setPackageOrder(String mPackageOrder);

        void pushViewInforAction(int PickOrder);
    }

    interface View extends PresentView<PackageOrderDetailsContract.Presenter> {
        void bindData(PackageOrderDetailsDTO packageOrderDetailsDTO);
    }

    interface Interactor extends IInteractor<PackageOrderDetailsContract.Presenter> {
        /**
         * Nothing is returned here, and the result arrives later through callBack.
         */
        void getOrderFromChannelId(String channelId, CallbackObj<String> callBack);

        void pushActionLog(EComLog ecomLog, CallbackObj<String> callBack);

        void getPackageOrderDetails(String package_order_id, CallbackObj<PackageOrderDetailsDTO> callbackObj);
    }
}

