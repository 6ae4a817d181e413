/*
 * Declares suspend operations to create and send donations, fetch donation logs for an id with a
 * limit, and list donated categories, each result wrapped in a Resource.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.donate.CategoryDonate
import com.example.gchat.data.model.donate.LogDonate
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface DonateRepository {

    /**
     * Both parameters are nullable, so callers may omit the content or the attachment list.
     */
    suspend fun createDonate(content: String?, attachmentList: List<String>?): Resource<Boolean>

    suspend fun sendDonate(param: RequestParam): Resource<LogDonate>

    suspend fun getLogDonateList(id: String, limit: Int, before: String?): Resource<List<LogDonate>>

    suspend fun getListDonatedCategory(): Resource<List<CategoryDonate>>

}
