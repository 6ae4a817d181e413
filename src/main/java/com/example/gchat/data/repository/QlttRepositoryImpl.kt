/*
 * Fetches QLTT orders, shop lists, filter options and package logs, and posts notices to shops.
 * All of these are gchat-domain calls through BaseControllerV2, converted with toResource. The
 * shop, notify, region and CSKH calls start from sessionParam, so each carries session_id and
 * status. The shop list adds the page and five ID filters; notify adds the chosen keys and an
 * all-selected flag.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.PackageLogDTO
import com.example.gchat.data.remote.dto.QlttFilterDataDTO
import com.example.gchat.data.remote.dto.QlttNotifyShopDTO
import com.example.gchat.data.remote.dto.QlttOrderDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.Resource

/** The orders of a QLTT session and the notices sent to their shops. */
class QlttRepositoryImpl(private val baseControllerV2: BaseControllerV2) : QlttRepository {

    override suspend fun getListQlttOrders(mChannelId: String, shopType: Int): Resource<List<QlttOrderDTO?>> {
        val param = RequestParam()
        param.addParam("channel_id", mChannelId)
        param.addParam("shop_type", shopType)
        return baseControllerV2.doRequest<List<QlttOrderDTO?>>(TypeDomain.DOMAIN_GCHAT, "api/v3/qltt/orders", TypeRequest.GET_METHOD, param)
            .toResource { it }
    }

    override suspend fun getListQlttShopOrders(
        sessionId: String,
        status: String,
        currentPage: Int,
        provinceIds: List<String?>,
        districtIds: List<String?>,
        regionIds: List<String?>,
        cskhIds: List<String?>,
        shopIds: List<String?>
    ): Resource<QlttNotifyShopDTO?> {
        // sessionParam returns a fresh RequestParam on each call, so the keys added here do not
        // carry over into other requests.
        val param = sessionParam(sessionId, status)
        param.addParam("page", currentPage)
        // Null entries are dropped from each filter list before it is sent. For example, ["1",
        // null, "3"] goes as ["1", "3"], and a list of only nulls goes as an empty list.
        param.addParam("province_ids", provinceIds.filterNotNull())
        param.addParam("district_ids", districtIds.filterNotNull())
        param.addParam("region_ids", regionIds.filterNotNull())
        param.addParam("cskh_ids", cskhIds.filterNotNull())
        param.addParam("shop_ids", shopIds.filterNotNull())
        return baseControllerV2.doRequest<QlttNotifyShopDTO>(TypeDomain.DOMAIN_GCHAT, "api/v3/qltt/shops", TypeRequest.GET_METHOD, param)
            .toResource { it }
    }

    override suspend fun notifyShops(keys: Set<String?>, sessionId: String, status: String, isCheckAll: Boolean): Resource<Any?> {
        val param = sessionParam(sessionId, status)
        // Because keys is a Set, each key is sent at most once, and any null is removed first.
        param.addParam("keys", keys.filterNotNull())
        param.addParam("is_check_all", isCheckAll)
        return baseControllerV2.doRequest<Any>(TypeDomain.DOMAIN_GCHAT, "api/v3/qltt/shops/notify", TypeRequest.POST_METHOD, param)
            .toResource { it }
    }

    /**
     * Asks for the log of one package by package_id. The list type allows null entries in the
     * response.
     */
    override suspend fun getPackageLogDetails(packageId: String): Resource<List<PackageLogDTO?>> {
        val param = RequestParam()
        param.addParam("package_id", packageId)
        return baseControllerV2.doRequest<List<PackageLogDTO?>>(TypeDomain.DOMAIN_GCHAT, "api/v3/qltt/package_logs", TypeRequest.GET_METHOD, param)
            .toResource { it }
    }

    override suspend fun getListRegions(sessionId: String, status: String): Resource<QlttFilterDataDTO?> =
        baseControllerV2.doRequest<QlttFilterDataDTO>(TypeDomain.DOMAIN_GCHAT, "api/v3/qltt/regions", TypeRequest.GET_METHOD, sessionParam(sessionId, status))
            .toResource { it }

    override suspend fun getListCskhs(sessionId: String, status: String): Resource<QlttFilterDataDTO?> =
        baseControllerV2.doRequest<QlttFilterDataDTO>(TypeDomain.DOMAIN_GCHAT, "api/v3/qltt/cskhs", TypeRequest.GET_METHOD, sessionParam(sessionId, status))
            .toResource { it }

    /**
     * Both keys are added on every call, even when their values are empty strings. Callers then
     * append their own keys to the object this returns.
     */
    private fun sessionParam(sessionId: String, status: String) = RequestParam().apply {
        addParam("session_id", sessionId)
        addParam("status", status)
    }
}
