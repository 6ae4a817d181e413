/*
 * Mutable holder pairing a message with a list of ReviewOption entries; as a plain class it gets
 * no data-class equality.
 */
package com.bradenex.orderprocess.`object`.review

class WeeklyReviewRoot(
        var message: String? = null,
        var listReviewOption: List<ReviewOption>? = null)
