/*
 * Most members return Unit, so their results must reach the screen by other means.
 * getPackageLocation and getInfoPrint return a Flow instead, and updateTimeSelect answers through
 * its callback.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import android.content.Context
import com.bradenex.orderprocess.`object`.PackagePrintModel
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import kotlinx.coroutines.flow.Flow

/**
 * What the order detail loads from the server and sends to it (NewDetailOrderViewModel).
 */
interface INewDetailOrderRemote {
    /**
     * isCamera defaults to false, so a plain loadData() call need not pass it.
     */
    fun loadData(isCamera: Boolean = false)
    fun getPackageLocation(order: String): Flow<PackageLocationV2?>
    fun getMapRoute(listPoint: ArrayList<MapPoint>)
    fun getCodInfo()
    fun getListTimeSelect()
    fun updateTimeSelect(isPickTime: Boolean, callback: ((String?) -> Unit))
    fun getListTag()
    fun loadAvatarCustomer(order: String)
    fun getInfo()
    fun getInfoPrint(): Flow<PackagePrintModel>
    fun uploadImage(url: String, context: Context)
}
