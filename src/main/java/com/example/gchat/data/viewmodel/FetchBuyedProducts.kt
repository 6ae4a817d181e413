/*
 * Suspending extension that passes the given RequestParam unchanged to repo.getListBuyedProduct
 * and returns its Resource.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.FilterProductDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

suspend fun SelectCustomerVM.fetchBuyedProducts(param: RequestParam): Resource<List<FilterProductDTO>> =
    repo.getListBuyedProduct(param)
