/*
 * Records a method, host, action and time as mutable strings, each empty by default.
 */
package vn.bradenex.repository.local.auth.eventbus.event

data class RefreshHistoryEvent(
    var method: String = "",
    var host: String = "",
    var action: String = "",
    var time: String = ""
)
