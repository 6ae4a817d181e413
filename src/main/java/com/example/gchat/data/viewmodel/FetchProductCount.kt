/*
 * Returns the ProductLifeTimeCountDTO from repo.getProductCount, a call that takes no parameters.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.ProductLifeTimeCountDTO
import gchat.ghtk.gservice.service.v2.Resource

suspend fun SelectCustomerVM.fetchProductCount(): Resource<ProductLifeTimeCountDTO> =
    repo.getProductCount()
