package com.bradenex.configservice.util

import com.bradenex.id.AuthenConstants

/**
 * Base URL of the shop-config requests: the app's one server setting.
 */
val shopUrl: String
    get() = AuthenConstants.serverUrl()
