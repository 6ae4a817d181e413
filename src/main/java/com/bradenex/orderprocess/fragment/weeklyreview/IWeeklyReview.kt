/*
 * Declares loading a review by time and creating one under a root id.
 */
package com.bradenex.orderprocess.fragment.weeklyreview

interface IWeeklyReview {
    fun getReview(time: String?)

    fun createReview(currentRootId: String?, time: String?, message: String)
}
