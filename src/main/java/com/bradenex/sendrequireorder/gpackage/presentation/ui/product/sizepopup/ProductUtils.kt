/*
 * Builds the choices and limits for the product size popup: weight options per transport type, the
 * maximum weight, quantity labels and short number text. Weight options step up to the BBS weight
 * limit stored in SharedPrefOrder and may skip a prohibited range. ECO takes a fixed list from
 * UtilsCreateOrder instead.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup

import android.content.Context
import com.bradenex.orderprocess.common.ProhibitionData
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.utils.NumberUtils
import java.text.DecimalFormat

object ProductUtils {
    const val MAX_QUANTITY = 5000.0
    const val MAX_BBS = 300.0
    private val mFormatNumber = "###.##"

    fun getArrayWeight(typeTransport: TransportOptionType, context: Context, isXFast:Boolean, isTotalWeight:Boolean): List<String> {
        var list: List<String> = initArrWeight(typeTransport, context, isXFast, isTotalWeight)
        // ECO replaces the generated list, so for ECO the stepped list above is built and then
        // dropped.
        if (typeTransport == TransportOptionType.TYPE_ECO) {
            list = UtilsCreateOrder.initWeightEco().toMutableList()
        }
        return list
    }

    private fun initArrWeight(type: TransportOptionType = TransportOptionType.TYPE_NORMAL, context: Context, isXFast:Boolean, isTotalWeight:Boolean): List<String> {
        val list = ArrayList<String>()
        val limitMax = SharedPrefOrder.getWeightLitmitBBS(context)
        var sub = 0.0
        // The value is stepped before it is added, so the first entry comes from 0.1. The bound is
        // checked only before the step, so the last entry can pass limitMax. Steps are 0.1 up to
        // 20, then 0.5 up to 100, then 5 for BBS or 1 otherwise.
        while (sub < limitMax && sub + 0.1 >= 0.1) {
            when {
                sub <= 20.0 -> sub += 0.1
                sub <= 100 -> sub += 0.5
                type == TransportOptionType.TYPE_BBS -> sub += 5.0
                else -> sub += 1.0
            }
            var prohibitionConfig:ProhibitionData? = null
            if(isTotalWeight){
                prohibitionConfig = when(type){
                    TransportOptionType.TYPE_NORMAL -> UtilsCreateOrder.getProhibitionConfigForExpress()
                    TransportOptionType.TYPE_BBS -> UtilsCreateOrder.getProhibitionConfigForBBS()
                    else -> null
                }
            }
            // With no config, every value is kept. With one, a value is kept only outside the
            // first range: with start 2 and end 5, 3.0 is dropped. An empty range list keeps
            // nothing.
            if(prohibitionConfig == null){
                list.add((NumberUtils.format1Digit(sub)))
            }else if(prohibitionConfig.configWeightData.isNotEmpty() && (NumberUtils.format1Digit(sub).convertToDouble() < prohibitionConfig.configWeightData[0].start || NumberUtils.format1Digit(sub).convertToDouble() > prohibitionConfig.configWeightData[0].end)){
                list.add((NumberUtils.format1Digit(sub)))
            }
        }

        return list
    }

    fun getMaxSizeWeight(typeTransport: TransportOptionType, context: Context?, isXFast: Boolean): Double {
        // A null context gives MAX_BBS (300). Otherwise XFast wins over the transport type, ECO
        // caps at 100 and BBS uses its stored limit.
        context?: return MAX_BBS
        var maxValue: Double = UtilsCreateOrder.getMaxWeightEx(context).toDouble()
        if (isXFast) {
            maxValue = SharedPrefOrder.getWeightMaxXfastNow(context).toDouble()
        } else if (typeTransport == TransportOptionType.TYPE_ECO) {
            maxValue = 100.0
        } else if (typeTransport == TransportOptionType.TYPE_BBS) {
            maxValue = SharedPrefOrder.getWeightLitmitBBS(context).toDouble()
        }
        return maxValue
    }


    fun getNumberQuantity(): List<String> {
        val list = ArrayList<String>()
        // Yields 100 labels, "01" through "09", then "10" to "100".
        for (i in 1..100) {
            list.add(if (i < 10) "0${i}" else i.toString())
        }
        return list
    }

    fun String.format2Digits(): String {
        // Pads a single character with a leading zero, so "7" becomes "07".
        return if (length == 1) "0$this" else this
    }

    fun sortText(number: Double): String {
        var result = DecimalFormat(mFormatNumber).format(number);
        // Keeps at most two decimals and drops trailing zeros, so 3.0 gives "3". A comma decimal
        // separator from the locale becomes a dot.
        if (result.contains(",")) {
            result = result.replace(",".toRegex(), ".");
        }
        return result;
    }
}
