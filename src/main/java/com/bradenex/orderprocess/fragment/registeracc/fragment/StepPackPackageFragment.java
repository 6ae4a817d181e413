package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.view.View;
import android.widget.Button;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;

/**
 * Registration step 4 (DetailActivity.changeScreenStep): how to pack an order before it is
 * handed over. Continuing stores step 5 and hands over to the guide pictures (step 5), as
 * StepConfirmCategoryFragment does for step 4.
 */
public class StepPackPackageFragment extends BaseFragmentV2 {

    private IFFragmentCallback fragmentCallback;

    public void setFragmentCallBack(IFFragmentCallback callBack) {
        this.fragmentCallback = callBack;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_step_pack_package;
    }

    @Override
    protected void setupViews(View source) {
        final ShopRegisterModel shopModel = ShopRegisterModel.getInstance(getContext());
        Button btnContinue = source.findViewById(R.id.fragment_step_pack_package_btn_continue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentCallback != null) {
                    if (shopModel != null) {
                        shopModel.saveRegisterStep(5);
                    }
                    fragmentCallback.doAction(5);
                }
            }
        });
    }
}
