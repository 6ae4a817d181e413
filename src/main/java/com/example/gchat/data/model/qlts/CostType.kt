/*
 * Groups cost kind codes as string constants usable in compile-time expressions.
 */
package com.example.gchat.data.model.qlts

object CostType {
    const val NEW = "1"      // Cấp mới
    const val CHANGE = "4"

}
