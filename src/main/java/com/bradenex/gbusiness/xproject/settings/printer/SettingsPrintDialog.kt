/*
 * Shows a full-screen bottom sheet for printer settings: it restores page size and printed fields
 * from a JSON PrintSettingModel in the arguments, shows the stored IP and Bluetooth connection
 * state, and opens Bluetooth or IP connection child dialogs. While a child dialog is open,
 * hideView hides this sheet's content, and showView brings it back. Each option change sets
 * isHasAction. On dismiss, the parent SettingsOverViewDialog gets the view model's
 * validPrintSettingModel and is either shown again, asked to confirm, or dismissed, based on
 * isHasAction, isClickBack and isFromShop. A local broadcast receiver lives from doViewCreated to
 * onDestroyView and marks the IP connection as connected when a print callback arrives.
 */
package com.bradenex.gbusiness.xproject.settings.printer

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.mvvm.BaseSettingsBottomSheetFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogSettingsPrintBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.xproject.settings.bluetooth.BlueToothDialog
import com.bradenex.gbusiness.xproject.settings.data.model.BluetoothModel
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.ipconnect.IpConnectDialog
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant.PrintSampleType
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant.PrinterSizeType
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.shopbase.utils.Utils
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import kotlin.reflect.KClass

/**
 * binding and viewModel are not declared here, so they come from BaseSettingsBottomSheetFragment,
 * which is given the view model class through clazz and the layout through idLayout.
 */
class SettingsPrintDialog : BaseSettingsBottomSheetFragment<SettingsPrintViewModel, DialogSettingsPrintBinding>() {

    override var clazz: KClass<SettingsPrintViewModel> = SettingsPrintViewModel::class
    override val idLayout: Int = R.layout.dialog_settings_print
    /**
     * Kept current by the keyboard visibility listener set in initView, and read before forcing
     * the keyboard closed so it is only hidden while shown.
     */
    var keyboardVisible = false
    /**
     * Set only by the back button, just before dismiss, so onDismiss shows the parent again
     * instead of dismissing it or asking for confirmation.
     */
    var isClickBack = false
    /**
     * Set by any page size or field toggle, by setBluetooth, and by setIpAddress when the IP
     * changes; onDismiss uses it to push settings into the parent and mark the parent as changed.
     */
    var isHasAction = false
    /**
     * In shop mode the window is not dimmed, setLayout keeps the layout from XML, and hideView
     * does nothing.
     */
    var isFromShop = false

    companion object {
        @JvmStatic
        fun newInstance(printModel: String, postId: String, isFromShop: Boolean): SettingsPrintDialog {
            val dialog = SettingsPrintDialog()
            val bundle = Bundle()
            bundle.putString("VALID_PRINT_SETTING_KEY", printModel)
            bundle.putString("POST_ID_KEY", postId)
            bundle.putBoolean("IS_FROM_SHOP_KEY", isFromShop)
            dialog.arguments = bundle
            // Also kept in the arguments bundle so it survives recreation.
            dialog.isFromShop = isFromShop
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the dim flag is cleared again after the window is re-created.
        if (isFromShop) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun doViewCreated(view: View) {
        // Reads the flag back from the arguments and falls back to the field's current value. This
        // matters when the system re-creates the fragment without going through newInstance and
        // the field is back at false.
        isFromShop = arguments?.getBoolean("IS_FROM_SHOP_KEY", isFromShop) ?: isFromShop
        // Registration here pairs with the unregister in onDestroyView, so the receiver only
        // touches binding while the view exists.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK"))
        initView()
        initEvent()
        initObserve()
    }

    override fun onDismissBottomSheet(view: View) {}

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    override fun setWidth(): Float = 1.0f

    override fun setHeight(): Float = 1.0f

    private fun initView() {
        binding.viewModel = viewModel
        binding.dialog = this
        setDraggable(false)
        setLayout()

        //restore data
        val gson = Gson()
        // Gson returns null for a null or empty argument, so a missing setting falls back to a
        // default PrintSettingModel instead of failing.
        viewModel.printSettingModel =
            gson.fromJson(arguments?.getString("VALID_PRINT_SETTING_KEY"), PrintSettingModel::class.java)
                ?: PrintSettingModel()
        viewModel.postId = arguments?.getString("POST_ID_KEY") ?: ""
        //pageSizePos
        when (viewModel.printSettingModel.printSize) {
            PrinterSizeType.TYPE_57.value -> {
                viewModel.setPageSizePos(0)
            }
            PrinterSizeType.TYPE_58.value -> {
                viewModel.setPageSizePos(1)
            }
            PrinterSizeType.TYPE_80.value -> {
                viewModel.setPageSizePos(2)
            }
            else -> {
                viewModel.setPageSizePos(3)
                viewModel.setPageSizeCustom(viewModel.printSettingModel.printSize)
                binding.etSizeCustom.setText(viewModel.printSettingModel.printSize)
            }
        }
        //print sample
        viewModel.printSettingModel.printFields.forEach {
            when (it) {
                PrintSampleType.TYPE_TAG.value -> {
                    viewModel.setHasTag(true)
                }
                PrintSampleType.TYPE_COMMENT.value -> {
                    viewModel.setHasComment(true)
                }
                PrintSampleType.TYPE_ADDRESS.value -> {
                    viewModel.setHasAddress(true)
                }
                else -> {
                    viewModel.setHasProduct(true)
                }
            }
        }

        //getIpConnection
        val ip = SharedPrefGChat.getPrinterIPLiveStream(context, true)
        // A non-empty stored IP shows the connected text in black; an empty one shows the other
        // text in grey.
        if (ip.isNotEmpty()) {
            binding.tvIpConnectStatus.text = "Đã kết nối"
            binding.tvIpConnectStatus.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
        } else {
            binding.tvIpConnectStatus.text = "Chưa kết nối"
            binding.tvIpConnectStatus.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_7A7A7A)
            )
        }

        //getBluetoothConnection
        val bluetoothConnection = SharedPrefGChat.getBluetoothConnection()
        // The stored connection is a JSON BluetoothModel. Its name is shown in the primary color;
        // without one, the grey text is shown.
        if (bluetoothConnection.isNotEmpty()) {
            val bluetoothModel = Gson().fromJson(
                SharedPrefGChat.getBluetoothConnection(),
                BluetoothModel::class.java
            )
            binding.tvBluetoothName.text = bluetoothModel.name
            binding.tvBluetoothName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        } else {
            binding.tvBluetoothName.text = "Chưa kết nối"
            binding.tvBluetoothName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_7A7A7A)
            )
        }

        //shop info
        val shop = SharedPrefGChat.getAccountActive().shop
        // Without an active shop, the avatar and shop name keep their layout defaults.
        if (shop != null) {
            GlideHelper.loadUrl(shop.avatar,binding.ivAvatar)
            binding.tvShopName.text = shop.name
        }

        KeyboardUtil.addKeyboardVisibilityListener(view) {
            keyboardVisible = it
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is started. The result is ignored, so returning from the system prompt does not
     * refresh the Bluetooth label.
     */
    private var resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    private fun initEvent() {
        // isClickBack is set before dismiss so the onDismiss that follows sees it.
        binding.ivBack.setOnClickListener {
            var log = ActionLogModel(
                "lives_main_list", "",
                "Danh sách lives", "back_to_lives_setting"
            )
            // If building the extra JSON fails, the error is only printed and the log is still
            // sent without extra info.
            try {
                val data = mutableMapOf<String, String>()
                data.put("lives_print_popup", "Pop-up Cài đặt máy in Livestream")
                log.setExtraInfo(JSONObject(data).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(log,it)
            isClickBack = true
            dismiss()
        }

        binding.llBluetooth.setOnClickListener {
            var log = ActionLogModel(
                "lives_main_list", "",
                "Danh sách lives", "connect_to_bluetooth"
            )

            LogUserUtils.setLog(log,it)
            // Flow: with no adapter, an error is shown. If Bluetooth is enabled, location
            // permissions are requested, then on Android 12+ connect and scan permissions, and
            // then BlueToothDialog opens. If it is disabled, connect and scan are requested on
            // Android 12+, then requestOpenBluetooth runs. A denial at any step ends the flow with
            // no message.
            val bluetoothManager =
                context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            if (bluetoothManager.adapter == null) {
                showErrorMessage(message = "Không hỗ trợ Bluetooth")
            } else {
                if (bluetoothManager.adapter.isEnabled) {
                    RuntimePermission.askPermission(activity)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .ask(object : PermissionListener {
                            override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                                // Below Android 12 (API 31), BLUETOOTH_CONNECT and BLUETOOTH_SCAN
                                // are not runtime permissions, so location permission alone leads
                                // to the dialog.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                    showBluetoothDialog()
                                } else {
                                    RuntimePermission.askPermission(activity)
                                        .request(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                                        .ask(object : PermissionListener {
                                            override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                                                showBluetoothDialog()
                                            }

                                            override fun onDenied(
                                                permissionResult: PermissionResult,
                                                denied: List<String>,
                                                foreverDenied: List<String>
                                            ) {
                                            }
                                        })
                                }
                            }

                            override fun onDenied(
                                permissionResult: PermissionResult,
                                denied: List<String>,
                                foreverDenied: List<String>
                            ) {
                            }
                        })
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        requestOpenBluetooth()
                    } else {
                        RuntimePermission.askPermission(activity)
                            .request(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                            .ask(object : PermissionListener {
                                override fun onAccepted(permissionResult: PermissionResult, accepted: List<String>) {
                                    requestOpenBluetooth()
                                }

                                override fun onDenied(
                                    permissionResult: PermissionResult,
                                    denied: List<String>,
                                    foreverDenied: List<String>
                                ) {
                                }
                            })
                    }
                }

            }
        }

        binding.llIp.setOnClickListener {
            var log = ActionLogModel(
                "lives_main_list", "",
                "Danh sách lives", "connect_by_IP"
            )
            LogUserUtils.setLog(log,it)
            // Passes the view model's current valid settings as JSON plus the shop flag, then
            // hides this sheet's content so only the child dialog is visible.
            IpConnectDialog.newInstance(Gson().toJson(viewModel.validPrintSettingModel), isFromShop)
                .show(childFragmentManager, "SettingsPrintDialog")
            hideView()
        }

        // Mirrors every edit of the custom size field into the view model; a null Editable is
        // ignored.
        binding.etSizeCustom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.setPageSizeCustom(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // When the custom size field loses focus while the keyboard is open, the keyboard is
        // closed.
        binding.etSizeCustom.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && keyboardVisible) KeyboardUtil.forceHideKeyboard(requireActivity())
        }

        // Tapping the sheet's background closes an open keyboard.
        binding.llParent.setOnClickListener {
            if (keyboardVisible) KeyboardUtils.forceHideKeyboard(requireActivity())
        }

    }

    /**
     * Asks for confirmation first. On OK, PermissionUtil requests Bluetooth permission, and only a
     * grant launches the system enable-Bluetooth request through resultLauncher.
     */
    private fun requestOpenBluetooth() {
        showConfirmDialog(
            message = "Bạn chưa bật Bluetooth, ấn Cài đặt để bật.",
            actionOk = DialogMessageGchatAction(
                action = {
                    PermissionUtil.requestBluetoothPermission(requireActivity()) {
                        if (it) {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            resultLauncher.launch(enableBtIntent)
                        }
                    }
                }
            )
        )

    }

    private fun showBluetoothDialog() {
        // Shown with childFragmentManager, so this sheet becomes the dialog's parentFragment, the
        // same way this sheet reaches SettingsOverViewDialog in onDismiss.
        BlueToothDialog.newInstance(isFromShop)
            .show(childFragmentManager, "SettingsPrintDialog")
        hideView()
    }

    fun setLayout() {
        // Outside shop mode: the background is made transparent, optionView is hidden, and the
        // content's height is capped at 500 dp. Its top constraint is removed and its bottom is
        // pinned to the parent, so the content sits at the bottom and grows upward up to the cap.
        if (!isFromShop) {
            binding.flParent.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            binding.optionView.visibility = View.GONE
            val layoutParams = binding.llParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.apply {
                matchConstraintMaxHeight = DeviceUtils.dpToPx(requireContext(), 500)
                constrainedHeight = true
                topToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            binding.llParent.layoutParams = layoutParams
        }
    }

    /**
     * Call back for has action
     *
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Decision table: with a change here or in the parent, the parent is marked and gets the
        // settings, then is shown again if shop mode or back was used, otherwise asked to confirm.
        // With no change, back or shop mode updates and shows the parent, and any other dismissal
        // closes the parent too. For example, toggling comments and then closing outside shop mode
        // without back leads to showConfirmPopup.
        super.onDismiss(dialog)
        try {
            // If parentFragment is missing or of another type, the cast throws, the exception is
            // caught and printed, and the parent is left untouched.
            val overViewDialog = parentFragment as SettingsOverViewDialog
            //check has action
            if (isHasAction || overViewDialog.isHasAction) {
                overViewDialog.setIsHasAction(true)
                overViewDialog.setPrintSettingsModel(viewModel.validPrintSettingModel)
                if (isFromShop || isClickBack){
                    overViewDialog.showView()
                } else {
                    overViewDialog.showConfirmPopup()
                }
            } else {
                if (isClickBack || isFromShop) {
                    //update showView
                    overViewDialog.setPrintSettingsModel(viewModel.validPrintSettingModel)
                    overViewDialog.showView()
                } else {
                    overViewDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counterpart of hideView. Outside shop mode it also sets the window background drawable,
     * because hideView cleared the dim flag.
     */
    fun showView() {
        if (!isFromShop) {
            dialog?.window?.setBackgroundDrawableResource(R.color.tranparent_dark_gray)
        }
        binding.llParent.visibility = View.VISIBLE
    }

    fun hideView() {
        // In shop mode nothing is hidden, so the content stays visible behind the child dialog.
        if (!isFromShop) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            binding.llParent.visibility = View.GONE
        }
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // On the print callback, the progress dialog is closed, the last-successful-Bluetooth
            // flag is stored as false, and the IP status shows the connected text.
            if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK") {
                //print success
                dismissProgressDialog()
                SharedPrefGChat.saveIsLastSuccessBluetooth(false)
                binding.tvIpConnectStatus.text = "Đã kết nối"
                binding.tvIpConnectStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )
            }
        }
    }

    /**
     * Bound from the layout through binding.dialog. The icon and the label of each size map to the
     * same position. The event log and isHasAction happen before the id check, so even an
     * unmatched view counts as a change.
     */
    fun setPageSizePos(view: View?) {
        // A non-empty postId selects the post-level event name, otherwise the all-posts one.
        var event = if (viewModel.postId.isNotEmpty()) {
            "lives_v3_settings_post_cai_dat_phieu_in"
        } else {
            "lives_v3_settings_all_cai_dat_phieu_in"
        }
        Utils.logFirebaseEvent(event, Bundle().apply { }, context)
        isHasAction = true
        when (view?.id) {
            R.id.iv57, R.id.tv57 -> {
                LogUserUtils.setLog(ActionLogModel(
                    "lives_main_list", "",
                    "Danh sách lives", "print_size_K57"
                ),view)
                viewModel.setPageSizePos(0)
            }
            R.id.iv58, R.id.tv58 -> {
                LogUserUtils.setLog(ActionLogModel(
                    "lives_main_list", "",
                    "Danh sách lives", "print_size_K58"
                ),view)
                viewModel.setPageSizePos(1)
            }
            R.id.iv80, R.id.tv80 -> {
                LogUserUtils.setLog(ActionLogModel(
                    "lives_main_list", "",
                    "Danh sách lives", "print_size_K80"
                ),view)
                viewModel.setPageSizePos(2)
            }
            R.id.ivCustomSize, R.id.tvCustomize -> {
                LogUserUtils.setLog(ActionLogModel(
                    "lives_main_list", "",
                    "Danh sách lives", "print_size_optional"
                ),view)
                viewModel.setPageSizePos(3)
                //show keyboard
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.etSizeCustom.requestFocus()
                    KeyboardUtil.showKeyboard(requireActivity())
                }, 300)
            }
        }
    }

    /**
     * Toggles the view model flag from its current LiveData value, which must be non-null or the
     * !! throws. Unlike the other toggles, this one logs no analytics event.
     */
    fun setHasTag() {
        LogUserUtils.setLog(ActionLogModel(
            "lives_main_list", "",
            "Danh sách lives", "print_tag_cus"
        ),view)

        isHasAction = true
        viewModel.setHasTag(!viewModel.hasTag.value!!)
    }

    /**
     * Same toggle pattern as setHasTag, plus the post-level or all-posts analytics event chosen
     * from postId.
     */
    fun setHasComment() {
        var log = ActionLogModel(
            "lives_main_list", "",
            "Danh sách lives", "print_cmt"
        )
        var event = if (viewModel.postId.isNotEmpty()) {
            "lives_v3_settings_post_cai_dat_phieu_in"
        } else {
            "lives_v3_settings_all_cai_dat_phieu_in"
        }
        Utils.logFirebaseEvent(event, Bundle().apply { }, context)
        isHasAction = true
        LogUserUtils.setLog(log,view)
        viewModel.setHasComment(!viewModel.hasComment.value!!)
    }

    /**
     * Toggles the address field with the same event and action-flag handling as setHasComment.
     */
    fun setHasAddress() {
        var log = ActionLogModel(
            "lives_main_list", "",
            "Danh sách lives", "print_address"
        )
        var event = if (viewModel.postId.isNotEmpty()) {
            "lives_v3_settings_post_cai_dat_phieu_in"
        } else {
            "lives_v3_settings_all_cai_dat_phieu_in"
        }
        Utils.logFirebaseEvent(event, Bundle().apply { }, context)
        isHasAction = true
        LogUserUtils.setLog(log,view)
        viewModel.setHasAddress(!viewModel.hasAddress.value!!)
    }

    /**
     * Toggles the product field with the same event and action-flag handling as setHasComment.
     */
    fun setHasProduct() {
        var log = ActionLogModel(
            "lives_main_list", "",
            "Danh sách lives", "print_product"
        )
        var event = if (viewModel.postId.isNotEmpty()) {
            "lives_v3_settings_post_cai_dat_phieu_in"
        } else {
            "lives_v3_settings_all_cai_dat_phieu_in"
        }
        Utils.logFirebaseEvent(event, Bundle().apply { }, context)
        isHasAction = true
        LogUserUtils.setLog(log,view)
        viewModel.setHasProduct(!viewModel.hasProduct.value!!)
    }

    fun setIpAddress(ip: String) {
        // The view model always receives the IP. The stored IP is then compared with it, and only
        // a different value marks a change and sends the print request broadcast with the IP,
        // isLiveStream set to 1 and isPrintOrder set to true.
        viewModel.setIp(ip)
        val oldIp = SharedPrefGChat.getPrinterIPLiveStream(requireContext(), true)
        if (oldIp != ip) {
            isHasAction = true
            // The block has no suspension points, so runBlocking just runs it synchronously on the
            // calling thread.
            runBlocking {
                val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT")
                intent.putExtra("ip", ip)
                intent.putExtra("isLiveStream", 1)
                intent.putExtra("isPrintOrder", true)
                //check valid context
                if (ContextUtils.isValidContext(context)) {
                    context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                }
            }
        }
    }

    fun setBluetooth() {
        // Always marks a change, then rereads the stored connection. Gson returns null for an
        // empty string, so with nothing stored the grey not-connected text is shown.
        isHasAction = true
        val bluetoothModel = Gson().fromJson(
            SharedPrefGChat.getBluetoothConnection(),
            BluetoothModel::class.java
        )
        if (bluetoothModel != null) {
            binding.tvBluetoothName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            binding.tvBluetoothName.text = bluetoothModel.name
        } else {
            binding.tvBluetoothName.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_7A7A7A)
            )
            binding.tvBluetoothName.text = "Chưa kết nối"
        }
    }

    fun setPort(port: String) {
        // Only forwards the port to the view model; unlike setIpAddress, it does not set
        // isHasAction.
        viewModel.setPort(port)
    }

    private fun initObserve() {}
}
