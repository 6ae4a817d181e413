package com.bradenex.gbusiness.xproject.popularquestion.dialog.template;

import com.bradenex.base.viper.Interactor;

/** The screen's interactor: the presenter makes its requests through its own repositories. */
public class PopupTemplateInteractor extends Interactor<PopupTemplateContract.Presenter> implements PopupTemplateContract.Interactor {

    public PopupTemplateInteractor(PopupTemplateContract.Presenter presenter) {
        super(presenter);
    }
}
