/*
 * Wires the create-ticket-order screen: the base Presenter receives the container view, and this
 * class supplies a CreateTicketOrderFragment instance as the view and a
 * CreateTicketOrderInteractor bound to itself.
 */
package com.example.gchat.internalchat.createticketorder;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

public class CreateTicketOrderPresenter extends Presenter<CreateTicketOrderContract.View, CreateTicketOrderContract.Interactor> implements CreateTicketOrderContract.Presenter {


    public CreateTicketOrderPresenter(ContainerView containerView, String mode) {
        super(containerView);
    }
    @Override
    public CreateTicketOrderContract.View onCreateView() {
        return CreateTicketOrderFragment.getInstance();
    }
    @Override
    public CreateTicketOrderContract.Interactor onCreateInteractor() {
        // The interactor keeps this presenter so it can later reach the view context.
        return new CreateTicketOrderInteractor(this);
    }

    @Override
    public void start() {

    }
}
