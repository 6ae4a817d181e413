/*
 * A form view where the user confirms a shipment by attaching photos, choosing a pickup date and
 * time from the last three days, and choosing a post office, and then sends that as a request.
 * setPackageInfo stores the type and station and quietly loads the post offices, preselecting the
 * one that matches the station. initView sets up the image list and defaults the time to now.
 * Picked images come back through updateImageList. The confirm button works only when a station, a
 * time and at least one photo are set. It then asks for approval, and confirmOrder posts to one of
 * two endpoints and reports to mListener.
 */
package com.example.gchat.internalchat.actionpackage

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.NumberPicker

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.example.gchat.R
import com.example.gchat.data.model.PackageInfo
import com.example.gchat.databinding.ViewActionConfirmShipmentBinding
import com.example.gchat.internalchat.confirmshipment.ConfirmShipmentAdapter
import com.example.gchat.internalchat.confirmshipment.ConfirmShipmentController
import com.example.gchat.internalchat.confirmshipment.ImageOrder
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack
import com.bradenex.orderprocess.`object`.PostOffice
import com.bradenex.orderprocess.view.base.BaseCustomViewLinearLayout
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils

import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.RequestParam

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * The (Context, AttributeSet) constructor lets the view be inflated from XML layouts.
 */
class ViewConfirmShipment(context: Context, attrs: AttributeSet) :
    BaseCustomViewLinearLayout(context, attrs) {

    /**
     * Picked images, in the same order as the TYPE_IMAGE items in the adapter, offset by one
     * because adapter position 0 is always the action tile. It is also handed to the picker as its
     * starting selection.
     */
    private var mImageList: MutableList<Image> = mutableListOf()

    //storage postOffice
    private var mPostOfficeList: MutableList<PostOffice> = mutableListOf()

    /**
     * Taken from PackageInfo.type. It is used both as the image picker request code and to choose
     * between the ticket and session request formats; while it is null, neither the picker nor the
     * upload runs.
     */
    private var mType: Int? = null


    /**
     * Must be set before photos are picked or a shipment is confirmed, since the picker and the
     * progress dialog are both built from this fragment.
     */
    var mFragment: Fragment? = null

    override fun getLayoutRes() = R.layout.view_action_confirm_shipment
    private var mAdapter: ConfirmShipmentAdapter? = null
    private var mDate: String? = null
    private var mHour: Int? = null
    private var mMinute: Int? = null
    private var mPackageInfo: PackageInfo? = null
    /**
     * Combined date and time text shown in tvTime; confirmOrder parses it with the pattern
     * "dd-MM-yyyy HH:mm", so R.string.date_format has to produce that shape.
     */
    private var mDateTime: String? = null
    /**
     * Starts as the package's station and is replaced by the id of whichever post office is
     * selected; this is what gets sent as station_id.
     */
    private var mStationId: String? = null
    private lateinit var itemBinding: ViewActionConfirmShipmentBinding
    var mListener: ConfirmShipmentListener? = null

    /**
     * itemBinding is lateinit, so this inflation must happen before any code that touches the
     * binding; attachToRoot is true, so the layout becomes this view's child.
     */
    override fun setLayout() {
        val inflater = LayoutInflater.from(context)
        itemBinding = DataBindingUtil.inflate(inflater, layoutRes, this, true)
    }

    override fun initView() {
        super.initView()
        setupImageAdapter()
        initData()
    }

    override fun initListener() {
        // The button is never really disabled, only restyled, so the click re-checks the same
        // conditions before asking for confirmation.
        itemBinding.tvConfirm.setOnClickListener {
            if (isEnableConfirm()) {
                showPopupConfirm()
            }
        }

        itemBinding.llPost.setOnClickListener {
            getPostOffice()
        }

        itemBinding.llInfoTime.setOnClickListener {
            showTimePopup()
        }

    }

    private fun initData() {
        getTimeCurrent()
    }

    /**
     * Should run before the post office row is tapped, because the post office request takes
     * provinceId and districtId from mPackageInfo. Passing false fetches without a popup and
     * selects the matching station.
     */
    fun setPackageInfo(packageInfo: PackageInfo) {
        mType = packageInfo.type
        mStationId = packageInfo.stationId
        mPackageInfo = packageInfo

        getPostOffice(false)
    }


    private fun showPostOffice(list: List<PostOffice>) {
        LayoutInflater.from(context).inflate(R.layout.dialog_post_office, null, false)
            .also { viewLocation ->
                val rvPostOffice = viewLocation.findViewById<RecyclerView>(R.id.rv_post_office)

                RecyclerUtils.setupVerticalRecyclerView(context, rvPostOffice, true)

                // The callers here pass mPostOfficeList, which mutableListOf creates as an
                // ArrayList, so this cast holds for them.
                val adapterLocation = PostOfficeAdapterV2(list as ArrayList<PostOffice>)
                rvPostOffice.adapter = adapterLocation

                EasyDialog(context).setLayout(viewLocation).setBackgroundColor(Color.WHITE)
                    .setLocationByAttachedView(itemBinding.llPost)
                    .setGravity(1).setAnimationScaleDown(true)
                    .setTouchOutsideDismiss(true).setMatchParent(true).setOutsideColor(0)
                    .show().also { dialog ->
                        adapterLocation.setPostOfficeListItemSelection(object :
                            PostOfficeAdapterV2.IFPostOfficeItemClicked {
                            override fun onSelected(position: Int, data: PostOffice) {
                                // The clicked position indexes the adapter's filtered list, so the
                                // selection is resolved against dataFilter rather than the full
                                // cached list.
                                val dataPost = adapterLocation.dataFilter as List<PostOffice>
                                updatePostOfficeSelected(dataPost, position)
                                dialog.dismiss()
                            }

                            override fun onShowMap(position: Int, data: PostOffice) {

                            }
                        })
                    }
            }
    }

    private fun setupImageAdapter() {
        RecyclerUtils.setupHorizontalRecyclerView(context, itemBinding.rvImage, false)
        mAdapter = ConfirmShipmentAdapter(context)
        // The action tile always sits at index 0 and opens the picker; real images follow it.
        mAdapter?.addItem((ImageOrder("TYPE_ACTION")))
        mAdapter?.setOnItemClickListener { itemData, _ ->
            if (itemData?.type == "TYPE_ACTION") {
                showPickImage()
            }
        }
        // Removes the tile from the adapter, then removes the matching picked image at position -
        // 1. For example, with [action, A, B], deleting position 2 removes B from both lists. The
        // guard leaves mImageList alone for position 0.
        mAdapter?.onDeleteListener = setOnDeleteListener@{ position ->
            mAdapter?.mItems?.removeAt(position)
            mAdapter?.notifyDataSetChanged()
            if (position > 0 && mImageList.size > position - 1) {
                mImageList.removeAt(position - 1)
            }
            updateStatusButton()
        }

        itemBinding.rvImage.adapter = mAdapter
    }

    private fun showTimePopup() {
        val viewTime =
            LayoutInflater.from(context).inflate(R.layout.dialog_time_confirm_shipment, null, false)
        val positionOnTop = GenerateUtils.isPositionOnTop(itemBinding.llPost)
        val npDate = viewTime.findViewById<NumberPicker>(R.id.np_date)
        val npHour = viewTime.findViewById<NumberPicker>(R.id.np_hour)
        val npMinute = viewTime.findViewById<NumberPicker>(R.id.np_minute)
        val confirmTime = viewTime.findViewById<GhtkTextView>(R.id.btn_confirm)

        val dates = getDatesFromCalender()
        val calendar = Calendar.getInstance()

        npDate.minValue = 0
        // Index-based picker over the date strings; the index chosen here is later looked up in
        // the same dates array.
        npDate.maxValue = dates.size - 1
        npDate.displayedValues = dates

        npHour.minValue = 0
        npHour.maxValue = 23
        // Reopens at the previously confirmed hour, or at the current hour the first time.
        npHour.value = mHour ?: calendar[Calendar.HOUR_OF_DAY]


        npMinute.minValue = 0
        npMinute.maxValue = 59
        npMinute.value = mMinute ?: calendar[Calendar.MINUTE]

        // selectionDividerHeight exists only from API 29 (Q) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            npDate.selectionDividerHeight = 1
            npHour.selectionDividerHeight = 1
            npMinute.selectionDividerHeight = 1
        }

        // Gravity is 1 when isPositionOnTop reports true, otherwise 0.
        EasyDialog(context).setLayout(viewTime)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            .setLocationByAttachedView(itemBinding.llInfoTime).setGravity(
                if (positionOnTop) 1 else 0
            ).setAnimationScaleDown(true).setTouchOutsideDismiss(true).setMatchParent(true)
            .setOutsideColor(ContextCompat.getColor(context, R.color.gray_transparent)).show()
            .also { dialog ->
                confirmTime.setOnClickListener {
                    // Values are copied only on confirm; closing the popup by touching outside
                    // keeps the earlier selection.
                    mDate = dates[npDate.value]
                    mHour = npHour.value
                    mMinute = npMinute.value

                    updateDateSelected()
                    dialog.dismiss()
                }
            }
    }


    /**
     * A non-empty result replaces the whole image list and rebuilds the adapter with the action
     * tile first. An empty result keeps the current images, but the button state is refreshed
     * either way.
     */
    fun updateImageList(listImage: List<Image>) {
        val list = listImage.map { ImageOrder("TYPE_IMAGE", it.path) }
        if (list.isNotEmpty()) {
            mImageList.clear()
            mImageList.addAll(listImage)

            val items = arrayListOf<ImageOrder>().apply {
                add(ImageOrder("TYPE_ACTION"))
                addAll(list)
            }
            mAdapter?.refreshList(items)
        }

        updateStatusButton()
    }


    /**
     * Does nothing unless both mFragment and mType are set. mType is passed to start as the
     * request code, and mImageList, an ArrayList from mutableListOf, preselects the current picks.
     */
    private fun showPickImage() {
        mFragment?.let { fragment ->
            mType?.let { type ->
                ImagePicker.create(fragment).origin(mImageList as ArrayList<Image>)
                    .folderMode(false).includeVideo(false).showCamera(true)
                    .theme(R.style.CustomImagePickerTheme).start(type)
            }
        }
    }

    /**
     * ORDER_TYPE selects the ticket endpoint and flat parameters; any other mType value is treated
     * as a session.
     */
    object SelectPhotoOrder {
        const val ORDER_TYPE = 1122
        const val SESSION_TYPE = 1133
    }

    /**
     * Returns exactly three strings in dd-MM-yyyy, newest first: today, yesterday and the day
     * before, all counted from the device clock.
     */
    private fun getDatesFromCalender(): Array<String?> {
        val calendar = Calendar.getInstance()
        val ret: MutableList<String?> = java.util.ArrayList()
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        ret.add(sdf.format(calendar.time))
        for (i in 0 until 2) {
            calendar.add(Calendar.DATE, -1)
            ret.add(sdf.format(calendar.time))
        }
        return ret.toTypedArray()
    }

    /**
     * Builds the endpoint, parameters and image paths, shows a progress dialog, then uploads
     * through ConfirmShipmentController. Each callback path that reports a result also dismisses
     * the dialog.
     */
    private fun confirmOrder() {
        context?.let { context ->
            val controller = ConfirmShipmentController(context)
            val url = if (mType == SelectPhotoOrder.ORDER_TYPE) {
                "api/v1/ticket/add"
            } else {
                "api/session-tickets"
            }


            val param = RequestParam()
            // Converts from "dd-MM-yyyy HH:mm" to "yyyy-MM-dd HH:mm:ss", so a 09:05 pick becomes
            // 09:05:00 on the reformatted date.
            val dateConvert = mDateTime?.let {
                DateTimeUtils.convertDateStringToDateString(it, "dd-MM-yyyy HH:mm", "yyyy-MM-dd HH:mm:ss")
            }
            val packages = mutableListOf<String>()
            // Only real image items are sent; the action tile has type TYPE_ACTION, and any item
            // without a path is dropped.
            mAdapter?.mItems?.filter { it.type == "TYPE_IMAGE" }?.mapNotNull {
                it.path
            }?.let {
                if (it.isNotEmpty()) {
                    packages.addAll(it)
                }
            }

            DialogUtils.showProgressDialog(mFragment?.activity, mFragment?.childFragmentManager)
            mPackageInfo?.let { info ->
                if (mType == SelectPhotoOrder.ORDER_TYPE) {
                    param.put("feedback_type_id", 270)
                    param["package_id"] = info.id
                    param["shop_id"] = info.shopId
                    param["alias"] = info.alias
                    param.put("pick_time_slot", 7)
                    param["content"] = "content"
                    param["station_id"] = mStationId
                    param["date_to_delay_pick"] = dateConvert
                } else {
                    param.put("type", 270)

                    param["session_id"] = info.id

                    param.put("feedback[pick_time_slot]", 7)
                    param["feedback[content]"] = "content"
                    param["feedback[station_id]"] = mStationId
                    param["feedback[date_to_delay_pick]"] = dateConvert
                }
                mType?.let {
                    controller.updateImageOrder(it, url, param,
                        packages, object : IFRawDataCallBack {
                            // The listener gets the controller's message, and the progress dialog
                            // is then closed.
                            override fun onFailure(message: String) {
                                mListener?.onFailure(message)
                                DialogUtils.dismissProgressDialog()
                            }

                            override fun onJsonDataReturn(`object`: JSONObject?) {
                                // The success text includes the post office name currently shown
                                // in tvPostOffice.
                                mListener?.onFinish(
                                    context.getString(
                                        R.string.message_confirm_shipment_success,
                                        itemBinding.tvPostOffice.text.toString()
                                    )
                                )
                                DialogUtils.dismissProgressDialog()
                            }

                            override fun onJsonArrayReturn(array: JSONArray?) {}
                        })
                }
            }
        }
    }

    /**
     * itemCount includes the action tile, so a count of 1 or less means no photos yet. For
     * example, [action] gives false, while [action, A], with a station and a time set, gives true.
     */
    private fun isEnableConfirm(): Boolean {
        return when {
            mStationId == null -> false
            mDateTime == null -> false
            mAdapter == null -> false
            mAdapter!!.itemCount < 1 -> false
            mAdapter!!.itemCount == 1 -> false
            else -> true
        }
    }

    /**
     * Only the background changes here; the click handler still enforces the same rule.
     */
    private fun updateStatusButton() {
        val status =
            if (isEnableConfirm()) R.drawable.bg_border_confirm_button else R.drawable.bg_border_confirm_button_disable
        itemBinding.tvConfirm.setBackgroundResource(status)
    }


    /**
     * The first successful fetch is cached and reused, so later taps open the popup without a
     * network call. If a fetch fails or returns nothing, the cache stays empty and the next call
     * fetches again.
     */
    private fun getPostOffice(isShowPopup: Boolean = true) {
        context?.also { context ->
            if (mPostOfficeList.isNotEmpty()) {
                if (isShowPopup) {
                    showPostOffice(mPostOfficeList)
                }
            } else {
                ConfirmShipmentController(context).also { controller ->
                    val param = RequestParam()
                    param["provinceId"] = mPackageInfo?.provinceId
                    param["districtId"] = mPackageInfo?.districtId
                    controller.getPostOffice(param, object : IFRawDataCallBack {
                        override fun onJsonArrayReturn(jsonArray: JSONArray?) {
                            jsonArray?.let {
                                // Cleared before refilling so repeated fetches do not append
                                // duplicates.
                                mPostOfficeList.clear()
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject =
                                        BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray)
                                    mPostOfficeList.add(
                                        PostOffice(jsonObject)
                                    )
                                }

                                if (mPostOfficeList.isNotEmpty()) {
                                    if (!isShowPopup) {
                                        // In silent mode, this selects the office whose id equals
                                        // mStationId, or falls back to the first entry. For
                                        // example, a match at index 3 selects 3, and no match
                                        // selects 0.
                                        val index = mPostOfficeList.indexOfFirst { item ->
                                            item.id == mStationId
                                        }
                                        updatePostOfficeSelected(
                                            mPostOfficeList,
                                            if (index != -1) index else 0
                                        )
                                    } else {
                                        showPostOffice(mPostOfficeList)
                                    }
                                }
                            }

                        }

                        override fun onJsonDataReturn(`object`: JSONObject) {
                        }

                        // Failures are ignored here, so the row keeps its previous text.
                        override fun onFailure(message: String?) {}
                    })
                }
            }

        }
    }


    /**
     * Defaults the selection to today, index 0 of the date list, and the current hour and minute.
     */
    private fun getTimeCurrent() {
        val dates = getDatesFromCalender()
        val calendar = Calendar.getInstance()

        if (dates.isNotEmpty()) {
            mDate = dates[0]
        }
        mHour = calendar[Calendar.HOUR_OF_DAY]
        mMinute = calendar[Calendar.MINUTE]
        updateDateSelected()
    }

    private fun updateDateSelected() {
        // Pads to two digits, so 9 becomes "09" while 14 is used as is.
        val hour = if (mHour.toString().length == 1) "0${mHour}" else mHour
        val minute = if (mMinute.toString().length == 1) "0${mMinute}" else mMinute
        mDateTime = context.getString(R.string.date_format, mDate, hour, minute)
        itemBinding.tvTime.text = mDateTime
        updateStatusButton()
    }

    /**
     * The session title is uppercased and followed by the session value. Only the positive button
     * sends the request; the negative one just closes the dialog.
     */
    private fun showPopupConfirm() {
        val titleId = if (mType == SelectPhotoOrder.ORDER_TYPE) {
            context.getString(R.string.confirm_shipment)
        } else {
            context.getString(R.string.confirm_shipment).uppercase(Locale.getDefault()) + " phiên " + mPackageInfo?.session
        }
        val messageId = if (mType == SelectPhotoOrder.ORDER_TYPE) {
            context.getString(R.string.message_send_request_confirm_order, mPackageInfo?.alias)
        } else {
            context.getString(R.string.message_send_request_confirm_session)
        }
        AlertDialog.Builder(context).setTitle(titleId).setMessage(messageId)
            .setPositiveButton("Đồng ý") { _: DialogInterface?, _: Int ->
                confirmOrder()
            }.setNegativeButton("Bỏ qua", null).show()
    }

    private fun updatePostOfficeSelected(postOfficeList: List<PostOffice>, position: Int) {
        // The isSelected flag is cleared on the shared PostOffice objects; the cache keeps the
        // full list.
        mPostOfficeList.forEach { it.isSelected = false }
        postOfficeList.forEach { it.isSelected = false }

        if (postOfficeList.isNotEmpty() && postOfficeList.size > position) {
            postOfficeList[position].isSelected = true
        }

        val itemSelected: PostOffice = postOfficeList[position]

        // The displayed name is what the success message later reads back, and the id becomes the
        // station_id sent with the request.
        itemBinding.tvPostOffice.text = itemSelected.name
        mStationId = itemSelected.id

        updateStatusButton()

    }

    /**
     * Receives the outcome of confirmOrder: a formatted success text, or the controller's failure
     * message.
     */
    interface ConfirmShipmentListener {
        fun onFinish(message: String)

        fun onFailure(message: String)
    }
}
