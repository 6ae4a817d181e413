/*
 * Declares the roles of the pick address list screen. The Interator loads the shop's pick
 * addresses and deletes one by id. The View receives the address list, the shop services grouped
 * as a list of lists, messages with a success flag, and a progress flag.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import com.bradenex.orderprocess.fragment.registeracc.model.ShopServiceInfo;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.List;

/**
 * Contract between the pick address list, its presenter and its data source.
 */
public interface ListPickAddressContact {
    interface View {
        void updateAddress(List<PickAddress> pickAddresses);
        void updateListShopService(ArrayList<ArrayList<ShopServiceInfo>> listData);
        void showMessage(String msg, boolean isSuccess);
        void showProcess(boolean isShow);
    }

    interface Interator {
        void getListPickAddress(RequestParam requestParam, CallbackObj<List<PickAddress>> callbackObj);
        void deletePickAddress(String pickAddressId, GhtkCallback<String> callback);
    }

    interface Presenter {
        void getShopInfo();
        void saveService(RequestParam requestParam);
        /**
         * Receives both the address id for the server and the row position in the list.
         */
        void deletePickAddress(String address_id, int pos);
    }
}
