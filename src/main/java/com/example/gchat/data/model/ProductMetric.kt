/*
 * Nullable per-product counts; a null field stays distinct from zero, so readers must handle both.
 */
package com.example.gchat.data.model

class ProductMetric (
    val viewing: Int? = null,
    val numberCustomer: Int? = null,
    val blue: Int? = null,
    val red: Int? = null,
    val super_red: Int? = null,
    val purple: Int? = null,
    val yellow: Int? = null,
    val good_report: Int? = null,
    val bad_report: Int? = null
)
