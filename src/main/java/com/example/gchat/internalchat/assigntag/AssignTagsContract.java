/*
 * Declares the three roles of the tag-assignment screen and the calls between them. The view
 * renders the tag lists and closes itself, the presenter holds the tag lists and turns user
 * actions into requests, and the interactor performs the server calls, each reporting back through
 * a callback object. The fragment in this package implements the view, and the interactor class
 * implements the interactor.
 */
package com.example.gchat.internalchat.assigntag;

import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.Collection;
import java.util.List;

interface AssignTagsContract {
    interface View extends PresentView<Presenter> {
        void updatePrivateTags();

        void insertTag(com.example.gchat.internalchat.ListConversation.model.Tag tag);

        void removeTag(com.example.gchat.internalchat.ListConversation.model.Tag tag);

        void updateNewTag(Tag newTag);

        void dimissDialog();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void saveTag(String s);

        /**
         * The fragment edits the returned lists in place and builds its adapters on them, so it
         * relies on these methods returning the same list objects on every call.
         */
        List<com.example.gchat.internalchat.ListConversation.model.Tag> getTags();

        List<com.example.gchat.internalchat.ListConversation.model.Tag> getSelectedTags();

        void insertTag(com.example.gchat.internalchat.ListConversation.model.Tag tag);

        void removeTagSelected(com.example.gchat.internalchat.ListConversation.model.Tag tag);

        void assignTags(Collection<Tag> selectedItems);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Results and errors arrive through the callback; the implementation here accepts a null
         * callback and then drops the outcome.
         */
        void saveNewTag(String tagName, CallbackObj<Tag> callbackObj);

        void getPrivateTags(CallbackObj<List<com.example.gchat.internalchat.ListConversation.model.Tag>> callbackObj);

        void assignTagToChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);

        void removeTagFromChannel(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);

        void assignTags(ChannelActionDTO channelActionDTO, CallbackObj<String> callbackObj);
    }
}
