/*
 * Builds the weight choices for a picker as one-decimal strings rising from 0.1 to the type's
 * maximum. The step grows with the weight: 0.1 below 20, 0.5 below 100, then 5.0 for TYPE_BBS or
 * 1.0 otherwise.
 */
package com.bradenex.orderprocess.common

import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.utils.NumberUtils

object UtilsOrder {
    private const val CONSTANT_MAX_WEIGHT_BBS = 300
    private const val CONSTANT_MAX_WEIGHT_NORMAL = 200
    private const val CONSTANT_MIN_WEIGHT = 0.1

    @JvmStatic
    fun initArrWeight(type : TransportOptionType = TransportOptionType.TYPE_NORMAL) : Array<String>{

        val listWeight = arrayListOf<String>()
        val maxWeight = if (type == TransportOptionType.TYPE_BBS) {
            CONSTANT_MAX_WEIGHT_BBS
        } else {
            CONSTANT_MAX_WEIGHT_NORMAL
        }

        var weightFormat : String

        val minWeightStHVC = 20.0
        val increaseWeight = CONSTANT_MIN_WEIGHT

        var weight = 0.0



        // The step is added before the check, so the last entry equals the maximum: 199.0 + 1.0 =
        // 200.0 is listed, and the loop then stops.
        while (weight< maxWeight && weight + CONSTANT_MIN_WEIGHT >= CONSTANT_MIN_WEIGHT){

            weight += when {
                (weight < minWeightStHVC) -> {
                    increaseWeight
                }
                (weight < 100) -> {
                    0.5
                }
                (type == TransportOptionType.TYPE_BBS) -> {
                    5.0
                }
                else -> {
                    1.0
                }
            }

            // Rounds to one decimal after each step so repeated 0.1 additions don't drift, e.g.
            // 0.30000000000000004 becomes 0.3.
            weight = Math.round(weight * 10) / 10.0

            weightFormat = NumberUtils.format1Digit(weight)
            listWeight.add(weightFormat)

        }

        return listWeight.toTypedArray()

    }
}
