/*
 * Sends three requests to the X domain through BaseControllerV2 and turns each BaseResponseDTO
 * into a Resource. A Success carries data, and an Error carries its exception message, or an empty
 * string when there is none, with null data. Each suspend call stands alone and no state is kept
 * between calls. The product list is mapped to ProductSettingModel by SettingsLiveStreamMapper.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository.impl

import com.bradenex.gbusiness.constant.APIConstant
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.AddProductLivestreamRequest
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductParentDTO
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsProductRepository
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

/**
 * The shop's products for the livestream settings (the warehouse product list the chat input reads
 * too), the settings save (the overview's endpoint) and the products added to a post's draft
 * packages.
 */
class SettingsProductRepositoryImpl(val baseController: BaseControllerV2) : SettingsProductRepository {

    /**
     * request supplies the query parameters of the GET.
     */
    override suspend fun getProductList(request: RequestParam): Resource<List<ProductSettingModel>?> {
        // The body is read as a ProductParentDTO wrapper whose list field holds the products.
        val result = baseController.doRequest<ProductParentDTO>(
            BaseControllerV2.TypeDomain.DOMAIN_X,
            "/api/fulfilment/v1/warehouse-service/products/list",
            BaseControllerV2.TypeRequest.GET_METHOD,
            request
        )
        // A Success with a null body still gives a success Resource, with null data rather than an
        // error.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(
                result.successData?.let { SettingsLiveStreamMapper.convertListProductSettingsDTO(it.list) }
            )
            is BaseResponseDTO.Error -> Resource.error(result.exception?.message ?: "", null)
        }
    }

    override suspend fun setLiveStreamSettingsInfo(request: OverviewSettingsDTO): Resource<Boolean> {
        val result = baseController.doRequest<Any>(
            domain = BaseControllerV2.TypeDomain.DOMAIN_X,
            url = "api/v3/scenario/settings",
            method = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            body = request
        )
        // The result is true only when the server returned a body, so a Success with a null body
        // gives success(false).
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(result.successData != null)
            is BaseResponseDTO.Error -> Resource.error(result.exception?.message ?: "", null)
        }
    }

    /**
     * postId is put into the APIConstant.ADD_PRODUCT_LIVESTREAM template by String.format, so the
     * template needs one placeholder that takes a String.
     */
    override suspend fun addProductLivestream(request: AddProductLivestreamRequest, postId: String): Resource<Boolean?> {
        val result = baseController.doRequest<Any>(
            domain = BaseControllerV2.TypeDomain.DOMAIN_X,
            url = String.format(APIConstant.ADD_PRODUCT_LIVESTREAM, postId),
            method = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            body = request
        )
        // Any Success counts as true whatever its body.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(true)
            is BaseResponseDTO.Error -> Resource.error(result.exception?.message ?: "", null)
        }
    }
}
