/*
 * Lists three logout kinds; their declaration order fixes each one's ordinal value.
 */
package vn.bradenex.repository.local.auth.eventbus.event

enum class LogoutType {
    PASSIVE,
    ACTIVE,
    ERROR
}
