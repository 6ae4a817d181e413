/*
 * Defines the contract between the complaint screen and its view model. Setters feed the package,
 * the chosen action, the good or bad type, the note and the images. The event methods expose
 * observable results, and getListComplaint, saveRates and removeComplaimt start the remote work.
 */
package com.bradenex.sendrequireorder.orderreview.complaint

import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.model.ActionReview
import com.bradenex.sendrequireorder.model.ComplaintModel
import com.bradenex.sendrequireorder.model.PackageModel
import gchat.ghtk.gservice.service.v2.SingleLiveEvent
import kotlinx.coroutines.flow.Flow

interface IComplaintFeedback {
    fun getListComplaint()

    fun eventComplaint(): MutableLiveData<ComplaintModel?>

    fun eventListPaths(): MutableLiveData<List<String>>

    fun eventNote(): MutableLiveData<String>

    fun eventSuccess(): SingleLiveEvent<Boolean>

    fun eventDescription(): MutableLiveData<String>



    fun setPackage(pkg: PackageModel)

    fun setActionSelect(action: ActionReview)

    fun setTypeView(complaint :Boolean)

    fun saveRates()

    fun addImages(paths: List<String>)

    fun removeImage(position: Int)

    fun updateNote(text: String)

    fun removeComplaimt() : Flow<Pair<Boolean, String>>

}
