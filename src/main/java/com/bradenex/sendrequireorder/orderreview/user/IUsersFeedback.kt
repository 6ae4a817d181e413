/*
 * Declares what the employee-review screen drives: loading and selecting employees, picking or
 * entering a tip, complaints, a note, a post office, and saving the rating. Results come back in
 * two ways. Some members return MutableLiveData that the view observes. Others return a Flow for
 * one-off actions; the removals and saveRates report a Boolean paired with a String.
 */
package com.bradenex.sendrequireorder.orderreview.user

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.ComplaintModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import com.bradenex.orderprocess.`object`.TipObj
import com.bradenex.sendrequireorder.model.UserReviewModel
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface IUsersFeedback {
    // list employee
    fun getListUser(actionReview: ActionReview)
    fun selectUser(user: UserReviewModel)
    fun removeRateUser(user: UserReviewModel): Flow<Pair<Boolean, String>>
    fun eventListUsers(): MutableLiveData<List<UserReviewModel>>

    // list Tips
    fun getListTips(): Flow<List<TipObj>>
    fun selectTip(tipObj: TipObj)
    fun setValueTipOrther(money: Long)
    fun eventListTips(): MutableLiveData<List<TipObj>>
    fun isCheckShowViewTip()
    fun eventUpdateViewTip(): MutableLiveData<Boolean>
    fun eventUpdateTips(): MutableLiveData<TipObj>

    // complaint
    fun eventComplaint(): MutableLiveData<ComplaintModel>
    /**
     * Returns nothing; eventComplaint is the only member that exposes a ComplaintModel.
     */
    fun getListComplaint()
    fun removeComplaimt(): Flow<Pair<Boolean, String>>


    // update Note
    fun updateNote(text: String)
    fun eventNote(): MutableLiveData<String>

    // update postOffice
    fun getListPostOffice(): Flow<List<PostOfficeReviewModel>>
    /**
     * The result is nullable, so callers must handle the case where no post office has been
     * selected.
     */
    fun getPostOfficeSelected(): PostOfficeReviewModel?
    fun updatePostOfficeSelected(postOffice: PostOfficeReviewModel)

    // save rate
    fun saveRates(): Flow<Pair<Boolean, String>>


    // other field
    fun getUserTip(): UserReviewModel?
    fun isHasTipCOD(): Boolean
    fun isValidateTipCOD(): Boolean
    fun setPackage(pkg: PackageModel)
    fun tipCOD(context: Context, sotp: String)
    fun setTypeView(complaint: Boolean)
    fun setActionSelect(action: ActionReview)
    fun isComplaint(): Boolean
}
