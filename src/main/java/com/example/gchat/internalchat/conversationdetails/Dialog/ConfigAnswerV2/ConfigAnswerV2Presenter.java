/*
 * Presenter of the quick-answer dialog: it loads the list from the server, lets the user edit, add
 * and reorder answers, and saves the order on confirm. mTemplateAnswers is the same list instance
 * the adapter shows, so every change is made to it and followed by notifyDataSetChanged. After
 * edits, adds and a saved order, updateDataQuickReplyLocal copies the list into
 * TemplateAnswerUtils.listTemp. Closing asks the adapter whether there is an unsaved order and, if
 * so, asks the user before leaving. When the view is destroyed, the optional dismiss listener is
 * told.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2.Edit.EditOrAddQuickReplyPresenter;
import com.example.gchat.internalchat.conversationdetails.Utils.TemplateAnswerUtils;
import com.example.gchat.internalchat.internalchatmodels.TemplateAnswer;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.utils.dialog.ErrorMessageDialog;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;

public class ConfigAnswerV2Presenter extends Presenter<ConfigAnswerV2Contract.View, ConfigAnswerV2Contract.Interactor> implements ConfigAnswerV2Contract.Presenter {

    /**
     * Passed to the adapter below by reference; assigning a new list to this field would not reach
     * the adapter, so the list is only cleared and refilled.
     */
    private List<TemplateAnswer> mTemplateAnswers = new ArrayList<>();
    private QuickAnswerAdapter mQuickAnswerAdapter = new QuickAnswerAdapter(mTemplateAnswers).setOnItemClickListener(new QuickAnswerAdapter.OnItemClickListener() {
        @Override
        public void onItemSelect(TemplateAnswer answer) {
            // Opens the edit screen for the tapped answer. The result is matched back by id, and
            // only the name and type are copied onto the existing object, so its place in the list
            // is kept.
            new EditOrAddQuickReplyPresenter(mContainerView).setCurrentTemplateAnswer(answer).setOnUpdateListener(updateAnswer -> {
                for (TemplateAnswer templateAnswer : mTemplateAnswers) {
                    if (templateAnswer.getId().equals(updateAnswer.getId())) {
                        templateAnswer.setQuickName(updateAnswer.getQuickName());
                        templateAnswer.setQuickType(updateAnswer.getQuickType());
                        // The first answer with a matching id is updated and the search stops;
                        // with no match the list is unchanged but is still synced and redrawn.
                        break;
                    }
                }
                updateDataQuickReplyLocal();
                mQuickAnswerAdapter.notifyDataSetChanged();
            }).pushView();
        }

        @Override
        public void onItemPositionChange() {
            // Any drag that changes a position turns the confirm button on; nothing in this
            // presenter turns it off again.
            mView.enableConfirmLayout();
        }
    });

    public ConfigAnswerV2Presenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ConfigAnswerV2Contract.View onCreateView() {
        return ConfigAnswerV2Fragment.getInstance();
    }

    @Override
    public void start() {
        loadQuickReply();
    }

    private void loadQuickReply() {
        mView.showProgress();
        mInteractor.getListQuickAnswer(new CallbackObj<List<TemplateAnswer>>() {
            @Override
            public void onSuccess(List<TemplateAnswer> listAnswer) {
                mView.hideProgress();
                updateDataQuickReplyLocal();
                // Replaces the contents in place rather than the list object, keeping the
                // adapter's reference valid.
                mTemplateAnswers.clear();
                mTemplateAnswers.addAll(listAnswer);
                mQuickAnswerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
                mView.showAlertDialog(error);
            }
        });
    }

    @Override
    public ConfigAnswerV2Contract.Interactor onCreateInteractor() {
        return new ConfigAnswerV2Interactor(this);
    }

    @Override
    public QuickAnswerAdapter getQuickAnswerAdapter() {
        return mQuickAnswerAdapter;
    }

    @Override
    public void addNewQuickAnswer() {
        new EditOrAddQuickReplyPresenter(mContainerView).setOnUpdateListener(quickAnswer -> {
            // Inserting at index 0 puts the new answer at the top; with three answers, for
            // example, it becomes item 0 and the others move to 1 through 3.
            mTemplateAnswers.add(0, quickAnswer);
            mQuickAnswerAdapter.notifyDataSetChanged();
            updateDataQuickReplyLocal();
        }).pushView();
    }

    @Override
    public void confirmRelocationAction() {
        mView.showProgress();
        // Sends only what the adapter reports as the changed order.
        mInteractor.updateRelocationAnswer(mQuickAnswerAdapter.getQuickRepliesChangeDTO(), new CallbackObj<String>() {
            @Override
            public void onSuccess(String newRelocation) {
                mView.hideProgress();
                updateDataQuickReplyLocal();
                // The view context is cast to Activity for its window manager. The dialog shows
                // the success text, and clicking it closes this screen.
                ErrorMessageDialog.doCreate(getViewContext(), ((Activity) getViewContext()).getWindowManager())
                        .setMessage(newRelocation)
                        .setOnClickDialogListener(() -> back())
                        .show();
            }

            @Override
            public void onError(String error) {
                mView.hideProgress();
                // On error the dialog stays open with the order still unsaved, so the user can
                // confirm again.
                mView.showAlertDialog(error);

            }
        });
    }

    private void updateDataQuickReplyLocal() {
        TemplateAnswerUtils.listTemp.clear();
        TemplateAnswerUtils.listTemp.addAll(mTemplateAnswers);
    }

    @Override
    public void closeWithoutSaveAction() {
        // The adapter decides whether the order has changed, and only then is a two-button popup
        // shown. The left button closes both the popup and this screen; the right one closes only
        // the popup.
        if (mQuickAnswerAdapter.isRelocationChanged()) {
            PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
            popupDefaultIOS.setmTitle("Xác nhận");
            popupDefaultIOS.setContent("Bạn chưa lưu lại trạng thái các câu hỏi đã được sắp xếp. Bạn vẫn muốn thoát?");
            popupDefaultIOS.setOnClickButtonLeft("Thoát", fragment -> {
                fragment.dismiss();
                back();
            });
            popupDefaultIOS.setOnClickButtonRight("Huỷ", DialogFragment::dismiss);
            popupDefaultIOS.show(getFragment().getChildFragmentManager(), null);
        } else {
            back();
        }
    }

    @Override
    public void onDismiss() {
        // When no listener was set, destroying the view triggers nothing here.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private OnDismissListener mOnDismissListener;

    public ConfigAnswerV2Presenter setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
