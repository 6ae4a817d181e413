/*
 * Drives the dialog for adding or editing a quick reply. It creates the fragment view and the
 * interactor, holds the answer being edited, and reports the result to an optional listener.
 * Callers set it up with the chainable setters, and a null current answer selects add mode.
 * saveOrCreateQuickReply checks the text, then calls the interactor's update or add request. On
 * success it shows a confirmation dialog, and clicking it notifies the listener and closes the
 * dialog.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2.Edit;

import android.app.Activity;

import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.dialog.ErrorMessageDialog;

import gchat.ghtk.gservice.service.CallbackObj;

public class EditOrAddQuickReplyPresenter extends Presenter<EditOrAddQuickReplyContract.View, EditOrAddQuickReplyContract.Interactor> implements EditOrAddQuickReplyContract.Presenter {

    /**
     * This is null in add mode. In edit mode it holds the same object the caller passed in, and
     * this presenter changes that object in place.
     */
    private TemplateAnswer mCurrentTemplateAnswer;
    private OnUpdateListener mOnUpdateListener;

    public EditOrAddQuickReplyPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public EditOrAddQuickReplyContract.View onCreateView() {
        return EditOrAddQuickReplyFragment.getInstance();
    }

    @Override
    public EditOrAddQuickReplyContract.Interactor onCreateInteractor() {
        return new EditOrAddQuickReplyInteractor(this);
    }

    @Override
    public void start() {

    }

    public EditOrAddQuickReplyPresenter setCurrentTemplateAnswer(TemplateAnswer templateAnswer) {
        mCurrentTemplateAnswer = templateAnswer;
        return this;
    }

    @Override
    public TemplateAnswer getCurrentTemplateAnswer() {
        return mCurrentTemplateAnswer;
    }

    @Override
    public void saveOrCreateQuickReply(String content) {

        // Empty text stops here with an alert, and no request is sent.
        if (StringUtils.isEmpty(content)) {
            mView.showAlertDialog("Nội dung không được để trống! Vui lòng thử lại!");
            return;
        }


        if (mCurrentTemplateAnswer != null) {
            // The name is written to the object before the request because the interactor reads it
            // from there. The old name is kept so that onError can restore it; for example,
            // editing Hello to Hi and then failing puts Hello back.
            String contentBackup = mCurrentTemplateAnswer.getQuickName();
            mCurrentTemplateAnswer.setQuickName(content);
            mView.showProgress();
            mInteractor.updateTemplateAnswer(mCurrentTemplateAnswer, new CallbackObj<TemplateAnswer>() {
                @Override
                public void onSuccess(TemplateAnswer objects) {
                    mView.hideProgress();
                    // The view context is cast to Activity to get its window manager, so this
                    // presenter needs an Activity as its context.
                    ErrorMessageDialog.doCreate(getViewContext(), ((Activity) getViewContext()).getWindowManager())
                            .setMessage("Bạn đã sửa câu trả lời thành công!")
                            .setOnClickDialogListener(() -> {
                                // The listener is told only after the user clicks the
                                // confirmation, and it receives the edited object itself.
                                if (mOnUpdateListener != null)
                                    mOnUpdateListener.onNeedUpdate(mCurrentTemplateAnswer);
                                back();
                            })
                            .show();
                }

                @Override
                public void onError(String errorMsg) {
                    mView.hideProgress();
                    mView.showAlertDialog(errorMsg);
                    mCurrentTemplateAnswer.setQuickName(contentBackup);
                }
            });

        } else {
            // Add mode sends the raw text. The listener then receives the object parsed from the
            // server response, not a locally built one.
            mInteractor.addTemplateAnswer(content, new CallbackObj<TemplateAnswer>() {
                @Override
                public void onSuccess(TemplateAnswer templateAnswer) {
                    mView.hideProgress();
                    ErrorMessageDialog.doCreate(getViewContext(), ((Activity) getViewContext()).getWindowManager())
                            .setMessage("Bạn đã thêm câu trả lời thành công!")
                            .setOnClickDialogListener(() -> {
                                if (mOnUpdateListener != null)
                                    mOnUpdateListener.onNeedUpdate(templateAnswer);
                                back();
                            })
                            .show();

                }

                @Override
                public void onError(String errorMsg) {
                    mView.hideProgress();
                    mView.showAlertDialog(errorMsg);

                }
            });
        }
    }

    public EditOrAddQuickReplyPresenter setOnUpdateListener(OnUpdateListener onUpdateListener) {
        mOnUpdateListener = onUpdateListener;
        return this;
    }

    public interface OnUpdateListener {
        void onNeedUpdate(TemplateAnswer templateAnswer);
    }
}
