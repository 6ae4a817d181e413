/*
 * Mutable holder for one policy configuration: tag ids, a mode and type that default to PKG and
 * PICK, optional text fields, and an isDisableConfig flag that starts false.
 */
package com.bradenex.configservice.ui

import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyType

data class ConfigController(
    var tagIds: MutableList<Int>? = mutableListOf(),
    var mode: PolicyMode = PolicyMode.PKG,
    var type: PolicyType = PolicyType.PICK,
    var notDeliveredFee: String? = null,
    var day: String? = null,
    var pickAddress: String? = null,
    var postOffice: String? = null,
    var serviceType: String? = null,
    var isDisableConfig: Boolean = false
)
