/*
 * Receives choices made in the add-on list; every argument may be null.
 */
package com.bradenex.configservice.ui.adapter

import com.bradenex.configservice.data.model.PolicyModel

interface IAddOnServiceCallBack {
    fun onChoose(policyModel: PolicyModel?)

    fun onChooseDay(policyModel: PolicyModel?, position: Int?)

}
