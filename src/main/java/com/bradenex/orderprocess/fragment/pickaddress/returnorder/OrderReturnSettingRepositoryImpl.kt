/*
 * Reads and saves the shop's return-warehouse setting through BaseControllerV2 on the new domain.
 * Each call switches to Dispatchers.IO and turns the controller's BaseResponseDTO into a Resource
 * with toResource, so callers on the main thread can simply await it. getConfigWarehouse and
 * saveConfig share one path: the setting is read with GET and written with POST, with the
 * OrderReturnRequest as the body.
 */
package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Where the shop's returned orders go: the current choice (the warehouse option or one of the
 * shop's own warehouses), the shop's warehouses to pick from, and the saved choice, sent as JSON.
 */
class OrderReturnSettingRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : OrderReturnSettingRepository {

    override suspend fun getConfigWarehouse(params: RequestParam): Resource<WarehouseConfig> = withContext(Dispatchers.IO) {
        toResource(baseControllerV2.doRequest<WarehouseConfig>(domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlMethod = "api/v1/shop/return-warehouse", params = params, type = BaseControllerV2.TypeRequest.GET_METHOD))
    }

    /**
     * Uses GET with the caller's params. The reply is a list of Warehouse objects.
     */
    override suspend fun getListWarehouse(params: RequestParam): Resource<List<Warehouse>> = withContext(Dispatchers.IO) {
        toResource(baseControllerV2.doRequest<List<Warehouse>>(domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlMethod = "api/v1/shop/warehouses", params = params, type = BaseControllerV2.TypeRequest.GET_METHOD))
    }

    override suspend fun saveConfig(request: OrderReturnRequest): Resource<Any> = withContext(Dispatchers.IO) {
        toResource(baseControllerV2.doRequest<Any>(domain = BaseControllerV2.TypeDomain.DOMAIN_NEW,
            urlMethod = "api/v1/shop/return-warehouse", body = request, type = BaseControllerV2.TypeRequest.POST_METHOD))
    }

    /**
     * A success carries its data. An error keeps only the exception's message, or an empty string
     * when there is none, with null data. Any status code the error carries is not passed on.
     */
    private fun <T> toResource(response: BaseResponseDTO<T>): Resource<T> =
        if (response is BaseResponseDTO.Success) Resource.success(data = response.successData)
        else Resource.error(msg = (response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
}
