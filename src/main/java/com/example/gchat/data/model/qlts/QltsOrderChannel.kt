/*
 * Mutable data holder linking a channel to an order's id and status; every field is nullable.
 */
package com.example.gchat.data.model.qlts

data class QltsOrderChannel(
    var channelId: String?,
    var orderCensor: Any?,
    var orderId: String?,
    var orderStatus: String?,
    var orderStatusName: String?
)
