/*
 * Declares the View, Presenter and Interactor roles of the conversation-list screen and ties them
 * together through generic base interfaces. The View renders conversations, loading, typing and
 * tag state, and it exposes its adapter. The Presenter handles user actions and incoming JSON
 * data. The Interactor does the data operations and returns each result through a CallbackObj
 * argument instead of a return value.
 */
package com.example.gchat.internalchat.ListConversation;

import android.os.Bundle;

import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog;
import com.example.gchat.internalchat.ListConversation.Adapter.ShopConversationAdapter;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.example.gchat.internalchat.channeldetails.dto.RemoveMemberDTO;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.ListChannelDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.typing.TypingDataSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * It is package-private, so only types in this package can refer to it.
 */
interface ListInternalConversationsContract {
    /**
     * View is typed with Presenter, so a view implementation knows the presenter it talks to.
     */
    interface View extends PresentView<Presenter> {
        void updateListConvs(ArrayList<Conversation> convs, boolean isClearAll);

        void addConversations(ArrayList<Conversation> convs);

        void setLoadingConversations(boolean isLoadMore);

        boolean isLoadMore();

        void showBottomActionDialog(BottomActionDialog bottomSheetDialog);

        void updateListChannels();

        void hideActionChat(int index);

        /**
         * The view hands out its adapter, which lets the presenter work on the list rows directly.
         */
        ShopConversationAdapter getListChannelAdapter();

        void updateItemWithPayload(int index, String payload);

        void showProcessView(boolean show);

        void scrollToTop();

        void swapToHeadConversation(int position);

        void changeLocalListConvs(String invited, int position, Conversation conversation);

        /**
         * Typing state arrives as one socket event plus a map of events keyed by string, along
         * with an int type and the conversation id it belongs to.
         */
        void updateChannelChatTyping(TypingDataSocket typingDataSocket, Map<String, TypingDataSocket> typeMap, int type, String conversationId);

        void updateListVisibility();

        void updateSearchLayout();

        void setLoadMore(boolean b);


        void smoothScrollToPosition(int idx);

        void setRefresh(boolean b);


        void updateTagList(List<Tag> mTagList);

        void showShimmerLayout();
    }

    /**
     * Presenter is typed with both View and Interactor, so one presenter links the other two
     * roles.
     */
    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * Load-more needs the first visible position, the total item count and a conversation.
         */
        void loadMoreConversation(int firstVisibleItemPosition, int totalItemCount, Conversation conversation);

        void showActionDialog(Conversation conv, int position);

        void updateListChannels();

        void showChannelDetails(String channelID, String channelName, int openFrom, boolean isChatScreen, Conversation originalConv);

        void addToPublicChannel(Conversation conv, int position);

        /**
         * The flag lets a caller choose between a cached reload and a fresh one.
         */
        void reloadListConversation(boolean isCache);

        void updateActionTyping(JSONObject data);

        void updateUnread(Bundle bundle);

        void showFragmentConversation(String channelID, String channelName, int openFrom, String inviteType, List<ChatTicketObject> ticketObjects, int position, Conversation conversation);


        /**
         * It returns the concrete presenter class rather than the interface, so calls can be
         * chained after it. This also ties the contract to that class.
         */
        ListInternalConversationsPresenter setGroupId(int mGroupId);

        int getChannelMode();

        void searchChannelShop();

        void showListPinMsg();

        void showActionsChat();

        void markReadAllChannels();

        void onDestroyView();

        int getTotalNotificationCount();

        void handleMessage(JSONObject data);

        void curdRelocation(JSONObject data, String reason);

        HashMap<String, Conversation> getListConversationHashMap();

        void createNewGroup();

        ArrayList<Conversation> getListConversationForSearch();

        /**
         * The listener type is nested in the concrete presenter, so it cannot be used without that
         * class.
         */
        ListInternalConversationsPresenter.OnMoshopListChannelEventListener getOnMoshopListChannelEventListener();
    }

    /**
     * Every method here takes a callback, and no method returns a value.
     */
    interface Interactor extends IInteractor<Presenter> {

        void markChannelAsRead(Conversation conv, CallbackObj<String> callback);

        void leaveGroup(String channelId, String userId, CallbackObj<String> callbackObj);

        void getChannelInfo(String channelId, CallbackObj<Conversation> callbackObj);

        /**
         * The query goes in as a RequestParam, and the page of channels comes back as a
         * ListChannelDTO.
         */
        void getListInternalConversations(RequestParam param, CallbackObj<ListChannelDTO> callbackObj);



        void markReadAllChannels(CallbackObj<String> mInteractorCallback);

        void pinChannels(ChannelActionDTO channelActionDTO, CallbackObj<String> mInteractorCallback);

        void markChannelAsFavorite(Conversation conversation, CallbackObj<String> mInteractorCallback);

        void addToPublicChannel(Conversation conv, CallbackObj<String> callbackObj);

        void removeMember(RemoveMemberDTO requestParam, CallbackObj<String> callbackObj);
    }

}
