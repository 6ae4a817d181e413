/*
 * Describes a suspend call that fetches post offices for a RequestParam and wraps the list in a
 * Resource.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface IRequestRepository {
    suspend fun getPostOfficeList(params: RequestParam): Resource<List<PostOfficeModel>>
}
