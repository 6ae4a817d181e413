package com.example.gchat.internalchat.chataction;

import com.bradenex.base.viper.Interactor;

/**
 * The message actions are carried out by the screen that opened the menu, so the interactor has
 * no requests of its own and is only bound to its presenter.
 */
class MessageActionInteractor extends Interactor<MessageActionContract.Presenter> implements MessageActionContract.Interactor {

    MessageActionInteractor(MessageActionContract.Presenter presenter) {
        super(presenter);
    }
}
