/*
 * Parses a package from JSON, loads the shop's pick addresses with the package's address
 * preselected, and sends a request carrying the package alias and the chosen address id.
 * initDataAddress must run first, because preselection reads mPackage and confirmReReturn falls
 * back to an empty alias when it is null. pickAddressId holds the current choice, and
 * updateDataAddress moves the isSelect flag to match it. Success and error texts reach observers
 * through separate LiveData exposed by the interface getters.
 */
package com.bradenex.sendrequireorder.orderreturn

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.DateSelectionModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.sendrequireorder.timeselection.ITimeSelectionRepository
import com.bradenex.shopbase.base.BaseViewModel
import com.google.gson.Gson
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OrderReturnViewModel @Inject constructor(
    val repository: ITimeSelectionRepository,
    val requestReponsitory: IRequestRepository
) : BaseViewModel(), OrderReturnLocal {
    override lateinit var parentAction: ActionRequestModel
    var listAddressModel = MutableLiveData<List<PickAddressModel>>()
    /**
     * Cleared and refilled on each successful load with the same item objects that are posted to
     * listAddressModel.
     */
    var listAddress = ArrayList<PickAddressModel>()
    private var mPackage: PackageModel? = null
    /**
     * Read by updateDataAddress and confirmReReturn, so callers change it to switch the selection.
     */
    var pickAddressId: String? = null
    private var _message = MutableLiveData<String>()
    private var _messageError = MutableLiveData<String>()
    private var mCurrentPickAddressId: String? = null
    private var dateSelectionList: List<DateSelectionModel>? = null

    /**
     * The callback runs only for a non-null parse result, but pickAddressId is overwritten even
     * when null.
     */
    fun initDataAddress(packageJson: String, packageCallback: (model: PackageModel) -> Unit) {
        mPackage = Gson().fromJson(packageJson, PackageModel::class.java)
        mPackage?.let { packageCallback.invoke(it) }
        pickAddressId = mPackage?.pickAddressId
    }

    fun getListAddressData() {
        viewModelScope.launch {
            val param = RequestParam()
            param.addParam("full", 1)
            val resource = requestReponsitory.getListAddress(param)
            if (resource.status == Status.SUCCESS) {
                listAddress.clear()
                val data = (resource.data as MutableList<PickAddressModel>?)
                data?.let {
                    // Gives -1 when no id matches, and the bounds check then leaves every item
                    // unselected.
                    val index = it.indexOfFirst { it.id == mPackage?.pickAddressId }
                    if (it.size > index && index >= 0) {
                        it[index].isSelect = true
                    }
                    listAddressModel.postValue(it)
                    listAddress.addAll(it)
                }
            } else {
                // A failed load keeps the previous list and LiveData value.
                resource.message?.let { showMessage(it) }
            }
        }
    }

    /**
     * Items are changed in place without posting, so observers are not notified through the
     * LiveData.
     */
    override fun updateDataAddress() {
        var oldItemSelected = listAddressModel.value?.firstOrNull { it.isSelect }
        oldItemSelected?.let { it.isSelect = false }
        var newItemSelected = listAddressModel.value?.firstOrNull { it.id == pickAddressId }
        newItemSelected?.let { it.isSelect = true }
    }



    override fun confirmReReturn() {
        viewModelScope.launch {
            val param = RequestParam()
            param.addParam("alias", mPackage?.alias ?: "")
            param.addParam("feedback_type_id", 273)
            // An empty string is sent when no address is chosen.
            param.addParam("pick_add_id", pickAddressId ?: "")
            param.addParam("shop_id", SharedPrefGChat.getAccountActive().shop.g_id)
            val resource = requestReponsitory.sendRequest(param)
            if (resource.status == Status.SUCCESS) {
                // Falls back to a fixed success text when the server message is null or empty.
                _message.postValue(
                    if (resource.message.isNullOrEmpty()) "Gửi yêu cầu thành công"
                    else resource.message!!
                )
            } else {
                // A failure without a message posts nothing.
                resource.message?.let { _messageError.postValue(it) }
            }
        }
    }

    override val messageConfirm: MutableLiveData<String> get() = this._message

    override val messageConfirmError: MutableLiveData<String> get() = this._messageError

    override val addressModelData: MutableLiveData<List<PickAddressModel>> get() = this.listAddressModel

    override val modelPackageData: PackageModel? get() = mPackage
}
