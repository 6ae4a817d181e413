/*
 * The presenter loads the attach items, keeps the selected one and sends the request message,
 * while the view redraws its list and shows or hides the request and attach buttons. The
 * interactor loads the item list, searches orders by a phone string and fetches the conversation
 * of an order id, and each answer comes back through a CallbackObj.
 */
package com.example.gchat.internalchat.attach;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.List;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface AttachMessageFragmentContract {

    interface Presenter extends IPresenter<AttachMessageFragmentContract.View, AttachMessageFragmentContract.Interactor> {
        void getDataAttach();

        List<AttachDTO> getListAttachDTOS();

        void selectItem(AttachDTO attachDTO);

        void setAttachSelect();

        void sendRequestMessagse();

        void getDataFindByPhoneOrAlias(String phone);

        String getPhone();
    }

    interface View extends PresentView<AttachMessageFragmentContract.Presenter> {
        void updateUI();

        void showButtonRequest(boolean select);

        void showButtonAttach(boolean select);

        void UpdateRecycler(ArrayList<AttachDTO> list);
    }

    interface Interactor extends IInteractor<AttachMessageFragmentContract.Presenter> {
        void getListAttach(CallbackObj<ArrayList<AttachDTO>> listCallbackObj);

        /**
         * Answers with the same ArrayList of AttachDTO type as getListAttach.
         */
        void getListOderSearch(String phone,CallbackObj<ArrayList<AttachDTO>> listCallbackObj);

        void getPackageChannelInfor(String orderId, CallbackObj<Conversation> callback);
    }
}

