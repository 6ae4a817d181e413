/*
 * Maps two order-status constants to the string values they carry.
 */
package com.example.gchat

enum class ChangeImageOrderStatus (val value: String) {
    REJECT("tu_choi"),
    FINISH("hoan_thanh")
}
