/*
 * Shows a coupon's title and content in a dialog and lets the user activate that coupon. The
 * coupon arrives through newInstance and is read back from the arguments in setupViews, which
 * fills the two text views. Tapping the activate view sends the coupon's code to
 * NotificationController. On a successful result, this dialog opens a PopupCouponSuccess with the
 * server message, closes itself and then notifies the optional listener. A failed call or an
 * unsuccessful result only shows a toast, so the dialog stays open for another try.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Coupon;

import gchat.ghtk.gservice.model.EComRequestResult;

public class PopupActiveCoupon extends BaseDialogFragment2 {

    public interface OnlistenerActiveEvent {
        void onDone();
    }
    @BindView(R.id.actionActive)
    View actionActive;

    @BindView(R.id.textContent)
    TextView textContent;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    /**
     * Optional and set through setOnlistenerXFastReview; it is not saved in the arguments, so a
     * recreated dialog has no listener until it is set again.
     */
    OnlistenerActiveEvent onlistenerXFastReview;
    Coupon coupon;

    /**
     * The coupon must not be null, and neither may its title, because setupViews reads
     * coupon.title before it sets any view.
     */
    public static PopupActiveCoupon newInstance(Coupon coupon) {
        Bundle args = new Bundle();
        // The coupon is also kept in the arguments, so a recreated dialog reads it back.
        args.putSerializable("coupon", coupon);
        PopupActiveCoupon fragment = new PopupActiveCoupon();
        fragment.setArguments(args);
        fragment.coupon = coupon;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_active_coupon;
    }

    @Override
    protected void setupViews(View view) {
        // Reads the coupon back from the arguments, because a dialog recreated by the system never
        // ran newInstance and so has no coupon field set.
        coupon = (Coupon) getArguments().getSerializable("coupon");
        String lowercaseTitle = coupon.title.toLowerCase();
        if(lowercaseTitle.contains("coupon")) {

        }
        textViewTitle.setText(coupon.title);
        textContent.setText(coupon.content);
    }

    @Override
    protected void startPresent() {

    }

    @OnClick(R.id.actionActive)
    void activeEvent() {
        onActive();
    }

    @OnClick(R.id.btnClose)
    void close() {
        dismiss();
    }


    void onActive() {
        // Sends the coupon's coupon field with false as the second argument; the callback then
        // chooses between the success popup and a toast.
        NotificationController.instance(getContext()).activeCoupon(coupon.coupon, false, new GhtkCallback<EComRequestResult>() {
            @Override
            public void onSuccess(EComRequestResult object) {
                if (object.success) {
                    // Uses the message-only factory, so the success popup shows object.msg rather
                    // than coupon details.
                    PopupCouponSuccess popupSuccess = PopupCouponSuccess.newInstance(object.msg);
                    showDialogFragment(popupSuccess);
                    dismiss();
                    if (onlistenerXFastReview != null)
                        onlistenerXFastReview.onDone();
                } else {
                    // A reply with success false still arrives in onSuccess; its message is shown
                    // and the dialog stays open for a retry.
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
}
