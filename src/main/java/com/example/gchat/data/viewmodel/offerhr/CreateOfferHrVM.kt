/*
 * Holds the form state for creating or cancelling a resignation offer and turns it into repository
 * calls. The lookup methods keep their first fetched result in the mutable fields and return it as
 * a one-shot flow, marking the entry that matches the current pick as selected. The create request
 * reads category, userResign, resignDate, pickReason and type, so resignDate must be set first.
 * Submission and cancellation run in a launched coroutine and report back through the optional
 * callbacks.
 */
package com.example.gchat.data.viewmodel.offerhr

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.offerhr.CategoryOfferHr
import com.example.gchat.data.model.offerhr.ResignTypeOfferHr
import com.example.gchat.data.model.offerhr.StatusOfferHr
import com.example.gchat.data.repository.offerhr.OfferHrRepository
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.offerhr.create.model.ResignReasonModel
import com.example.gchat.internalchat.offerhr.create.model.ResignTypeModel
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class CreateOfferHrVM(private val offerHrRepo: OfferHrRepository) : BaseViewModel(), ICreateOfferHrVM {
    var category: CategoryOfferHr? = null
    var status: StatusOfferHr? = null
    var reasonList: ArrayList<ResignReasonModel>? = null
    var attachmentList: ArrayList<Attachment>? = null
    var userResign: Author? = null
    var resignDate: Calendar? = null
    var pickReason: String? = null
    var note: String? = null
    var type: ResignTypeOfferHr? = null
    var offerId: String? = null

    var state = "STATE_CREATE"

    override suspend fun getReasonOfferHrList(): Flow<List<ResignReasonModel>?> {
        // A non-empty cached list is reused, with only its selection flags refreshed against
        // pickReason. A null or empty cache goes to the repository instead.
        if (reasonList?.isEmpty() == false) {
            reasonList?.forEach {
                it.isSelected = it.reason == pickReason
            }
            return flowOf(reasonList)
        }
        // Each reason string becomes a model that is selected when it equals pickReason. Null data
        // is cached as null, so the next call fetches again.
        val response = offerHrRepo.getReasonList().data?.map { data ->
            ResignReasonModel(data, data == pickReason)
        }?.toCollection(ArrayList())
        reasonList = response
        return flowOf(response)
    }

    override suspend fun getCategoryOffer(): Flow<CategoryOfferHr?> {
        // Once a category is set, it is served from memory. Otherwise only the first fetched
        // category is kept, and an empty result stays null so the next call retries.
        category?.let {
            return flowOf(it)
        }
        val response = offerHrRepo.getCategoryOfferHrList().data
        category = response?.firstOrNull()
        return flowOf(category)
    }

    override fun getResignTypeList(): ArrayList<ResignTypeModel> {
        return ArrayList<ResignTypeModel>().apply {
            add(ResignTypeModel(ResignTypeOfferHr.NGHI_DUNG_QUY_TRINH))
            add(ResignTypeModel(ResignTypeOfferHr.NGHI_NGANG))
            add(ResignTypeModel(ResignTypeOfferHr.CHO_THOI_VIEC))
            // Selects the entry whose type equals the chosen type. If no type is chosen, no entry
            // is selected.
            forEach {
                it.isSelected = it.type == type
            }
        }
    }

    override fun createOfferHr(
        images: ArrayList<String>,
        note: String,
        onSuccess: (() -> Unit)?,
        onError: (() -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = createRequestParamCreateOffer()
            requestParam.addParam("note", note)
            // Builds one key per image, in order. For example, two images give resignation[0] and
            // resignation[1].
            val keys = images.mapIndexed { index, _ ->
                "resignation[$index]"
            }
            val result = offerHrRepo.createOffer(requestParam, images, keys)
            if (result.status == Status.SUCCESS) {
                onSuccess?.invoke()
            } else {
                // A missing server message is shown as an empty string before onError runs.
                showError(result.message ?: "")
                onError?.invoke()
            }
        }
    }

    override fun cancelOfferHr(onSuccess: (() -> Unit)?) {
        // Without an offer id, nothing is sent and onSuccess is never called.
        if (offerId == null) return
        getViewModelScopeExceptionHandler().launch {
            val result = offerHrRepo.cancelOfferHr(offerId!!)
            if (result.status == Status.SUCCESS) {
                onSuccess?.invoke()
            } else {
                showError(result.message ?: "")
            }
        }
    }

    override suspend fun checkResignDate(date: Calendar, reason: String): Flow<String?> {
        val dateFmt = getFormatDate(date)
        // The date goes in the same year-month-day form used for resign_date. The response data,
        // possibly null, is emitted once.
        val response = offerHrRepo.checkResignDate(dateFmt, reason)
        return flowOf(response.data)
    }

    private fun createRequestParamCreateOffer(): RequestParam {
        return RequestParam().apply {
            addParam("profile_id", userResign?.userId)
            addParam("order_group", category?.alias)
            // Only the first type id of the category is sent. It is null if the category or its
            // type list is missing or empty.
            addParam("order_type_id", category?.typeList?.firstOrNull()?.id)
            // Requires resignDate to be set. Otherwise this throws inside the launched coroutine
            // before any request is made.
            addParam("resign_date", getFormatDate(resignDate!!))
            addParam("resign_reason", pickReason)
            addParam("resign_type", type?.getValue())
        }
    }

    private fun getFormatDate(date: Calendar): String {
        val year = date.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 2 becomes 3. Fields are not zero-padded, so month 3 and
        // day 5 give year-3-5.
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)
        return "$year-$month-$day"
    }
}
