/*
 * Interactor with no behaviour of its own; it only hands its presenter to the base Interactor
 * constructor.
 */
package com.example.gchat.internalchat.comingsoon;

import com.bradenex.base.viper.Interactor;

class HomeInteractor extends Interactor<HomeContract.Presenter> implements HomeContract.Interactor {

    HomeInteractor(HomeContract.Presenter presenter) {
        super(presenter);
    }
}
