/*
 * Lets the user confirm that a package will be handed to a post office, with a chosen office, a
 * date and time, and optional photos. The package comes in as Gson JSON in the fragment arguments
 * and is passed to the view model. Picker fragments and dialogs write each choice into the view
 * model, and its LiveData events update the labels. The confirm button checks the view model, asks
 * for confirmation and calls confirm(). A success event shows a dialog whose OK button broadcasts
 * a reload action and runs the onFinish callback.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice

import com.bradenex.shopbase.base.BaseFragment
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.confirmdeliverypostoffice.adapter.AddImageAdapter
import com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime.SelectDateTimeFragment
import com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice.SelectPostOfficeFragment
import com.bradenex.sendrequireorder.databinding.ConfirmShipmentFragmentBinding
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PostOfficeModel
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.GenerateUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class ConfirmShipmentFragment :
    Hilt_ConfirmShipmentFragment<ConfirmShipmentFragmentBinding, ConfirmShipmentViewModel>() {

    /**
     * Scoped to this fragment through viewModels(), so the instance and the package set on it
     * outlive configuration changes for as long as the fragment does.
     */
    override val mViewModel: ConfirmShipmentViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.confirm_shipment_fragment
    }

    companion object {
        private const val KEY_PACKAGE = "KEY_PACKAGE"

        /**
         * The package goes into the arguments as JSON so it can be rebuilt by setupViews. The
         * callback is only stored in the onFinish field and is not part of the arguments.
         */
        @JvmStatic
        fun newInstance(
            pkg: PackageModel,
            onCallBack: () -> Unit
        ): ConfirmShipmentFragment {
            val args = Bundle().apply {
                putString(KEY_PACKAGE, Gson().toJson(pkg))
            }
            val fragment = ConfirmShipmentFragment()
            fragment.arguments = args
            fragment.onFinish = onCallBack
            return fragment
        }
    }

    /**
     * Picker state: mDate is a dd-MM-yyyy string, and mHour and mMinute hold 24-hour clock values.
     * initData seeds them, the date-time picker callback replaces them, and showTimePopup passes
     * them back so the picker reopens on the last choice.
     */
    private var mDate: String? = null
    private var mHour: Int? = null
    private var mMinute: Int? = null
    private var mDateTime: String? = null
    private var imageAdapter: AddImageAdapter? = null

    private var mType: Int = 0
    private var mPackageInfo: PackageModel? = null
    var onFinish: (() -> Unit)? = null
    /**
     * The current collection of the post office flow, kept so the next tap on llPost can cancel
     * it.
     */
    private var postOfficeJob: Job? = null

    /**
     * The package must reach the view model before the post office picker is opened, because
     * showPostOffice unwraps getPackage() with !!. If there are no arguments, or fromJson yields
     * null, nothing is set on the view model.
     */
    override fun setupViews(view: View) {
        mViewModel.getListPostOffice()
        arguments?.let {
            val packageJson = it.getString(KEY_PACKAGE, "")
            mPackageInfo = Gson().fromJson(packageJson, PackageModel::class.java)
            mPackageInfo?.also { info ->
                mViewModel.setPackage(info)
            }
        }
        initData()
        setupEvents()
        subcribeObservers()
    }

    /**
     * Seeds the shown date-time from the device clock. For example, 9:05 becomes the date followed
     * by " 09:05", because single-digit hour and minute values get a leading zero.
     */
    private fun initData() {
        // init time
        val c = Calendar.getInstance()
        mHour = c[Calendar.HOUR_OF_DAY]
        mMinute = c[Calendar.MINUTE]
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        mDate = sdf.format(c.time)
        if (mDate != null && mHour != null && mMinute != null) {
            val h = if (mHour!! < 10) "0$mHour" else "$mHour"
            val m = if (mMinute!! < 10) "0$mMinute" else "$mMinute"
            val dateTime = "$mDate $h:$m"
            mViewModel.setDateTime(dateTime)
        }
    }

    /**
     * All three observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
     * and are not added twice when it is recreated.
     */
    private fun subcribeObservers() {
        mViewModel.eventDateTime().observe(viewLifecycleOwner, Observer {
            dataBinding.tvTime.text = it
        })
        mViewModel.eventPostOffice().observe(viewLifecycleOwner, Observer {
            dataBinding.tvPostOffice.text = it?.name
        })
        mViewModel.eventSuccess().observe(viewLifecycleOwner, Observer {
            // Only a true success value opens the dialog; false is ignored.
            if (it) {
                showSuccessMessage(
                    "Thông báo",
                    "Xác nhận gửi hàng bưu cục thành công",
                    DialogMessageGchatAction("OK") {
                        // Sends an implicit broadcast with the action "ACTION_RELOAD_LIST_ACTION"
                        // so listening screens can reload. The fragment then hands control back
                        // through onFinish.
                        requireActivity().sendBroadcast(
                            Intent("ACTION_RELOAD_LIST_ACTION")
                        )
                        onFinish?.invoke()
                    }
                )
            }
        })
    }

    private fun setupEvents() {
        dataBinding.btnConfirm.setOnClickListener {
            showPopupConfirm()
        }
        dataBinding.llPost.setOnClickListener {
            // Each tap replaces the previous collection in the view's scope, and every list it
            // emits opens the post office picker.
            postOfficeJob?.cancel()
            postOfficeJob = mViewModel.getListPostOffice().onEach {
                showPostOffice(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        dataBinding.llTime.setOnClickListener {
            showTimePopup()
        }
        dataBinding.llAddImage.setOnClickListener {
            doClickAddImg()
        }
    }

    /**
     * Opens the post office picker with the package's pickProvinceId and the id of the currently
     * chosen office, which is null until one is picked. Throws a NullPointerException if no
     * package was set on the view model.
     */
    fun showPostOffice(listPo: List<PostOfficeModel>) {
        val fragment = SelectPostOfficeFragment.newInstance(
            mViewModel.getPackage()!!.pickProvinceId,
            mViewModel.getPackage()!!.pickProvinceId,
            mViewModel.getPostOffice()?.id,
            listPo.toMutableList<PostOfficeModel?>()
        )
        // The chosen office, possibly null, is stored in the view model. eventPostOffice then
        // carries it to tvPostOffice, which shows its name.
        fragment.mICallback = object : SelectPostOfficeFragment.ICallback {
            override fun onSelectPostOffice(po: PostOfficeModel?) {
                mViewModel.setPostOffice(po)
            }

        }
        showDialogFragment(fragment)
    }

    private fun showTimePopup2() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_time_confirm_shipment, null, false)
        val isTop = GenerateUtils.isPositionOnTop(dataBinding.llPost)
        val dayPicker = view.findViewById<NumberPicker>(R.id.np_date)
        val hourPicker = view.findViewById<NumberPicker>(R.id.np_hour)
        val minutePicker = view.findViewById<NumberPicker>(R.id.np_minute)
        val btnConfirm = view.findViewById<GhtkTextView>(R.id.btn_confirm)
        val dates = getDatesFromCalender()
        // init time
        val c = Calendar.getInstance()
        dayPicker.minValue = 0
        dayPicker.maxValue = dates.size - 1
        dayPicker.displayedValues = dates
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        val hour = mHour ?: c[Calendar.HOUR_OF_DAY]
        hourPicker.value = hour
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        val minute = mMinute ?: c[Calendar.MINUTE]
        minutePicker.value = minute
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dayPicker.selectionDividerHeight = 1
            hourPicker.selectionDividerHeight = 1
            minutePicker.selectionDividerHeight = 1
        }
        val dialog =
            EasyDialog(context).setLayout(view)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                .setLocationByAttachedView(dataBinding.llInfoTime)
                .setGravity(if (isTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setOutsideColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_transparent
                    )
                )
                .show()
        btnConfirm.setOnClickListener {
            mDate = dates[dayPicker.value]
            mHour = hourPicker.value
            mMinute = minutePicker.value
            val h = if (mHour.toString().length == 1) "0$mHour" else mHour
            val m = if (mMinute.toString().length == 1) "0$mMinute" else mMinute
            val dateTime = requireActivity().getString(R.string.date_format, mDate, h, m)
            mViewModel.setDateTime(dateTime)
            dialog.dismiss()
        }
    }

    /**
     * Opens the date-time picker on the current values, stores what the user picks, and pushes the
     * formatted string to the view model. eventDateTime then writes that string to tvTime.
     */
    private fun showTimePopup() {
        val fragment = SelectDateTimeFragment.newInstance(mDate, mHour, mMinute)
        // The padding checks string length. An hour of 8 gives "08", and a minute of 30 stays 30.
        // The three values are filled into the date_format string resource.
        fragment.mICallback = { date: String?, hour: Int?, minute: Int? ->
            mDate = date
            mHour = hour
            mMinute = minute
            val h = if (mHour.toString().length == 1) "0$mHour" else mHour
            val m = if (mMinute.toString().length == 1) "0$mMinute" else mMinute
            val dateTime = requireActivity().getString(R.string.date_format, mDate, h, m)
            mViewModel.setDateTime(dateTime)
        }
        showDialogFragment(fragment)
    }

    private fun getDatesFromCalender(): Array<String> {
        val cal = Calendar.getInstance()
        val dates = mutableListOf<String>()
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        dates.add(sdf.format(cal.time))
        for (i in 0 until 2) {
            cal.add(Calendar.DATE, -1)
            dates.add(sdf.format(cal.time))
        }
        return dates.toTypedArray()
    }

    /**
     * Does nothing unless the view model reports the form as valid. When mType is 0, the title is
     * confirm_shipment and the message names the package order. Otherwise the title is upper-cased
     * and followed by the session, and the session message is used.
     */
    private fun showPopupConfirm() {
        if (mViewModel.validateButtonConfirm()) {
            val title: String = if (mType == 0) getString(R.string.confirm_shipment)
            else "${getString(R.string.confirm_shipment).uppercase()} " +
                    "phiên ${mPackageInfo?.session}"
            val message: String = if (mType == 0) getString(
                R.string.message_send_request_confirm_order, mPackageInfo?.order
            ) else getString(R.string.message_send_request_confirm_session)
            val txtCancel = getString(R.string.skip)
            val txtOK = getString(R.string.confirm)
            showConfirmPopup(title, message, txtCancel, txtOK, object : PopupNotification.OnActionListener {
                // Only the right-hand action submits. The left-hand action has no code here.
                override fun onClickRightAction() {
                    mViewModel.confirm()
                }

                override fun onClickLeftAction() {

                }
            })
        }
    }

    /**
     * With no images yet, this opens the media picker. Once images exist, it opens the add-image
     * dialog on the current list so the user can edit it instead.
     */
    private fun doClickAddImg() {
        if (mViewModel.listImages.isEmpty()) {
            requireActivity().pickMedia()
                .onEach { uris ->
                    uris.takeIf {
                        it.isNotEmpty()
                    }?.run {
                        val urls = arrayListOf<String>()
                        urls.addAll(this.filterNotNull().map { it.toString() })
                        urls.takeIf { it.isNotEmpty() }
                            ?.also {
                                mViewModel.listImages.clear()
                                it.forEach { url ->
                                    val imagePackageCrash = ImagePackageCrash()
                                    imagePackageCrash.image = url
                                    mViewModel.addImages(imagePackageCrash)
                                }
                                updateImages()
                            }
                    }
                }.launchIn(lifecycleScope)
        } else {
            val dialogAddImage = ShowDialogAddImage.newInstance().setListUrls(
                mViewModel.listImages as ArrayList<ImagePackageCrash>
            ).setOnActionListener {
                // The list returned by the dialog replaces the view model's list in full, so
                // images removed in the dialog are dropped here too.
                mViewModel.listImages.clear()
                mViewModel.listImages.addAll(it)
                updateImages()
            }
            showDialogFragment(dialogAddImage)
        }
    }

    /**
     * Shows the image area for the current list. For example, with 3 images the first loads into
     * ivOrder, the counter reads "+2" and the add button is hidden. With 1 image the counter is
     * hidden. With 0 images the image area is hidden and the add button stays visible.
     */
    private fun updateImages() {
        dataBinding.ivAddImageOrder.visibility = View.VISIBLE
        mViewModel.listImages.size.takeIf { it > 0 }?.also {
            dataBinding.rlImageView.visibility = View.VISIBLE
            GlideHelper.loadUrl(mViewModel.listImages[0].image, dataBinding.ivOrder)
            if (it > 1) {
                dataBinding.countImageTv.visibility = View.VISIBLE
                dataBinding.countImageTv.text =
                    String.format("+%s", mViewModel.listImages.size - 1)
            } else {
                dataBinding.countImageTv.visibility = View.GONE
            }
            dataBinding.ivAddImageOrder.visibility = View.GONE
        } ?: run {
            dataBinding.rlImageView.visibility = View.GONE
        }
        // The add-photo icon is loaded on every call, whether or not the button ends up visible.
        GlideHelper.loadUrl(com.bradenex.orderprocess.R.drawable.ic_add_photo_order, dataBinding.ivAddImageOrder)
    }
}
