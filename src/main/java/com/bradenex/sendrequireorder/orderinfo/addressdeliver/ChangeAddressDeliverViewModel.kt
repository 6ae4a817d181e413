/*
 * Holds the state for changing an order's delivery address and turns it into server requests. The
 * screen first feeds in the order, the new address and the first-line address text through the
 * update methods. checkBlockAddressDeliver then asks whether that address is blocked, and
 * createPackageItemModel builds the package model from the reply. getListPostOffice loads the post
 * offices for that model into listPost, and sendRequest submits the change. Both request builders
 * read the same newAddress, firstAddress and currentOrder fields, so the updates must come before
 * these calls.
 */
package com.bradenex.sendrequireorder.orderinfo.addressdeliver

import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.`object`.PostOffice
import com.bradenex.sendrequireorder.model.BlockAddressModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONArray
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeAddressDeliverViewModel @Inject constructor(
    private val repository: IRequestRepository,
) : BaseViewModel(), IChangeAddressDeliverRemote, IChangeAddressDeliverLocal {

    // region page local
    override var isBlockCurrentAddress: Boolean = false
        set(value) {
            // Mirrors the flag into the current package model's receive-at-office status, which
            // createParams reads to decide whether to add desc_po_id; createPackageItemModel
            // replaces that model and sets the status itself from the block reply.
            field = value
            packageItemModel.customerStatusAddress.isReceiveAtOffice = value
        }

    override var currentOrder: PackageModel = PackageModel()
        private set

    /**
     * While this is null, both request builders skip every address field and
     * createPackageItemModel leaves the model at its defaults.
     */
    private var newAddress: Customer? = null

    /**
     * Sent as customer_first_address by both request builders and copied into the package model.
     */
    override var firstAddress: String = ""
        private set

    override var packageItemModel: PackageItemModel = PackageItemModel()
        private set

    /**
     * Backing flow, written only by getListPostOffice; listPost exposes it read-only.
     */
    private val _listPost = MutableStateFlow<ArrayList<PostOffice>>(arrayListOf())
    override val listPost: StateFlow<ArrayList<PostOffice>>
        get() = _listPost.asStateFlow()

    // endregion page local

    // region page remote
    override fun sendRequest(): Flow<Boolean> = flow {
        // Cold flow that runs only when collected. On success it emits true only if the response
        // carries data, so a success with null data emits nothing. On failure it emits false, then
        // shows the server message if there is one.
        val params = createParams()
        val data = repository.sendRequest(params)
        if (data.status == Status.SUCCESS) {
            data.data?.let {
                emit(true)
            }
        } else {
            emit(false)
            data.message?.let { showMessage(it) }
        }
    }

    /**
     * Emits the block result only on success with non-null data; on failure it just shows the
     * message and completes, so collectors receive no value.
     */
    override fun checkBlockAddressDeliver(): Flow<BlockAddressModel> = flow {
        val params = createParamCheckBlockAddress()
        val data = repository.checkBlockAddressDeliver(params)
        if (data.status == Status.SUCCESS) {
            data.data?.let {
                emit(it)
            }
        } else {
            data.message?.let { showMessage(it) }
        }
    }

    override fun getListPostOffice() {
        // The result comes back through a callback, not a return value. Each call builds a fresh
        // list and publishes it once, so a successful load replaces the previous list rather than
        // appending to it.
        viewModelScope.launch {
            val listPost = ArrayList<PostOffice>()
            repository.getListPostOffice(packageItemModel,
                object : GhtkCallback<JSONArray> {
                    override fun onSuccess(data: JSONArray) {
                        for (i in 0 until data.length()) {
                            val postOffice = PostOffice(BaseObj.getJSONObjectInJSONArrayAtIndex(i, data))
                            listPost.add(postOffice)
                        }
                        _listPost.value = listPost
                    }

                    override fun onFailure(message: String?) {
                        // Uses a fixed fallback text when the server gives no message.
                        showMessage(message ?: "Có lỗi xảy ra!")
                    }

                })
        }
    }

    override fun createParams(): RequestParam {
        return RequestParam().apply {
            // With no new address set, the returned params carry no fields at all.
            newAddress?.let { address ->
                addParam("alias", currentOrder.alias)
                addParam("feedback_type_id", "11")
                addParam("package_id", currentOrder.id)
                addParam("customer_district_id", address.dsc_id)
                addParam("customer_ward_id", address.wrd_id)
                addParam("customer_street_id", address.str_id)
                addParam("customer_first_address", firstAddress)
                addParam("customer_specific_id", currentOrder.customerSpecificId)
                if (packageItemModel.customerStatusAddress.isReceiveAtOffice) { // Thêm param khi người dùng chọn gửi tại bưu cục
                    addParam("desc_po_id", packageItemModel.desc_po_id)
                }
                // The shop id is taken from the first log entry and is sent only when logs exist.
                if (!currentOrder.logs.isNullOrEmpty())
                    addParam("shop_id", currentOrder.logs!![0]?.shopId)
            }
        }
    }

    /**
     * Unlike createParams, this also sends the province and hamlet ids the block check needs.
     */
    private fun createParamCheckBlockAddress(): RequestParam {
        return RequestParam().apply {
            newAddress?.let {
                addParam("customer_district_id", it.dsc_id)
                addParam("customer_province_id", it.prv_id)
                addParam("customer_ward_id", it.wrd_id)
                addParam("customer_street_id", it.str_id)
                addParam("customer_first_address", firstAddress)
                addParam("customer_specific_id", currentOrder.customerSpecificId)
                addParam("customer_hamlet_id", currentOrder.customerHamletId)
            }
            // Added even when no new address is set. For example, typeId 9 maps to "xfast", while
            // any unlisted id takes the else branch.
            addParam("package_type", when(currentOrder.typeId) {
                1 -> "express"
                2, 9, 8 -> "xfast"
                4 -> "bigsize"
                else -> ""
            })
        }
    }
    // endregion page remote

    override fun updateAddressCustomer(newAddress: Customer) {
        this.newAddress = newAddress
    }

    override fun updateCurrentOrder(order: PackageModel) {
        this.currentOrder = order
    }

    override fun updateFirstAddress(address: String) {
        this.firstAddress = address
    }

    /**
     * Replaces packageItemModel outright instead of editing it. The office flag is true only when
     * receiveAtOffice is exactly true, so a null reply counts as false.
     */
    override fun createPackageItemModel(blockAddress: BlockAddressModel) {
        packageItemModel = PackageItemModel().apply {
            newAddress?.let {
                customerDistrictId = it.dsc_id
                customerProvinceId = it.prv_id
                customerWardId = it.wrd_id
                customerStreetId = it.str_id
                customerFirstAddress = firstAddress
                customer_specific_id = currentOrder.customerSpecificId
                customer_hamlet_id = currentOrder.customerHamletId
                customerStatusAddress?.apply {
                    isReceiveAtOffice = blockAddress.receiveAtOffice == true
                    // Fills the blocked area's name into the fixed notice through String.format.
                    if (blockAddress.receiveAtOffice == true) messageReceiveAtOffice = String.format("Khu vực %s tạm thời không hỗ trợ giao hàng tận nơi, Shop vui lòng chọn bưu cục để khách nhận hàng", blockAddress.addressName)
                }
            }
        }
    }
}
