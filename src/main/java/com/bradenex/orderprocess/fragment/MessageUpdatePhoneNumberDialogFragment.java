/*
 * Non-cancelable dialog telling the user that an old phone number will be replaced by a new one.
 * It is built either with doCreate or, when a dialog queue drives it, with setDataInstance
 * followed by doAction. Both numbers survive recreation through the saved-instance bundle, and
 * setupViews inserts them into an HTML message. The single button sends an empty result to the
 * optional listener and dismisses the dialog. On each dismissal, the queue observer, if one is
 * set, receives state 0 and the new number.
 */
package com.bradenex.orderprocess.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.DialogQueue.DialogObserver;
import com.bradenex.orderprocess.fragment.DialogQueue.DialogSubjectAction;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class MessageUpdatePhoneNumberDialogFragment extends BaseDialogFragment2 implements DialogSubjectAction {
    private IFDialogCallBackListener<String> callBackListener;
    private GhtkTextView txtMessage, txtButton;
    private String oldPhone = "";
    private String newPhone = "";

    public MessageUpdatePhoneNumberDialogFragment() {
        // With cancelable off, a back press or an outside tap does not close it, so the button is
        // the user's only way out.
        setCancelable(false);
    }

    public void setDialogListener(IFDialogCallBackListener<String> listener) {
        this.callBackListener = listener;
    }

    public static MessageUpdatePhoneNumberDialogFragment doCreate(String oldPhone, String newPhone) {
        MessageUpdatePhoneNumberDialogFragment fragment = new MessageUpdatePhoneNumberDialogFragment();
        // The numbers are set directly on the fields rather than passed as arguments, so
        // onSaveInstanceState is what carries them across recreation.
        fragment.newPhone = newPhone;
        fragment.oldPhone = oldPhone;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated instance starts with the empty defaults, so the saved numbers are
            // restored here. The current field value is the fallback when a key is absent.
            oldPhone = savedInstanceState.getString("oldPhone", oldPhone);
            newPhone = savedInstanceState.getString("newPhone", newPhone);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("oldPhone", oldPhone);
        outState.putString("newPhone", newPhone);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_message_update_phone_number;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected void setupViews(View view) {
        txtMessage = view.findViewById(R.id.fragment_dialog_message_update_phone_number_txt_message);
        txtButton = view.findViewById(R.id.fragment_dialog_message_update_phone_number_txt_button);

        // The message covers the switch from 11-digit to 10-digit numbers. Both numbers are shown
        // in bold through <b>, and the two <br/> tags put a blank line before the second sentence.
        String message = "Theo quy định của bộ TT&TT, từ 15/11/2018, các SĐT 11 số sẽ phải chuyển đổi thành 10 số.<br/><br/>"
                + "ExampleShip sẽ tự động đổi SĐT <b>" + oldPhone + "</b> thành <b>" + newPhone + "</b> để không gián đoạn việc giao hàng.";
        txtMessage.setText(Html.fromHtml(message));
        txtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; the button still dismisses the dialog when none is
                // set.
                if (callBackListener != null) {
                    callBackListener.onDataResult("");
                }
                dismiss();
            }
        });
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The observer is notified after the base dismissal handling, with state 0 and newPhone,
        // for every close, including the button's.
        super.onDismiss(dialog);
        if (observer != null) {
            observer.notifyChangeState(0, newPhone);
        }
    }

    /**
     * Set by the dialog queue through setQueueObserver; it stays null for a dialog that is created
     * and shown without a queue.
     */
    private DialogObserver observer;

    @Override
    public void setQueueObserver(DialogObserver observer) {
        this.observer = observer;
    }

    @Override
    public void doAction(FragmentManager fm) {
        // With a null manager nothing is shown, so onDismiss never runs and the observer is never
        // notified for this entry.
        if (fm != null) {
            show(fm, "");
        }
    }

    @Override
    public DialogSubjectAction setDataInstance(ArrayList<Object> data) {
        // Expects the old number at index 0 and the new one at index 1, both Strings; a shorter
        // list or other types throw. It returns this so that doAction can be chained.
        this.oldPhone = (String)data.get(0);
        this.newPhone = (String)data.get(1);
        return this;
    }

}
