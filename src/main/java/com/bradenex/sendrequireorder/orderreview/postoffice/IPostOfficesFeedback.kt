/*
 * Declares what a post office feedback screen passes to its view model (package, chosen action,
 * complaint mode, candidate offices) and what it reads back: the selected office, and the office
 * list as a Flow.
 */
package com.bradenex.sendrequireorder.orderreview.postoffice

import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel
import kotlinx.coroutines.flow.Flow

interface IPostOfficesFeedback {
    fun setPackage(pkg: PackageModel)
    fun setActionSelect(action: ActionReview)
    fun setTypeView(isComplaint: Boolean)
    fun setListPostOffice(list: List<PostOfficeReviewModel>)
    fun updatePostOfficeSelected(item: PostOfficeReviewModel)
    fun getPostOfficeSelected(): PostOfficeReviewModel?

    fun getListPostOffice(): Flow<List<PostOfficeReviewModel>>

}
