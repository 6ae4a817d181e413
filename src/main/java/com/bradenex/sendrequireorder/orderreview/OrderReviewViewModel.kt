/*
 * Holds which review option is selected, as a Boolean LiveData: true for complaint, false for
 * good. The fragment writes to it on icon taps and watches it to switch the visible child.
 */
package com.bradenex.sendrequireorder.orderreview

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class OrderReviewViewModel @Inject constructor(private val repository: IRequestRepository) :
    BaseViewModel(), IOrderReview {

    private val eventSelectComplaint = MutableLiveData<Boolean>()

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and set its value.
     */
    override fun eventSelectComplaint(): MutableLiveData<Boolean> = eventSelectComplaint

    override fun selectReviewGood() {
        eventSelectComplaint.value = false
    }

    override fun selectReviewComplaint() {
        eventSelectComplaint.value = true
    }
}
