package com.bradenex.orderprocess.fragment.policy;

import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;

/**
 * Contract between the screen that sets the shop's order policies, its presenter and its data source.
 */
public interface ConfigPolicyContact {
    interface View {
    }

    interface Presenter {
        void updatePolicy(ShopConfigPolicyResponse shopConfigPolicyResponse);
    }
}
