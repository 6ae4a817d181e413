/*
 * Describes a logout with a required isAuto flag and an optional url401 string that is empty by
 * default.
 */
package vn.bradenex.repository.local.auth.eventbus.event

data class LogoutEvent(
    val isAuto: Boolean,
    val url401: String? = ""
)
