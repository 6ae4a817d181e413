package com.bradenex.orderprocess.utils

import com.bradenex.utils.DateTimeUtils

/**
 * The labels of a time filter's range, from two yyyy-MM-dd dates: the short one such as
 * "03/05 ~ 10/05" (the year dropped) and the full one such as "03/05/2024 đến 10/05/2024".
 * The order list's refresh builds its default "7 ngày trước" filter with them, as the order
 * manager's view model does with its own copies.
 */
fun getTextShowDateShort(dateStart: String, dateEnd: String): String {
    return DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM") +
            " ~ " +
            DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM")
}

fun getTextShowDateFull(dateStart: String, dateEnd: String): String {
    return DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM/yyyy") +
            " đến " +
            DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM/yyyy")
}
