/*
 * Carries one mutable flag, isRemoveAll, which is true unless set otherwise.
 */
package vn.bradenex.repository.local.auth.eventbus.event

data class RemoveLogoutEvent(
    var isRemoveAll: Boolean = true
)
