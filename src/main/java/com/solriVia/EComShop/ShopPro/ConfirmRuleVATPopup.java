/*
 * Dialog that shows the HTML text from content_vat and, when the confirm button is clicked, calls
 * the optional onDone callback and then dismisses itself. Both size hooks return 0.9 of the size
 * the base dialog uses.
 */
package com.solriVia.EComShop.ShopPro;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Coupon;

public class ConfirmRuleVATPopup extends BaseDialogFragment {
    @BindView(R.id.textContent)
    TextView textContent;


    Coupon coupon;

    @OnClick(R.id.buttonConfirm)
    void activeEvent() {
        onActive();
    }

    public static ConfirmRuleVATPopup newInstance() {
        Bundle bundle = new Bundle();
        ConfirmRuleVATPopup confirmRuleVATPopup = new ConfirmRuleVATPopup();
        confirmRuleVATPopup.setArguments(bundle);
        return confirmRuleVATPopup;
    }

    @Override
    protected void setupViews(View v) {
        // From API 24 the two-argument Html.fromHtml with compact mode is used; older versions
        // fall back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textContent.setText(Html.fromHtml(getString(R.string.content_vat), Html.FROM_HTML_MODE_COMPACT));
        } else {
            textContent.setText(Html.fromHtml(getString(R.string.content_vat)));
        }


    }

    /**
     * The callback runs before dismiss(); with no callback set, the button only closes the dialog.
     */
    void onActive() {
        if(onlistenerActiveEvent != null)
            onlistenerActiveEvent.onDone();
        dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.popup_confirm_vat;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    public interface OnlistenerActiveEvent{
        void onDone();
    }

    /**
     * Stays null until setOnlistenerActiveEvent is called, and the null check in onActive covers
     * that case.
     */
    OnlistenerActiveEvent onlistenerActiveEvent;

    public void setOnlistenerActiveEvent(OnlistenerActiveEvent onlistenerActiveEvent) {
        this.onlistenerActiveEvent = onlistenerActiveEvent;
    }
}
