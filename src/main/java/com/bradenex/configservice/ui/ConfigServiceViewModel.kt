/*
 * Holds one list of policy switches for the chosen PolicyType and PolicyMode, builds it from the
 * stored config and sends the user's choices back through the repository. Callers set type, mode,
 * serviceType, tagIds, day, noteDeliverFee and packageData before calling initData. initData
 * builds listPolicyModel, and updateConfigPolicy and callRequestChangePolicyPackage later read the
 * switch states from that list. Remote results go out through MutableLiveData fields that the
 * overridden interface properties expose, and failed results go to showMessage with the server
 * message.
 */
package com.bradenex.configservice.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.data.mapper.getDeliverPackage
import com.bradenex.configservice.data.mapper.getPickPackage
import com.bradenex.configservice.data.mapper.getReturnPackage
import com.bradenex.configservice.data.model.PackageDataModel
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.data.remote.request.ConfigRequest
import com.bradenex.configservice.data.remote.request.TagRequest
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.di.IConfigRepository
import com.bradenex.configservice.util.getDeliverPackageKeyFromTag
import com.bradenex.configservice.util.getPickPackageKeyFromTag
import com.bradenex.configservice.util.getReturnPackageKeyFromTag
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch
import org.apache.commons.lang3.math.NumberUtils
import javax.inject.Inject

/**
 * Meets IRemoteCallBack and ILocalCallback by returning its own LiveData fields from the
 * overridden properties, so observers of either interface get the same objects.
 */
@HiltViewModel
class ConfigServiceViewModel @Inject constructor(
    private val repo: IConfigRepository, private val configProvider: ConfigServiceProvider
) : BaseViewModel(), IRemoteCallBack, ILocalCallback {
    /**
     * Read only by callRequestChangePolicyPackage; when null, alias, package_id and shop_id are
     * left out of that request.
     */
    var packageData: PackageDataModel? = null
    var mIsDisable = false
    /**
     * Picks the provider list, the save flag, the key mapper and the request field used in each
     * method below.
     */
    var type: PolicyType = PolicyType.PICK
    /**
     * Replaced by each initData call; both send methods read the states the UI has set on these
     * items.
     */
    var listPolicyModel = mutableListOf<PolicyModel>()
    /**
     * Passed to isSupportedService for filtering; the value "bbs_NC" is also turned into the
     * boolean argument of the pick and deliver config getters.
     */
    var serviceType = "express"
    /**
     * In SETTING mode the filters keep items they would drop otherwise, and id 38 is placed
     * differently.
     */
    var mode = PolicyMode.PKG

    var postOffice :String? = null
    var pickAddress :String? = null
    var day :String? = null
    var noteDeliverFee :String? = null
    var isAutoOrder : Boolean = false
    /**
     * Ids that initData marks Checked; every other item is set Unchecked, so any earlier state is
     * overwritten.
     */
    var tagIds = mutableListOf<Int>()
    /**
     * Filled by initData from the provider flag (true only when it equals 1) and written back as 1
     * or 0 by saveAutoConfig.
     */
    var isSaveConfig = true
    /**
     * These result fields are set to true after a successful call; this class never sets them to
     * false.
     */
    var successUpdate = MutableLiveData<Boolean>()
    var successReturnHandingConfig = MutableLiveData<Boolean>()
    var successSendRequestPackage = MutableLiveData<Boolean>()
    private var successGetConfigData = MutableLiveData<List<PolicyModel>>()

    override val successConfigData: MutableLiveData<List<PolicyModel>>
        get() = successGetConfigData

    override val successUpdateConfigData: MutableLiveData<Boolean>
        get() = successUpdate

    override val successReturnHandingConfigData: MutableLiveData<Boolean>
        get() = successReturnHandingConfig

    override val successRequestPackageData: MutableLiveData<Boolean>
        get() = successSendRequestPackage

    override val postOfficeText: String?
        get() = postOffice

    /**
     * Builds the list without any network call, from the provider lists and the caller-set fields.
     */
    override fun initData() {
        var listData = when (type) {
            PolicyType.PICK -> configProvider.getPickPackageConfig(serviceType == "bbs_NC").toMutableList()
            PolicyType.DELIVER -> configProvider.getDeliverPackageConfig(serviceType == "bbs_NC").toMutableList()
            PolicyType.RETURN -> {
                val lstReturn = configProvider.getReturnPackageConfig().toMutableList()
                // Tag 38 goes to the second slot in setting mode, otherwise to the third
                val returnItem = lstReturn.indexOfFirst { it.id == 38 }
                // Moves id 38. For ids [a,b,38,c], removal gives [a,b,c]; SETTING inserts at index
                // 1 to give [a,38,b,c], other modes insert at index 2 to give [a,b,38,c]. The size
                // guards keep add() within bounds; when a guard fails, id 38 stays removed.
                if (returnItem != -1) {
                    val wpItem = lstReturn[returnItem]
                    lstReturn.removeAt(returnItem)
                    if (mode == PolicyMode.SETTING) {
                        if (lstReturn.size > 0) lstReturn.add(1, wpItem)
                    } else {
                        if (lstReturn.size > 1) lstReturn.add(2, wpItem)
                    }
                }
                lstReturn
            }
            PolicyType.CHANGE_POLICY -> TODO()
            PolicyType.CHOOSE_IMAGE -> TODO()
        }
        // Outside SETTING mode this keeps items that pass isSupportedService and are not id 999;
        // in SETTING mode it keeps every item.
        listData = listData.filter {
            (isSupportedService(it.id, serviceType) && it.id != 999)
                    || mode == PolicyMode.SETTING
        }.toMutableList()
        listData.iterator().forEach { policy ->
            if(tagIds.contains(policy.id)){
                policy.state = SwitchState.Checked
            }else{
                policy.state = SwitchState.Unchecked
            }
            // Id 19 takes noteDeliverFee even when that is null; id 14 takes day only in SETTING
            // mode.
            if(policy.id == 19){
                policy.fee = noteDeliverFee
            }
            if (policy.id == 14 && mode == PolicyMode.SETTING) {
                policy.day = day
            }
        }
        listPolicyModel = listData
        isSaveConfig = when(type){
            PolicyType.PICK -> configProvider.isSavePickConfig() == 1
            PolicyType.DELIVER -> configProvider.isSaveDeliverConfig() == 1
            PolicyType.RETURN -> configProvider.isSaveReturnConfig() == 1
            PolicyType.CHANGE_POLICY -> TODO()
            PolicyType.CHOOSE_IMAGE -> TODO()
        }
    }

    /**
     * Saves the whole fetched config to the provider first, then posts a filtered list to
     * successConfigData. listPolicyModel is not touched here.
     */
    override fun getConfig() {
        viewModelScope.launch {
            val result = repo.getConfig(RequestParam())
            if (result.status == Status.SUCCESS) {
                // A success with null data posts nothing and shows no message.
                result.data?.let { config ->
                    configProvider.saveConfigPackageValue(config)
                    val lstDefWrapper = when (type) {
                        PolicyType.PICK -> config.getPickPackage()
                        PolicyType.DELIVER -> config.getDeliverPackage()
                        else -> {
                            if( serviceType != "noi_diem"){
                                config.getReturnPackage()
                            }else{
                                config.getReturnPackage().toMutableList()
                            }
                        }
                    }
                    // Unlike initData, in SETTING mode this keeps every id except 38 without
                    // checking, and keeps id 38 only if it passes isSupportedService.
                    val lstWrapper = lstDefWrapper.filter {
                            (isSupportedService(it.id, serviceType) && it.id != 999)
                                    || (mode == PolicyMode.SETTING && it.id != 38)
                        }.toMutableList()
                    successGetConfigData.value = lstWrapper
                }
            } else {
                showMessage(result.message)
            }
        }
    }

    override fun updateConfigPolicy() {
        loading.value = true
        val param = ConfigRequest()
        val mapTag: MutableMap<String, TagRequest> = HashMap()
        listPolicyModel.forEach { tagModel ->
            val id = when(type){
                PolicyType.PICK -> tagModel.id.getPickPackageKeyFromTag()
                PolicyType.DELIVER -> tagModel.id.getDeliverPackageKeyFromTag()
                PolicyType.RETURN -> tagModel.id.getReturnPackageKeyFromTag()
                PolicyType.CHANGE_POLICY -> TODO()
                PolicyType.CHOOSE_IMAGE -> TODO()
            }
            if (id.isNotEmpty()) {
                val tagRequest = TagRequest()
                tagRequest.isSelected = tagModel.state == SwitchState.Checked
                // NumberUtils.toInt gives 0 for null or non-numeric text: "15000" gives 15000,
                // while "abc" and null give 0. If two items map to the same key, the later one
                // overwrites the earlier one.
                tagRequest.fee = NumberUtils.toInt(tagModel.fee)
                tagRequest.feeDescription = tagModel.feeDescription
                tagRequest.day = NumberUtils.toInt(tagModel.day)
                mapTag[id] = tagRequest
            }
        }
        // The map goes only into the request field that matches type.
        when(type){
            PolicyType.PICK -> param.policy.pickPackage = mapTag
            PolicyType.DELIVER -> param.policy.deliverPackage = mapTag
            PolicyType.RETURN -> param.policy.returnPackage = mapTag
            else -> {}
        }
        // The request is built before launching, so list changes made after this call do not reach
        // it. Loading is cleared once the call returns, and success is posted only if it succeeds.
        viewModelScope.launch {
            val result = repo.updateConfig(param)
            loading.value = false
            if (result.status == Status.SUCCESS) {
                successUpdate.value = true
            } else {
                showMessage(result.message)
            }
        }
    }

    /**
     * The response data is not read; only the status decides between the message and the success
     * flag.
     */
    override fun getReturnHandingConfig() {
        viewModelScope.launch {
            val result = repo.getReturnHandingConfig(RequestParam())
            if (result.status != Status.SUCCESS) {
                showMessage(result.message)
            } else {
                successReturnHandingConfig.value = true
            }
        }
    }

    /**
     * Sorts every item into tags_on or tags_off by its switch state. For 19 Checked with fee
     * "20000" and 14 Unchecked, the request gets tags_on ["19"], tags_off ["14"] and
     * not_delivered_fee "20000".
     */
    override fun callRequestChangePolicyPackage() {
        loading.value = true
        val param = RequestParam()
        packageData?.let {
            param.addParam("alias", it.alias)
            param.addParam("package_id", it.packageId)
            param.addParam("shop_id", it.shopId)
        }
        param.addParam("feedback_type_id", "271")
        val tagsOn = mutableListOf<Int>()
        val tagsOff = mutableListOf<Int>()
        listPolicyModel.forEach { tagModel ->
            if (tagModel.state == SwitchState.Checked) {
                tagsOn.add(tagModel.id)
                // The fee for id 19 is sent only while that item is checked.
                if (tagModel.id == 19) {
                    param.addParam("not_delivered_fee", tagModel.fee)
                }
            } else {
                tagsOff.add(tagModel.id)
            }
        }

        // Ids are sent as lists of strings.
        param.addParam("tags_on", tagsOn.map { it.toString() })
        param.addParam("tags_off", tagsOff.map { it.toString() })
        viewModelScope.launch {
            val result = repo.callRequestChangePolicyPackage(param)
            loading.value = false
            if (result.status == Status.SUCCESS) {
                successSendRequestPackage.value = true
            } else {
                showMessage(result.message)
            }
        }
    }

    /**
     * Writes nothing while isAutoOrder is true. Otherwise it stores isSaveConfig as 1 or 0 under
     * the auto flag for the current type; other types are ignored.
     */
    fun saveAutoConfig(){
        if(isAutoOrder) return
        when(type){
            PolicyType.PICK -> {
                if(isSaveConfig) configProvider.saveAutoPickConfig(1)
                else configProvider.saveAutoPickConfig(0)
            }
            PolicyType.DELIVER ->{
                if(isSaveConfig) configProvider.saveAutoDeliverConfig(1)
                else configProvider.saveAutoDeliverConfig(0)
            }
            PolicyType.RETURN -> {
                if(isSaveConfig) configProvider.saveAutoReturnConfig(1)
                else configProvider.saveAutoReturnConfig(0)
            }
            else -> {}
        }
    }
}
