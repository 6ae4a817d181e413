package com.bradenex.orderprocess.fragment.policy;

import android.content.Context;

import gchat.ghtk.gservice.service.BaseController;

/**
 * The policy screen's requests go through neworderv3's CreateNewOrderV3Interacter; this
 * controller only holds the screen's context as the other interators do.
 */
public class ConfigPolicyInterator extends BaseController {
    public ConfigPolicyInterator(Context context) {
        super(context);
    }
}
