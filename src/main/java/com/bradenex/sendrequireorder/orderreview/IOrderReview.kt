/*
 * Actions for choosing a good review or a complaint, with complaint selection observable.
 */
package com.bradenex.sendrequireorder.orderreview

import androidx.lifecycle.MutableLiveData

interface IOrderReview {
    fun selectReviewGood()
    fun selectReviewComplaint()
    fun eventSelectComplaint(): MutableLiveData<Boolean>
}
