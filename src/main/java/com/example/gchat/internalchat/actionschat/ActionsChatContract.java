/*
 * Declares the three layers of the multi-select channel actions screen. The view draws the channel
 * list, the selection, the counts and the loading states. The presenter holds the current filter
 * type, the search key and the loaded conversations, and turns each bulk action into a request.
 * The interactor sends those requests and reports back through CallbackObj. The listing call takes
 * a RequestParam and returns a ListChannelDTO, while the bulk actions take a ChannelActionDTO and
 * return a String.
 */
package com.example.gchat.internalchat.actionschat;

import android.os.Bundle;

import com.example.gchat.internalchat.ListConversation.model.ListChannelFilterDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.ListChannelDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;
import java.util.Map;

/**
 * Contract of the multi-select channel actions screen: the selection is a map of channel ID to
 * conversation; isAllChannel applies an action to every channel of the current filter instead.
 */
interface ActionsChatContract {

    interface Presenter extends IPresenter<ActionsChatContract.View, ActionsChatContract.Interactor> {
        /**
         * The filter type and the search key are written and read back through these presenter
         * methods, so they stay with the presenter across loads.
         */
        void setCurrentFilterType(String currentFilterType);

        ListChannelFilterDTO getListChannelFilterDTO();

        String getCurrentFilterType();

        String getCurrentKeySearch();

        void setCurrentKeySearch(String text);

        List<Conversation> getConversations();

        /**
         * Only the signature is fixed here: the caller passes the total count, a type code and the
         * conversation it is currently at.
         */
        void loadMoreConversation(int totalCount, int type, Conversation itemCurrent);

        void showTags(Map<String, Conversation> hashMap, boolean isAllChannels);

        void pinChannels(Map<String, Conversation> hashMap, boolean isAllChannel, boolean needPin);

        void markChannelsAsRead(Map<String, Conversation> hashMap, boolean isAllChannel);

        void offNotificationConversation(Map<String, Conversation> hashMap, boolean isAllChannel);

        void onShowChannelDetails(Conversation conversation);

        void removeChannels(Map<String, Conversation> hashMap, boolean isAllChannel);

        void onNotificationConversation(Map<String, Conversation> hashMap, boolean isAllChannel);

        void getListConversation();
    }

    interface View extends PresentView<ActionsChatContract.Presenter> {
        void resetChannelState();

        void showShimmerLayout();

        /**
         * The total channel count is kept on the view side, and this getter and setter pair is how
         * the other layers read and change it.
         */
        int getTotalChannelCount();

        void setTotalChannelCount(int totalChannelCount);

        void updateFilterResult(int countSelectedChannel);

        void showProcessView(boolean isShow);

        void initSelectedChannel(List<Conversation> conversations, String selectedChannelId);

        /**
         * The affected conversation IDs and an int action code arrive in one call, so the view can
         * update just those rows.
         */
        void updateChannels(List<String> conversationIDs, int action);

        /**
         * startPosition gives where the new page begins in the list, for an insert rather than a
         * full rebind.
         */
        void onLoadMore(int startPosition, List<Conversation> conversations);

        void setLoadMore(boolean isLoadMore);

        ActionsChatAdapter getActionsChatAdapter();

        void updateListChannels(ListChannelDTO listChannelDTO);

        void setRefresh(boolean success);

        void setLoadingConversations(boolean isLoadingConversations);

        void logFirebaseEvent(String eventName, Bundle bundle);
    }

    interface Interactor extends IInteractor<ActionsChatContract.Presenter> {
        /**
         * This is the only interactor call that takes a RequestParam; its result arrives as a
         * ListChannelDTO.
         */
        void getListInternalConversations(RequestParam requestParam, CallbackObj<ListChannelDTO> callBack);

        /**
         * The four bulk calls from here on have the same shape: a ChannelActionDTO in and a String
         * result through CallbackObj<String>.
         */
        void pinChannels(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);

        void removeChannels(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);

        void offNotificationConversation(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);

        void markChannelsAsRead(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);
    }
}
