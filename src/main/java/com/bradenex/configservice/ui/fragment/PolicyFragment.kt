/*
 * Shows a shop's pick, delivery and return policy settings plus a free-ship choice, lets the user
 * edit each group in a dialog, and saves the result. setupViews draws the screen from the view
 * model's current state, attaches observers and click handlers, and only then calls initData to
 * load. When loading reports success, the summaries and radios are redrawn. Saving calls
 * updateConfigPolicy, and a success result shows a message whose OK goes back. All editable state
 * lives in the view model's three policy lists and isFreeShipConfig, which this fragment reads and
 * writes directly.
 */
package com.bradenex.configservice.ui.fragment

import com.bradenex.shopbase.base.BaseFragment
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.configservice.R
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.databinding.FragmentPolicyFragmentBinding
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.ui.ConfigServiceDialog
import com.bradenex.configservice.ui.ICallBack
import com.bradenex.configservice.util.isDeliverPackageTags
import com.bradenex.configservice.util.isPickPackageTags
import com.bradenex.configservice.util.isReturnPackageTags
import com.bradenex.configservice.util.stateTag
import com.bradenex.configservice.util.titleTag
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.ui.Utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class PolicyFragment : Hilt_PolicyFragment<FragmentPolicyFragmentBinding, PolicyViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_policy_fragment
    }

    companion object {
        fun newInstance(): PolicyFragment {
            return PolicyFragment()
        }
    }

    override val mViewModel: PolicyViewModel by viewModels()

    /**
     * Observers are attached before initData, so the load result is seen and redraws the screen.
     */
    override fun setupViews(view: View) {
        setup()
        setupObservers()
        setupEvents()
        setupFreeShipConfig()
        mViewModel.initData()
    }

    private fun setupFreeShipConfig() {
        // Exactly one radio is checked. Any value other than 1 counts as customer-pays, so 0
        // checks the customer radio and 1 checks the shop radio.
        dataBinding.imgRadioCustomerPay.setChecked(mViewModel.isFreeShipConfig != 1)
        dataBinding.imgRadioShopPay.setChecked(mViewModel.isFreeShipConfig == 1)
    }

    private fun setupObservers() {
        // Only a true value triggers the redraw; false or null leaves the screen as it is.
        mViewModel.successConfigData.observe(viewLifecycleOwner) {
            if (it == true) {
                setup()
                setupFreeShipConfig()
            }
        }
        mViewModel.successUpdateConfigData.observe(viewLifecycleOwner) {
            if (it == true) {
                showSuccessMessage(
                    "Thông báo",
                    "Cập nhật config shop thành công",
                    DialogMessageGchatAction("OK") {
                        back(true)
                    }
                )
            }
        }
    }


    private fun setupEvents() {
        with(dataBinding) {
            // throttleFirst passes the first tap and drops quick repeats, so a double tap opens
            // one dialog or sends one save.
            vPickPolicy.clicks().throttleFirst().onEach {
                showConfigDialog(PolicyType.PICK)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            vDeliverPolicy.clicks().throttleFirst().onEach {
                showConfigDialog(PolicyType.DELIVER)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            imgBack.clicks().throttleFirst().onEach {
                back(true)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            vReturnPolicy.clicks().throttleFirst().onEach {
                showConfigDialog(PolicyType.RETURN)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            btnSave.clicks().throttleFirst().onEach {
                mViewModel.updateConfigPolicy()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The radios are not throttled. Each tap stores the choice in the view model and
            // redraws both radios so they stay exclusive.
            imgRadioCustomerPay.setOnClickCustoms {
                mViewModel.isFreeShipConfig = 0
                setupFreeShipConfig()
            }
            imgRadioShopPay.setOnClickCustoms {
                mViewModel.isFreeShipConfig = 1
                setupFreeShipConfig()
            }
        }
    }


    /**
     * The fee from the delivery entry with id 19 and the day from the return entry with id 14 are
     * taken only when that entry is Checked; otherwise they are null. Both are passed whatever the
     * policy type is. The dialog starts in SETTING mode with the ids of the checked entries from
     * the chosen group.
     */
    private fun showConfigDialog(policyType: PolicyType) {
        val charge = mViewModel.listDeliverPolicy.find {
            it.id == 19 && it.state == SwitchState.Checked
        }?.fee
        val day = mViewModel.listReturnPolicy.find {
            it.id == 14 && it.state == SwitchState.Checked
        }?.day
        val arrIds = when (policyType) {
            PolicyType.PICK -> mViewModel.listPickPolicy.filter { it.state == SwitchState.Checked }
                .map { it.id }

            PolicyType.DELIVER -> mViewModel.listDeliverPolicy.filter { it.state == SwitchState.Checked }
                .map { it.id }

            PolicyType.RETURN -> mViewModel.listReturnPolicy.filter { it.state == SwitchState.Checked }
                .map { it.id }

            PolicyType.CHOOSE_IMAGE -> TODO()
            PolicyType.CHANGE_POLICY -> TODO()
        }
        val controller = ConfigController(
            tagIds = arrIds.toMutableList(),
            mode = PolicyMode.SETTING,
            type = policyType,
            notDeliveredFee = charge,
            day = day
        )
        showDialogFragment(
            ConfigServiceDialog.newInstance(
                null,
                controller,
                false,
                object : ICallBack {
                    override fun onCallBack(policyModels: List<PolicyModel>) {
                        // The returned models replace the whole list of the edited group and leave
                        // the other groups untouched.
                        when (policyType) {
                            PolicyType.PICK -> {
                                // clear plus addAll replaces the contents in place, so the list
                                // object held by the view model stays the same.
                                mViewModel.listPickPolicy.clear()
                                mViewModel.listPickPolicy.addAll(policyModels)
                            }

                            PolicyType.DELIVER -> {
                                mViewModel.listDeliverPolicy.clear()
                                mViewModel.listDeliverPolicy.addAll(policyModels)
                            }

                            PolicyType.RETURN -> {
                                mViewModel.listReturnPolicy.clear()
                                mViewModel.listReturnPolicy.addAll(policyModels)
                            }

                            else -> {}
                        }
                        // The summary is redrawn after each dialog result.
                        setup()
                    }
                })
        )
    }


    /**
     * set up UI
     */
    fun setup() {
        // Sorts listTagIds into three comma-separated title strings. The pick check runs first,
        // then deliver, then return, so an id that passes more than one check lands in the first
        // group only. Ids that pass none are skipped.
        with(dataBinding) {
            val stringPick = StringBuilder()
            val stringDeliver = StringBuilder()
            val stringReturn = StringBuilder()

            mViewModel.listTagIds.forEach { id ->
                if (id.toInt().isPickPackageTags()) {
                    // A separator is added only when text already exists. For example, two pick
                    // ids with titles A and B give "A, B" with no leading comma.
                    if(!StringUtils.isEmpty(stringPick)){
                        stringPick.append(", ")
                    }
                    stringPick.append(id.toInt().titleTag())
                } else if (id.toInt().isDeliverPackageTags()) {
                    if(!StringUtils.isEmpty(stringDeliver)){
                        stringDeliver.append(", ")
                    }
                    stringDeliver.append(id.toInt().titleTag())
                } else if (id.toInt().isReturnPackageTags()) {
                    if(!StringUtils.isEmpty(stringReturn)){
                        stringReturn.append(", ")
                    }
                    stringReturn.append(id.toInt().titleTag())
                }
            }

            tvPickPolicy.setText(stringPick.toString())
            tvDeliverPolicy.setText(stringDeliver.toString())
            tvReturn.setText(stringReturn.toString())
            // Each state label follows whether its group's text ended up non-empty.
            tvStatePolicyPick.stateTag(stringPick.isNotEmpty())
            tvStatePolicyDeliver.stateTag(stringDeliver.isNotEmpty())
            tvStatePolicyReturn.stateTag(stringReturn.isNotEmpty())
        }
    }

}
