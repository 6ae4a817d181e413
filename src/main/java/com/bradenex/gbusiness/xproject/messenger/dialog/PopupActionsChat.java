/*
 * A bottom-sheet menu of chat actions: tags, order list, record, share location and cancel. Each
 * tap is logged through OnSingleClickListener.addActionLog, passed to the OnListenerBack the
 * caller set, and then the sheet dismisses itself. Callers chain mewInstance(), setFrom and
 * setOnListenerBack before showing the sheet. from must already be set when onCreateView runs,
 * because that method reads it once to decide which rows appear. Clicks reach the handler methods
 * through the listeners that ButterKnife.bind attaches in onCreateView.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.gbusiness.R;
import com.bradenex.model.remote.local.ActionLogModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupActionsChat extends BottomSheetDialogFragment {
    @BindView(R.id.action_record)
    LinearLayout mActionRecordLL;

    @BindView(R.id.viewLineTag)
    View viewLineTag;

    @BindView(R.id.action_tags)
    LinearLayout mActionTags;

    private OnListenerBack mOnListenerBack;

    /**
     * Values for from. Any value other than FROM_CHAT_FRAGMENT, including FROM_DIALOG_REPPLY,
     * takes the reduced-layout branch in onCreateView.
     */
    public static final int FROM_DIALOG_REPPLY = 1;
    public static final int FROM_CHAT_FRAGMENT = 2;
    /**
     * Defaults to FROM_CHAT_FRAGMENT, so a popup built without setFrom shows the record row.
     */
    int from = FROM_CHAT_FRAGMENT;
    /**
     * Read only in onCreateView, so calling this after the view exists does not change which rows
     * are shown.
     */
    public PopupActionsChat setFrom(int from){
        this.from = from;
        return this;
    }
    /**
     * Logging and the callback run only when a listener is set, but dismiss runs either way. With
     * no listener, a tap just closes the sheet. Every row handler below follows this pattern.
     */
    @OnClick(R.id.action_tags)
    void showPopupTags() {
        if (mOnListenerBack != null){
            OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4" , "", "chat" , "chat_list_tag_tag"));
            mOnListenerBack.showPopupTags();
        }
        dismiss();
    }

    @OnClick(R.id.action_show_list_orders)
    void showListOrder() {
        if (mOnListenerBack != null){
            OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4" , "", "chat" , "chat_options_pkg_list"));
            mOnListenerBack.onShowListOrder();

        }
        dismiss();
    }

    @OnClick(R.id.action_record)
    void showRecord() {
        if (mOnListenerBack != null){
            OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4" , "", "chat" , "chat_options_pkg_list"));
            mOnListenerBack.onShowRecord();
        }
        dismiss();
    }

    @OnClick(R.id.action_share_location)
    void showActionShareLocation() {
        if(mOnListenerBack != null) {
            OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4" , "", "chat" , "chat_options_location"));
            mOnListenerBack.onShowMap();
        }
        dismiss();
    }


    /**
     * Only a tap on the cancel row reaches onClose. Closing the sheet any other way skips this
     * method, so the listener is not told.
     */
    @OnClick(R.id.action_cancel)
    void cancel() {
        if (mOnListenerBack != null) {
            OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4" , "", "chat" , "chat_options_cancel"));
            mOnListenerBack.onClose();
        }
        dismiss();
    }

    public PopupActionsChat setOnListenerBack(OnListenerBack onListenerBack){
        this.mOnListenerBack = onListenerBack;
        return this;
    }

    /**
     * No arguments bundle is used, so from and the listener live only in fields. After the system
     * recreates the fragment, from is back to its default and the listener is null.
     */
    public static PopupActionsChat mewInstance() {
        return new PopupActionsChat();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        // Gravity is set on the window before super.onStart shows the dialog.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.g_popup_actions_chat, container, false);
        // Binding must come before the visibility checks, because the three bound fields stay null
        // until bind assigns them.
        ButterKnife.bind(this, view);
        // Example: with FROM_DIALOG_REPPLY, the record row, the tags row and the divider line are
        // all GONE. With FROM_CHAT_FRAGMENT, only the record row is set VISIBLE, and the tags row
        // and the line keep their layout visibility.
        if(from == FROM_CHAT_FRAGMENT) {
            mActionRecordLL.setVisibility(View.VISIBLE);
        }else{
            mActionRecordLL.setVisibility(View.GONE);
            mActionTags.setVisibility(View.GONE);
            viewLineTag.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * One callback per row. The host decides what each one does, and the sheet has already been
     * dismissed by the time the host's code finishes.
     */
    public interface OnListenerBack{
        void onShowMap();
        void onShowListOrder();
        void onShowRecord();
        void onClose();
        void showPopupTags();
    }

}
