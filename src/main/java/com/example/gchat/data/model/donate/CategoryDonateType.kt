/*
 * Lists the kinds of donation category and parses them leniently from strings.
 */
package com.example.gchat.data.model.donate

import java.util.Locale

enum class CategoryDonateType(private val type: String) {
    WORK_DAY("work_day"),
    MONEY("money");
    
    companion object {
        fun typeOf(type: String?): CategoryDonateType {
            // "money" in any case gives MONEY; null, "work_day" or anything else gives WORK_DAY.
            return when (type?.uppercase(Locale.getDefault())) {
                MONEY.name -> MONEY
                else -> WORK_DAY
            }
        }
    }
}
