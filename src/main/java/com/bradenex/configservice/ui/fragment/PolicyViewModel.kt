/*
 * Loads the pick, deliver and return policy lists plus the free-ship flag from the repository,
 * keeps them for editing, and sends them back as one update. getConfig saves the response through
 * configProvider, then refills the three lists from the provider and posts successConfigData.
 * updateConfigPolicy builds a ConfigRequest from the current lists and flag, and on success
 * triggers getConfig before posting successUpdateConfigData. loading turns true before each
 * request and false as soon as its response arrives, whatever the status.
 */
package com.bradenex.configservice.ui.fragment

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.data.mapper.covertToTagRequest
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.data.remote.request.ConfigRequest
import com.bradenex.configservice.data.remote.response.Fee
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.di.IConfigRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PolicyViewModel @Inject internal constructor(
    private val repo: IConfigRepository,
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), ILocalCallback, IRemoteCallBack {
    override val successConfigData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    override val successUpdateConfigData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var listPickPolicy: ArrayList<PolicyModel> = ArrayList()
    var listDeliverPolicy: ArrayList<PolicyModel> = ArrayList()
    var listReturnPolicy: ArrayList<PolicyModel> = ArrayList()
    /**
     * Starts from the provider's stored value and is refreshed after each successful load.
     */
    var isFreeShipConfig: Int = configProvider.isFreeShipConfig()
    /**
     * Rebuilt on every read: ids of Checked policies, pick then deliver then return, with
     * duplicates kept; e.g. checked pick ids 1, 2 and checked return id 5 give [1, 2, 5].
     */
    override val listTagIds: MutableList<Int>
        get() {
            val list = ArrayList<Int>()
            list.addAll(listPickPolicy.filter { it.state == SwitchState.Checked }.map { it.id })
            list.addAll(listDeliverPolicy.filter { it.state == SwitchState.Checked }.map { it.id })
            list.addAll(listReturnPolicy.filter { it.state == SwitchState.Checked }.map { it.id })
            return list
        }

    override fun initData() {
        loading.value = true
        getConfig()
    }

    override fun getConfig() {
        viewModelScope.launch {
            val resource = repo.getConfig(RequestParam())
            loading.value = false
            if (resource.status == Status.SUCCESS) {
                // With null data the lists keep their old contents, yet successConfigData still
                // fires.
                resource.data?.let {
                    configProvider.saveConfigPackageValue(it)
                    // Clearing first makes a reload replace the lists instead of appending to
                    // them.
                    listPickPolicy.clear()
                    listDeliverPolicy.clear()
                    listReturnPolicy.clear()
                    listPickPolicy.addAll(configProvider.getPickPackageConfig())
                    listDeliverPolicy.addAll(configProvider.getDeliverPackageConfig())
                    listReturnPolicy.addAll(configProvider.getReturnPackageConfig())
                }
                isFreeShipConfig = configProvider.isFreeShipConfig()
                successConfigData.value = true
            } else {
                showMessage(resource.message)
            }
        }
    }

    override fun updateConfigPolicy() {
        loading.value = true
        val request = ConfigRequest()
        request.policy.pickPackage = listPickPolicy.covertToTagRequest(PolicyType.PICK)
        request.policy.deliverPackage = listDeliverPolicy.covertToTagRequest(PolicyType.DELIVER)
        request.policy.returnPackage = listReturnPolicy.covertToTagRequest(PolicyType.RETURN)
        val fee = Fee()
        fee.freeship = isFreeShipConfig
        request.policy.fee = fee
        viewModelScope.launch {
            val resource = repo.updateConfig(request)
            loading.value = false
            if (resource.status != Status.SUCCESS) {
                showMessage(resource.message)
            } else {
                // getConfig starts its own coroutine and returns at once, so the 200 ms pause does
                // not wait for the reload to finish before success is posted.
                getConfig()
                delay(200)
                successUpdateConfigData.value = true
            }
        }
    }
}
