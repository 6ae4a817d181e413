package com.example.gchat.internalchat.fileviewer;

import com.bradenex.base.viper.Interactor;

/**
 * The file viewer loads the file in its web view itself, so the interactor has no requests of its
 * own and is only bound to its presenter.
 */
class FileViewerInteractor extends Interactor<FileViewerContract.Presenter> implements FileViewerContract.Interactor {

    FileViewerInteractor(FileViewerContract.Presenter presenter) {
        super(presenter);
    }
}
