/*
 * Shows a bottom sheet where the user reviews and edits pick, deliver or return policies for an
 * order, then either hands the edited list straight back through a callback or first sends it to
 * the server. newInstance packs a ConfigController and optional package data as JSON into the
 * arguments; onViewCreated unpacks them into the view model, builds the list and wires the
 * buttons. The view model's LiveData results drive the finishing steps: a saved config or an
 * approved change request invokes the callback and dismisses. The view model's policy list is
 * shared state: the adapter shows it, rows edit it in place, and the callback receives it.
 */
package com.bradenex.configservice.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.PopupNotification
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import com.bradenex.configservice.R
import com.bradenex.configservice.data.model.PackageDataModel
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType.DELIVER
import com.bradenex.configservice.data.model.PolicyType.PICK
import com.bradenex.configservice.data.model.PolicyType.RETURN
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.databinding.DialogAddonServiceBinding
import com.bradenex.configservice.ui.adapter.AddOnServiceAdapter
import com.bradenex.configservice.ui.adapter.IAddOnServiceCallBack
import com.bradenex.configservice.ui.explain.ExplainDialog
import com.bradenex.configservice.ui.popup.LoopDayDialog
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.apache.commons.lang3.math.NumberUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The callback comes only through the constructor and the arguments carry everything else, so a
 * dialog built with the default constructor has no callback and skips every callback call.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ConfigServiceDialog constructor(val callback: ICallBack? = null) : Hilt_ConfigServiceDialog<DialogAddonServiceBinding, ConfigServiceViewModel>() {

    /**
     * Set through actionOnDisMiss and run from onDestroyView.
     */
    var onDismiss: (() -> Unit)? = null

    override val mViewModel: ConfigServiceViewModel by viewModels()

    /**
     * Row callbacks open child dialogs; the day picker writes its result into the row's model and
     * refreshes only that row.
     */
    private var adapter: AddOnServiceAdapter = AddOnServiceAdapter(object: IAddOnServiceCallBack {
        override fun onChoose(item: PolicyModel?) {
            item?.let { showDialogFragment(ExplainDialog.newInstance(it.id)) }
        }

        override fun onChooseDay(item: PolicyModel?, position: Int?) {
            showDialogFragment(LoopDayDialog.newInstance(item?.day) {
                // With a null item the day is not stored, but updateItem still runs with the given
                // position.
                item?.day = it.toString()
                updateItem(position)
            })
        }
    })

    override val idLayout: Int
        get() = R.layout.dialog_addon_service

    override fun initView(view: View) {}

    /**
     * getArgs must run before initData and setUpView because both read the type, mode and flags it
     * copies into the view model; observers and listeners are attached last.
     */
    override fun onViewCreated() {
        initHeightLayout()
        getArgs()
        mViewModel.initData()
        setUpView()
        setupObservers()
        setListener()
    }

    private fun setupObservers() {
        // Each non-null config result goes through the policy rules again, then every row is
        // redrawn.
        mViewModel.successConfigData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                updatePolicy(data)
                adapter.notifyDataSetChanged()
            }
        }
        // Reached after updateConfigPolicy from the done button; only a true result saves the auto
        // config, returns the list and closes.
        mViewModel.successUpdateConfigData.observe(viewLifecycleOwner) {
            if (it == true) {
                mViewModel.saveAutoConfig()
                callback?.onCallBack(mViewModel.listPolicyModel)
                dismissAllowingStateLoss()
            }
        }
        // Reached after a change request in REQUEST mode; the list is returned and the sheet
        // closed only when the user taps the popup's right action.
        mViewModel.successRequestPackageData.observe(viewLifecycleOwner) {
            if (it == true) {
                showSuccessPopup("Cập nhật chính sách thành công!", object : PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        callback?.onCallBack(mViewModel.listPolicyModel)
                        dismissAllowingStateLoss()
                    }
                    override fun onClickLeftAction() {}
                })
            }
        }
        mViewModel.successReturnHandingConfigData.observe(viewLifecycleOwner) {
            if (it == true) {
                updateBottomText()
            }
        }
    }

    private fun setListener() {
        dataBinding.run {
            // Toggles the save flag without logging, unlike the checkbox image below.
            dataBinding.tvSaveConfig.setOnClickListener {
                mViewModel.isSaveConfig = !mViewModel.isSaveConfig
                updateSaveConfig()
            }

            dataBinding.imgCheckSaveConfig.setOnClickListener { view ->
                mViewModel.isSaveConfig = !mViewModel.isSaveConfig
                updateSaveConfig()
                // The flag has already been toggled here, so the log is sent only when this tap
                // turned saving off, and never for the "noi_diem" service type.
                if (!mViewModel.isSaveConfig && mViewModel.serviceType != "noi_diem") {
                    when (mViewModel.type) {
                        PICK -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.0.1", "Lưu chính sách lấy hàng cho các lần đăng đơn tiếp theo", "2", false, false), view)
                        DELIVER -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.1.1", "Lưu chính sách giao hàng cho các lần đăng đơn tiếp theo", "2", false, false), view)
                        RETURN -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.2.1", "Lưu chính sách hoàn hàng cho các lần đăng đơn tiếp theo", "2", false, false), view)
                        else -> {}
                    }
                }
            }

            // Close clicks are throttled, logged under the same conditions as the checkbox, and
            // then dismiss; the collection is tied to the view's lifecycle.
            imgClose.clicks()
                .throttleFirst()
                .onEach { view ->
                    if (!mViewModel.isSaveConfig && mViewModel.serviceType != "noi_diem") {
                        when (mViewModel.type) {
                            PICK -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.0.2", "Đóng màn hình chính sách lấy hàng", "2", false, true), view)
                            DELIVER -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.1.2", "Đóng màn hình chính sách giao hàng", "2", false, true), view)
                            RETURN -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.2.2", "Đóng màn hình chính sách hoàn hàng", "2", false, true), view)
                            else -> {}
                        }
                    }
                    dismissAllowingStateLoss()
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            tvDone.clicks()
                .throttleFirst()
                .onEach { view ->
                    if (isValid().isNullOrEmpty()) {
                        // REQUEST mode sends a change request; PKG mode with saving on and no auto
                        // order saves on the server first; every other case returns the list at
                        // once.
                        if (mViewModel.mode == PolicyMode.REQUEST) {
                            mViewModel.callRequestChangePolicyPackage()
                        } else {
                            if (mViewModel.mode == PolicyMode.PKG && mViewModel.isSaveConfig && !mViewModel.isAutoOrder) {
                                mViewModel.updateConfigPolicy()
                            } else {
                                mViewModel.saveAutoConfig()
                                callback?.onCallBack(mViewModel.listPolicyModel)
                                dismissAllowingStateLoss()
                            }
                        }
                    } else {
                        // isValid is evaluated again here to get the message shown.
                        isValid()?.let { showErrorPopup(it) }
                    }
                    // This logging runs after the branch above, whether or not validation passed.
                    if (!mViewModel.isSaveConfig && mViewModel.serviceType != "noi_diem") {
                        when (mViewModel.type) {
                            PICK -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.0.3", "Lưu thông tin chính sách lấy hàng", "2", false, true), view)
                            DELIVER -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.1.3", "Lưu thông tin chính sách giao hàng", "2", false, true), view)
                            RETURN -> LogUserUtils.setLogV2(ActionLogModel("create_order_xfast_link_point", "7.2.3", "Lưu thông tin chính sách hoàn hàng", "2", false, true), view)
                            else -> {}
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    // Delivery only: a checked policy 19 needs a fee of at least 10,000
    private fun isValid(): String? {
        // Only the DELIVER type is checked, and only when policy 19 is checked; every other case
        // returns null.
        return if (mViewModel.type == DELIVER) {
            val model = mViewModel.listPolicyModel.firstOrNull { it.id == 19 && it.state == SwitchState.Checked }
            if (model == null) null else {
                val valueFee = Utils.replaceSpaceMoney(model.fee)
                // NumberUtils.toLong gives 0 for text it cannot parse, so such a fee fails. Both
                // bounds are inclusive: 10000 and 20000000 pass, while 9999 and 20000001 return
                // the message.
                if (NumberUtils.toLong(valueFee) < 10000 || NumberUtils.toLong(valueFee) > 20000000) {
                    return "Giá trị phí cần thu của không giao được thu phí tối thiểu 10.000 đồng và tối đa 20.000.000 đồng"
                }
                null
            }
        } else {
            null
        }
    }

    private fun updateSaveConfig() {
        dataBinding.imgCheckSaveConfig.setImageResource(if (mViewModel.isSaveConfig) R.drawable.ic_check_select else R.drawable.ic_check_unselect)
    }

    private fun updateItem(position: Int?) {
        // A null position refreshes nothing.
        if (position != null) {
            adapter.notifyItemChanged(position)
        }
    }

    private fun setUpView() {
        // Any type other than PICK or DELIVER gets the return title.
        when (mViewModel.type) {
            PICK -> dataBinding.tvTitle.setText("Chính sách lấy hàng")
            DELIVER -> dataBinding.tvTitle.setText("Chính sách giao hàng")
            else -> dataBinding.tvTitle.setText("Chính sách hoàn hàng")
        }
        // The save-for-later group is shown only in PKG mode when the order is not automatic; for
        // example, PKG with an auto order hides it.
        dataBinding.grCheckSaveLaterPkg.visibility = if (mViewModel.mode == PolicyMode.PKG && !mViewModel.isAutoOrder) View.VISIBLE else View.GONE
        // The hub group is shown only in PKG mode and never for DELIVER.
        dataBinding.grHub.visibility = if (mViewModel.type == DELIVER || mViewModel.mode != PolicyMode.PKG) View.GONE else View.VISIBLE
        updateSaveConfig()

        RecyclerUtils.setupVerticalRecyclerView(context, dataBinding.rvAddonService)

        // The policy rules and the adapter's mode, tags and service type are set before the
        // adapter is attached, so the first layout already uses them.
        updatePolicy(mViewModel.listPolicyModel)
        adapter.mode = mViewModel.mode
        adapter.tags = mViewModel.tagIds
        adapter.serviceType = mViewModel.serviceType
        dataBinding.rvAddonService.setAdapter(adapter)
        updateBottomText()

        // When disabled, an overlay view is made visible above the content.
        dataBinding.viewDisable.visibility = if (!mViewModel.mIsDisable) View.GONE else View.VISIBLE
    }

    // A checked policy 38 clears policies 14, 15 and 16 outside setting mode
    private fun updatePolicy(list: List<PolicyModel>) {
        // Rows are changed in place, so the view model's list holds the cleared states afterwards.
        // In SETTING mode nothing is cleared.
        if (list.any { it.id == 38 && it.state == SwitchState.Checked }) {
            if (mViewModel.mode != PolicyMode.SETTING) {
                list.forEach { model ->
                    when(model.id) {
                        14 -> model.state = SwitchState.Unchecked
                        15 -> model.state = SwitchState.Unchecked
                        16 -> model.state = SwitchState.Unchecked
                    }
                }
            }
        }
        // The adapter always gets the view model's list, whatever list was passed in.
        adapter.data = mViewModel.listPolicyModel
    }

    private fun getArgs() {
        arguments?.let { bundle ->
            val configJson = bundle.getString(CONFIG)
            configJson?.let {
                // The view model keeps its own serviceType and tagIds when those config values are
                // null; every other field is copied even when null.
                val config = Gson().fromJson(it, ConfigController::class.java)
                mViewModel.type = config.type
                mViewModel.mode = config.mode
                config.serviceType?.let { mViewModel.serviceType = it }
                mViewModel.postOffice = config.postOffice
                mViewModel.noteDeliverFee = config.notDeliveredFee
                mViewModel.pickAddress = config.pickAddress
                mViewModel.day = config.day
                mViewModel.mIsDisable = config.isDisableConfig
                config.tagIds?.let { mViewModel.tagIds = it }
            }
            bundle.getString(PACKAGE_DATA)?.let {
                val pkt = Gson().fromJson(
                    it,
                    PackageDataModel::class.java
                )
                mViewModel.packageData = pkt
            }
            // getBoolean yields false when the key is absent.
            val isAutoOrder = bundle.getBoolean(IS_AUTO_ORDER)
            mViewModel.isAutoOrder = isAutoOrder
        }
    }

    private fun updateBottomText() {
        val text = when (mViewModel.type) {
            PICK -> {
                // A post office takes precedence over a pick address; with neither, a fixed label
                // is shown. DELIVER and any other type get empty text.
                if (!mViewModel.postOffice.isNullOrEmpty()) {
                    "Gửi tại bưu cục: ${mViewModel.postOffice}"
                } else {
                    if (!mViewModel.pickAddress.isNullOrEmpty()) {
                        "Lấy hàng tận nơi: ${mViewModel.pickAddress}"
                    }else{
                        "Gửi tại bưu cục"
                    }
                }
            }
            RETURN -> {
                "Trả hàng tại: ${mViewModel.pickAddress}"
            }
            else -> {
                ""
            }
        }
        dataBinding.tvPickAddress.text = text
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): ConfigServiceDialog {
        onDismiss = callback
        return this
    }

    /**
     * This runs whenever the view is torn down outside a configuration change, not only on a user
     * close. The close button and the done paths both end here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The callback also runs when the activity is null, because the check compares against
        // true.
        if (activity?.isChangingConfigurations != true) onDismiss?.invoke()
    }

    private fun initHeightLayout() {
        val params = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        val displayMetrics = Resources.getSystem().displayMetrics
        // The height is a fraction of the whole display, not of the parent; for example, 2000 px
        // tall gives 1800 px. The cast needs the root to sit in a FrameLayout, otherwise it throws
        // ClassCastException.
        val heightPercent = (displayMetrics.heightPixels * RATIO_HEIGHT).toInt()
        params.height = heightPercent
        dataBinding.root.layoutParams = params
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and getArgs; both sides must use the same names.
         */
        private const val CONFIG = "config"
        private const val IS_AUTO_ORDER = "is_auto_order"
        private const val PACKAGE_DATA = "package"
        const val RATIO_HEIGHT = 0.9

        @JvmStatic
        fun newInstance(
            packageData: PackageDataModel? = null,
            controller: ConfigController = ConfigController(),
            isAutoOrder: Boolean = false,
            callback: ICallBack
        ): ConfigServiceDialog {
            val dialog = ConfigServiceDialog(callback)
            val args = Bundle().apply {
                // The controller is always stored, so getArgs always finds a config; package data
                // is stored only when given.
                putString(CONFIG, Gson().toJson(controller))
                putBoolean(IS_AUTO_ORDER, isAutoOrder)
                packageData?.let { putString(PACKAGE_DATA, Gson().toJson(it)) }
            }
            dialog.arguments = args
            return dialog
        }
    }
}
