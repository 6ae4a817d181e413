/*
 * Declares suspending operations for mail search history and tag filters, each returning its data
 * inside Resource.
 */
package com.example.gchat.data.repository.searchmail

import com.example.gchat.data.model.FilterMail
import com.example.gchat.data.model.HistorySearchMail
import gchat.ghtk.gservice.service.v2.Resource

interface SearchMailRepository {

    suspend fun getHistorySearch(keyword: String?, skip: Int) : Resource<List<HistorySearchMail>>

    /**
     * The payload is a nullable Boolean, so callers handle null as well as true and false.
     */
    suspend fun deleteHistorySearch(content: String) : Resource<Boolean?>

    suspend fun getTagFilterList() : Resource<List<FilterMail>>
}
