/*
 * Nullable product counters for views, likes and sales, each defaulting to zero.
 */
package com.example.gchat.data.model

class SummaryProduct(
    var countView: Int? = 0,

    var countLike: Int? = 0,

    var countSell: Int? = 0,
)
