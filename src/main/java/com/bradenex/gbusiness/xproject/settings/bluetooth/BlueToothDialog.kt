/*
 * Shows nearby Bluetooth printers in a bottom sheet and connects or disconnects the one the user
 * taps. doViewCreated runs initView, initEvent and initObserve in that order. initView builds the
 * adapter and, after 500 ms, asks the view model to detect devices; initObserve then fills the
 * list or shows the empty state. A tap waits one second on handlerLoading, then disconnects,
 * connects directly or starts a ConnectThread. Connect and disconnect save the result in
 * SharedPrefGChat and cast parentFragment to SettingsPrintDialog to refresh it, so the sheet
 * expects that fragment as its parent.
 */
package com.bradenex.gbusiness.xproject.settings.bluetooth

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.bradenex.base.mvvm.BaseSettingsBottomSheetFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogBluetoothConnectBinding
import com.bradenex.gbusiness.xproject.settings.bluetooth.adapter.BluetoothLivestreamAdapter
import com.bradenex.gbusiness.xproject.settings.data.model.BluetoothModel
import com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog
import com.bradenex.gbusiness.xproject.settings.utils.ConnectBluetoothCallback
import com.bradenex.gbusiness.xproject.settings.utils.ConnectThread
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.DeviceUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class BlueToothDialog : BaseSettingsBottomSheetFragment<BlueToothConnectViewModel, DialogBluetoothConnectBinding>() {
    lateinit var adapter: BluetoothLivestreamAdapter
    /**
     * When true, onStart removes the dim behind the sheet; when false, setLayout limits the list
     * to 200 dp and hides optionView.
     */
    var isFromShop = false
    override val idLayout = R.layout.dialog_bluetooth_connect
    override var clazz: KClass<BlueToothConnectViewModel> = BlueToothConnectViewModel::class

    override fun onStart() {
        super.onStart()
        if (isFromShop) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    override fun doViewCreated(view: View) {
        initView()
        initEvent()
        initObserve()
    }

    private fun initView() {
        setDraggable(false)
        // Keeps the current value when arguments or the key are absent. This must run before
        // setLayout, which reads the flag.
        isFromShop = arguments?.getBoolean(IS_FROM_SHOP_KEY, isFromShop) ?: isFromShop
        setLayout()
        adapter = BluetoothLivestreamAdapter(ArrayList())
        adapter.onClickBluetooth = {
            try {
                val actionLogModel = ActionLogModel("lives_main_list", "", "Danh sách lives", "connect_to_bluetooth")
                // A failure while building the extra info only drops that info; the action is
                // still logged.
                try {
                    val extraInfo = HashMap<String, String>()
                    extraInfo["lives_bluetooth_connect_popup"] = "Pop-up Kết nối Bluetooth"
                    actionLogModel.setExtraInfo(JSONObject(extraInfo).toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUserUtils.setLog(actionLogModel, view)
                showLoadingView()
                // The work is posted on handlerLoading so that onDismiss can cancel it. Exceptions
                // thrown inside this block are not caught by the surrounding try, which only
                // covers the logging and scheduling.
                handlerLoading.postDelayed({
                    // Parsing can give null when no connection is saved, hence the safe call on
                    // bluetoothModel.
                    val bluetoothModel = Gson().fromJson(SharedPrefGChat.getBluetoothConnection(), BluetoothModel::class.java)
                    // A device whose address matches the saved one is disconnected even if
                    // isConnected is false. For example, saved AA:BB and tapped AA:BB disconnects.
                    if (it.isConnected || it.device.address == bluetoothModel?.address) {
                        disconnectPairedBluetooth(it)
                    } else {
                        val printer = BluetoothPrinter(requireContext())
                        // Finds the entry in the printer list with the same address as the tapped
                        // device, if there is one.
                        val devices = printer.getList(false)
                        var bluetoothDevice: BluetoothConnection? = null
                        if (devices != null) {
                            for (device in devices) {
                                if (device?.device?.address == it.device.address) {
                                    bluetoothDevice = device
                                    break
                                }
                            }
                        }
                        // An already paired device is connected directly, otherwise pairing is started
                        if (bluetoothDevice != null) {
                            connectPairedBluetooth(it)
                        } else {
                            // Nothing is saved on this path; the callback only hides the loading
                            // view. It posts to the main looper because it may arrive on the
                            // connect thread.
                            val thread = ConnectThread(it.device, requireContext(), object : ConnectBluetoothCallback {
                                override fun onResult(isSuccess: Boolean) {
                                    Handler(Looper.getMainLooper()).post { hideLoadingView() }
                                }
                            })
                            thread.start()
                        }
                    }
                }, 1000)

            } catch (e: Exception) {
                hideLoadingView()
                e.printStackTrace()
                showErrorMessage(null, "Kết nối bluetooth lỗi")
            }
        }
        binding.rvBluetooth.adapter = adapter
        // Restores the saved choice between the order printer and the label printer.
        setDevicePrinter(SharedPrefGChat.getIsOrderBluetoothDevicePrinter())
        // Detection results arrive through the LiveData observed in initObserve, which hides the
        // progress.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showLoadingView()
                viewModel.detectBluetooth()
            }, 500
        )
    }


    /**
     * If connect() throws, nothing is saved and the sheet stays open with an error. On success,
     * the device name and address are stored as JSON, the last-success flag is set, and the sheet
     * closes.
     */
    private fun connectPairedBluetooth(device: BluetoothConnection) {
        try {
            device.connect()
            hideLoadingView()
            SharedPrefGChat.saveBluetoothConnection(Gson().toJson(BluetoothModel(device.device.name, device.device.address)))
            SharedPrefGChat.saveIsLastSuccessBluetooth(true)
            (parentFragment as SettingsPrintDialog).setBluetooth()
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoadingView()
            showErrorMessage(null, "Kết nối bluetooth lỗi")
        }
    }

    /**
     * Clears the saved connection and the success flag, then redraws the list so the row shows its
     * new state. The sheet stays open.
     */
    private fun disconnectPairedBluetooth(device: BluetoothConnection) {
        device.disconnect()
        hideLoadingView()
        SharedPrefGChat.saveBluetoothConnection("")
        SharedPrefGChat.saveIsLastSuccessBluetooth(false)
        (parentFragment as SettingsPrintDialog).setBluetooth()
        adapter.notifyDataSetChanged()
    }

    /**
     * Shared by the tap delay and onDismiss, which removes every pending callback on it.
     */
    var handlerLoading = Handler(Looper.getMainLooper())

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "back_to_print_ip"), this.view)
            dismiss()
        }

        // Swaps the refresh icon for a spinner; the observer in initObserve swaps them back when
        // results come in.
        binding.tvRefresh.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "refresh_button"), this.view)
            binding.pbLoadingDetect.visibility = View.VISIBLE
            binding.ivRefresh.visibility = View.GONE
            viewModel.detectBluetooth()
        }
        // Each printer-type button both restyles the pair and saves the choice, so the choice
        // survives reopening.
        binding.tvOrderPrinter.setOnClickListener {
            setDevicePrinter(true)
            SharedPrefGChat.saveIsOrderBluetoothDevicePrinter(true)
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "print_invoice_bt_setting"), this.view)
        }
        binding.tvLabelPrinter.setOnClickListener {
            setDevicePrinter(false)
            SharedPrefGChat.saveIsOrderBluetoothDevicePrinter(false)
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "print_label_bt_setting"), this.view)
        }
        binding.llCSKH.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "cs_chat_bt"), this.view)
            // The conversation id from chatSupport is sent as a local broadcast with the action
            // CHAT_ADMIN_SUPPORT.
            viewModel.chatSupport {
                Intent().also { intent ->
                    intent.action = "CHAT_ADMIN_SUPPORT"
                    intent.putExtra("conversationID", it)
                    LocalBroadcastManager.getInstance( requireContext()).sendBroadcast(intent)
                }
            }
        }
    }

    private fun initObserve() {
        // On an empty result the adapter is not refreshed, so earlier rows stay in it but the list
        // is hidden behind llEmpty.
        viewModel.getBluetooth().observe(viewLifecycleOwner, { it ->
            dismissProgressDialog()
            binding.pbLoadingDetect.visibility = View.GONE
            binding.ivRefresh.visibility = View.VISIBLE
            if (it.isEmpty()) {
                binding.rvBluetooth.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.rvBluetooth.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                adapter.refreshAll(it)
            }
        })
    }

    /**
     * Only the non-shop layout is changed; the shop layout keeps its XML sizes.
     */
    fun setLayout() {
        if (!isFromShop) {
            val params = binding.rvBluetooth.layoutParams as LinearLayout.LayoutParams
            params.height = DeviceUtils.dpToPx(requireContext(), 200)
            binding.rvBluetooth.layoutParams = params
            binding.optionView.visibility = View.GONE
        }
    }

    /**
     * true makes the order button green with white text and the label button gray with black text;
     * false swaps the two.
     */
    fun setDevicePrinter(isOder: Boolean) {
        if (isOder) {
            binding.tvLabelPrinter.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_live_background_round_radius_5dp)
            binding.tvLabelPrinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvOrderPrinter.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_live_background_round_radius_5dp)
            binding.tvOrderPrinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.tvOrderPrinter.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_live_background_round_radius_5dp)
            binding.tvOrderPrinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvLabelPrinter.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_live_background_round_radius_5dp)
            binding.tvLabelPrinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Pending tap work is cancelled before the parent is told to show its view again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handlerLoading.removeCallbacksAndMessages(null)
        (parentFragment as SettingsPrintDialog).showView()
    }

    override fun onDismissBottomSheet(dialog: View) {

    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }

    companion object {
        private const val IS_FROM_SHOP_KEY = "IS_FROM_SHOP_KEY"
        @JvmStatic
        fun newInstance(isFromShop: Boolean): BlueToothDialog {
            return BlueToothDialog().apply {
                arguments = Bundle().apply { putBoolean(IS_FROM_SHOP_KEY, isFromShop) }
                this.isFromShop = isFromShop
            }
        }
    }

}
