package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2;

import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.model.QuickRepliesDTO;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

/**
 * Contract for the V2 quick-answer dialog. The view loads the quick answers and lets the user
 * reorder or add them, or leave without reordering.
 */
interface ConfigAnswerV2Contract {
    /*
    với view là :
            -load danh sách câu trả lời nhanh
              -thao tác sắp xếp và add quick answer
               -không sắp xếp gì cả.
    */
    interface View extends PresentView<Presenter> {
        /**
         * Called when the list order changes, so that the confirm action becomes usable.
         */
        void enableConfirmLayout();
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void addNewQuickAnswer();

        void confirmRelocationAction();

        QuickAnswerAdapter getQuickAnswerAdapter();

        void onDismiss();

        void closeWithoutSaveAction();
    }

    interface Interactor extends IInteractor<Presenter> {

        void updateRelocationAnswer(QuickRepliesDTO quickRepliesDTO, CallbackObj<String> callbackObj);

        void getListQuickAnswer(CallbackObj<List<TemplateAnswer>> callbackObj);
    }
}
