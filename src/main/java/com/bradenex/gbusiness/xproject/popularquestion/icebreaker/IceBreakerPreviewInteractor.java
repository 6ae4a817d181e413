package com.bradenex.gbusiness.xproject.popularquestion.icebreaker;

import com.bradenex.base.viper.Interactor;

/** The screen's interactor: the presenter makes its requests through its own repositories. */
public class IceBreakerPreviewInteractor extends Interactor<IceBreakerPreviewContact.Presenter> implements IceBreakerPreviewContact.Interactor {

    public IceBreakerPreviewInteractor(IceBreakerPreviewContact.Presenter presenter) {
        super(presenter);
    }
}
