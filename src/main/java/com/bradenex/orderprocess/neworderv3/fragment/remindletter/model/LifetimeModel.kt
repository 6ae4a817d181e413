/*
 * Holds a shop's lifetime statistics, mapped from JSON keys by Gson, and turns them into display
 * strings on a new RemindModel. Each nullable field is checked on its own, so a missing value
 * affects only its own output field.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.model

import com.bradenex.orderprocess.utils.formatNumber
import com.google.gson.annotations.SerializedName

import kotlin.math.roundToInt

data class LifetimeModel(
    @SerializedName("shop_code")
    var shop_code: String? = null,

    @SerializedName("total_pkg")
    var totalPkg: Int? = null,

    @SerializedName("revenue")
    var revenue: Long? = null,

    @SerializedName("pkg_freq")
    var pkgFreq: Int? = null,

    @SerializedName("success_rate")
    var successRate: Float? = null,

    @SerializedName("best_month")
    var bestMonth: Int? = null,

    @SerializedName("best_month_pkg")
    var bestMonthPkg: Int? = null,

    @SerializedName("num_cus")
    var numCus: Int? = null
) {
    fun convertToRemindModel(): RemindModel {
        val remindModel = RemindModel()

        remindModel.totalPkg = this.totalPkg?.formatNumber() + " \u0111\u01A1n h\u00E0ng"

        // The let lambda ends in an assignment and so returns Unit, which means the run fallback
        // fires only when totalPkg is null. The check is strict: 5 gets the fixed text, while 6 is
        // formatted.
        totalPkg?.let { totalPkg ->
            remindModel.totalPkg = if (totalPkg > 5) {
                totalPkg.formatNumber() + " \u0111\u01A1n h\u00E0ng"
            } else {
                "d\u01B0\u1EDBi 5 \u0111\u01A1n h\u00E0ng"
            }
        } ?: kotlin.run { remindModel.totalPkg = "0 \u0111\u01A1n h\u00E0ng" }

        // A revenue of exactly 1_000_000 still takes the fixed text; only larger values are
        // formatted, and null gives the zero text.
        revenue?.let { revenue ->
            remindModel.revenue = if (revenue > 1_000_000) {
                revenue.formatNumber() + " \u0111\u1ED3ng"
            } else {
                "d\u01B0\u1EDBi 1 tri\u1EC7u \u0111\u1ED3ng"
            }
        } ?: kotlin.run { remindModel.revenue = "0 \u0111\u1ED3ng" }

        pkgFreq?.let {
            // This reads the var property again, and Kotlin cannot smart-cast a var property,
            // hence the !!.
            remindModel.pkgPerDay = if (pkgFreq!!> 5) {
                pkgFreq?.formatNumber() + " \u0111\u01A1n m\u1ED7i ng\u00E0y"
            } else {
                "d\u01B0\u1EDBi 5 \u0111\u01A1n m\u1ED7i ng\u00E0y"
            }
        } ?: kotlin.run { remindModel.pkgPerDay = "0 \u0111\u01A1n h\u00E0ng m\u1ED7i ng\u00E0y" }


        // Fraction Example: 0.98 -> Output: + success 98%
        successRate?.let {
            // Rounds to the nearest whole percent, e.g. 0.456 becomes 45.6 and then 46.
            remindModel.percentSuccess = "th\u00E0nh c\u00F4ng \u0111\u1EA1t ${(successRate!! * 100).roundToInt()}%"
        }

        // With no fallback, a null bestMonth leaves peakMonth unassigned, as with percentSuccess
        // and pgkPeakMonth.
        bestMonth?.let { remindModel.peakMonth = "Th\u00E1ng $it" }

        bestMonthPkg?.let {
            remindModel.pgkPeakMonth = if (bestMonthPkg!! > 5) {
                bestMonthPkg?.formatNumber() + " \u0111\u01A1n h\u00E0ng"
            } else {
                "d\u01B0\u1EDBi 5 \u0111\u01A1n h\u00E0ng"
            }
        }

        // Five or fewer customers and a null count produce the same generic text.
        numCus?.let {
            remindModel.totalCus = if (numCus!! > 5) {
                numCus?.formatNumber() + " kh\u00E1ch h\u00E0ng"
            } else {
                "c\u00E1c kh\u00E1ch h\u00E0ng"
            }
        } ?: kotlin.run { remindModel.totalCus = "c\u00E1c kh\u00E1ch h\u00E0ng" }

        return remindModel
    }
}
