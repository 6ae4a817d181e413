package com.example.gchat.data.model.qltm

/**
 * The status values of a QLTM bill that the chat can set; the value goes to the server as to_value.
 */
enum class QltmBillStatus(val value: Int) {
    APPROVE(1),
    REJECT(2)
}
