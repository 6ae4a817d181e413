/*
 * Maps a pick-address DTO to the domain entity, building the address with getFullAddress and
 * keeping the hub code.
 */
package com.bradenex.orderprocess.mm.data.mapper

import com.bradenex.orderprocess.mm.data.response.PickAddressOrderDto
import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder

fun PickAddressOrderDto.toPickAddressOrder() = PickAddressOrder(
    this.getFullAddress(), this.hubCode
)
