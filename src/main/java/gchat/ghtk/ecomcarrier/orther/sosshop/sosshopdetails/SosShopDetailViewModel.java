/*
 * Connects the SOS shop detail screen to SosShopDetailController. Each method starts a controller
 * request and, when data comes back, forwards it to the screen through getNavigator(). Ticket and
 * order lookups keep only the first result, and ignore failures and the single-item onData.
 * Red-flag and user-info results reach the navigator on both success and failure.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails;

import android.app.Activity;

import gchat.ghtk.ecomcarrier.orther.sosshop.Utils.viewmodel.BaseViewModel;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.Ticket;
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.model.UserInfoDetail;
import gchat.ghtk.gservice.EcomModels.Order;
import gchat.ghtk.gservice.oldcontroller.IFCallBackController;
import gchat.ghtk.gservice.oldcontroller.IFSimpleCallback;

import java.util.ArrayList;

public class SosShopDetailViewModel extends BaseViewModel<IFSosShopDetailNavigator> {
    /**
     * Created once in the constructor from the given Activity, and used by every request method
     * below.
     */
    private SosShopDetailController controller;
    public SosShopDetailViewModel(Activity context) {
        controller = new SosShopDetailController(context);
    }

    public void reloadTicket(String idTicket){
        if(controller != null){
            controller.getListTicket(idTicket, new IFCallBackController<Ticket>() {
                @Override
                public void onData(ArrayList<Ticket> listTicket) {
                    // Only the first ticket is passed on, and an empty list leaves the screen
                    // unchanged.
                    if(listTicket.size()>0)
                        getNavigator().reloadTicket(listTicket.get(0));
                }

                @Override
                public void onData(Ticket ticket) {

                }

                // Failures are dropped here. Together with the controller's silent failure branch,
                // this means a failed reload shows only the controller's own message, if any.
                @Override
                public void onFailure(String error) {

                }
            });
        }
    }

    /**
     * The id is passed as-is to searchPackages, and the screen is updated only when at least one
     * order comes back. Errors are ignored.
     */
    public void getOrderDetail(String vtpostOrderId){
        controller.searchPackages(vtpostOrderId, new IFCallBackController<Order>() {
            @Override
            public void onData(ArrayList<Order> listOrder) {
                if(listOrder.size() > 0){
                    getNavigator().bindOrderDetail(listOrder.get(0));
                }
            }

            @Override
            public void onData(Order order) {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Both outcomes reach the navigator with the controller's fixed message texts, so the screen
     * can show them directly.
     */
    public void addRedFlag(String idTicket, boolean IsAddRedFlag){
        if(controller != null){
            controller.addRedFlag(idTicket, IsAddRedFlag, new IFSimpleCallback() {

                @Override
                public void onSuccess(String message) {
                    getNavigator().bindAddRedFlagSuccess(message);
                }

                @Override
                public void onFailure(String error) {
                    getNavigator().bindAddRedFlagFailure(error);
                }
            });
        }
    }

    public void getUserInfoDetail(String userId){
        if(controller != null){
            controller.getUserInfoDetail(userId, new IFCallBackController<UserInfoDetail>() {

                @Override
                public void onData(UserInfoDetail userInfoDetail) {
                    getNavigator().bindUserDetailInfo(userInfoDetail);
                }

                @Override
                public void onData(ArrayList<UserInfoDetail> listData) {

                }

                @Override
                public void onFailure(String error) {
                    // The error may be an empty string when the controller rejected the reply
                    // itself, rather than the transport failing.
                    getNavigator().userDetailInfoError(error);
                }
            });
        }
    }
}
