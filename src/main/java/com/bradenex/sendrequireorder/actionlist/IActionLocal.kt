/*
 * Contract for the local side of an action list. It keeps a back stack of ActionRequestModel
 * entries that can be pushed, popped, counted or reset to the root, and exposes the list as a
 * Flow. Channel and package lookups report their results through LiveData or callbacks.
 */
package com.bradenex.sendrequireorder.actionlist

import androidx.lifecycle.LiveData

import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.PackageDetailsModel

import kotlin.Pair
import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface IActionLocal{
    fun onClickAction(model: ActionRequestModel) : Flow<Pair<String, ActionRequestModel>>
    fun addBackStackAction(model : ActionRequestModel)
    fun reloadData()
    fun popBackStackAction()
    val actionList : Flow<List<ActionRequestModel>>
    val channelIdData: LiveData<String>
    fun eventReloadListAction(): LiveData<ActionRequestModel>


    /**
     * Returns nothing; any result is handed to the showPackage or redirectChannel callback, each
     * of which takes a String.
     */
    fun chatCod(order: String, statusPackage: String, showPackage: (String) -> Unit, redirectChannel: (String) -> Unit)
     fun eventPackageDetails(): LiveData<PackageDetailsModel?>
    fun getPackageChannel(channelId: String?, showPackage: (String) -> Unit, redirectChannel: (String) -> Unit)
    fun getChannelId(phone: String)
    val sizeBackstack: Int
    fun backToRoot()
    fun receiveReturnOrder(callback: () -> Unit)
    val parentAction: ActionRequestModel?
    fun setOrderId(id: String)
}
