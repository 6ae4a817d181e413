/*
 * Drives a bottom sheet for a printer setting: the user types the printer's IP and port, picks
 * label or order printing, ticks info rows in a list, can run a test print and then submits. Edits
 * and clicks go straight to SettingPrintViewModel. Its LiveData streams drive the UI back:
 * loadingPrint toggles a spinner, printIno fills the list, printValid enables or disables the
 * tvInThu button, and updatePrintSuccess closes the sheet. newInstance must set postID and
 * printFields before the view is created, because doViewCreated hands them to initData. A local
 * broadcast receiver, registered in onCreate, stops the spinner when either print-callback action
 * arrives.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import com.bradenex.gbusiness.BR
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.PopupPrintSettingBinding
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.adapter.PrintInfoAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream
import com.bradenex.gbusiness.xproject.view.SingleClickListener
import com.bradenex.utils.DialogUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

class SettingPrintFragment : BaseBottomSheetFragment<SettingPrintViewModel, PopupPrintSettingBinding>() {
    /**
     * Built on the first non-null printIno value, then reused through refresh.
     */
    private var adapter: PrintInfoAdapter? = null
    var pageInfo: PageInfoInLiveStream? = null
    override val idLayout: Int
        get() = R.layout.popup_print_setting

    override var clazz: KClass<SettingPrintViewModel> = SettingPrintViewModel::class
    /**
     * Handed to viewModel.initData; on success the callback gets viewModel.printFields instead of
     * this list.
     */
    private var printFields: List<String> = arrayListOf()
    private var postID: String = ""
    private var callback: CallbackPrint? = null
    /**
     * Set by the keyboard visibility listener in doViewCreated, so click handlers hide the
     * keyboard only when it is open.
     */
    private var showKeyboard = false

    companion object {
        @JvmStatic
        fun newInstance(
            postID: String,
            pageInfo: PageInfoInLiveStream?,
            printFields: List<String>,
            callback: CallbackPrint?
        ): SettingPrintFragment {
            // Values are set as plain properties on the new instance. doViewCreated reads
            // printFields and postID, so they must be set before the view is created.
            val fragment = SettingPrintFragment()
            fragment.pageInfo = pageInfo
            fragment.printFields = printFields
            fragment.callback = callback
            fragment.postID = postID

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerBroadcast
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK"))
        // The same receiver is registered for a second action, and onReceive treats both actions
        // alike.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT"))
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK" ||
                action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT"
            ) {
                // Either action ends the test-print spinner started through loadingPrint.
                showPrintLoading(false)
            }
        }
    }

    override fun doViewCreated(view: View) {
        // Binds the view model to the layout, then seeds it with the fields and post id before
        // listeners and observers start talking to it.
        binding.setVariable(BR.model, viewModel)
        viewModel.initData(printFields, postID)
        initView()
        initObserve()
        KeyboardUtils.addKeyboardVisibilityListener(binding.rootLayout) { showKeyboard = it }
    }

    private fun initView() {
        binding.etPort.addTextChangedListener(object : TextWatcher {
            // Each edit pushes the whole text to the view model and stops any running spinner.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updatePort(s.toString())
                showPrintLoading(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etIP.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateIP(s.toString())
                showPrintLoading(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.rlPrintLabel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // true picks label printing; the order row below passes false.
                viewModel.selectPrintLabel(true)
                if (showKeyboard) KeyboardUtils.forceHideKeyboard(requireActivity())
            }
        })
        binding.rlPrintOrder.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                viewModel.selectPrintLabel(false)
                if (showKeyboard) KeyboardUtils.forceHideKeyboard(requireActivity())
            }
        })
        binding.rlSubmit.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The outcome comes back through the updatePrintSuccess observer.
                viewModel.updatePrintSetting()
                if (showKeyboard) KeyboardUtils.forceHideKeyboard(requireActivity())
            }
        })
    }

    private fun initObserve() {
        viewModel.loadingPrint.observe(viewLifecycleOwner, {
            showPrintLoading(it)
        })
        viewModel.updatePrintSuccess.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Only SUCCESS with data true passes viewModel.printFields to the caller and
                    // closes the sheet. SUCCESS with false or null data leaves the sheet open, and
                    // a null value or any status other than SUCCESS and ERROR is ignored.
                    if (it.data == true) {
                        callback?.onSuccess(viewModel.printFields)
                        dismissAllowingStateLoss()
                    }
                }
                Status.ERROR -> {
                    DialogUtils.showErrorPopup(activity, it.message)
                }
                else -> {}
            }
        }
        viewModel.printIno.observe(viewLifecycleOwner, {
            display(it)
        })
        viewModel.printValid.observe(viewLifecycleOwner, {
            // When valid, tvInThu turns primary-coloured and a tap starts a test print with
            // pageInfo, which may be null. When invalid, it turns gray and its listener is removed
            // so taps do nothing. Each true emission replaces the previous listener.
            if (it) {
                binding.tvInThu.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    setBackgroundResource(R.drawable.bg_green_roundstroke_radius_13dp)
                    setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            viewModel.printExam(pageInfo)
                            if (showKeyboard) KeyboardUtils.forceHideKeyboard(requireActivity())
                        }
                    })
                }
            } else {
                binding.tvInThu.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.livestream_gray))
                    setBackgroundResource(R.drawable.bg_gray_roundstroke_radius_13dp)
                    setOnClickListener(null)
                }
            }
        })
    }

    private fun display(printInfos: List<PrintModel>?) {
        printInfos?.let {
            // A null list is skipped. The first list creates the adapter and attaches it to
            // rcvInfor, and later lists go through refresh, so the adapter and its item listener
            // are created only once.
            if (adapter == null) {
                adapter = PrintInfoAdapter(it, object : PrintInfoAdapter.OnItemEventListener {
                    override fun onItemCheck(pos: Int) {
                        // The checked row's position goes to the view model.
                        viewModel.setSelectPosition(pos)
                        if (showKeyboard) KeyboardUtils.forceHideKeyboard(requireActivity())
                    }
                })
                binding.rcvInfor.adapter = adapter
            } else {
                adapter?.refresh(it)
            }
        }
    }

    private fun showPrintLoading(isShow: Boolean) {
        if (isShow) {
            binding.tvInThu.setTextColor(Color.WHITE)
            binding.imvLoading.visibility = View.VISIBLE
            rotate(binding.imvLoading)
        } else {
            // Resetting only while the spinner is visible means the false calls made on every
            // keystroke leave tvInThu's colour as the printValid observer set it; a gray, disabled
            // button stays gray.
            if (binding.imvLoading.visibility == View.VISIBLE) {
                binding.tvInThu.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                binding.imvLoading.clearAnimation()
                binding.imvLoading.visibility = View.INVISIBLE
            }
        }
    }

    private fun rotate(v: View) {
        // Spins the view about its centre from 0 to 400 degrees every 1000 ms at constant speed.
        // It restarts from 0 each cycle without end, until showPrintLoading(false) clears the
        // animation.
        val ra = RotateAnimation(
            0f,
            400f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        ra.duration = 1000
        ra.repeatCount = Animation.INFINITE
        ra.interpolator = LinearInterpolator()
        ra.repeatMode = Animation.RESTART
        v.startAnimation(ra)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the one receiver from both actions it was registered for in onCreate.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    interface CallbackPrint {
        /**
         * Receives viewModel.printFields after an update reports SUCCESS with data true.
         */
        fun onSuccess(result: List<String>)
    }

    override fun onDismissBottomSheet(view: View) {

    }

    /**
     * Both size hooks return 1f to the base sheet.
     */
    override fun setHeight(): Float {
        return (1).toFloat()
    }

    override fun setWidth(): Float {
        return (1).toFloat()
    }

}
