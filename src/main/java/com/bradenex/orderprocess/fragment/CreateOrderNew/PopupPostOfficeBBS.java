/*
 * Dialog that explains a bulk-shipping option and closes on the save button. Its description is
 * built from two config values each time the view is set up.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.R;

public class PopupPostOfficeBBS extends BaseDialogFragment2 {
    @BindView(R.id.saveBtn)
    View saveBtn;
    @BindView(R.id.txt_description)
    TextView txt_description;

    public static PopupPostOfficeBBS newInstance() {
        Bundle args = new Bundle();
        PopupPostOfficeBBS fragment = new PopupPostOfficeBBS();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.popup_post_office_bbs;
    }

    @Override
    protected void setupViews(View view) {
        saveBtn.setOnClickListener(v -> dismiss());

        // Both values are read fresh from ConfigServiceProvider on every setup, so a config change
        // shows the next time the dialog opens.
        ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(view.getContext());
        Boolean isEqualExpress = configServiceProvider.isEqualExpressWeight();
        int weightExpress = configServiceProvider.getMaxWeightExpress();
        String text = "";
        text += "Gửi hàng chuyên tuyến áp dụng cho đơn hàng lớn BBS ";
        text += "(";
        // The sign depends on the flag. With isEqualExpressWeight true and a max weight of 20, the
        // bracket reads (>20kg); with false it reads (≥20kg).
        text += (isEqualExpress ? ">" : "≥") + weightExpress + "kg";
        text += "). Shop chủ động mang hàng đến bưu cục mà GHTK chỉ định, tiết kiệm chi phí và giao hàng nhanh chóng.";

        // The whole built sentence replaces the placeholder text from the layout.
        txt_description.setText(text);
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
        return 0f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

}
