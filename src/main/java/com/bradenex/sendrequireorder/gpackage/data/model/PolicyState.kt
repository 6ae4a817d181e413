/*
 * Events sent from the policy UI. CLICK carries the chosen PolicyType action with an optional
 * payload (model, position, selected ids, fee, images, title), and ERROR carries a message.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context
import com.bradenex.configservice.data.model.PolicyType

sealed class PolicyState {
    data class CLICK(
        val action : PolicyType,
        val data : PolicyModel? = null,
        val position : Int? = 0,
        val context : Context? = null,
        val listId : ArrayList<Int> = arrayListOf(),
        val notDeliveredFee: String? = null,
        val image: ArrayList<String>? = null,
        val isChooseImage: Boolean? = false,
        val valueTitle : String? = ""
    ) : PolicyState()

    data class ERROR(val msg: String) : PolicyState()
}
