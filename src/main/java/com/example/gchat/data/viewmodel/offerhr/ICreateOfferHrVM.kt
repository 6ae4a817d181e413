/*
 * Declares what the create-offer screen needs from its view model. Suspend lookups return flows of
 * reasons, the category and date-check results. The resign type list is returned directly. The
 * create and cancel calls return nothing and report through callbacks that default to null.
 */
package com.example.gchat.data.viewmodel.offerhr

import com.example.gchat.data.model.offerhr.CategoryOfferHr
import com.example.gchat.internalchat.offerhr.create.model.ResignReasonModel
import com.example.gchat.internalchat.offerhr.create.model.ResignTypeModel
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

interface ICreateOfferHrVM {
    suspend fun getReasonOfferHrList(): Flow<List<ResignReasonModel>?>
    suspend fun getCategoryOffer(): Flow<CategoryOfferHr?>
    fun getResignTypeList(): ArrayList<ResignTypeModel>
    fun createOfferHr(
        images: ArrayList<String>,
        note: String,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    )
    fun cancelOfferHr(onSuccess: (() -> Unit)? = null)
    suspend fun checkResignDate(date: Calendar, reason: String): Flow<String?>
}
