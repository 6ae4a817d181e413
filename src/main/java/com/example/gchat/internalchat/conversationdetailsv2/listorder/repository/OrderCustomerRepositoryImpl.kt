/*
 * Fetches customer order data through one shared BaseControllerV2: an order count, an address
 * parse and a paged order list. The two suspend calls each send one request and turn the
 * controller's Success or Error into a Resource; an error keeps the exception message, or an empty
 * string if there is none, and carries no data. The list is a Paging flow whose pages come from
 * OrderCustomerDataSource, built from the same controller and request.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.example.gchat.internalchat.conversationdetailsv2.listorder.datasource.OrderCustomerDataSource
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.CountOrderRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.OrderByCustomerRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.ParserAddressDTO

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.flow.Flow

class OrderCustomerRepositoryImpl(private val baseControllerV2: BaseControllerV2) : OrderCustomerRepository {
    override suspend fun getCountCustomerOrder(countOrderRequest: CountOrderRequest): Resource<Int>{
        // The count request is posted as a JSON body to DOMAIN_X_NEW, while parseAddress goes to
        // DOMAIN_X.
        return when (val response = baseControllerV2.doRequest<Int>(
            typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            path = "/v1/package/count-by-customer",
            body = countOrderRequest,
            domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        )) {
            is BaseResponseDTO.Success -> Resource.success(response.successData)
            is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
        }
    }

    override suspend fun parseAddress(address: String?): Resource<ParserAddressDTO>{
        val param = RequestParam()
        // The possibly null address is passed as the request's "address" parameter.
        param.addParam("address", address)
        return when (val response = baseControllerV2.doRequest<ParserAddressDTO>(
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            path = "api/fulfilment/v1/package/parse-dia-chi",
            param = param,
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
        )) {
            is BaseResponseDTO.Success -> Resource.success(response.successData)
            is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
        }
    }

    override fun getListOrderFlow(orderByCustomerRequest: OrderByCustomerRequest, pageSize: Int): Flow<PagingData<OrderByCustomerResponse>> {
        // Pager calls the factory each time it needs a new PagingSource, for example after a
        // refresh, and every source reuses the same request object, so different filters need a
        // new call to this method. Other PagingConfig values keep their defaults, so with pageSize
        // 20 the first load asks for 60 items.
        return Pager(config = PagingConfig(pageSize = pageSize),
                pagingSourceFactory = {
                    OrderCustomerDataSource(baseControllerV2, orderByCustomerRequest = orderByCustomerRequest)
                }).flow
    }
}
