/*
 * Sends three requests to the mail search endpoints through one shared controller and converts
 * each reply with toResource, so a success yields data and a failure yields the error message.
 */
package com.example.gchat.data.repository.searchmail

import com.example.gchat.data.model.FilterMail
import com.example.gchat.data.model.HistorySearchMail
import com.example.gchat.data.repository.toResource
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.Resource

/** The mail search's history and its tag filters. */
class SearchMailRepositoryImpl(private val baseControllerV2: BaseControllerV2) : SearchMailRepository {

    override suspend fun getHistorySearch(keyword: String?, skip: Int): Resource<List<HistorySearchMail>> {
        val param = RequestParam()
        // keyword may be null and is handed to addParam as it is, together with skip.
        param.addParam("keyword", keyword)
        param.addParam("skip", skip)
        // The parsed list passes through unchanged; a success that carries no data gives a success
        // Resource holding null.
        return baseControllerV2.doRequest<List<HistorySearchMail>>(TypeDomain.DOMAIN_GCHAT, "api/mail/v1/search/histories", TypeRequest.GET_METHOD, param)
            .toResource { it }
    }

    override suspend fun deleteHistorySearch(content: String): Resource<Boolean?> {
        val param = RequestParam()
        param.addParam("content", content)
        // Same path as the GET above but with DELETE and the content parameter; any reply body is
        // ignored, and a success maps to true.
        return baseControllerV2.doRequest<Any>(TypeDomain.DOMAIN_GCHAT, "api/mail/v1/search/histories", TypeRequest.DELETE_METHOD, param)
            .toResource { true }
    }

    /**
     * Sends an empty parameter set.
     */
    override suspend fun getTagFilterList(): Resource<List<FilterMail>> =
        baseControllerV2.doRequest<List<FilterMail>>(TypeDomain.DOMAIN_GCHAT, "api/mail/v1/tags", TypeRequest.GET_METHOD, RequestParam())
            .toResource { it }
}
