/*
 * Dialog that shows the fixed contents of its layout and closes when the save button is tapped; it
 * loads no data and keeps no state.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;

public class PopupInfoTotalWeight extends BaseDialogFragment2 {
    @BindView(R.id.saveBtn)
    View saveBtn;
    /**
     * The arguments are an empty Bundle, so every instance shows the same content.
     */
    public static PopupInfoTotalWeight newInstance() {
        Bundle args = new Bundle();
        PopupInfoTotalWeight fragment = new PopupInfoTotalWeight();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.popup_info_total_weight;
    }

    @Override
    protected void setupViews(View view) {
        // Tapping the button only closes the dialog; no value is stored or returned.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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
        return 0f;
    }

    @Override
    protected float setWidth() {
        // Width ratio handed to the base dialog: 0.9 here, while PopupPostOfficeBBS uses 0.95.
        return 0.9f;
    }

}
