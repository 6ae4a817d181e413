/*
 * A bottom sheet offering to call a phone number. onViewCreated sets the title to the number,
 * formatted by PhoneUtils.getValidPhoneNumberWithPlus, and hides the show-phone row and its
 * divider. Taps on the call row and the show-phone row pass 1 or 2 to
 * OnListenerBack.onLisenerPopupBottom and then close the sheet. When typeToPopup equals
 * PROFILE_TO_POPUP, each tap, cancel included, is also logged. Callers chain instance(), setPhone,
 * setTypeToPopup and set0nListenerBack before showing, since phone is read when the view is
 * created.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.PhoneUtils;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupCall extends BottomSheetDialogFragment {
    OnListenerBack onListenerBack;
    /**
     * Starts as an empty string, so getPhone returns null only if setPhone was given null.
     */
    private String phone = "";
    /**
     * The default of 0 does not match PROFILE_TO_POPUP, so no tap is logged unless 200 is set.
     */
    private int typeToPopup = 0;
    private boolean hideShowPhone = false;

    @BindView(R.id.title_tv)
    GhtkTextView title_tv;

    @BindView(R.id.rlShowPhone)
    LinearLayout rlShowPhone;

    @BindView(R.id.line)
    View line;

    @OnClick(R.id.rlCall)
    public void showOrderScreen() {
        // Without a listener, this tap neither reports nor dismisses, and the sheet stays open.
        if (onListenerBack != null) {
            if(typeToPopup == PROFILE_TO_POPUP) {
                OnSingleClickListener.addActionLog(getView(), new ActionLogModel("2", "", "cusinfo", "cus_info_phone_call"));
            }
            // Code 1 tells the listener the call row was chosen, and code 2 means the show-phone
            // row.
            onListenerBack.onLisenerPopupBottom(1);
            // dismissAllowingStateLoss still closes the sheet after the host has saved its state,
            // a case where plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.rlShowPhone)
    public void showProfile() {
        if (onListenerBack != null) {
            if(typeToPopup == PROFILE_TO_POPUP) {
                OnSingleClickListener.addActionLog(getView(), new ActionLogModel("2", "", "cusinfo", "cus_info_phone_show"));
            }
            onListenerBack.onLisenerPopupBottom(2);
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        // Unlike the other two rows, cancel always dismisses, whether or not a listener is set.
        if (typeToPopup == PROFILE_TO_POPUP) {
            OnSingleClickListener.addActionLog(getView(), new ActionLogModel("2", "", "cusinfo", "cus_info_phone_cancel"));
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        // getDialog and getWindow are both null-checked, so onStart does not fail when either is
        // missing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
        }

        super.onStart();
    }

    public static PopupCall instance() {
        return new PopupCall();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.g_popup_call, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The divider and the show-phone row are hidden on every view creation, leaving only the
        // call and cancel choices visible.
        line.setVisibility(View.GONE);
        rlShowPhone.setVisibility(View.GONE);

        // phone is read here, so setPhone only takes effect if it is called before the view is
        // created.
        title_tv.setText(String.format("Gọi %s", PhoneUtils.getValidPhoneNumberWithPlus(phone)) );
    }

    public PopupCall set0nListenerBack(OnListenerBack onListenerBack){
        this.onListenerBack = onListenerBack;
        return this;
    }
    public String getPhone() {
        return phone;
    }

    public PopupCall setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PopupCall setTypeToPopup(int typeToPopup) {
        this.typeToPopup = typeToPopup;
        return this;
    }
    /**
     * The field is private, so a caller must pass the literal value 200 to setTypeToPopup to turn
     * logging on.
     */
    private static int PROFILE_TO_POPUP = 200;


    public interface OnListenerBack {
        void onLisenerPopupBottom(int type);
    }
}
