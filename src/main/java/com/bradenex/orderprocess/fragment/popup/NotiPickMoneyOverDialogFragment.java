package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;

/**
 * Tells the shop that the amount to collect is above the 20,000,000 cap. Its OK button hands the
 * cap back through the callback (the order screens put it into the pick money and the value)
 * and closes the dialog.
 */
public class NotiPickMoneyOverDialogFragment extends BaseDialogFragment2 {

    public static final String MAX_PICK_MONEY = "20000000";

    @BindView(R.id.textContent)
    TextView textContent;

    /** Set by the order screen for a big-size (BBS) order; the cap is the same. */
    public boolean isBigsize = false;

    /** Set by the redelivery screen for an order that collects the COD only; the cap is the same. */
    public boolean isOnlyPickMoney = false;

    private IFDialogFragmentListener dialogCallBack;

    public void setDialogCallBack(IFDialogFragmentListener dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_noti_pick_money_over_order;
    }

    @Override
    protected void setupViews(View view) {
        textContent.setText("Tiền thu hộ không vượt quá 20.000.000đ. Số tiền thu hộ sẽ được đặt về 20.000.000đ.");
        view.findViewById(R.id.fragment_dialog_noti_pick_money_over_txt_ok).setOnClickListener(v -> {
            if (dialogCallBack != null) {
                dialogCallBack.onAction(0, MAX_PICK_MONEY);
            }
            dismiss();
        });
    }

    @Override
    protected void startPresent() {
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }
}
