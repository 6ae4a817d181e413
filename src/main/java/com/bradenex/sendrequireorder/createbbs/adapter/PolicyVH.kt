/*
 * Binds one policy list item to its service-policy view and turns user actions into events on
 * shared flows. Each IPolicyCallBack callback posts a PolicyActionState, with the view's context,
 * to actionPolicyState. Tapping the item flips an expand flag held on the adapter, refreshes the
 * view, and emits expand and scroll events. bindData builds a ServiceModel from the PolicyModel
 * and then reapplies the expand state, so every holder of one adapter shows the same expanded or
 * collapsed state.
 */
package com.bradenex.sendrequireorder.createbbs.adapter

import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.ServiceModel
import com.bradenex.configservice.data.model.ServiceType
import com.bradenex.configservice.ui.customviews.IPolicyCallBack
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
import com.bradenex.sendrequireorder.databinding.ItemPolicyLayoutBbsBinding
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionExpandPolicy
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionGlobalCreateOrder
import com.bradenex.sendrequireorder.gorder.presentation.action.actionExpandPolicyState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGlobalCreateOrderState
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionGlobalCreateOrderType
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.utils.BaseVH

class PolicyVH(var binding: ItemPolicyLayoutBbsBinding,
               val policyAdapter: PolicyAdapter) :
    BaseVH<PolicyModel>(binding.root) {

    init {

        binding.servicePolicyView.iPolicyCallBack = object: IPolicyCallBack {
            override fun onActionChooseTag(tagId: Int, isCheck: Boolean) {
                // The context is read from the policy view each time a callback fires, so the
                // receiver gets the context of the view that raised the event.
                actionPolicyState.tryEmit(PolicyActionState.OnActionChoosePolicy(tagId, isCheck, binding.servicePolicyView.context))
            }

            override fun onShowDesPolicy(tagId: Int) {
                actionPolicyState.tryEmit(PolicyActionState.OnActionShowDesPolicy(tagId, binding.servicePolicyView.context))
            }

            override fun onActionShowPolicyDialog(policyType: PolicyType) {
                actionPolicyState.tryEmit(PolicyActionState.OnActionShowPolicyDialog(policyType, binding.servicePolicyView.context))
            }

            override fun onChooseImageHighValue(isCLickChooseImage: Boolean) {
                actionPolicyState.tryEmit(PolicyActionState.OnActionShowImageDialog(binding.servicePolicyView.context, isCLickChooseImage))
            }
        }

        itemView.setOnClickListener {
            // The expand flag lives on the adapter rather than the holder, so a recycled holder
            // picks it up again through updateExpandView in bindData.
            policyAdapter.isExpandPolicy = !policyAdapter.isExpandPolicy
            updateExpandView()
            // A scroll to the bottom is requested only when opening: going from false to true
            // emits both events, while closing emits only the expand event.
            if (policyAdapter.isExpandPolicy) {
                actionGlobalCreateOrderState.tryEmit(ActionGlobalCreateOrder(ActionGlobalCreateOrderType.SCROLL_BOTTOM, it))
            }
            // This is emitted after the view has been updated and carries the new flag and the
            // clicked view.
            actionExpandPolicyState.tryEmit(ActionExpandPolicy(policyAdapter.isExpandPolicy,it))

        }
    }

    override fun bindData(data: PolicyModel, position: Int) {
        super.bindData(data, position)
        updateServicePolicyView(data)
        // This runs after the model is bound, so the deliver-for-shop section is forced visible
        // for every item bound here.
        binding.servicePolicyView.setShowHideDeliverForShop(true)
        updateExpandView()
    }

    private fun updateExpandView() {
        binding.servicePolicyView.updateExpandView(policyAdapter.isExpandPolicy)
    }

    /**
     * If data is null, apply is skipped and the view keeps whatever it showed before.
     */
    private fun updateServicePolicyView(data: PolicyModel?) {
        data?.apply {
            binding.servicePolicyView.bindData(
                ServiceModel(
                    tags,
                    notDeliverFee,
                    imageHighValues,
                    SharedPrefOrder.isActiveTagNongSan(),
                    isShopB2C = UtilsCreateOrder.isShopB2C(),
                    serviceType = if (data.isCreateFromBBS) ServiceType.BBS_CT else ServiceType.EXPRESS
                )
            )
        }
    }
}
