/*
 * Pairs a week-of-year label with its content string; both are required, non-null and mutable.
 */
package com.bradenex.orderprocess.`object`.review

data class WeekOfYear(var weekOfYear: String, var content: String)
