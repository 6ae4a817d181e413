/*
 * Interactor for the create-ticket-order screen: it keeps the presenter passed to the base class
 * and builds one BaseController from the presenter's view context on first request, reusing it
 * afterwards.
 */
package com.example.gchat.internalchat.createticketorder;

import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.service.BaseController;

class CreateTicketOrderInteractor extends Interactor<CreateTicketOrderContract.Presenter> implements CreateTicketOrderContract.Interactor {

    private BaseController mBaseController;

    /**
     * Created lazily so the presenter's view context is read only when a controller is first
     * needed, not during construction.
     */
    private BaseController getBaseController(){

        if (mBaseController == null){
            mBaseController = new BaseController(mPresenter.getViewContext());
        }

        return mBaseController;
    }

    CreateTicketOrderInteractor(CreateTicketOrderContract.Presenter presenter) {
        super(presenter);
    }
}
