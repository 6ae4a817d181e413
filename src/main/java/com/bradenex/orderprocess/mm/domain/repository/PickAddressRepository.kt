/*
 * Declares one suspend lookup returning a Result that holds a list of pick-address orders.
 */
package com.bradenex.orderprocess.mm.domain.repository

import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder

interface PickAddressRepository {

    suspend fun getPickAddress(value: Any?) : Result<List<PickAddressOrder>>
}
