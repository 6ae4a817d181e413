/*
 * Turns numbers into display strings for money, plain numbers, weights and compact counts. The
 * money formatters pass the value through the German currency format, which uses dot thousands
 * separators and comma decimals. They then strip the euro sign and rebuild the text with the đ
 * suffix, dropping zero fractions and applying the zero, minus and space flags. formatDouble works
 * the same way on the Canadian format and its dollar sign.
 */
package vn.bradenex.epay.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import java.util.NavigableMap
import java.util.TreeMap
import kotlin.jvm.JvmStatic

class FormatUtil {
	companion object {
		const val MONEY_FORMAT = "đ"

		@JvmStatic
		fun formatMoney(value: Any): String {
			return formatMoney(value, isAcceptZero = true, isAcceptMinus = true, isWithSpace = false)
		}

		@JvmStatic
		private fun formatMoney(value: Any, isAcceptZero: Boolean = false, isAcceptMinus: Boolean = false, isWithSpace: Boolean = true): String {
			try {
				// Worked case: 1234.5 formats to "1.234,50 €", which splits below into "1.234" and
				// "50 " and ends as "1.234,50đ" without a space; 1000 ends as "1.000đ" because its
				// "00" fraction parses to zero.
				val money = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(value)
				if (money.startsWith("-") && !isAcceptMinus)
					// A negative value with minus not accepted collapses to zero, or to an empty
					// string when zero is not accepted either.
					return if(isAcceptZero) if(isWithSpace) "0 $MONEY_FORMAT" else "0$MONEY_FORMAT" else ""
				val tempHolder = money.replace("€", "").split(",")
				val intNumber = tempHolder[0]
				if (tempHolder.size == 2 && tempHolder[1].trim().toInt() > 0) {
					var decimalNumber = tempHolder[1].trim()
					// keep at most 2 decimal digits
					if (decimalNumber.length >= 2)
						decimalNumber = decimalNumber.substring(0, 2)
                    return if (intNumber == "0")
						if (isAcceptZero) if (isWithSpace) "0,${decimalNumber} $MONEY_FORMAT" else "0,${decimalNumber}${MONEY_FORMAT}" else "0,${decimalNumber}"
                    else if (isWithSpace)
                        "$intNumber,$decimalNumber $MONEY_FORMAT" else "$intNumber,${decimalNumber}$MONEY_FORMAT"
				}
				return if (intNumber == "0")
					if (isAcceptZero) if (isWithSpace) "0 $MONEY_FORMAT" else "0$MONEY_FORMAT" else ""
				else if (isWithSpace)
					"$intNumber $MONEY_FORMAT" else "$intNumber$MONEY_FORMAT"
			} catch (e: Exception) {
				// A value the currency format rejects, such as a non-number, yields zero with the
				// symbol whatever the zero and minus flags say.
				return if (isWithSpace)
					"0 $MONEY_FORMAT" else "0$MONEY_FORMAT"
			}
		}

		/**
		 * only separate money not add currency type VND
		 * @value: BigDecimal type or int type
		 * @condition value: isAcceptZero = true will return "0" for a zero value; negative values always return "0"
		 */
		@JvmStatic
		fun formatMoneyNoneCurrency(value: Any, isAcceptZero: Boolean = false): String {
			try {
				val money = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(value)
				if (money.startsWith("-"))
					// Any negative value gives "0" regardless of isAcceptZero.
					return "0"
				val tempHolder = money.replace("€", "").split(",")
				val intNumber = tempHolder[0]
				if (tempHolder.size == 2 && tempHolder[1].trim().toInt() > 0) {
					val decimalNumber = tempHolder[1].trim()
					// keep 2 decimal digits, or 1 when the last one is zero
					val finalDecimalNumber = when {
						decimalNumber.length >= 2 -> {
							// Worked cases: fraction "05" stays "05", while "50" has a zero last
							// digit and shortens to "5", so 1234.5 gives "1.234,5".
							if (decimalNumber.toInt() % 10 > 0) decimalNumber.substring(0, 2)
							else if (decimalNumber.toInt() == 0) ""
							else decimalNumber.substring(0, 1)
						}
						else -> decimalNumber
					}
					return if (intNumber == "0" && finalDecimalNumber == "0")
						if (isAcceptZero) "0,$finalDecimalNumber" else "0,$finalDecimalNumber"
					else
						"$intNumber,$finalDecimalNumber"
				}
				return if (intNumber == "0")
					// A whole zero gives an empty string unless isAcceptZero is set; the extension
					// in FormatUtilKt turns that blank into "0".
					if (isAcceptZero) "0" else ""
				else intNumber
			} catch (e: Exception) {
				return "0"
			}
		}

        /**
         * formats with currency symbol and without space, zero is kept
         * @value: BigDecimal type or int type
         */
        @JvmStatic
        fun formatMoneyWithSpace(value: Any, isAcceptMinus: Boolean): String {
            return formatMoney(value, isAcceptZero = true, isAcceptMinus = isAcceptMinus, isWithSpace = false)
        }

        /**
         * formats with currency symbol separated by a space, zero is kept
         * @value: BigDecimal type or int type
         */
        @JvmStatic
        fun formatMoneyWithSpace(value: Any): String {
            return formatMoney(value, isAcceptZero = true, isWithSpace = true)
        }

        fun formatWeight(mWeight: BigDecimal): String {
            // Whole values print with no decimals because the precision is zero; others print the
            // double's own text, so 2.5 gives "2.5".
            return if (mWeight.stripTrailingZeros().scale() <= 0) String.format("%.00f", mWeight.toDouble()) else String.format("%s", mWeight.toDouble())
        }

        // always returns zero, the given price is ignored
        fun formatMoneyRounding(price: BigDecimal): BigDecimal {
            return BigDecimal.ZERO
        }

		@JvmStatic
		fun formatDouble(value: Any): String {
			return formatDouble(value, true)
		}

		fun formatDouble(value: Any, isAcceptZero: Boolean = false, isAcceptMinus: Boolean = true): String {
			try {
				val money = NumberFormat.getCurrencyInstance(Locale.CANADA).format(value)
				if (money.startsWith("-") && !isAcceptMinus)
					return if(isAcceptZero)  "0" else ""

                val intNumber = money.replace("$","")

				if(intNumber =="0" || intNumber =="0.00") return if(isAcceptZero) "0" else ""
				if (intNumber.contains('.')){
					val beforeNumber = intNumber.lastIndexOf(".")
					val afterNumber = intNumber.substring(beforeNumber, intNumber.length)
					// Worked case: "1,234.00" has fraction ".00", which parses to 0.0, so the dot
					// and fraction are cut to give "1,234"; "1,234.50" is returned unchanged.
					if(afterNumber.trim().toDouble()==0.0){
						return intNumber.removeRange(beforeNumber,intNumber.length)
					}
				}

                return intNumber
			} catch (e: Exception) {
				return "0"
			}
		}

		@JvmStatic
		fun format(value: Long): String {
			//Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
			if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1)
			if (value < 0) return "-" + format(-value)
			if (value < 1000) return java.lang.Long.toString(value) //deal with easy case

			// Because value is at least 1000 here, floorEntry always finds an entry, namely the
			// largest threshold not above value.
			val e = suffixes.floorEntry(value)
			val divideBy = e?.key ?: 1
			val suffix = e?.value ?: 1

			// Worked cases: 1_234_567 uses 1_000_000, so truncated is 12 and the result is "1.2M";
			// 15_000 gives 150, which is not below 100, so the result is "15k"; 1_000 gives 10, a
			// whole count of tenths, so "1k".
			val truncated = value / (divideBy / 10) //the number part of the output times 10
			val hasDecimal = truncated < 100 && (truncated / 10.0 != (truncated / 10).toDouble())
			return if (hasDecimal) (truncated / 10.0).toString() + suffix else (truncated / 10).toString() + suffix
		}

		/**
		 * Sorted thresholds for format(Long), each a power of 1000 mapped to its suffix, so
		 * floorEntry can pick the right one.
		 */
		private val suffixes: NavigableMap<Long, String> = TreeMap<Long, String>().apply {
			put(1_000, "k")
			put(1_000_000, "M")
			put(1_000_000_000, "G")
			put(1_000_000_000_000, "T")
			put(1_000_000_000_000_000, "P")
			put(1_000_000_000_000_000_000, "E")
		}
	}
}
