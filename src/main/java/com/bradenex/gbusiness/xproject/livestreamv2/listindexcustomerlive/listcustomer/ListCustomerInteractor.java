package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer;

import com.bradenex.base.viper.Interactor;

/**
 * The screen's interactor: the presenter makes its requests itself, so this only holds the
 * presenter.
 */
class ListCustomerInteractor extends Interactor<ListCustomerContact.Presenter> implements ListCustomerContact.Interactor {

    ListCustomerInteractor(ListCustomerContact.Presenter presenter) {
        super(presenter);
    }
}
