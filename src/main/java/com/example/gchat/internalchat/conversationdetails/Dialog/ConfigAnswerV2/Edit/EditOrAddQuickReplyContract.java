/*
 * Declares the roles of the add/edit quick-reply dialog. The view needs nothing beyond
 * PresentView. The presenter gets the entered text, and the interactor sends either a new answer
 * or an update.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2.Edit;

import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.service.CallbackObj;

/**
 * Contract for the add/edit quick-reply dialog: a current answer means edit, none means add.
 */
interface EditOrAddQuickReplyContract {

    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        TemplateAnswer getCurrentTemplateAnswer();

        void saveOrCreateQuickReply(String content);
    }

    interface Interactor extends IInteractor<Presenter> {
        void addTemplateAnswer(String content, CallbackObj<TemplateAnswer> callbackObj);

        /**
         * Takes the whole TemplateAnswer, while adding takes only the text, since an update starts
         * from an existing answer.
         */
        void updateTemplateAnswer(TemplateAnswer templateAnswer, CallbackObj<TemplateAnswer> callbackObj);
    }
}
