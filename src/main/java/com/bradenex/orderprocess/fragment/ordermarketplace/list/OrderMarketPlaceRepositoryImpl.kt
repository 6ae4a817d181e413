package com.bradenex.orderprocess.fragment.ordermarketplace.list

import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.LocationMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.OrderInfoMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PackageOrderDetailMp

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

/**
 * The marketplace order list and detail come from the marketplace domain (paths named after the
 * calls, as no caller shows them); the map links come from the package-location call the order
 * list of the app uses. A failed call gives an error Resource with the server's message.
 */
class OrderMarketPlaceRepositoryImpl(private val baseControllerV2: BaseControllerV2) : OrderMarketPlaceRepository {

    override suspend fun getPackageList(params: RequestParam): Resource<List<OrderInfoMp>> =
        baseControllerV2.doRequest<List<OrderInfoMp>>(
            BaseControllerV2.TypeDomain.DOMAIN_MKP, "api/v1/mp-shop/packages",
            BaseControllerV2.TypeRequest.GET_METHOD, params
        ).toResource()

    override suspend fun getMapList(params: RequestParam): Resource<List<LocationMp>> =
        baseControllerV2.doRequest<List<LocationMp>>(
            BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v2/package/get-location",
            BaseControllerV2.TypeRequest.GET_METHOD, params
        ).toResource()

    override suspend fun getPackageDetail(params: RequestParam): Resource<PackageOrderDetailMp> =
        baseControllerV2.doRequest<PackageOrderDetailMp>(
            BaseControllerV2.TypeDomain.DOMAIN_MKP, "api/v1/mp-shop/package-detail",
            BaseControllerV2.TypeRequest.GET_METHOD, params
        ).toResource()

    private fun <T> BaseResponseDTO<T>.toResource(): Resource<T> = when (this) {
        is BaseResponseDTO.Success -> Resource.success(successData)
        is BaseResponseDTO.Error -> Resource.error(message ?: exception?.message, null, code)
    }
}
