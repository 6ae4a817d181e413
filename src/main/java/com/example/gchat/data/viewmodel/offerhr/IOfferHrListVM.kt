package com.example.gchat.data.viewmodel.offerhr

import com.example.gchat.data.model.offerhr.OfferHr
import kotlinx.coroutines.flow.Flow

interface IOfferHrListVM {
    /**
     * Emits the offers as a non-null list.
     */
    suspend fun getOfferHrList(): Flow<List<OfferHr>>
}
