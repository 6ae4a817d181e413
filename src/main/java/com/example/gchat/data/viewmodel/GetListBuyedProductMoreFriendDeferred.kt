/*
 * Fetches bought products matching the given request parameters by passing them straight to the
 * view model's repository.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.FilterProductDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

suspend fun getListBuyedProductMoreFriendDeferred(vm: SelectCustomerVM, param: RequestParam): Resource<List<FilterProductDTO>> = vm.repo.getListBuyedProduct(param)
