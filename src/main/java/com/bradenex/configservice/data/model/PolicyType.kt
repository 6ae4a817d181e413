package com.bradenex.configservice.data.model

/**
 * The policy kinds that PolicyModel records and that covertToTagRequest switches on.
 */
enum class PolicyType {
    PICK, DELIVER, RETURN, CHANGE_POLICY, CHOOSE_IMAGE
}
