package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.`object`.CreateProductRequest
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class AutoPackageRepoImpl(
    private val baseControllerV2: BaseControllerV2,
) : AutoPackageRepo {

    /**
     * Posts the products to the import endpoint on the new domain and turns the response into a
     * Resource.
     */
    override suspend fun createListProductAppShop(
        requestAppShop: List<CreateProductRequest>?,
    ): Resource<ArrayList<ProductModel>> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD

        // A null list is sent as an empty JSON body
        val call = baseControllerV2.doRequest<ArrayList<ProductModel>>(
            typeDomain,
            typeRequest,
            "api/v1/product/products/import",
            requestAppShop,
        )

        return when (call) {
            is BaseResponseDTO.Success -> {
                // The response list is run through covertProductToModel before wrapping, so
                // callers get the converted list.
                Resource.success(ParseCampaignUtils.covertProductToModel(call.successData as ArrayList<ProductModel>))
            }
            is BaseResponseDTO.Error -> {
                // Errors carry no data; a null exception or message becomes an empty string.
                Resource.error(call.exception?.message ?: "", null)
            }
        }
    }

}
