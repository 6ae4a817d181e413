/*
 * Converts a ShopDTO into a ShopModel by calling its convertToModel extension, with no success
 * check because the input is not wrapped.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.manageshop.convertToModel
import com.bradenex.shopservice.data.model.manageshop.ShopModel
import com.bradenex.shopservice.data.remote.response.manageshop.ShopDTO

internal object InfoShopMapper : (ShopDTO) -> ShopModel {
  override fun invoke(response: ShopDTO): ShopModel {
    return response.convertToModel()
  }
}
