/*
 * Listener for policy actions, high-value image picking, policy changes carrying tag ids, fee text
 * and image strings, and small-package warnings.
 */
package com.bradenex.configservice.ui.customviews

import com.bradenex.configservice.data.model.PolicyType

interface CallBack {
    fun onActionPolicy(policyType: PolicyType)

    fun onChooseImageHighValue(isCLickChooseImage: Boolean)

    fun onChangePolicy(
        listIds: List<Int>,
        notDeliveredFee: String?,
        imagePkgHighValue: ArrayList<String>
    )

    fun  onShowWarningSmallPackage()
}
