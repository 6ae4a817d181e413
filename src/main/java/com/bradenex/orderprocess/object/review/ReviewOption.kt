/*
 * Mutable review choice with nullable id and text; isCheck is nullable yet starts as false rather
 * than null.
 */
package com.bradenex.orderprocess.`object`.review

data class ReviewOption(
        var reviewId: String? = null,
        var reviewContent: String? = null,
        var isCheck: Boolean? = false)
