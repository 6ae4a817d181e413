package com.bradenex.configservice.data.model

/** Where the policy screen is opened from: a package being made, a request, or the settings. */
enum class PolicyMode {
    PKG,
    REQUEST,
    SETTING
}
