/*
 * Shows the fragment_delivery_fail layout and binds nothing to it.
 */
package com.bradenex.orderprocess.fragment.delivery;

import android.os.Bundle;
import android.view.View;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;

public class DeliveryFailFragment extends BaseFragmentV2 {

    /**
     * Set only by newInstance, directly on the instance rather than in the arguments Bundle. A
     * fragment that the system recreates from its arguments therefore starts with 0.
     */
    int handleAction = 0;
    public DeliveryFailFragment() {}


    /**
     * Use this factory method to create a new instance of DeliveryFailFragment
     */
    public static DeliveryFailFragment newInstance(int handleAction) {
        Bundle args = new Bundle();
        DeliveryFailFragment fragment = new DeliveryFailFragment();
        fragment.setArguments(args);
        fragment.handleAction = handleAction;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_delivery_fail;
    }

    @Override
    protected void setupViews(View view) {

    }

}
