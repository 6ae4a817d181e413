/*
 * Lets the user open a configuration dialog for the pick, deliver or return policy of one package
 * order. newInstance serialises the PackageModel to JSON in the arguments, and setupViews parses
 * it back into the view model's currentOrder before wiring three click streams. Each click calls
 * showPolicyPopup with its PolicyType, which builds a ConfigController from the stored order and
 * shows ConfigServiceDialog. When no order was passed, currentOrder stays null and the clicks open
 * nothing.
 */
package com.bradenex.sendrequireorder.orderinfo.policy

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bradenex.configservice.data.model.PackageDataModel
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.ui.ConfigServiceDialog
import com.bradenex.configservice.ui.ICallBack
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentChangePolicyPackageBinding
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.shopbase.base.BaseFragment
import com.google.gson.Gson

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangePolicyPackageFragment :
    BaseFragment<FragmentChangePolicyPackageBinding, ChangePolicyPackageViewModel>() {

    override val mViewModel by viewModels<ChangePolicyPackageViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_change_policy_package

    override fun setupViews(view: View) {
        // A null order in newInstance stores no key, so parsing is skipped and currentOrder keeps
        // its previous value.
        arguments?.getString(PACKAGE_ORDER_KEY)?.let {
            mViewModel.currentOrder =
                Gson().fromJson(it, PackageModel::class.java)
        }
        dataBinding.apply {
            // Collection runs in the view lifecycle scope, so these streams stop when the view is
            // destroyed rather than outliving it.
            vPickPolicy.clicks().throttleFirst().onEach {
                showPolicyPopup(PolicyType.PICK)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            vDeliverPolicy.clicks().throttleFirst().onEach {
                showPolicyPopup(PolicyType.DELIVER)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            vReturnPolicy.clicks().throttleFirst().onEach {
                showPolicyPopup(PolicyType.RETURN)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

    }

    private fun showPolicyPopup(policyType: PolicyType) {
        // Taps are ignored while currentOrder is null.
        mViewModel.currentOrder?.let { packageModel ->
            val extrasService = mutableListOf<Int>()
            // Copies the tag ids into a new list; null tags gives an empty list.
            packageModel.tags?.let { extrasService.addAll(it) }
            // serviceType comes from typeId: 4 gives "bigsize", 11 gives "noi_diem", and any other
            // value gives null.
            val configController = ConfigController(
                tagIds = extrasService,
                mode = PolicyMode.REQUEST,
                type = policyType,
                notDeliveredFee = packageModel.notDeliverFee,
                serviceType = when (packageModel.typeId) {
                    4 -> "bigsize"
                    11 -> "noi_diem"
                    else -> null
                }
            )
            // alias, id and shopId are passed by position, so their order must match the
            // PackageDataModel constructor.
            showDialogFragment(
                ConfigServiceDialog.newInstance(
                    packageData = PackageDataModel(
                        packageModel.alias,
                        packageModel.id,
                        packageModel.shopId
                    ),
                    controller = configController,
                    callback = object : ICallBack {
                        override fun onCallBack(list: List<PolicyModel>) {

                        }
                    })
            )
        }
    }

    companion object {
        /**
         * setupViews reads the same key that newInstance writes, so both must keep using this
         * constant.
         */
        private const val PACKAGE_ORDER_KEY = "PACKAGE_ORDER"

        @JvmStatic
        fun newInstance(packageOrder: PackageModel?): ChangePolicyPackageFragment {
            return ChangePolicyPackageFragment().apply {
                // A Bundle is set even for a null order, so setupViews sees arguments without the
                // key.
                val bundle = Bundle()
                packageOrder?.let {
                    val json = Gson().toJson(packageOrder)
                    bundle.putString(PACKAGE_ORDER_KEY, json)
                }
                arguments = bundle
            }
        }
    }
}
