/*
 * Shows a dialog that lists live-stream comments and lets the user confirm a network printer IP
 * before printing a customer's order slip. Callers pass data through addData, addDataDetail and
 * addDataSetting before the dialog is shown. On confirm, a saved IP that the field still holds
 * sends the print-order broadcast at once, while a new IP is validated and sent as a
 * connection-request broadcast. A local broadcast receiver waits for the connection callback,
 * builds the same print-order intent in print() and reports to OnListenerConnection. When the view
 * is destroyed, the receiver is unregistered and onError may fire depending on two printer-use
 * preferences.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.popupprint

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.FragmentDialogConfigPrinterLiveV3Binding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.PrintType
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.getDisplayAddress
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * Instances come from the companion instance(), so one object is reused across shows and keeps its
 * fields between them.
 */
class PopupConfigPrinterV3: BaseNormalDialogFragment<FragmentDialogConfigPrinterLiveV3Binding>() {
    private var listCommentAdapter: ListCommentAdapterV3?=null
    private var onListenerConnection: OnListenerConnection? = null
    /**
     * Cleared and refilled by addData; when it is empty at print time, a single comment is built
     * from the channel's commentId and text instead.
     */
    private var listComment = arrayListOf<CommentDTO>()
    private var channelInLiveStreamDTO = ChannelInLiveStreamDTO()
    /**
     * True from doViewCreated until onDestroyView.
     */
    var isShowing: Boolean = false
    /**
     * Must be set before the view is created: it picks whether the IP edit row is visible, which
     * error text shows, and whether confirm tries to print or only closes the dialog.
     */
    var enableInput = true
    private var settingDTO = SettingLiveDTO()
    private var detailDTO = DetailLiveStreamDTO()

    // Data is deep-copied through Gson so the dialog keeps its own instances
    fun addData(list: ArrayList<CommentDTO>, channel: ChannelInLiveStreamDTO) {
        listComment.clear()
        // The anonymous TypeToken keeps the element type at runtime, so Gson builds CommentDTO
        // objects rather than generic maps.
        listComment.addAll(Gson().fromJson(Gson().toJson(list), object : TypeToken<ArrayList<CommentDTO>>() {}.type))
        this.channelInLiveStreamDTO = Gson().fromJson(Gson().toJson(channel), ChannelInLiveStreamDTO::class.java)
    }

    fun addDataDetail(detail: DetailLiveStreamDTO) {
        detailDTO = Gson().fromJson(Gson().toJson(detail), DetailLiveStreamDTO::class.java)
    }

    fun addDataSetting(setting: SettingLiveDTO) {
        settingDTO = Gson().fromJson(Gson().toJson(setting), SettingLiveDTO::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same receiver is registered for two actions here and unregistered once in
        // onDestroyView.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_ERROR"))
    }
    override fun getIdLayout() = R.layout.fragment_dialog_config_printer_live_v3
    override fun setWidth() = 0.9f
    override fun setHeight() = 0.6f
    override fun doViewCreated(view: View) {
        isShowing = true
        setupRcv()
        // Read once when the view is created; the confirm handler compares the field against this
        // value, not against a fresh read.
        val ipAddress = SharedPrefGChat.getPrinterIPLiveStream(context, true)
        if (!StringUtils.isEmpty(ipAddress)) {
            binding.ipAddress.setText(ipAddress)
        }
        if (enableInput) {
            binding.llEditConfig.visibility = View.VISIBLE
            binding.txtPrinterConfig.text = "Máy in đang bị lỗi hoặc bạn đã nhập sai IP. Vui lòng kiểm tra lại."
        } else {
            binding.llEditConfig.visibility = View.GONE
            binding.txtPrinterConfig.text = "Máy in đang bị lỗi hoặc bạn đã nhập sai IP, Port. Vui lòng kiểm tra lại."
        }
        binding.tvCancel.setOnClickListener { dismissDialog() }
        binding.tvConfirm.setOnClickListener {
            if (enableInput) {
                // A saved printer IP that the field still holds: print directly, otherwise validate the entered IP
                if (ipAddress.isNotEmpty() && binding.ipAddress.text.toString().trim() == ipAddress) {
                    // A null printFields list is treated as empty, so only name, phone and
                    // comments are sent.
                    val listPrint = settingDTO.printFields ?: mutableListOf()
                    val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER").apply {
                        putExtra("name", channelInLiveStreamDTO.name)
                        putExtra("phone", channelInLiveStreamDTO.phone)
                        if (checkSelected(PrintType.LAST_TIME.value, listPrint)) {
                            putExtra("page", detailDTO.page?.name)
                        }
                        if (checkSelected(PrintType.COLOR.value, listPrint)) {
                            putExtra("color", Gson().toJson(channelInLiveStreamDTO.color))
                            putExtra("lastReport", Gson().toJson(channelInLiveStreamDTO.lastReports))
                        }
                        if (checkSelected(PrintType.ADDRESS.value, listPrint)) {
                            putExtra("address", channelInLiveStreamDTO.lastAddressDTO?.getDisplayAddress())
                        }
                        // With no comments passed in, a one-item list is built from the channel so
                        // the printout always has a comment entry.
                        if (listComment.isNotEmpty()) {
                            putExtra("listComment", Gson().toJson(listComment))
                        } else {
                            val listNew = mutableListOf<CommentDTO>()
                            listNew.add(CommentDTO().apply {
                                id = channelInLiveStreamDTO.commentId
                                text = channelInLiveStreamDTO.text
                            })
                            putExtra("listComment", Gson().toJson(listNew))
                        }
                    }
                    // With no attached context the intent is silently not sent.
                    context?.run {
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    }
                } else {
                    // Shows an error and stops before any preference is written or broadcast sent.
                    if (StringUtils.isEmpty(binding.ipAddress.text)) {
                        DialogUtils.showErrorPopup(activity, "Vui lòng nhập địa chỉ IP của máy in.")
                        return@setOnClickListener
                    }
                    val inputIp = binding.ipAddress.text.toString().trim()
                    if (!Utils.isValidIpAddress(inputIp)) {
                        DialogUtils.showErrorPopup(activity, "Địa chỉ IP không hợp lệ.")
                        return@setOnClickListener
                    }
                    // The port is stored before the request broadcast, so it is saved even if the
                    // connection later fails.
                    SharedPrefGChat.savePrinterPort("9100")
                    // This intent only asks for a connection with the entered IP; the slip itself
                    // is printed later by print() when the success callback arrives.
                    val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT").apply {
                        putExtra("ip", inputIp)
                        putExtra("isLiveStream", 1)
                        putExtra("isPrintOrder", true)
                    }
                    if (ContextUtils.isValidContext(context)) {
                        context?.run {
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                        }
                    }
                }
            } else {
                // With input disabled, confirm behaves like cancel.
                dismissDialog()
            }
        }
    }

    /**
     * ALL in the list enables every field. Example: ["ALL"] gives true for COLOR and ADDRESS;
     * ["ADDRESS"] gives true only for ADDRESS.
     */
    fun checkSelected(value: String, listPrint: List<String>) : Boolean {
        return listPrint.contains(PrintType.ALL.value) || listPrint.contains(value)
    }

    fun setupRcv() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rcvComment)
        listCommentAdapter = ListCommentAdapterV3()
        listCommentAdapter?.let {
            // The adapter receives listComment when the view is created, so addData must run
            // before the dialog is shown for rows to appear.
            it.addData(listComment)
            it.setOnClickListener(object : ListCommentAdapterV3.OnItemClickListener {
                override fun itemSelected(totalSel: CommentDTO, position: Int) {
                }
            })
        }
        binding.rcvComment.adapter = listCommentAdapter
    }

    /**
     * On the success action it prints, then calls onSuccess and dismisses only when a listener is
     * set; without one the dialog stays open.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK" -> {
                    intent.getStringExtra("msg")
                    print()
                    onListenerConnection?.run {
                        onSuccess()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Builds the same extras as the direct-print branch of the confirm handler, so changes to the
     * printed fields must be made in both places.
     */
    private fun print() {
        val listPrint = settingDTO.printFields ?: mutableListOf()
        val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER").apply {
            putExtra("name", channelInLiveStreamDTO.name)
            putExtra("phone", channelInLiveStreamDTO.phone)
            if (checkSelected(PrintType.LAST_TIME.value, listPrint)) {
                putExtra("page", detailDTO.page?.name)
            }
            if (checkSelected(PrintType.COLOR.value, listPrint)) {
                putExtra("color", Gson().toJson(channelInLiveStreamDTO.color))
                putExtra("lastReport", Gson().toJson(channelInLiveStreamDTO.lastReports))
            }
            if (checkSelected(PrintType.ADDRESS.value, listPrint)) {
                putExtra("address", channelInLiveStreamDTO.lastAddressDTO?.getDisplayAddress())
            }
            if (listComment.isNotEmpty()) {
                putExtra("listComment", Gson().toJson(listComment))
            } else {
                val listNew = mutableListOf<CommentDTO>()
                listNew.add(CommentDTO().apply {
                    id = channelInLiveStreamDTO.commentId
                    text = channelInLiveStreamDTO.text
                })
                putExtra("listComment", Gson().toJson(listNew))
            }
        }
        context?.run {
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Dismissing for any reason, including cancel, reaches this check.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isShowing = false
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        // onError fires only when neither printer-use preference reports the printer in use.
        if (!SharedPrefGChat.isPrinterUsing(context, true) && !SharedPrefGChat.isPrinterUsingLive(context, true)) {
            onListenerConnection?.onError()
        }
    }

    /**
     * The listener is dropped here, but the companion still holds this object, so instance() must
     * be called again to attach a new listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        onListenerConnection = null
    }

    /**
     * Scales the window down to 20% and fades it out over 300 ms, then dismisses only if the
     * fragment's context is still valid; with no dialog or window nothing happens.
     */
    private fun dismissDialog() {
        dialog?.run {
            if (null != window) {
                val anim = ObjectAnimator.ofPropertyValuesHolder(
                    window?.decorView,
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.2f),
                    PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
                )

                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        if (Utils.isValidContextForExecute(this@PopupConfigPrinterV3.context))
                            this@PopupConfigPrinterV3.dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                anim.duration = 300
                anim.start()
            }
        }
    }

    companion object {
        var instance: PopupConfigPrinterV3? = null

        /**
         * Creates the object on first use, then returns the same one and replaces its listener;
         * data from earlier addData calls remains until overwritten.
         */
        fun instance(onListenerConnection: OnListenerConnection?): PopupConfigPrinterV3 {
            if (instance == null) {
                instance = PopupConfigPrinterV3()
            }
            instance!!.onListenerConnection = onListenerConnection
            return instance as PopupConfigPrinterV3
        }
    }

    /**
     * onSuccess is called after the connection callback and print; onError is called from
     * onDestroyView when no printer is marked in use.
     */
    interface OnListenerConnection {
        fun onError()
        fun onSuccess()
    }
}
