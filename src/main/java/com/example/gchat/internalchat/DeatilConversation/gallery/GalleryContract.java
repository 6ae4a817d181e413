/*
 * The presenter owns the gallery list and its paging state; the view only redraws, either the
 * whole list through updateData or a range through InsertData, and switches load-more on or off;
 * the interactor fetches one page per RequestParam and answers through a CallbackObj.
 */
package com.example.gchat.internalchat.DeatilConversation.gallery;

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

/**
 * Presenter, View and Interactor contract of a conversation's gallery (images, videos, files or
 * links, by gallery type), paged from the server.
 */
interface GalleryContract {
    interface Presenter extends IPresenter<View, Interactor> {
        List<GalleryDTO> getGalleryDTOS();

        void loadMore();

        void refresh();

        /**
         * Returns the presenter, so the channel can be set in the same chain that builds it.
         */
        Presenter setChannelId(String channelId);

        void openFile(GalleryDTO data);

        void forwardMessage(TextMessage currentMessage);

        GalleryPresenter.OnBackListener getOnBackListener();

        boolean isLoading();

        int getGalleryType();
    }

    interface View extends PresentView<Presenter> {
        void updateData();

        void InsertData(int positionStart, int itemCount);

        void enableLoadmore(boolean enable);

        void updateItemLink(GalleryDTO galleryDTO);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListAttachments(RequestParam requestParam, CallbackObj<List<GalleryDTO>> callbackObj);
    }
}
