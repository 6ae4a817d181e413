package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.FilterLivestreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

class CustomerRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
) : CustomerRepository {

    /**
     * Requests the deal filter data of a post and turns the answer into a Resource.
     */
    override suspend fun getFilterLivestream(postID: String): Resource<FilterLivestreamModel?> {
        val response =
            baseController.doRequest<FilterLivestreamDTO, Any>(
                BaseControllerV2.TypeDomain.DOMAIN_X,
                BaseControllerV2.TypeRequest.GET_METHOD,
                String.format("api/v3/scenario/post/%s/channels/deals/filter", postID)
            )
        return if (response is BaseResponseDTO.Success<*>) {
            // A null body still yields a success, carrying null data rather than an error.
            val responseSuccess = response.successData as FilterLivestreamDTO?
            val data = responseSuccess?.let {
                convertDataChannel.convertFilterLivestream(it)
            }
            Resource.success(data)
        } else {
            // Any response that is not a Success is treated as an Error; a missing exception or
            // message gives an empty error text and no data.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
