/*
 * Declares one suspend call that takes request parameters and returns a report wrapped in
 * Resource<Any>.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface OrderMarketPlaceDashboardRepository {
    suspend fun getReportMp(params : RequestParam) : Resource<Any>
}
