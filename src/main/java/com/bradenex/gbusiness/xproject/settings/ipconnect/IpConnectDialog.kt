/*
 * A bottom-sheet dialog where the user types a printer IP address and port, sends a test print,
 * and picks order or label printing. initView fills the fields from stored preferences and the
 * arguments. The text watchers keep the test button enabled only for a valid address. Tapping the
 * button saves the port and sends a local print broadcast. The receiver registered in
 * doViewCreated then either prints one sample order through printExam or shows an error. On
 * dismiss a valid IP is saved and handed to the parent SettingsPrintDialog, which must be this
 * fragment's parent.
 */
package com.bradenex.gbusiness.xproject.settings.ipconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.KeyboardUtil
import com.bradenex.base.mvvm.BaseSettingsBottomSheetFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogIpConnectBinding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.bluetooth.adapter.BluetoothLivestreamAdapter
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.util.ArrayList
import java.util.HashMap

import kotlin.reflect.KClass

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Full-screen settings sheet bound to IpConnectViewModel. It talks to the printing side only
 * through LocalBroadcastManager intents and SharedPrefGChat, never by direct calls.
 */
class IpConnectDialog :
    BaseSettingsBottomSheetFragment<IpConnectViewModel, DialogIpConnectBinding>() {

    override var clazz: KClass<IpConnectViewModel> = IpConnectViewModel::class
    override val idLayout: Int = R.layout.dialog_ip_connect
    lateinit var adapter: BluetoothLivestreamAdapter
    /**
     * Parsed from the VALID_PRINT_SETTING_KEY argument in initView. It is null when that argument
     * is absent, because Gson returns null for null input. printExam then falls back to the 80
     * size and serializes the fields as null.
     */
    var mPrintSettingModel: PrintSettingModel? = null
    /**
     * Reset to false on every test tap and set true after the first success callback. A repeated
     * success broadcast for the same tap therefore does not print the sample twice.
     */
    var isPrinted = false

    /**
     * Kept current by the visibility listener added in initView. It is read before showing the
     * error message and on dismiss, so the keyboard is only force-hidden when it is actually open.
     */
    var keyboardVisible = false

    /**
     * Controls two things: whether the order/label option row stays visible (setLayout) and
     * whether the background dim is removed (onStart). newInstance sets it on the field, and
     * initView reads it again from the arguments.
     */
    var isFromShop = false

    /**
     * onDismiss clears every pending callback on this main-thread handler.
     */
    var handlerShowKeyboard = Handler(Looper.getMainLooper())

    override fun getTheme(): Int {
        return com.bradenex.common.R.style.DialogStyle
    }

    override fun onStart() {
        super.onStart()
        // Only the from-shop variant drops the dim, so the screen behind stays undimmed.
        if (isFromShop) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * One receiver serves three actions. The plain callback means success; the other two are both
     * handled as failure.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK") {
                // The progress dialog shown by the test tap is closed first, whatever happens
                // next.
                dismissProgressDialog()
                if (!isPrinted) {
                    // The last-success-Bluetooth flag is cleared before the sample is sent.
                    SharedPrefGChat.saveIsLastSuccessBluetooth(false)
                    printExam()
                    isPrinted = true
                }
            } else if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT" || intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_ERROR") {
                // requireActivity throws if the broadcast arrives after detach. The catch only
                // prints the exception so the receiver does not crash.
                try {
                    dismissProgressDialog()
                    if (keyboardVisible) {
                        KeyboardUtils.forceHideKeyboard(requireActivity())
                    }

                    showErrorMessage(
                        message = "Máy in đang bị lỗi hoặc bạn đang nhập sai IP. Vui lòng kiểm tra lại!"
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
    }

    /**
     * The same receiver is registered three times with one action each. Registration happens
     * before initView, so callbacks can be received as soon as the test button is usable.
     */
    override fun doViewCreated(view: View) {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK")
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_ERROR")
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT")
            )
        initView()
        initEvent()
        initObserve()
    }

    override fun onDestroyView() {
        // A single unregister call removes the receiver from all three filters. It runs before
        // super while requireContext is still valid.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    private fun initView() {
        setDraggable(false)
        // If arguments are null or lack the key, the value set by newInstance (or false) is kept.
        isFromShop = arguments?.getBoolean(IS_FROM_SHOP_KEY, isFromShop) ?: isFromShop
        // Must run after isFromShop is read, because setLayout hides the option row based on it.
        setLayout()
        mPrintSettingModel = Gson().fromJson(
            arguments?.getString(VALID_PRINT_SETTING_KEY),
            PrintSettingModel::class.java
        )
        val ip = SharedPrefGChat.getPrinterIPLiveStream(context, true)
        // The saved IP is applied only when non-empty; otherwise the field keeps its layout
        // default.
        if (!StringUtils.isEmpty(ip)) {
            binding.etIP.setText(ip)
        }
        binding.etPort.setText(SharedPrefGChat.getPrinterPort().toString())
        // The IP field gets focus, so its focus listener logs IP_input when the dialog opens.
        binding.etIP.requestFocus()
        setDevicePrinter(SharedPrefGChat.getIsOrderIPDevicePrinter())
        // The text watchers are only attached later in initEvent. This explicit call is what makes
        // the button state match the prefilled IP and port.
        checkValidPrinter()
        KeyboardUtil.addKeyboardVisibilityListener(
            view,
            { visible -> keyboardVisible = visible })
    }

    private fun initEvent() {
        // Back logs the action and dismisses. onDismiss then does the saving and the hand-off to
        // the parent.
        binding.ivBack.setOnClickListener {
            val logModel =
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "back_to_print_ip"
                )
            // A failure while building extraInfo only drops that extra field; the log is still
            // sent below.
            try {
                val data = HashMap<String, String>()
                data["lives_IP_connect_popup"] = "Popup kết nối qua đại chỉ IP"
                logModel.extraInfo = JSONObject(data).toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(logModel, it)
            dismiss()
        }

        // Both IP and port edits re-run checkValidPrinter.
        binding.etPort.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidPrinter()
            }
        })
        binding.etIP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidPrinter()
            }
        })

        // Test print flow: log, reset isPrinted, read the trimmed fields, show progress, save the
        // port, then broadcast the print request with the IP.
        binding.tvInThu.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "print_test_enter"
                ), it
            )
            isPrinted = false
            runBlocking {
                val ip = binding.etIP.text.toString().trim()
                val port = binding.etPort.text.toString().trim()
                showProgressDialog()
                // Only the port is persisted here. The IP is stored in onDismiss, and only when it
                // is valid.
                SharedPrefGChat.savePrinterPort(port)
                val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT")
                intent.putExtra("ip", ip)
                intent.putExtra(
                    "isLiveStream",
                    1
                )
                intent.putExtra("isPrintOrder", true)
                // The broadcast is sent only when ContextUtils reports a valid context. Without it
                // no request goes out after the progress dialog has been shown.
                if (ContextUtils.isValidContext(context)) {
                    context?.let { ctx ->
                        LocalBroadcastManager.getInstance(
                            ctx
                        ).sendBroadcast(intent)
                    }
                }
            }
        }

        binding.llCSKH.setOnClickListener {
            val logModel =
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "cs_chat_ip"
                )
            try {
                val data = HashMap<String, String>()
                data["lives_IP_connect_popup"] = "Popup kết nối qua đại chỉ IP"
                logModel.extraInfo = JSONObject(data).toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The fragment's root view is logged here, not the clicked view.
            LogUserUtils.setLog(
                logModel, view
            )
            // The view model hands back a conversation id, which is forwarded as a
            // CHAT_ADMIN_SUPPORT local broadcast.
            viewModel.chatSupport { conversationID ->
                val intent = Intent()
                intent.action = "CHAT_ADMIN_SUPPORT"
                intent.putExtra("conversationID", conversationID)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        }

        // Logs only when the field gains focus, not when it loses it.
        binding.etIP.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "IP_input"
                    ), v
                )
            }
        }
        binding.etPort.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "Port_input"
                    ), v
                )
            }
        }
        // The order/label choice updates the highlight and is saved to preferences. initView
        // restores it through getIsOrderIPDevicePrinter the next time the dialog opens.
        binding.tvOrderPrinter.setOnClickListener {
            setDevicePrinter(true)
            SharedPrefGChat.saveIsOrderIPDevicePrinter(true)
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "print_invoice_ip_setting"
                ), view
            )
        }

        binding.tvLabelPrinter.setOnClickListener {
            setDevicePrinter(false)
            SharedPrefGChat.saveIsOrderIPDevicePrinter(false)
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_main_list",
                    "",
                    "Danh sách lives",
                    "print_label_ip_setting"
                ), view
            )
        }
    }

    /**
     * Enables the test button only when Utils.isValidIpAddress accepts the trimmed IP and the
     * trimmed port is non-empty. The port is not range-checked. For example, a port of "  " trims
     * to "", so the button is grey and disabled whatever the IP is. Every change to either field
     * runs this check again.
     */
    private fun checkValidPrinter() {
        val ip = binding.etIP.text.toString().trim()
        val port = binding.etPort.text.toString().trim()
        if (Utils.isValidIpAddress(ip) && port.isNotEmpty()) {
            binding.tvInThu.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.tvInThu.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_green_roundstroke_radius_13dp
            )
            binding.tvInThu.isEnabled = true;
        } else {
            binding.tvInThu.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.livestream_gray
                )
            )
            binding.tvInThu.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_gray_roundstroke_radius_13dp
            )
            binding.tvInThu.isEnabled = false;
        }
    }

    // Sends a sample order with one comment to the IP printer as a test print
    private fun printExam() {
        try {
            // Nothing is sent when the active account has no shop, and nothing tells the user so.
            SharedPrefGChat.getAccountActive().shop?.let {
                // The JSON-encoded colour settings sent with the sample have the blue and
                // goodReport flags set.
                val colorChannelLSDTO = ColorChannelLSDTO()
                colorChannelLSDTO.blue = true
                colorChannelLSDTO.goodReport = true
                val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
                intent.putExtra(
                    "select_printer_type",
                    SettingsConstant.PrinterType.TYPE_IP.value
                )
                intent.putExtra("is_ip_test", true)
                intent.putExtra("color", Gson().toJson(colorChannelLSDTO))
                intent.putExtra("name", "Nguyễn Văn An")
                intent.putExtra("phone", "0900000000")
                // Example: with no print settings argument, mPrintSettingModel is null, so the
                // size becomes SettingsConstant.PrinterSizeType.TYPE_80.value.
                val size = mPrintSettingModel?.printSize
                    ?: SettingsConstant.PrinterSizeType.TYPE_80.value
                intent.putExtra("print_size", size)
                // With a null model, Gson writes the string "null" for print_fields.
                val listPrintFields = Gson().toJson(mPrintSettingModel?.printFields)
                intent.putExtra("print_fields", listPrintFields)
                // The sample carries exactly one comment, time-stamped with the current time in
                // yyyy-MM-dd HH:mm:ss.
                val listComment: MutableList<CommentDTO?> = ArrayList()
                val commentDTO = CommentDTO()
                commentDTO.text = "Mình lấy 1 áo M23, size M"
                commentDTO.productName = "Áo Thun Dry Cổ Tròn Ngắn Tay"
                commentDTO.sentTime = DateTimeUtils.convertLongToString(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
                )
                // The page name and avatar come from the active shop; the customer details are
                // fixed sample values.
                intent.putExtra("page", it.name)
                intent.putExtra(
                    "avatar",
                    it.avatar
                )
                intent.putExtra(
                    "address",
                    "1 Phố Mẫu, Quận Mẫu, Thành phố Mẫu"
                )
                listComment.add(commentDTO)
                intent.putExtra(
                    "listComment",
                    Gson().toJson(listComment)
                )
                // Together with is_ip_test, the exam extra marks this broadcast as a sample print
                // rather than a real order.
                intent.putExtra("exam", 1)
                // Sending can throw if the fragment has detached; the surrounding catch only
                // prints the exception.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The option row is only ever hidden here, so when isFromShop is true it relies on the
     * layout's default visibility.
     */
    fun setLayout() {
        if (!isFromShop) {
            binding.optionView.visibility = View.GONE
        }
    }

    /**
     * true highlights the order tab (green, white text) and greys the label tab (black text);
     * false swaps the two. The caller saves the choice separately.
     */
    fun setDevicePrinter(isOder: Boolean) {
        if (isOder) {
            binding.tvLabelPrinter.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_gray_live_background_round_radius_5dp
                )
            binding.tvLabelPrinter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )

            binding.tvOrderPrinter.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_green_live_background_round_radius_5dp
                )
            binding.tvOrderPrinter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            binding.tvOrderPrinter.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_gray_live_background_round_radius_5dp
                )
            binding.tvOrderPrinter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )

            binding.tvLabelPrinter.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_green_live_background_round_radius_5dp
                )
            binding.tvLabelPrinter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    /**
     * Order on dismiss: hide the keyboard, show the parent again, clear handler callbacks, then
     * validate the IP. The casts need the parent fragment to be a SettingsPrintDialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (keyboardVisible) {
            KeyboardUtils.forceHideKeyboard(requireActivity())
        }
        (parentFragment as SettingsPrintDialog).showView()
        handlerShowKeyboard.removeCallbacksAndMessages(null)
        val ip = binding.etIP.text.toString().trim()
        val port = binding.etPort.text.toString().trim()
        val isValid = Utils.isValidIpAddress(ip)
        // A valid IP is saved and sent with the port to the parent. A non-empty invalid IP only
        // shows an error. An empty IP closes silently with nothing saved or forwarded.
        if (isValid) {
            SharedPrefGChat.savePrinterIPLiveStream(requireContext(), ip, true)
            (parentFragment as SettingsPrintDialog).setIpAddress(ip)
            (parentFragment as SettingsPrintDialog).setPort(port)
        } else if (ip.isNotEmpty()) {
            showErrorMessage(message = "Địa chỉ IP không hợp lệ.")
        }
    }

    /**
     * The argument keys used by newInstance and read back in initView.
     */
    companion object {
        private const val VALID_PRINT_SETTING_KEY = "VALID_PRINT_SETTING_KEY"
        private const val IS_FROM_SHOP_KEY = "IS_FROM_SHOP_KEY"
        @JvmStatic
        fun newInstance(printModel: String,isFromShop:Boolean) =
            IpConnectDialog().also {
                // isFromShop is set on the field and also travels in the bundle with the print
                // settings JSON.
                val bundle = Bundle()
                bundle.putString(VALID_PRINT_SETTING_KEY, printModel)
                bundle.putBoolean(IS_FROM_SHOP_KEY, isFromShop)
                it.arguments = bundle
                it.isFromShop = isFromShop
            }
    }

    private fun initObserve() {
    }

    override fun onDismissBottomSheet(view: View) {
    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }
}
