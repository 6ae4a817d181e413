package com.bradenex.gbusiness.xproject.popularquestion.preview;

import com.bradenex.base.viper.Interactor;

/** The screen's interactor: the presenter makes its requests through its own repositories. */
public class PreviewPopularQuestionInteractor extends Interactor<PreviewPopularQuestionContact.Presenter> implements PreviewPopularQuestionContact.Interactor {

    public PreviewPopularQuestionInteractor(PreviewPopularQuestionContact.Presenter presenter) {
        super(presenter);
    }
}
