/*
 * Defines what the confirm-shipment screen needs from its state holder. Through it the screen sets
 * and reads the package, date-time, post office and images, collects the post office list as a
 * Flow and calls confirm to submit. LiveData events report changes and success back to the screen.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice

import androidx.lifecycle.MutableLiveData

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeModel

import gchat.ghtk.gservice.service.v2.SingleLiveEvent

import kotlinx.coroutines.flow.Flow

interface IConfirmShopmentLocal {
    fun confirm()
    fun setDateTime(date: String)
    fun setPostOffice(po: PostOfficeModel?)
    fun getPostOffice(): PostOfficeModel?
    fun addImages(paths: ImagePackageCrash)
    /**
     * Lists post offices for the current package's pick area, so the package should be set before
     * collecting.
     */
    fun getListPostOffice(): Flow<List<PostOfficeModel>>
    fun setPackage(pkg: PackageModel)
    fun getPackage(): PackageModel?
    fun eventSuccess(): SingleLiveEvent<Boolean>
    fun eventDateTime(): MutableLiveData<String>
    fun eventPostOffice(): MutableLiveData<PostOfficeModel>
}
