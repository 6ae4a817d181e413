package com.example.gchat.internalchat.fileviewer;

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of the file viewer: the presenter holds the attachment the view shows; the interactor does no requests.
 */
interface FileViewerContract {

    interface Presenter extends IPresenter<FileViewerContract.View, FileViewerContract.Interactor> {
        GalleryDTO getAttachment();
    }

    interface View extends PresentView<FileViewerContract.Presenter> {
    }

    interface Interactor extends IInteractor<FileViewerContract.Presenter> {
    }
}

