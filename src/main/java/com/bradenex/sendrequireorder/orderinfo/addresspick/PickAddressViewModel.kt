/*
 * Hilt view model that holds the pickup-address choice for one order and submits it through the
 * repository. Callers seed it with updateCurrentOrder and updateParentKey before sendRequest.
 * createParams reads parentKey's type to pick the field set, so with a null key the params stay
 * empty. getListAddressData fills the observable address list asynchronously, and
 * updateCurrentAddressId marks the chosen item in that list.
 */
package com.bradenex.sendrequireorder.orderinfo.addresspick

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class PickAddressViewModel @Inject constructor(
    private val repository: IRequestRepository,
) : BaseViewModel(), IPickAddressLocal, IPickAddressRemote {

    private val listAddressModel = MutableLiveData<List<PickAddressModel>?>()
    private var currentAddressId: String? = null
    private var currentOrder = PackageModel()
    private var parentKey: ActionRequestModel? = null
    /**
     * Starts true, meaning the return address follows the pick address; only when false is
     * returnAddressId sent as a separate return address.
     */
    private var isReturnAddress = MutableLiveData(true)
    private var returnAddressId: String? = null
    override fun getListAddressModels(): MutableLiveData<List<PickAddressModel>?> = listAddressModel
    override fun getCurrentAddressId(): String? = currentAddressId
    override fun getCurrentOrder(): PackageModel = currentOrder
    override fun getParentKey(): ActionRequestModel? = parentKey
    override fun isSelectReturnAddress(): MutableLiveData<Boolean> = isReturnAddress
    override fun getReturnAddressId(): String? = returnAddressId
    override fun updateParentKey(key: ActionRequestModel?) {
        parentKey = key
    }

    override fun updateCurrentOrder(order: PackageModel) {
        currentOrder = order
        // Both ids are seeded from the order's own pick address, so isNotChangeAddress starts true
        // and a false return flag with no new choice is rejected by sendRequest.
        currentAddressId = order.pickAddressId
        returnAddressId = order.pickAddressId
    }
    override fun updateCurrentAddressId(id:String) {
        currentAddressId = id
        // Flags are changed in place on the existing items and no new value is set, so observers
        // are not notified here; before the list loads, only the id is stored. Example: id "5"
        // leaves isSelect true only on the model with id "5".
        listAddressModel.value?.let { models ->
            models.forEach { model->
                model.isSelect = model.id == id
            }
        }
    }
    override fun setIsReturnAddress(){
        // A null value counts as not true, so it flips to true.
        isReturnAddress.value = isReturnAddress.value!=true
    }
    override fun updateReturnAddressId(id: String?) {
        returnAddressId = id
    }

    override fun isNotChangeAddress(): Boolean {
        // With order pickAddressId "7", a current id of "7", null or "" all count as unchanged.
        return currentAddressId.isNullOrEmpty() || currentAddressId == currentOrder.pickAddressId
    }

    override fun getListAddressData() {
        viewModelScope.launch {
            val param = RequestParam()
            param.addParam("full", 1)
            repository.getListAddress(param).let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // On success with null data the list keeps its previous value;
                            // failures only show the message.
                            listAddressModel.postValue(it)
                        }
                    }
                    else -> {
                        resource.message?.let { showMessage(it) }
                    }
                }
            }
        }
    }

    override fun sendRequest(): Flow<Boolean> = flow {
        // A separate return address equal to the pick address is refused with a prompt to change
        // it, and the flow ends without emitting, so collectors receive no value.
        if(isReturnAddress.value==false && currentAddressId==returnAddressId){
            showMessage("Vui lòng thay đổi địa điểm trả hàng")
            return@flow
        }
        val params = createParams()

        // Only the SOS type goes to postSOSRequest; every other type, including a null parentKey,
        // uses sendRequest.
        val request = if(ActionRequestType.TYPE_EDIT_ADDRESS_GET_WARE_SOS != parentKey?.type) repository.sendRequest(params)
        else repository.postSOSRequest(params)
        when (request.status) {
            Status.SUCCESS -> {
                // A success with null data emits nothing.
                request.data?.let { emit(true) }
            }
            else -> {
                emit(false)
                request.message?.let { showMessage(it) }
            }
        }
    }

    override fun createParams(): RequestParam {
        return RequestParam().apply {
            parentKey?.let {
                when (it.type) {
                    // Editing the return case sends the new pick address under pick_add_id and
                    // carries no return-address fields.
                    ActionRequestType.TYPE_EDIT_ADDRESS_RETURN -> {
                        addParam("alias", currentOrder.alias)
                        addParam("feedback_type_id", "272")
                        addParam("package_id", currentOrder.id)
                        addParam("pick_add_id", currentAddressId)
                    }
                    ActionRequestType.TYPE_EDIT_ADDRESS_PICK -> {
                        addParam("alias", currentOrder.alias)
                        addParam("feedback_type_id", "20")
                        addParam("package_id", currentOrder.id)
                        addParam("shop_pick_address", currentAddressId)
                        addParam("fb_use_return_address", if (isReturnAddress.value == true) 1 else 0)
                        // When the return address follows the pick address, an empty string is
                        // sent instead of an id.
                        addParam("shop_return_address", if (isReturnAddress.value == false) returnAddressId else "")
                        currentOrder.logs?.let { logs ->
                            if (logs.isNotEmpty()) {
                                // The shop id comes only from the first log entry, and is null if
                                // that entry is null.
                                addParam("shop_id", logs[0]?.shopId)
                            }
                        }
                    }
                    ActionRequestType.TYPE_EDIT_ADDRESS_GET_WARE_SOS -> {
                        addParam("session_id", currentOrder.sessionId)
                        addParam("type", it.type?.feedbackId ?: 0)
                        addParam("packages", arrayListOf<String>())
                        val isSelectReturnAddress = if (isReturnAddress.value == true) 1 else 0
                        addParam("feedback[shop_pick_address]", currentAddressId)
                        addParam("feedback[fb_use_return_address]", isSelectReturnAddress)
                        // When the flag is on, the return address sent is the pick address itself;
                        // otherwise it is the separately chosen returnAddressId.
                        if(isSelectReturnAddress == 1){
                            addParam("feedback[shop_return_address]", currentAddressId)
                        }else {
                            addParam("feedback[shop_return_address]", returnAddressId)
                        }
                    }
                    else -> {}
                }
            }

        }
    }
}
