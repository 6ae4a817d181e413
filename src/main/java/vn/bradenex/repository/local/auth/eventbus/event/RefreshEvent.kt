/*
 * Groups eight mutable string fields for a refresh, such as the token, screen and time. Every
 * field defaults to empty, so the event can be built with no arguments and filled in later.
 */
package vn.bradenex.repository.local.auth.eventbus.event

data class RefreshEvent(
    var refreshToken: String = "",
    var note: String = "",
    var appType: String = "",
    var funcError: String = "",
    var typeLogout: String = "",
    var screen: String = "",
    var url: String = "",
    var time: String = ""
)
