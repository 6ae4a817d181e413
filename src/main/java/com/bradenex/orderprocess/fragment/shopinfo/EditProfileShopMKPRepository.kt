/*
 * Contract for loading the shop profile and saving edits to it, with results delivered through a
 * GhtkCallback rather than returned.
 */
package com.bradenex.orderprocess.fragment.shopinfo

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Shop
import gchat.ghtk.gservice.model.RequestParam

interface EditProfileShopMKPRepository {
    fun getShopInfo(callback: GhtkCallback<Shop>)
    fun saveShopInfo(param: RequestParam, callback: GhtkCallback<String>)
}
