/*
 * Full-screen dialog listing regulation topics; each button opens a further dialog through
 * showDialogFragment, either a RegulationsGHTKFragment for a text topic or the price table for
 * fees. ButterKnife wires the buttons to the annotated methods. The overrides supply
 * BaseDialogFragment2 with the layout, the background image, the window animation and the
 * full-screen size.
 */
package com.bradenex.orderprocess.fragment.Regulations;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.PriceTableFragment;

public class ListRegulationsFragment extends BaseDialogFragment2 {

    @BindView(R.id.view_bg)
    ImageView view_bg;

    @OnClick(R.id.actionClose)
    void actionClose(){
        dismiss();
    }

    @OnClick(R.id.actionReviewGHTK)
    void actionReviewGHTK(){
        showPopup(RegulationsGHTKFragment.TYPE_REGULATIONS.REVIEW_GHTK);
    }
    @OnClick(R.id.actionRuleServiceGHTK)
    void actionRuleServiceGHTK(){
        showPopup(RegulationsGHTKFragment.TYPE_REGULATIONS.RULES_SERVICE);
    }

    @OnClick(R.id.actionTransport)
    void actionTransport(){
        showPopup(RegulationsGHTKFragment.TYPE_REGULATIONS.RULES_TRANSPOST);
    }

    @OnClick(R.id.actionFee)
    void actionFee(){
        // Fees open the price table rather than a RegulationsGHTKFragment topic, so
        // REGULATIONS_FEE is never passed from this screen.
        showDialogFragment(PriceTableFragment.newInstance());
    }

    @OnClick(R.id.actionPay)
    void actionPay(){
        showPopup(RegulationsGHTKFragment.TYPE_REGULATIONS.REGULATIONS_PAY);
    }

    @OnClick(R.id.actionSecurity)
    void actionSecurity(){
        showPopup(RegulationsGHTKFragment.TYPE_REGULATIONS.REGULATIONS_SECURITY);
    }


    public static ListRegulationsFragment newInstance(){
        return new ListRegulationsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_regulations_fragment;
    }

    @Override
    protected void setupViews(View view) {
        // Passing the fragment to Glide.with ties the image load to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.background_app_v2).into(view_bg);
    }

    @Override
    protected void startPresent() {
        // getDialog() is dereferenced directly, so the dialog must already exist when this runs.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Every text topic goes through here, each tap opening a new RegulationsGHTKFragment built
     * from the chosen type.
     */
    private void showPopup(RegulationsGHTKFragment.TYPE_REGULATIONS type_regulations){
        showDialogFragment(RegulationsGHTKFragment.newInstance(type_regulations));
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return  1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }
}
