/*
 * Callback contract through which a customer-entry view reports edits to name, phone and address,
 * address picks with a screen Point, suggestion picks, and order or profile actions.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.TypeLevelAddress

interface ICustomerCallBack {
    fun changeFullName(name:String)
    fun changeTel(phone:String)
    fun chooseAddress(level: TypeLevelAddress, point: Point?)
    fun changeFirstAddress(firstAddress:String)

    fun addOrder()
    fun detailDuplicateOrder()
    //hiển thị view suggest
    fun chooseSuggestName(customer: PackageModel)
    fun chooseSuggestTel(customer: PackageModel)
    fun showProfile()
}
