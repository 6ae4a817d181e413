/*
 * A bottom sheet that shows one phone number to call. onViewCreated normalises the number given to
 * setPhone, adding a leading "+" in livestream mode or a leading "0" otherwise, and writes it into
 * tvPhone using a label format chosen by the mode. Tapping the number row reports onBackChanged(1)
 * to the listener and closes the sheet, while cancel only closes it. Both setters must run before
 * the view is created, because onViewCreated reads them once.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PopupCallPhone extends BottomSheetDialogFragment {
    OnListenerBack onListenerBack;
    /**
     * Stays null until setPhone is called. In that case onViewCreated leaves tvPhone with its
     * layout text.
     */
    private String  phoneNumber;
    @BindView(R.id.tvPhone)
    GhtkTextView tvPhone;
    /**
     * Selects both the prefix rule and the label format in onViewCreated.
     */
    private boolean isLivestream = false;
    @OnClick(R.id.btn_cancel)
    void cancle() {
        this.dismiss();
    }

    @OnClick(R.id.popup_chat_detail_phone_number)
    void showPackegeNumberPhone() {
        // With no listener set, the tap does nothing and the sheet stays open.
        if(onListenerBack != null) {
            onListenerBack.onBackChanged(1);
            this.dismiss();
        }
    }

    public PopupCallPhone setPhone(String phoneNumber ) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public PopupCallPhone setIsLivestream(boolean isLivestream) {
        this.isLivestream = isLivestream;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public static PopupCallPhone instance() {
        return new PopupCallPhone();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_call_phone, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null and empty numbers are skipped entirely, so no prefix is added and no text is set.
        if(!TextUtils.isEmpty(phoneNumber) ) {
            if(isLivestream) {
                // Numbers with the country code get a leading "+"
                if(phoneNumber.indexOf("84") == 0 ) {
                    // The field itself is overwritten. If the view is created again, the number
                    // now starts with "+", so it is not prefixed a second time.
                    phoneNumber = "+" + phoneNumber;
                }
                tvPhone.setText( String.format("Gọi %s", phoneNumber) );
            } else {
                // Numbers without a leading "0" or country code get a leading "0"
                if (phoneNumber.indexOf("0") != 0 && phoneNumber.indexOf("84") != 0) {
                    phoneNumber = "0" + phoneNumber;
                }
                tvPhone.setText(String.format("Call %s", phoneNumber));
            }
        }
    }
    public PopupCallPhone set0nListenerBack(OnListenerBack onListenerBack){
        this.onListenerBack = onListenerBack;
        return this;
    }
    /**
     * Of these three methods, only onBackChanged(int) is called from this sheet.
     */
    public interface OnListenerBack{
        void onBackChanged(int type);
        void onBackChanged();
        void onBack(int type);
    }
}
