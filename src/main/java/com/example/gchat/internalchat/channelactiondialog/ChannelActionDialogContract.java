/*
 * The presenter receives its conversation through setConversation, which returns the concrete
 * ChannelActionDialogPresenter so calls can chain. It runs three actions: mark read, leave the
 * group and mark favourite. Each interactor action answers through a CallbackObj of String, and
 * the view only binds the conversation.
 */
package com.example.gchat.internalchat.channelactiondialog;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import gchat.ghtk.gservice.service.CallbackObj;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface ChannelActionDialogContract {

    interface Presenter extends IPresenter<ChannelActionDialogContract.View, ChannelActionDialogContract.Interactor> {
        ChannelActionDialogPresenter setConversation(Conversation conversation);

        void markChannelAsRead();

        void leaveGroup();

        void markChannelAsFavorite();
    }

    interface View extends PresentView<ChannelActionDialogContract.Presenter> {
        void bindConversation(Conversation conversation);
    }

    interface Interactor extends IInteractor<ChannelActionDialogContract.Presenter> {
        /**
         * Leaving takes a user id and a channel id, while the other two actions take the whole
         * conversation.
         */
        void leaveGroup(String userId, String channelId, CallbackObj<String> callbackObj);

        void markChannelAsRead( Conversation conversation, CallbackObj<String> callbackObj );

        void markChannelAsFavorite( Conversation conversation, CallbackObj<String> callbackObj );
    }
}

