/*
 * Declares three suspend fetches for marketplace orders: the package list, map locations and a
 * single package's detail. Each takes a RequestParam and returns its result wrapped in a Resource.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list

import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.LocationMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.OrderInfoMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PackageOrderDetailMp

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface OrderMarketPlaceRepository {

    suspend fun getPackageList(params: RequestParam): Resource<List<OrderInfoMp>>

    suspend fun getMapList(params: RequestParam): Resource<List<LocationMp>>

    suspend fun getPackageDetail(params: RequestParam): Resource<PackageOrderDetailMp>

}
