/*
 * Kotlin extension wrappers over FormatUtil that let any value format itself as money, unsigned
 * money or a number.
 */
@file:JvmName("FormatUtilKt")

package vn.bradenex.epay.utils

import java.math.BigDecimal

//extension
fun Any.formatMoney(): String {
	return FormatUtil.formatMoney(this)
}

fun Any?.formatMoneyNoneCurrency(positive: Boolean = false): String{
	var value = "0"
	if (this != null){
		val number = FormatUtil.formatMoneyNoneCurrency(this, false)
		if (!positive){
			value = number.ifBlank { "0" }
		}else{
			// With positive set, non-blank results get a plus sign and a BigDecimal zero stays
			// "0".
			value = if (number.isBlank()) "0" else "+$number"
			if ((this is BigDecimal)) {
				val compare = this.compareTo(BigDecimal.ZERO)
				if (compare == 0) {
					value = "0"
				}
			}
		}
	}
	return value
}

fun Any.formatNumber() : String{
    return FormatUtil.formatDouble(this)
}
