package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct;

import com.bradenex.base.viper.Interactor;

/**
 * The screen's interactor: the presenter makes its requests itself, so this only holds the
 * presenter.
 */
class ListProductLiveInteractor extends Interactor<ListProductLiveContact.Presenter> implements ListProductLiveContact.Interactor {

    ListProductLiveInteractor(ListProductLiveContact.Presenter presenter) {
        super(presenter);
    }
}
