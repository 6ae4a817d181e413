/*
 * Sealed set of policy actions, each a data class holding the Context or View its handler needs,
 * some also with a tag id or PolicyType.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

import android.content.Context
import android.view.View
import com.bradenex.configservice.data.model.PolicyType

sealed class PolicyActionState {
    data class OnActionShowDesPolicy(val tagId: Int, val context: Context) : PolicyActionState()
    data class OnActionChoosePolicy(val tagId: Int, val selected: Boolean, val context: Context) : PolicyActionState()
    data class OnActionShowPolicyDialog(
        val policyType: PolicyType, val context: Context
    ) : PolicyActionState()

    /**
     * As a var, isClickImage can change after creation, which changes the equals and hashCode
     * results.
     */
    data class OnActionShowImageDialog(val context: Context, var isClickImage: Boolean) :
        PolicyActionState()

    data class OnActionExpand(val view: View) : PolicyActionState()
}
