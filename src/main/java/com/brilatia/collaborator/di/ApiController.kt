package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.model.response.TotalSellByWeek
import com.brilatia.collaborator.data.model.response.XListSearchResponse
import com.google.gson.Gson
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * The day-by-day requests of the yearly total-sell count (CollaboratorRepositoryImpl.getTotalSellList):
 * a day's sold-order counts, or with search the shops found that day with their clusters (page from 0).
 * Answers the reply's data, or null when the request fails.
 */
internal object ApiController {
    suspend fun callServiceCountInfo(date: Date, page: Int = 0, search: Boolean = false): Any? {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        val path = if (search) "/api/v2/collaborator/shop/search" else "/api/v2/collaborator/total-sell"
        val params = if (search) mapOf("date" to day, "page" to page.toString()) else mapOf("date" to day)
        val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_NEW).doGet(path, params)
        if (!response.isSuccessful) return null
        val data = JSONObject(Gson().toJson(response.body())).opt("data") ?: return null
        return Gson().fromJson(data.toString(), if (search) XListSearchResponse::class.java else TotalSellByWeek::class.java)
    }
}
