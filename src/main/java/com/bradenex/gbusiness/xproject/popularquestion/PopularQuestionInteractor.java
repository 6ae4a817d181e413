/*
 * Interactor for the popular-question screen, built around a presenter that is passed to the base
 * Interactor class. It creates its one BaseController on demand.
 */
package com.bradenex.gbusiness.xproject.popularquestion;

import com.bradenex.base.viper.Interactor;

import gchat.ghtk.gservice.service.BaseController;

public class PopularQuestionInteractor extends Interactor<PopularQuestionContact.Presenter> implements PopularQuestionContact.Interactor {

    BaseController baseControllerX;

    /**
     * The first call creates the controller from the presenter's view context, and later calls
     * return that same instance. There is no locking, so callers on different threads could create
     * it twice.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null){
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    public PopularQuestionInteractor(PopularQuestionContact.Presenter presenter) {
        super(presenter);
    }
}
