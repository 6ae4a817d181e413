/*
 * Declares the contract for an order feedback flow built around ActionReview values. Apart from
 * the post office Flow and the back stack size, every method returns Unit, so outcomes have no
 * return path except the two MutableLiveData holders exposed here.
 */
package com.bradenex.sendrequireorder.orderreview.feedbackorder

import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import kotlinx.coroutines.flow.Flow

interface IOrderFeedback {
    fun onClickAction(actionRequestObj: ActionReview)

    fun backStack(actionRequestObj: ActionReview)

    fun getListCauseParents()

    fun selectPostOffice(it: PostOfficeReviewModel, action: ActionReview)

    fun setTypeView(complaint: Boolean)

    fun getListSubCause(causeId: String, actionReview: ActionReview)

    fun getListPostOffice(): Flow<List<PostOfficeReviewModel>>

    /**
     * The package is nullable, so implementations must also accept null.
     */
    fun setPackage(pkg: PackageModel?)

    fun getSizeBackstack(): Int

    fun backToRootActions()

    fun eventListActions(): MutableLiveData<List<ActionReview>>

    /**
     * Callers can also post
     * to the returned holder because it is mutable.
     */
    fun eventActions(): MutableLiveData<Pair<String, ActionReview>>

}
