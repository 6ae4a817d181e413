/*
 * Declares the three roles of the template-answer config dialog and the calls between them. The
 * view owns the answer list, and it redraws either one row by position or the newly added row. The
 * presenter takes edits by list position and records reorders as an item id mapped to its new
 * position. Each interactor call reports back through a CallbackObj that is typed by its result.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswer;

import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.example.gchat.internalchat.internalchatmodels.TicketType;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract for the template-answer config dialog: the view lists the answers (edit, add, move up),
 * the presenter collects the changes until confirmListAnswer, the interactor sends them.
 */
interface ConfigAnswerContract {

    interface View extends PresentView<Presenter> {
        ArrayList<TemplateAnswer> getTemplateAnswers();

        void bindView(TicketType type);

        void updateAnswer(int position);

        void updateAddNewAnswer();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        int getType();

        void confirmListAnswer();

        ConfigAnswerPresenter.ConfigCallback getConfigCallback();

        /**
         * Returns the presenter itself, so calls can be chained.
         */
        Presenter setIshasChange(boolean ishasChange);

        void updateTemplateAnswer(TemplateAnswer answer, int position);

        void updateTemplateAnswerUrgeDelivery(TemplateAnswer answer, int position);

        void saveNewTemAnswer(String quickName);

        void addItemUpdateLocation(String idItem, Integer newPosition);

        HashMap<String, Integer> getListMarkLocation();
    }

    interface Interactor extends IInteractor<Presenter> {
        void addTemplateAnswer(String value, CallbackObj<TemplateAnswer> callbackObj);

        void updateTemplateAnswer(TemplateAnswer templateAnswer, CallbackObj<TemplateAnswer> callbackObj);

        /**
         * Takes only a callback, so the moves it sends are not passed in here; getListMarkLocation
         * is where the presenter exposes them.
         */
        void updateRelocationAnswer(CallbackObj<String> callbackObj);
    }
}
