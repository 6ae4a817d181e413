/*
 * Holds the attachment shown by the file viewer and creates its fragment and interactor.
 * setAttachment returns the presenter for chaining; it has to run before the fragment's
 * initLayout, which dereferences getAttachment() directly.
 */
package com.example.gchat.internalchat.fileviewer;

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

public class FileViewerPresenter extends Presenter<FileViewerContract.View, FileViewerContract.Interactor> implements FileViewerContract.Presenter {
    private GalleryDTO mAttachment;

    public FileViewerPresenter setAttachment(GalleryDTO attachment) {
        mAttachment = attachment;
        return this;
    }

    @Override
    public GalleryDTO getAttachment() {
        return mAttachment;
    }

    public FileViewerPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public FileViewerContract.View onCreateView() {
        return FileViewerFragment.getInstance();
    }

    @Override
    public void start() {
        // The fragment hides this progress when the viewer page finishes or its main frame fails.
        mView.showProgress();
    }

    @Override
    public FileViewerContract.Interactor onCreateInteractor() {
        return new FileViewerInteractor(this);
    }
}
