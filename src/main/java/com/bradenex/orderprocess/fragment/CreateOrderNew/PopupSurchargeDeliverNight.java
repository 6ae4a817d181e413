/*
 * Dialog that explains a surcharge and closes on its save button. The title and description come
 * from an ExtFees object when it holds non-empty text; otherwise the texts from the layout stay.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ExtFees;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;

public class PopupSurchargeDeliverNight extends BaseDialogFragment2 {
    @BindView(R.id.textTitle)
    GhtkTextView textTitle;

    @BindView(R.id.saveBtn)
    View saveBtn;
    @BindView(R.id.txt_description)
    GhtkTextView txt_description;

    /**
     * Set through setExtFees before the view is set up. It is read only in setupViews, so a later
     * call does not change what is shown.
     */
    private ExtFees extFees;

    public void setExtFees(ExtFees extFees) {
        this.extFees = extFees;
    }

    public static PopupSurchargeDeliverNight newInstance() {
        Bundle args = new Bundle();
        PopupSurchargeDeliverNight fragment = new PopupSurchargeDeliverNight();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.popup_surcharge_deliver_night;
    }

    @Override
    protected void setupViews(View view) {

        saveBtn.setOnClickListener(v -> dismiss());

        // With no ExtFees, or with an empty title or display text, the matching view keeps its
        // layout text. For example, an ExtFees with a title but an empty display text changes only
        // the title.
        if (extFees != null){
            if (!StringUtils.isEmpty(extFees.getTitle())){
                textTitle.setText(extFees.getTitle());
            }
            if (!StringUtils.isEmpty(extFees.getDisplayText())){
                txt_description.setText(extFees.getDisplayText());
            }
        }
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
        return 0.9f;
    }

}
