/*
 * Screen-side state for the address change: the order, the first-line text, the package model and
 * the observable post-office list, plus setters that must run before createParams or
 * createPackageItemModel read them.
 */
package com.bradenex.sendrequireorder.orderinfo.addressdeliver

import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.`object`.PostOffice
import com.bradenex.sendrequireorder.model.BlockAddressModel
import com.bradenex.sendrequireorder.model.PackageModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.StateFlow

interface IChangeAddressDeliverLocal {
    val currentOrder: PackageModel

    /**
     * The only writable property here; setting it also updates the package model's office flag.
     */
    var isBlockCurrentAddress: Boolean
    val firstAddress: String

    val packageItemModel: PackageItemModel
    val listPost: StateFlow<ArrayList<PostOffice>>

    fun createParams() : RequestParam

    fun updateCurrentOrder(order: PackageModel)
    fun updateAddressCustomer(newAddress: Customer)
    fun updateFirstAddress(address: String)

    fun createPackageItemModel(blockAddress: BlockAddressModel)
}
