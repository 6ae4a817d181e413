/*
 * Listener for tag selection changes, policy dialog requests, tag description requests and
 * high-value image picking.
 */
package com.bradenex.configservice.ui.customviews

import com.bradenex.configservice.data.model.PolicyType

interface   IPolicyCallBack {
    fun onActionChooseTag(tagId: Int, selected: Boolean)
    fun onActionShowPolicyDialog(policyType: PolicyType)
    fun onShowDesPolicy(tagId: Int)
    fun onChooseImageHighValue(isCLickChooseImage: Boolean)
}
