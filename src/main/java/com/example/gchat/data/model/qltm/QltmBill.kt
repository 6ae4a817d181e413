/*
 * Mutable bill record with nested permissions; all eight constructor arguments are required,
 * though each may be null.
 */
package com.example.gchat.data.model.qltm

data class QltmBill(
    var amount: String?,
    var billId: String?,
    var channelId: String?,
    var code: String?,
    var description: String?,
    var permission: QltmPermission?,
    var status: String?,
    var statusDesc: String?
)
