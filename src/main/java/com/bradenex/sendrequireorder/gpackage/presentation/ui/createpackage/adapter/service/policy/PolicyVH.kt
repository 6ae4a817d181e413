/*
 * Binds one PolicyModel row to a service-policy custom view and turns that view's callbacks into
 * PolicyActionState events on a shared flow. A full bind sets up the view, re-applies the expand
 * state and draws the policy content. A payload bind only redraws the content, reading the
 * transport service from the adapter's StateFlow at that moment. Tapping the row toggles an expand
 * flag held by this holder and pushes it to the view.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.policy

import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.ServiceModel
import com.bradenex.configservice.ui.customviews.IPolicyCallBack
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.sendrequireorder.databinding.GpackageItemPolicyLayoutBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.getServiceType
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.utils.BaseVH

class PolicyVH(
    val binding: GpackageItemPolicyLayoutBinding,
    val policyAdapter: PolicyAdapter
) : BaseVH<PolicyModel>(binding.root) {

    /**
     * This flag lives on the holder, not the model, and bindData does not reset it. A full bind
     * therefore re-applies whatever state this holder last had; it starts collapsed.
     */
    private var isExpandPolicy: Boolean = false

    override fun bindData(data: PolicyModel, position: Int) {
        super.bindData(data, position)
        binding.servicePolicyView.setShowHideDeliverForShop(true)
        updateExpandView()
        updateServicePolicyView(
            data = data,
            serviceType = policyAdapter.transportServiceStateFlow.value
        )
    }

    /**
     * Each known payload redraws the content. For example, [PAYLOAD_UPDATE_TAG,
     * PAYLOAD_UPDATE_CHANGE_TRANSPORT] redraws twice. With an empty list the loop does nothing, so
     * this overload binds nothing on its own.
     */
    override fun bindData(data: PolicyModel, position: Int, payloads: MutableList<Any>) {
        for (payload in payloads) {
            when (payload) {
                PolicyAdapter.PAYLOAD_UPDATE_TAG, PolicyAdapter.PAYLOAD_UPDATE_CHANGE_TRANSPORT -> {
                    updateServicePolicyView(
                        data = data,
                        serviceType = policyAdapter.transportServiceStateFlow.value
                    )
                }

                else -> {
                    // Any other payload falls back to the full bind, which also re-applies the
                    // expand state.
                    bindData(data, position)
                }
            }
        }
    }

    /**
     * When data is null, nothing is drawn. The values from SharedPrefOrder and UtilsCreateOrder
     * are fetched on every redraw rather than kept in the holder.
     */
    private fun updateServicePolicyView(data: PolicyModel?, serviceType: TransportServiceModel) {
        data?.let {
            binding.servicePolicyView.apply {
                bindData(
                    ServiceModel(
                        tags = data.tags,
                        notDeliverFee = data.notDeliverFee,
                        imageHighValues = data.imageHighValues,
                        isActiveNongSan = SharedPrefOrder.isActiveTagNongSan(),
                        isShopB2C = UtilsCreateOrder.isShopB2C(),
                        serviceType = serviceType.getServiceType(),
                    )
                )
            }
        }
    }

    init {
        // Callbacks are set once, when the holder is created, so they route events for whichever
        // item the holder currently shows.
        binding.servicePolicyView.iPolicyCallBack = object : IPolicyCallBack {
            override fun onActionChooseTag(pos: Int, isAdd: Boolean) {
                // The position from the view is forwarded as tagId and isAdd as selected. tryEmit
                // does not suspend; if the shared flow cannot take the value at once, this event
                // is not delivered.
                CreatePkgActionShareFlow.actionPolicyState.tryEmit(
                    PolicyActionState.OnActionChoosePolicy(
                        tagId = pos,
                        selected = isAdd,
                        context = binding.servicePolicyView.context
                    )
                )
            }

            override fun onShowDesPolicy(pos: Int) {
                CreatePkgActionShareFlow.actionPolicyState.tryEmit(
                    PolicyActionState.OnActionShowDesPolicy(
                        tagId = pos,
                        context = binding.servicePolicyView.context
                    )
                )
            }

            override fun onActionShowPolicyDialog(policyType: PolicyType) {
                CreatePkgActionShareFlow.actionPolicyState.tryEmit(
                    PolicyActionState.OnActionShowPolicyDialog(
                        policyType = policyType,
                        context = binding.servicePolicyView.context
                    )
                )
            }

            override fun onChooseImageHighValue(isCLickChooseImage: Boolean) {
                CreatePkgActionShareFlow.actionPolicyState.tryEmit(
                    PolicyActionState.OnActionShowImageDialog(
                        context = binding.servicePolicyView.context,
                        isClickImage = isCLickChooseImage
                    )
                )
            }
        }
        // Tapping anywhere on the row flips the flag and pushes the new state to the view
        // immediately, without a rebind.
        binding.root.setOnClickListener {
            isExpandPolicy = !isExpandPolicy
            updateExpandView()
        }
    }

    private fun updateExpandView() {
        binding.servicePolicyView.updateExpandView(isExpandPolicy)
    }
}
