/*
 * Single-method listener that receives a list of PolicyModel results.
 */
package com.bradenex.configservice.ui

import com.bradenex.configservice.data.model.PolicyModel

interface ICallBack {
    fun onCallBack(policyModels: List<PolicyModel>)
}
