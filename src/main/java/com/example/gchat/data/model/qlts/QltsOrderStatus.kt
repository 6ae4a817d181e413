/*
 * Defines two order status string constants, for pending and rejected orders.
 */
package com.example.gchat.data.model.qlts

object QltsOrderStatus {
    const val PENDING = "pending"
    const val REJECT = "rejected"
}
