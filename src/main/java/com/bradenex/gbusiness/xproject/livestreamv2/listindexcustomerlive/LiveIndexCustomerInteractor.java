package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive;

import com.bradenex.base.viper.Interactor;

/**
 * The screen's interactor: the presenter makes its requests itself, so this only holds the
 * presenter.
 */
class LiveIndexCustomerInteractor extends Interactor<LiveIndexCustomerContact.Presenter> implements LiveIndexCustomerContact.Interactor {

    LiveIndexCustomerInteractor(LiveIndexCustomerContact.Presenter presenter) {
        super(presenter);
    }
}
