package com.example.gchat.data.viewmodel.offerhr

import com.example.gchat.data.model.offerhr.OfferHr
import kotlinx.coroutines.flow.Flow

interface IOfferHrListVM {
    /**
     * Emits the offers, or null when there is no current user.
     */
    suspend fun getOfferHrList(): Flow<List<OfferHr>?>
}
