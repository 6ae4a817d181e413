package com.bradenex.configservice.data.model

/** Whether an add-on service or a policy row is switched on. */
enum class SwitchState {
    Checked,
    Unchecked
}
