package com.bradenex.configservice.data.model

/**
 * One policy row as the mapper builds it. fee and day stay text, and state defaults to Unchecked.
 */
data class PolicyModel(
    var id: Int = 0,
    var fee: String? = null,
    var feeDescription: String? = null,
    var day: String? = null,
    var state: SwitchState = SwitchState.Unchecked,
    var policyType: PolicyType? = null,
    var isDisable: Boolean? = null,
    var content: String? = null
)
