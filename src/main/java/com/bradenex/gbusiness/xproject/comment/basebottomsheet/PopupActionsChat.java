/*
 * Bottom sheet dialog offering chat actions: show the order list, record, share location and
 * cancel. Each click handler logs an action event and calls the matching OnListenerBack method
 * only when a listener is set, then always dismisses the dialog. setFrom must be called before the
 * view is created, because onCreateView reads from to show the record action only when the sheet
 * comes from the chat fragment.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.gbusiness.R;
import com.bradenex.model.remote.local.ActionLogModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupActionsChat extends BottomSheetDialogFragment {

	private OnListenerBack mOnListenerBack;

    @BindView(R.id.action_record)
    LinearLayout mActionRecordLL;

    @OnClick(R.id.action_show_list_orders)
    void showListOrder() {
        if (mOnListenerBack != null) {
            // The log entry is written only when a listener exists, so a sheet shown without one
            // records nothing and just closes.
            OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4", "", "chat", "chat_options_pkg_list"));
            mOnListenerBack.onShowListOrder();
        }
        dismiss();
    }

	/**
	 * Defaults to FROM_CHAT_FRAGMENT, so the record action shows unless the caller sets another
	 * value such as FROM_DIALOG_REPPLY.
	 */
	int from = FROM_CHAT_FRAGMENT;
	public static final int FROM_DIALOG_REPPLY = 1;
	public static final int FROM_CHAT_FRAGMENT = 2;

	public PopupActionsChat setFrom(int from) {
		this.from = from;
		return this;
	}

    @OnClick(R.id.action_record)
    void showRecord() {
        if (mOnListenerBack != null) {
			OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4", "", "chat", "chat_options_pkg_list"));
            mOnListenerBack.onShowRecord();
        }
        dismiss();
    }

    @OnClick(R.id.action_share_location)
    void showActionShareLocation() {
        if (mOnListenerBack != null) {
			OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4", "", "chat", "chat_options_location"));
            mOnListenerBack.onShowMap();
        }
        dismiss();
    }

    @OnClick(R.id.action_cancel)
    void cancel() {
        if (mOnListenerBack != null) {
			OnSingleClickListener.addActionLog(getView(), new ActionLogModel("4", "", "chat", "chat_options_cancel"));
            mOnListenerBack.onClose();
        }
        dismiss();
    }

    public PopupActionsChat setOnListenerBack(OnListenerBack onListenerBack) {
        mOnListenerBack = onListenerBack;
        return this;
    }

    public static PopupActionsChat mewInstance() {
        return new PopupActionsChat();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        // Gravity is set on the dialog window before super.onStart shows it, keeping the sheet at
        // the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.p_popup_actions_chat, container, false);
        // Binding must happen before mActionRecordLL is used just below; it also attaches the
        // click handlers.
        ButterKnife.bind(this, view);
		if (from == FROM_CHAT_FRAGMENT) {
			mActionRecordLL.setVisibility(View.VISIBLE);
		} else {
			mActionRecordLL.setVisibility(View.GONE);
		}
        return view;
    }

    public interface OnListenerBack {
        void onClose();

        void onShowListOrder();

        void onShowMap();

        void onShowRecord();
    }
}
