/*
 * Shows a list of policy models in a recycler view, lets the user open an explanation dialog or
 * pick a day for an item, and on "done" validates the list and then requests a change, updates the
 * config or saves and returns. The controller and package data are turned into JSON strings in the
 * fragment arguments, and getArgs copies them into the view model before initData runs. The view
 * model's listPolicyModel is the shared state: the dialogs change it, the adapter shows it and the
 * callback receives it. Results from the view model come back through LiveData observers, which
 * decide whether to report and close.
 */
package com.bradenex.configservice.ui.sendrequest

import com.bradenex.shopbase.base.BaseFragment
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.configservice.R
import com.bradenex.configservice.data.model.PackageDataModel
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.databinding.FragmentAddonServiceBinding
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.ui.ConfigServiceViewModel
import com.bradenex.configservice.ui.ICallBack
import com.bradenex.configservice.ui.adapter.AddOnServiceAdapter
import com.bradenex.configservice.ui.adapter.IAddOnServiceCallBack
import com.bradenex.configservice.ui.explain.ExplainDialog
import com.bradenex.configservice.ui.popup.LoopDayDialog
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.apache.commons.lang3.math.NumberUtils

@AndroidEntryPoint(BaseFragment::class)
class ConfigServiceFragment :
    Hilt_ConfigServiceFragment<FragmentAddonServiceBinding, ConfigServiceViewModel>() {
    companion object {
        const val RATIO_HEIGHT = 0.9
        private const val PACKAGE_DATA = "package"
        private const val CONFIG = "config"

        /**
         * Gson's toJson(null) writes the text "null", so a missing packageData still stores a
         * string; reading it back yields a null model, which the check in getArgs skips.
         */
        fun newInstance(
            packageData: PackageDataModel? = null,
            controller: ConfigController = ConfigController(),
            callback: ICallBack
        ): ConfigServiceFragment {
            return ConfigServiceFragment().apply {
                arguments = Bundle().apply {
                    putString(CONFIG, Gson().toJson(controller))
                    putString(PACKAGE_DATA, Gson().toJson(packageData))
                }
                // The callback is kept in a field, not in the arguments, so it is set only through
                // this factory; every use goes through ?. and does nothing while it is null.
                this.callback = callback
            }
        }
    }

    private var callback: ICallBack? = null

    /**
     * The adapter is built when the fragment is created, and its callback opens dialogs through
     * this fragment.
     */
    private val adapter = AddOnServiceAdapter(object : IAddOnServiceCallBack {
        override fun onChoose(policyModel: PolicyModel?) {
            if (policyModel != null) {
                showDialogFragment(
                    ExplainDialog.newInstance(policyModel.id)
                )
            }
        }

        // The chosen day is stored on the model as a string, and then only that row is redrawn; a
        // null position changes the model but redraws nothing.
        override fun onChooseDay(policyModel: PolicyModel?, position: Int?) {
            showDialogFragment(
                LoopDayDialog.newInstance(
                    policyModel?.day
                ) { day: Int ->
                    policyModel?.day = day.toString()
                    updateItem(position)
                }
            )
        }

    })

    override fun getLayoutId(): Int {
        return R.layout.fragment_addon_service
    }

    override val mViewModel: ConfigServiceViewModel by viewModels()

    /**
     * Order matters: the arguments must be in the view model before initData, and setUpView reads
     * listPolicyModel and mode, which initData and getArgs prepare.
     */
    override fun setupViews(view: View) {
        getArgs()
        mViewModel.initData()
        setUpView()
        setupObservers()
        setListener()
    }

    private fun setupObservers() {
        // A new list replaces the adapter data and redraws every row; a null list keeps the
        // current rows.
        mViewModel.successConfigData.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.data = it
                adapter.notifyDataSetChanged()
            }
        }

        // This path runs after updateConfigPolicy succeeds: it saves, reports the list and closes,
        // the same as the local branch in setListener.
        mViewModel.successUpdateConfigData.observe(viewLifecycleOwner) {
            if (it == true) {
                mViewModel.saveAutoConfig()
                callback?.onCallBack(mViewModel.listPolicyModel)
                back()
            }
        }

        // A successful change request reports the list but leaves the screen open.
        mViewModel.successRequestPackageData.observe(viewLifecycleOwner) {
            if (it == true) {
                callback?.onCallBack(mViewModel.listPolicyModel)
            }
        }

        mViewModel.successReturnHandingConfigData.observe(viewLifecycleOwner) {
            if (it == true) {
                updateBottomText()
            }
        }
    }

    fun updateItem(position: Int?) {
        position?.let { adapter.notifyItemChanged(it) }
    }

    private fun setListener() {
        with(dataBinding) {
            tvDone.clicks()
                .throttleFirst()
                .onEach {
                    // A null or empty message counts as valid; on failure isValid is evaluated a
                    // second time to get the text for the error popup.
                    if (isValid().isNullOrEmpty()) {
                        // With REQUEST the result arrives through successRequestPackageData; with
                        // PKG and isSaveConfig it arrives through successUpdateConfigData; in any
                        // other case the screen saves, reports and closes at once.
                        if (mViewModel.mode == PolicyMode.REQUEST) {
                            mViewModel.callRequestChangePolicyPackage()
                        } else if (mViewModel.mode == PolicyMode.PKG && mViewModel.isSaveConfig) {
                            mViewModel.updateConfigPolicy()
                        } else {
                            mViewModel.saveAutoConfig()
                            callback?.onCallBack(mViewModel.listPolicyModel)
                            back()
                        }
                    } else {
                        isValid()?.let { showErrorPopup(it) }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Only the DELIVER type is checked, and it looks only at the first policy with id 19 that is
     * switched on; other types always pass.
     */
    private fun isValid(): String? {
        return if (mViewModel.type == PolicyType.DELIVER) {
            // Policy 19 (not-delivered fee), when enabled, needs a fee of at least 10,000
            val notDeliveredPolicy = mViewModel.listPolicyModel.firstOrNull { policyModel ->
                policyModel.id == 19 && policyModel.state == SwitchState.Checked
            }
            // The fee goes through Utils.replaceSpaceMoney and then NumberUtils.toLong, which
            // gives 0 for text it cannot parse, so such a fee fails. The range is inclusive: 10000
            // and 20000000 pass, while 9999 or 20000001 return the error message.
            if (notDeliveredPolicy != null && NumberUtils.toLong(Utils.replaceSpaceMoney(notDeliveredPolicy.fee)) !in 10000L..20000000L)
                "Gi\u00e1 tr\u1ecb ph\u00ed c\u1ea7n thu c\u1ee7a kh\u00f4ng giao \u0111\u01b0\u1ee3c thu ph\u00ed t\u1ed1i thi\u1ec3u 10.000 \u0111\u1ed3ng v\u00e0 t\u1ed1i \u0111a 20.000.000 \u0111\u1ed3ng"
            else
                null
        } else {
            null
        }
    }

    private fun updateSaveConfig() {
        with(dataBinding) {
        }
    }

    private fun setUpView() {
        with(dataBinding) {
            updateSaveConfig()
            RecyclerUtils.setupVerticalRecyclerView(context, rvAddonService)
            // The adapter gets the current list and mode before it is attached, so the first
            // layout uses them.
            adapter.data = mViewModel.listPolicyModel
            adapter.mode = mViewModel.mode
            rvAddonService.adapter = adapter
            updateBottomText()
        }
    }

    private fun updateBottomText() {
        with(dataBinding) {
        }
    }

    private fun getArgs() {
        arguments?.let {
            val config = it.getString(CONFIG)
            if (config != null) {
                // Every controller field is copied onto the view model, but serviceType and tagIds
                // only overwrite it when they are not null, so the view model keeps its own values
                // otherwise.
                val controller = Gson().fromJson(config, ConfigController::class.java)
                mViewModel.type = controller.type
                mViewModel.mode = controller.mode
                controller.serviceType?.let { type ->
                    mViewModel.serviceType = type
                }
                mViewModel.postOffice = controller.postOffice
                mViewModel.noteDeliverFee = controller.notDeliveredFee
                mViewModel.pickAddress = controller.pickAddress
                mViewModel.day = controller.day
                controller.tagIds?.let { tagIds ->
                    mViewModel.tagIds = tagIds
                }
            }

            val packageData = it.getString(PACKAGE_DATA)
            if (packageData != null) {
                val model: PackageDataModel? = Gson().fromJson(
                    packageData,
                    PackageDataModel::class.java
                )
                // This null check handles the stored "null" text, in which case the view model
                // keeps its existing packageData.
                if (model != null) {
                    mViewModel.packageData = model
                }
            }
        }
    }

    private fun initHeightLayout() {
        val layoutParams = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels * RATIO_HEIGHT).toInt()
        dataBinding.root.layoutParams = layoutParams
    }
}
