/*
 * Loads the current user's offer HR records one page at a time and appends each page to a growing
 * list. Each call returns a one-value flow holding a copy of everything loaded so far.
 */
package com.example.gchat.data.viewmodel.offerhr

import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.offerhr.OfferHrRepository
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class OfferHrListVM(private val offerHrRepo: OfferHrRepository) : BaseViewModel(), IOfferHrListVM {

    /**
     * Starts at -1 because getOfferHrList increments before fetching, so the first call requests
     * page 0 and the next call page 1.
     */
    private var page = -1
    private val limit = 20

    private var author = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())

    var offerHrList = ArrayList<OfferHr>()

    override suspend fun getOfferHrList(): Flow<List<OfferHr>?> {
        if (author?.id == null){
            return flowOf(null)
        }
        // The page advances even when the response has no data; in that case nothing is added to
        // the list.
        page++
        offerHrList.addAll(offerHrRepo.getOfferHrList(
            author?.userId!!, page, limit).data ?: listOf())

        // emit a copy so collectors are not affected by later additions
        return flowOf(offerHrList.toCollection(ArrayList()))
    }
}
