/*
 * Read side of the screen state: the shared warehouse model, the latest location search result as
 * LiveData, and the boundary lists as a shared flow.
 */
package com.bradenex.sendrequireorder.addwarehouse

import androidx.lifecycle.MutableLiveData
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.`object`.BoundAddress
import com.bradenex.sendrequireorder.model.WareHouseModel
import kotlinx.coroutines.flow.SharedFlow

interface IAddWareHouseLocalCallback {
    val wareHouseModel: WareHouseModel
    val searchLatLongObject: MutableLiveData<LocationSearchObj>
    val boundList: SharedFlow<List<BoundAddress>>
}
