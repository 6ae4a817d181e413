/*
 * Drives the package order details screen: it resolves a chat channel to an order, loads that
 * order's details into the view, and records view actions in an audit log. setChannelId must be
 * called before start, because start immediately asks the interactor for the order that belongs to
 * mChannelID. On success the order id is stored in mPackageOrder and the details request follows;
 * either failure shows the same alert. pushViewInforAction reads mPackageOrder, so its log text
 * names whatever order the field holds at that moment.
 */
package com.example.gchat.internalchat.packagedetails;

import android.util.Log;

import com.example.gchat.internalchat.OrderDetail.Model.EComLog;
import com.example.gchat.internalchat.packagedetails.dto.PackageOrderDetailsDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.service.CallbackObj;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class PackageOrderDetailsPresenter extends Presenter<PackageOrderDetailsContract.View
        , PackageOrderDetailsContract.Interactor>
        implements PackageOrderDetailsContract.Presenter {

    /**
     * Order id used for the details request and the audit text; setPackageOrder can set it, but a
     * successful channel lookup overwrites it.
     */
    private String mPackageOrder;
    private String mChannelID;


    public PackageOrderDetailsPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public PackageOrderDetailsContract.View onCreateView() {
        return PackageOrderDetailsFragment.getInstance();
    }

    @Override
    public void start() {
        getOrderFromChannelId();

    }

    /**
     * The two requests are chained: the details call starts only inside this success callback, so
     * it never runs before the order id has been resolved.
     */
    private void getOrderFromChannelId() {
        this.mInteractor.getOrderFromChannelId(mChannelID, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                mPackageOrder = result;
                getPackageOrderDetails();
            }

            // A failed lookup shows the same alert as a failed details load.
            @Override
            public void onError(String error) {
                PackageOrderDetailsPresenter.this.mView.showAlertDialog("Không lấy được thông tin đơn hàng!");
            }
        });
    }

    private void getPackageOrderDetails() {
        this.mInteractor.getPackageOrderDetails(mPackageOrder, new CallbackObj<PackageOrderDetailsDTO>() {
            @Override
            public void onSuccess(PackageOrderDetailsDTO result) {
                PackageOrderDetailsPresenter.this.mView.bindData(result);
            }

            @Override
            public void onError(String error) {
                PackageOrderDetailsPresenter.this.mView.showAlertDialog("Không lấy được thông tin đơn hàng!");
            }
        });
    }

    @Override
    public PackageOrderDetailsContract.Interactor onCreateInteractor() {
        return new PackageOrderDetailsInteractor(this);
    }

    @Override
    public PackageOrderDetailsPresenter setPackageOrder(String mPackageOrder) {
        this.mPackageOrder = mPackageOrder;
        return this;
    }

    public PackageOrderDetailsPresenter setChannelId(String id) {
        this.mChannelID = id;
        return this;
    }


    @Override
    public void pushViewInforAction(final int PickOrder) {
        EComLog ecomLog = new EComLog();
        Date currentTime = new Date(Calendar.getInstance().getTimeInMillis());
        // Uses a fixed GMT+07:00 zone, so action_time and the time inside action_detail match each
        // other whatever zone the device is set to.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        String action = Authenticator.getUser().username.concat(" thao tác xem thông tin đơn hàng " + mPackageOrder + " lúc " + dateFormat.format(currentTime));
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        ecomLog.subject = "cod";
        ecomLog.subject_id = Authenticator.getUser().getCodIdIfIsGroupCod();
        ecomLog.action_time = dateFormat.format(currentTime);
        if (PickOrder == 0){
            ecomLog.action = "actionViewPickAddress";
        }else {
            ecomLog.action = "actionViewDeliverAddress";
        }
        ecomLog.action_detail = action;
        ecomLog.object = "package";
        this.mInteractor.pushActionLog(ecomLog, new CallbackObj<String>() {
            @Override
            public void onSuccess(String result) {
                // The outcome is only written to the log; the view is never told.
                Log.e("@@@@@", "push action log ss");
            }

            @Override
            public void onError(String error) {
                Log.e("@@@@@", "push action log failed");
            }
        });
    }

}
