package com.bradenex.glogin.data.constants

/**
 * The event the login screens post on EventBus to open another screen ("register", "login").
 */
data class MessageEvent(val message: String)
