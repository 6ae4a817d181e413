/*
 * Asks the user to type an event code and activates it through NotificationController. setupViews
 * reads the coupon from the arguments to fill the title. It disables the activate view and
 * installs a text watcher that enables it only while the input is non-empty. Tapping activate
 * sends the typed text. A successful result shows the server message as a toast, closes the dialog
 * and then calls the optional listener, while failures leave the dialog open with a toast.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Coupon;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.BaseController;

public class PopupActiveEvent extends BaseDialogFragment2 {

    public interface OnlistenerActiveEvent {
        void onDone();
    }
    @BindView(R.id.actionActive)
    View actionActive;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.edt_code)
    EditText edt_code;
    /**
     * Created lazily by getBaseController and stays null until that method is first called.
     */
    BaseController baseController;

    OnlistenerActiveEvent onlistenerXFastReview;
    Coupon coupon;

    public static PopupActiveEvent newInstance(Coupon coupon) {
        Bundle args = new Bundle();
        // The coupon is also kept in the arguments, so a recreated dialog reads it back.
        args.putSerializable("coupon", coupon);
        PopupActiveEvent fragment = new PopupActiveEvent();
        fragment.setArguments(args);
        fragment.coupon = coupon;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_active_event;
    }

    @Override
    protected void setupViews(View view) {
        coupon = (Coupon) getArguments().getSerializable("coupon");
        // Starts disabled because the input is empty when the dialog opens; the watcher below
        // turns it on once text exists.
        actionActive.setEnabled(false);
        textViewTitle.setText(coupon.getTitleEvent());

        edt_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Any character counts, spaces included: typing "A" enables the button, and
                // deleting it back to "" disables it again.
                if (s.toString().length() > 0) {
                    actionActive.setEnabled(true);
                } else {
                    actionActive.setEnabled(false);
                }
            }
        });
    }


    public BaseController getBaseController() {
        if (baseController == null) {
            baseController = new BaseController(getContext());
        }
        return baseController;
    }

    @OnClick(R.id.actionActive)
    void activeEvent() {
        onActive();
    }

    void onActive() {
        // Sends the typed text exactly as entered, without trimming, with true as the second
        // argument. PopupActiveCoupon instead sends a stored coupon code with false.
        NotificationController.instance(getContext()).activeCoupon(edt_code.getText().toString(), true, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult object) {
                if (object.success) {
                    showToast(object.msg);
                    dismiss();
                    if (onlistenerXFastReview != null)
                        onlistenerXFastReview.onDone();
                } else {
                    // An unsuccessful reply, like a failed call below, only shows a message, so
                    // the typed code stays in place for correction.
                    showToast(object.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                showToast(message);
            }
        });
    }

    public void setOnlistenerXFastReview(OnlistenerActiveEvent onlistenerXFastReview) {
        this.onlistenerXFastReview = onlistenerXFastReview;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected void startPresent() {

    }

}
