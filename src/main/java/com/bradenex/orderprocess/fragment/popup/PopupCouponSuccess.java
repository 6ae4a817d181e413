/*
 * Shows a result dialog in one of two modes, chosen by the factory that built it. The message
 * factory stores a flag and a text, and setupViews then shows only that text. The coupon factory
 * stores a coupon, and setupViews shows its title and its content rendered from HTML. In both
 * modes the close view just dismisses, while the activate view dismisses and starts
 * CreateOrderActivity for a new order.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.activity.CreateOrderActivity;
import com.bradenex.orderprocess.object.Coupon;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupCouponSuccess extends BaseDialogFragment2 {

    @BindView(R.id.actionActive)
    View actionActive;

    @BindView(R.id.btnClose)
    View btnClose;

    @BindView(R.id.textContent)
    TextView textContent;

    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.textMsg)
    TextView textMsg;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    /**
     * Chooses the layout mode. setupViews overwrites it from the arguments, so any value set
     * before then is replaced.
     */
    public boolean isNotifySuccess = false;
    Coupon coupon;
    String msg = "";

    public static PopupCouponSuccess newInstance(Coupon coupon) {
        Bundle args = new Bundle();
        // The coupon is also kept in the arguments, so a recreated dialog reads it back.
        args.putSerializable("coupon", coupon);
        PopupCouponSuccess fragment = new PopupCouponSuccess();
        fragment.setArguments(args);
        fragment.coupon = coupon;
        return fragment;
    }

    public static PopupCouponSuccess newInstance(String msg) {
        Bundle args = new Bundle();
        // The mode and message are also kept in the arguments, so a recreated dialog reads
        // them back.
        args.putBoolean("isNotifySuccess", true);
        args.putString("msg", msg);
        PopupCouponSuccess fragment = new PopupCouponSuccess();
        fragment.setArguments(args);
        fragment.isNotifySuccess = true;
        fragment.msg = msg;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_coupon_success;
    }

    @Override
    protected void setupViews(View view) {
        // Keys missing from the arguments fall back to Bundle defaults. A coupon-built dialog
        // reads false and a null message, and a message-built dialog reads a null coupon, which
        // only the other branch uses.
        isNotifySuccess = getArguments().getBoolean("isNotifySuccess");
        msg = getArguments().getString("msg");
        coupon = (Coupon) getArguments().getSerializable("coupon");
        textViewTitle.setText("Thông báo");
        // In message mode, newInstance("done") sets the flag, so only textMsg is visible and it
        // shows "done".
        if (isNotifySuccess) {
            textMsg.setVisibility(View.VISIBLE);
            textContent.setVisibility(View.GONE);
            textTitle.setVisibility(View.GONE);
            textMsg.setText(msg);
        } else {
            textMsg.setVisibility(View.GONE);
            textContent.setVisibility(View.VISIBLE);
            textTitle.setVisibility(View.VISIBLE);
            // Coupon mode needs a non-null coupon with a title, since nothing here checks for
            // null.
            textTitle.setText(coupon.title);
            // For 24 api and more
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // The flags make headings and other block elements end with single line breaks,
                // which keeps the rendered content compact.
                textContent.setText(Html.fromHtml(coupon.getContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_MODE_COMPACT));
            } else {
                // or for older api
                textContent.setText(Html.fromHtml(coupon.getContent()));
            }
        }
        btnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        actionActive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Dismisses first and then starts the order screen from the host activity, passing
                // "new_order" under the "type" extra.
                dismiss();
                Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                intent.putExtra("type", "new_order");
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    protected void startPresent() {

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
