package com.bradenex.gbusiness.xproject.addnew;

import com.bradenex.base.viper.Interactor;

/** The screen's interactor: the presenter makes its requests through its own repositories. */
public class AddNewQuickMessageInteractor extends Interactor<AddNewQuickMessageContract.Presenter> implements AddNewQuickMessageContract.Interactor {

    public AddNewQuickMessageInteractor(AddNewQuickMessageContract.Presenter presenter) {
        super(presenter);
    }
}
