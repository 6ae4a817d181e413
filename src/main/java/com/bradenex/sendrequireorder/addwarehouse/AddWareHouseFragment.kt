/*
 * Provides a bottom sheet where the user creates a pickup warehouse address: contact name and
 * phone, an administrative address picked level by level, an optional level-5 corner, and a pin
 * set by a map. Text fields and the address selector write into `mViewModel.wareHouseModel`.
 * Address changes trigger a geocode through `searchLatLong`, whose result moves the camera, and a
 * boundary fetch through `getBound`, whose polygon is drawn and then used to check the geocoded
 * point. Each time the camera stops, its center becomes the pickup coordinates. Confirm validates
 * the fields, then submits through `createNewAddress`. Location access is gated by the GPS
 * provider state and by both location permissions, with settings screens reached through
 * `mStartSetting`.
 */
package com.bradenex.sendrequireorder.addwarehouse

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.shopbase.callback.IRequestPermissionListener
import com.bradenex.orderprocess.fragment.CreateOrderNew.PermissionUtil
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectCustomerPopup
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestModel
import com.bradenex.orderprocess.neworderv3.adapter.ListLv5AddressSuggestAdapter
import com.bradenex.orderprocess.utils.checkPointIsInsidePolygon
import com.bradenex.orderprocess.utils.polygonCenterOfMass
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentAddWareHouseBinding
import com.bradenex.sendrequireorder.utils.addTextChange
import com.bradenex.sendrequireorder.utils.getErrorAddressWareHose
import com.bradenex.sendrequireorder.utils.getFullAddressWareHose
import com.bradenex.sendrequireorder.utils.isShowing
import com.bradenex.ui.Utils.Device
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.popup.EasyPopup
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.MyLocation
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.google.android.gms.location.LocationServices
import com.bradenex.shopbase.base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import kotlin.math.min

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AddWareHouseFragment : Hilt_AddWareHouseFragment<FragmentAddWareHouseBinding, AddWareHouseVM>() {

    /**
     * Created in `initMap`. Until then, `checkAccessLocation` finds no `LocationManager` and skips
     * the GPS check.
     */
    private var mMyLocation: MyLocation?=null
    /**
     * Runs after a successful save, once the user taps the success popup's right action. It is set
     * only by `newInstance`.
     */
    private var onDone :(()->Unit)? =null

    override val mViewModel: AddWareHouseVM by viewModels()

    /**
     * Both permissions are checked and requested together, and location features turn on only when
     * both are granted.
     */
    private val locationPermissions = arrayOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * The map view gets each lifecycle event forwarded after the super call. `onDestroyView` ends
     * it along with the fragment's view.
     */
    override fun onStart() {
        super.onStart()
        dataBinding.mapview.onStart()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapview.onResume()
    }

    override fun onStop() {
        super.onStop()
        dataBinding.mapview.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.mapview.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding.mapview.onLowMemory()
    }

    override fun getPaddingTop(): Int {
        return 250
    }

    override val idLayout: Int
        get() = R.layout.fragment_add_ware_house

    /**
     * Views, observers and listeners are wired at once. The map setup waits 500 ms in the
     * fragment's `lifecycleScope`, so it is cancelled if the fragment is destroyed first.
     */
    override fun initView(view: View) {
        initViews()
        initObserve()
        initListener()
        lifecycleScope.launch {
            delay(500)
            initMap()
        }
        dataBinding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    private fun initObserve() {
        // A latitude of exactly 0.0 is treated as "no result": the search spinner keeps running
        // and the camera stays put. Otherwise the camera zooms to the point only when it lies
        // inside the current boundary polygon, so with an empty boundary it does not move.
        mViewModel.searchLatLongObject.observe(viewLifecycleOwner) {
            if (it.lat != 0.0) {
                showLoadingSearchAddress(false)
                mViewModel.setCurrentPosition(listLatLngBound, it!!.lat, it!!.lng)
                if (checkPointIsInsidePolygon(listLatLngBound, LatLng(it.lat!!, it.lng!!))) {
                    dataBinding.mapview.animateCameraZoom(LatLng(it.lat!!, it.lng!!), 16.0)
                }
            }
        }

        // Collection pauses while the fragment is not resumed, and `collectLatest` drops a block
        // still running when a newer list arrives.
        lifecycleScope.launchWhenResumed {
            mViewModel.boundList.collectLatest {
                if (it.isNotEmpty()) {
                    listLatLngBound.clear()
                    // Only the first ring of the first boundary is used. Each coordinate pair is
                    // ordered longitude first, so index 1 becomes the latitude. Null pairs and
                    // pairs with fewer than two entries are skipped.
                    it.get(0).boundary?.let {
                        if (it.isNotEmpty()) {
                            for (it in it.get(0).orEmpty()) {
                                if (it != null && it.size > 1) listLatLngBound.add(
                                    LatLng(
                                        it.get(1)!!, it.get(0)!!
                                    )
                                )
                            }
                        }
                    }
                }
                // A polygon needs at least three points. For example, a ring of 5 pairs draws the
                // outline and fill, then centers the camera on its center of mass at zoom 16.
                if (listLatLngBound.size >= 3) {
                    dataBinding.mapview.addPolygon(
                        listLatLngBound,
                        ContextCompat.getColor(requireContext(), R.color.colorAccent),
                        ContextCompat.getColor(requireContext(), R.color.colorFillColorMapview),
                        fillLayerId,
                        lineLayerId,
                        sourceId
                    )
                    val latLng = listLatLngBound.polygonCenterOfMass()
                    if (latLng != null) dataBinding.mapview.animateCameraZoom(latLng, 16.0)
                }
            }
        }
    }

    /**
     * Clears the shared boundary list, then removes both layers before their source, using the
     * same ids `addPolygon` received.
     */
    private fun resetLayerMap() {
        listLatLngBound.clear()
        dataBinding.mapview.removeLayerId(lineLayerId)
        dataBinding.mapview.removeLayerId(fillLayerId)
        dataBinding.mapview.removeSourceId(sourceId)
    }

    /**
     * With GPS on and both permissions granted, the map and address search are shown. Otherwise
     * search is disabled, the blur overlay shown, and a silent access check posted after 500 ms.
     * `loadMap` runs in both cases. An exception anywhere here is printed and the rest of the
     * setup is skipped.
     */
    private fun initMap() {
        try {
            mMyLocation = MyLocation(context)
            dataBinding.viewHide.visibility = View.GONE
            dataBinding.btnLocationCurrent.visibility = View.VISIBLE
            dataBinding.btnLocationCurrent.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    checkAccessLocation(true, true)
                }
            })
            val isEnableGPS = mMyLocation?.lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val isGrantedPermission = PermissionUtil.hasPermissions(context, *locationPermissions)

            if (isEnableGPS && isGrantedPermission) {
                dataBinding.flMapXFast2.visibility = View.VISIBLE
                dataBinding.llSearchAddressView.visibility = View.VISIBLE
                dataBinding.etSearchAddress.isEnabled = true
                dataBinding.rlBlur.visibility = View.GONE
                dataBinding.iconLocation.visibility = View.VISIBLE
                dataBinding.btnLocationCurrent.visibility = View.VISIBLE
            } else {
                Handler(Looper.getMainLooper()).postDelayed(
                    { checkAccessLocation(false, false) },
                    500
                )
                dataBinding.etSearchAddress.isEnabled = false
                dataBinding.rlBlur.visibility = View.VISIBLE
                dataBinding.iconLocation.visibility = View.GONE
                dataBinding.btnLocationCurrent.visibility = View.GONE
            }
            loadMap()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews() {
        dataBinding.addressCustomeSelect.setBaseFragment(this)
        // This sheet (shopbase's bottom sheet) is neither host kind the selector shows its level
        // popups on, so it shows them on the sheet, as it does on the Xfast point sheet.
        dataBinding.addressCustomeSelect.setXfastPoint(true)
        // Levels 1 to 4 and 444 clear the chosen corner, rewrite the model's address ids and
        // geocode the full address. Levels 1 and 2 also clear the drawn boundary, and levels 2 and
        // 3 fetch a new one. For example, picking level 2 runs all three steps, while level 4 only
        // rewrites and geocodes.
        dataBinding.addressCustomeSelect.setOnListenerAddressOptionView { lastSelectAddress: Int, _ ->
            if (lastSelectAddress == 1 || lastSelectAddress == 2
                || lastSelectAddress == 3 || lastSelectAddress == 4
                || lastSelectAddress == 444
            ) {
                resetSpecialAddress()
                setAddressWareHouse()
                mViewModel.searchLatLong(mViewModel.wareHouseModel.getFullAddressWareHose())
            }
            if (lastSelectAddress == 1 || lastSelectAddress == 2) {
                resetLayerMap()
            }
            if (lastSelectAddress == 2 || lastSelectAddress == 3) {
                mViewModel.getBound()
            }

        }
        dataBinding.addressCustomeSelect.viewNote.visibility = View.GONE
        // Checks run in order (phone, then name, then address ids), and only the first failing
        // check's message is shown. The address needs province, district, and either a street or a
        // ward id. Its branch also flags each selector field from its own id's emptiness before
        // taking the message from `getErrorAddressWareHose`.
        dataBinding.tvConfirm.setOnClickListener {
            // validate
            val msg: String = if (!PhoneUtils.isValidPhoneNumber(dataBinding.etPickPhone.text)) {
                "Vui lòng nhập số điện thoại chính xác"
            } else if (dataBinding.etPickName.text?.isEmpty() == true) {
                "Lỗi tên"
            } else if (mViewModel.wareHouseModel.provinceId.isNullOrEmpty() || mViewModel.wareHouseModel.districtId.isNullOrEmpty() || (mViewModel.wareHouseModel.streetId.isNullOrEmpty() && mViewModel.wareHouseModel.wardId.isNullOrEmpty())) {
                dataBinding.addressCustomeSelect.setErrorProvince(mViewModel.wareHouseModel.provinceId.isNullOrEmpty())
                dataBinding.addressCustomeSelect.setErrorDistrict(mViewModel.wareHouseModel.districtId.isNullOrEmpty())
                dataBinding.addressCustomeSelect.setErrorAddress3(mViewModel.wareHouseModel.streetId.isNullOrEmpty())
                mViewModel.wareHouseModel.getErrorAddressWareHose()
            } else {
                ""
            }
            // The name and phone are copied from the fields here because the debounced copies in
            // `initListener` may not have fired yet. The request flow runs in the fragment's
            // `lifecycleScope`, and each emission shows either the success popup or its message,
            // falling back to `default_error`.
            if (msg.isEmpty()) {
                mViewModel.wareHouseModel.fullName = dataBinding.etPickName.text?.toString().orEmpty()
                mViewModel.wareHouseModel.tel = dataBinding.etPickPhone.text?.toString().orEmpty()
                mViewModel.createNewAddress().onEach {
                    if (Status.SUCCESS == it.status) {
                        showSuccessPopup("Tạo địa chỉ lấy hàng thành công",object : PopupNotification.OnActionListener{
                            override fun onClickRightAction() {
                                onDone?.invoke()
                                dismiss()
                            }

                            override fun onClickLeftAction() {
                            }

                        })
                    } else {
                        showErrorPopup(it.message ?: getString(R.string.default_error))
                    }
                }.launchIn(lifecycleScope)
            } else {
                showErrorPopup(msg)
            }
        }
        val params =
            dataBinding.mapview.layoutParams as FrameLayout.LayoutParams
        // Sized from screen height in pixels: a 2400 px screen gives a 1200 px map.
        params.height =
            DeviceUtils.getDeviceHeight(requireContext()) - 1200
        dataBinding.mapview.layoutParams = params
        // Each time the camera settles, its center is written as strings to both the user and
        // pickup coordinates, so the saved pin is wherever the map was last left.
        dataBinding.mapview.addOnCameraIdle {
            dataBinding.mapview.getCameraPosition { latLng ->
                latLng?.let { it ->
                    mViewModel.wareHouseModel.userLat = it.latitude.toString()
                    mViewModel.wareHouseModel.userLng = it.longitude.toString()
                    mViewModel.wareHouseModel.pickLat = it.latitude.toString()
                    mViewModel.wareHouseModel.pickLng = it.longitude.toString()
                }
            }
        }
    }

    /**
     * set dia chi dd da chon
     */
    private fun setAddressWareHouse() {
        // An id of 0 means nothing is selected at that level and is stored as an empty string.
        // Street and ward fields are cleared first so that only the branch below sets them.
        mViewModel.wareHouseModel.provinceId =
            if (dataBinding.addressCustomeSelect.getmProvince().id == 0) "" else dataBinding.addressCustomeSelect.getmProvince().id.toString() + ""
        mViewModel.wareHouseModel.province =
            dataBinding.addressCustomeSelect.getmProvince().name
        mViewModel.wareHouseModel.districtId =
            if (dataBinding.addressCustomeSelect.getmDistrict().id == 0) "" else dataBinding.addressCustomeSelect.getmDistrict().id.toString() + ""
        mViewModel.wareHouseModel.district = dataBinding.addressCustomeSelect.getmDistrict().name
        mViewModel.wareHouseModel.wardId = ""
        mViewModel.wareHouseModel.ward = ""
        mViewModel.wareHouseModel.streetId = ""
        mViewModel.wareHouseModel.street = ""
        val address3 = dataBinding.addressCustomeSelect.getmAddress3()
        // -1: both street and ward, 1: ward only, otherwise street only
        if (address3.streetWardType == -1) {
            mViewModel.wareHouseModel.streetId =
                if (address3.id == 0) "" else address3.id.toString() + ""
            mViewModel.wareHouseModel.wardId =
                if (address3.id == 0) "" else address3.id.toString() + ""
            mViewModel.wareHouseModel.street = address3.name
            mViewModel.wareHouseModel.ward = address3.name
        } else if (address3.streetWardType == 1) {
            mViewModel.wareHouseModel.wardId =
                if (address3.id == 0) "" else address3.id.toString() + ""
            mViewModel.wareHouseModel.ward = address3.name
            mViewModel.wareHouseModel.streetId = ""
            mViewModel.wareHouseModel.street = ""
        } else {
            mViewModel.wareHouseModel.streetId =
                if (address3.id == 0) "" else address3.id.toString() + ""
            mViewModel.wareHouseModel.street = address3.name
            mViewModel.wareHouseModel.wardId = ""
            mViewModel.wareHouseModel.ward = ""
        }
        // Hamlet is the level-4 choice and uses the same 0-means-empty rule. `updateLv5Address`
        // relies on it being non-empty.
        mViewModel.wareHouseModel.hamletId =
            if (dataBinding.addressCustomeSelect.getmAddress4().id == 0) "" else dataBinding.addressCustomeSelect.getmAddress4().id.toString() + ""
        mViewModel.wareHouseModel.hamlet = dataBinding.addressCustomeSelect.getmAddress4().name
    }

    private fun initListener() {
        dataBinding.tvAccessLocation.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                checkAccessLocation(true, false)
            }
        })

        dataBinding.clearPickFirstAddress.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dataBinding.etPickFirstAddress.setText("")
            }
        })

        dataBinding.clearPickName.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dataBinding.etPickName.setText("")
            }
        })

        dataBinding.clearPickPhone.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dataBinding.etPickPhone.setText("")
            }
        })

        dataBinding.ivBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        // A clear button shows only while its field has focus and holds text.
        dataBinding.etPickName.setOnFocusChangeListener { view: View, b: Boolean ->
            dataBinding.clearPickName.isShowing(b && !dataBinding.etPickName.text.isNullOrEmpty())
        }

        dataBinding.etPickPhone.setOnFocusChangeListener { view: View, b: Boolean ->
            dataBinding.clearPickPhone.isShowing(b && !dataBinding.etPickPhone.text.isNullOrEmpty())
        }

        dataBinding.etPickFirstAddress.setOnFocusChangeListener { view: View, b: Boolean ->
            dataBinding.clearPickFirstAddress
                .isShowing(b && !dataBinding.etPickFirstAddress.text.isNullOrEmpty())
        }

        // The model copy of each field is written only after typing pauses for 1.5 s. These
        // collectors run in the view's lifecycle scope, so they stop when the view is destroyed.
        dataBinding.etPickName.addTextChange().debounce(1500).onEach {
            mViewModel.wareHouseModel.fullName = it
            dataBinding.clearPickName.isShowing(it.isNotEmpty())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        dataBinding.etPickPhone.addTextChange().debounce(1500).onEach {
            mViewModel.wareHouseModel.tel = it
            dataBinding.clearPickPhone.isShowing(it.isNotEmpty())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Saving the first address line also triggers a geocode of the full address built from the
        // model.
        dataBinding.etPickFirstAddress.addTextChange().debounce(1500).onEach {
            dataBinding.clearPickFirstAddress.isShowing(it.isNotEmpty())
            mViewModel.wareHouseModel.firstAddress = it
            mViewModel.searchLatLong(mViewModel.wareHouseModel.getFullAddressWareHose())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The spinner shown here is stopped by the `searchLatLongObject` observer, and only when a
        // result with non-zero latitude arrives.
        dataBinding.etSearchAddress.addTextChange().debounce(1500).onEach {
            showLoadingSearchAddress(true)
            mViewModel.searchLatLong(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)



        dataBinding.btnSuggest.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                chooseAddressLv5Popup(v)
            }
        })

    }



    /**
     * `diff` is non-negative when the anchor's top is at or below the screen's middle. That choice
     * picks the second argument of `showAtAnchorView`. The popup is half the screen wide and 160
     * dp tall, since `min(300, 160)` is 160.
     */
    private fun chooseAddressLv5Popup(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val diff = location[1] - SelectCustomerPopup.getScreenHeight() / 2

        val toReceiverAddressEzPopup = EasyPopup.create()
            .setContext(context)
            .setContentView(R.layout.o_item_choose_address_lv5_view)
            .setWidth(DeviceUtils.getDeviceWidth(requireContext()) / 2)
            .setFocusAndOutsideEnable(false)
            .setBackgroundDimEnable(true)
            .setDimValue(0.3f)
            .setHeight(Device.convertDpToPixel(min(300, 160).toFloat(), context).toInt())
            .setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initViews(view: View, popup: EasyPopup) {
                    initViewChooseAddressLv5Popup(view, popup)
                }

                override fun onDismiss() {}
            })
            .apply()

        toReceiverAddressEzPopup.showAtAnchorView(
            view,
            if (diff >= 0) 1 else 2,
            4
        )
    }

    /**
     * Suggestions are fetched under the hamlet, using the ward id as the parent when one is set
     * and the street id otherwise. The first load uses an empty key, and later loads use the typed
     * text.
     */
    private fun initViewChooseAddressLv5Popup(view: View, popup: EasyPopup) {
        val listPickAddressDefault: MutableList<SuggestModel> = ArrayList()
        val listPickAddress: MutableList<SuggestModel> = ArrayList()
        val rvPickAddress =
            view.findViewById<RecyclerViewMaxHeight>(R.id.rvPickAddress)
        rvPickAddress.setHeight(110)
        val editSearchAddress =
            view.findViewById<GhtkEditText>(R.id.editSearchAddress)
        val viewLoading =
            view.findViewById<ProgressBar>(R.id.viewLoading)
        view.findViewById<View>(R.id.tooltip_arrow_top).visibility = View.GONE
        KeyboardUtil.showKeyboard(view.context, editSearchAddress)
        RecyclerUtils.setupVerticalRecyclerView(context, rvPickAddress)
        val listLv5AddressSuggestAdapter = ListLv5AddressSuggestAdapter(listPickAddress)
        // `position` indexes `listPickAddress`, which both loads refill. The chosen suggestion's
        // id, name, coordinates and type go into the model's corner fields.
        listLv5AddressSuggestAdapter.setOnClickItemListener { position: Int ->
            mViewModel.wareHouseModel.cornerId = listPickAddress[position].id
            mViewModel.wareHouseModel.corner = listPickAddress[position].name
            mViewModel.wareHouseModel.cornerLat = listPickAddress[position].lat.toString()
            mViewModel.wareHouseModel.cornerLng = listPickAddress[position].lng.toString()
            mViewModel.wareHouseModel.cornerType = listPickAddress[position].type.toString()
            updateLv5Address()
            popup.dismiss()
        }
        rvPickAddress.adapter = listLv5AddressSuggestAdapter
        PackageController.instance(view.context).searchHamletNodeDetail(
            mViewModel.wareHouseModel.hamletId, if (mViewModel.wareHouseModel.wardId.isNullOrEmpty()) mViewModel.wareHouseModel.streetId else mViewModel.wareHouseModel.wardId, ""
        ) { data: List<SuggestModel>? ->
            if (data != null) {
                listPickAddress.addAll(data)
                listPickAddressDefault.clear()
                listPickAddressDefault.addAll(data)
                listLv5AddressSuggestAdapter.notifyDataSetChanged()
            }
            view.findViewById<View>(R.id.prLoading).visibility = View.GONE
            // The empty label is only shown here, never hidden, since this first load runs once
            // per popup.
            if (listPickAddress.isEmpty()) {
                view.findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
            }
        }
        // A one-element array serves as a mutable holder that the runnable and the watcher share
        // for the latest key.
        val keysearch = arrayOf("")
        val handler = Handler()
        // A search result replaces the list rather than appending to it, and the empty label is
        // toggled both ways.
        val runnable = Runnable {
            PackageController.instance(view.context).searchHamletNodeDetail(
                mViewModel.wareHouseModel.hamletId, if (mViewModel.wareHouseModel.wardId.isNullOrEmpty()) mViewModel.wareHouseModel.streetId else mViewModel.wareHouseModel.wardId, keysearch[0]
            ) { data: List<SuggestModel>? ->
                if (data != null) {
                    listPickAddress.clear()
                    listPickAddress.addAll(data)
                    listLv5AddressSuggestAdapter.notifyDataSetChanged()
                }
                view.findViewById<View>(R.id.prLoading).visibility =
                    View.GONE
                rvPickAddress.visibility = View.VISIBLE
                viewLoading.visibility = View.GONE
                if (listPickAddress.isEmpty()) {
                    view.findViewById<View>(R.id.tvEmpty).visibility =
                        View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.tvEmpty).visibility =
                        View.GONE
                }
            }
        }
        editSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Unchanged text is ignored. Otherwise the pending search is cancelled and a new
                // one is posted 1.5 s later, so only the last key typed within that window is
                // sent.
                if (keysearch[0] != editable.toString()) {
                    keysearch[0] = editable.toString()
                    viewLoading.visibility = View.VISIBLE
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 1500)
                }
            }
        })
    }

    /**
     * update dia chi lv5 da goi y
     */
    private fun updateLv5Address() {
        // A corner is shown only under a chosen hamlet. An empty id, or "0", clears the corner
        // instead.
        if (!StringUtils.isEmpty(mViewModel.wareHouseModel.hamletId) && mViewModel.wareHouseModel.hamletId.equals("0").not()) {
            dataBinding.tvLv5.text = mViewModel.wareHouseModel.corner
            dataBinding.tvLv5.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        } else {
            resetSpecialAddress()
        }
    }

    /**
     * Restores the corner fields to their unset values ("" id and name, "0.0" coordinates, "0"
     * type) and grey, empty label text.
     */
    private fun resetSpecialAddress() {
        mViewModel.wareHouseModel.cornerId = ""
        mViewModel.wareHouseModel.corner = ""
        mViewModel.wareHouseModel.cornerLat = "0.0"
        mViewModel.wareHouseModel.cornerLng = "0.0"
        mViewModel.wareHouseModel.cornerType = "0"
        dataBinding.tvLv5.text = ""
        dataBinding.tvLv5.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
    }

    /**
     * Swaps the search icon for the animated drawable while a geocode is pending, and restores the
     * static icon when it stops.
     */
    private fun showLoadingSearchAddress(isShow: Boolean) {
        if (isShow) {
            dataBinding.ivSearchAds.setImageDrawable(mProgressSearchAddress)
            mProgressSearchAddress.start()
        } else {
            mProgressSearchAddress.stop()
            dataBinding.ivSearchAds.setImageResource(R.drawable.ic_search_product_gray)
        }
    }

    /**
     * GPS off shows the prompt to open location settings. Otherwise both permissions are
     * requested, and a grant leads to `getCurrentLocation`. A denial opens the settings dialog
     * only when `showSettingPermission` is true, so the silent checks after returning from
     * settings cannot reopen it.
     */
    private fun checkAccessLocation(
        showSettingPermission: Boolean,
        openMyLocation: Boolean
    ) {
        val lm = mMyLocation?.lm
        if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGPS();
        } else {
            PermissionUtil.requestPermission(
                activity,
                locationPermissions,
                object : IRequestPermissionListener {
                    override fun requestComplete() {
                        getCurrentLocation()
                    }

                    override fun requestDenied() {
                        if (showSettingPermission) openSettingScreen()
                    }

                    override fun requestForeverDenied() {
                        if (showSettingPermission) openSettingScreen()
                    }
                })
        }
    }

    /**
     * The dialog's action opens this app's details page in system settings. The result comes back
     * through `mStartSetting`.
     */
    private fun openSettingScreen() {
        if (!ContextUtils.isValidContext(activity)) return
        GchatMessageDialog.showConfirmDialog(
            requireActivity(),
            "Thông báo",
            "Vui lòng cấp quyền truy cập Vị Trí cho ứng dụng để tiếp tục sửa dụng chức năng này",
            null,
            DialogMessageGchatAction {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                mStartSetting.launch(intent)
            }
        )
    }

    /***
     * get current location
     */
    fun getCurrentLocation() {
        // Without both permissions this falls back to `checkAccessLocation(true, false)`, which
        // calls back here once they are granted.
        if (!Utils.isValidContextForExecute(context)) return
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val isEnableGPS = mMyLocation?.lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val isGrantedPermission =  PermissionUtil.hasPermissions(context, *locationPermissions)

            if (isEnableGPS && isGrantedPermission) {
                dataBinding.flMapXFast2.visibility = View.VISIBLE
                dataBinding.llSearchAddressView.visibility = View.VISIBLE
                dataBinding.etSearchAddress.isEnabled = true
                dataBinding.rlBlur.visibility = View.GONE
                dataBinding.iconLocation.visibility = View.VISIBLE
                dataBinding.btnLocationCurrent.visibility = View.VISIBLE
            }
            // Two sources move the camera: the map's own location and the fused provider's last
            // known location. Each moves it only when it returns a non-null fix, and whichever
            // answers later sets the final position.
            dataBinding.mapview.enableLocationPlugin()
            dataBinding.mapview.getMyLocation { latLng ->
                if (latLng != null) {
                    dataBinding.mapview
                        .animateCameraZoom(LatLng(latLng.latitude, latLng.longitude), 16.0)
                }
            }
            val mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            val task = mFusedLocationClient.lastLocation
            task.addOnCompleteListener(requireActivity()) { taskLatLng ->
                if (taskLatLng.isSuccessful) {
                    val latLng = taskLatLng.result
                    if (latLng != null) {
                        dataBinding.mapview
                            .animateCameraZoom(LatLng(latLng.latitude, latLng.longitude), 16.0)
                    }
                }
            }
        } else {
            checkAccessLocation(true, false)
        }
    }



    /**
     * Opens the system location-source settings, and returning re-runs the silent access check.
     */
    private fun onGPS() {
        if (!ContextUtils.isValidContext(context)) return
        GchatMessageDialog.showConfirmDialog(
            requireActivity(),
            "Thông báo",
            "Mở GPS để sử dụng dịch vụ",
            null,
            DialogMessageGchatAction {
                mStartSetting.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        )
    }

    /**
     * The compass is turned off before the context check, so it happens even when the fragment is
     * detached. With both permissions, this centers on the user and passes the current camera
     * center, along with the boundary list, to `setCurrentPosition`.
     */
    private fun loadMap() {
        dataBinding.mapview.toggleCompass(false)
        val ctx = context ?: return
        if (ActivityCompat.checkSelfPermission(
                ctx, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                ctx, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dataBinding.mapview.enableLocationPlugin(true)
            getCurrentLocation()
            dataBinding.mapview.getCameraPosition { latLng ->
                latLng?.let {
                    mViewModel.setCurrentPosition(listLatLngBound, it.latitude, it.longitude)
                }
            }
        }
    }

    override fun onViewCreated() {}

    companion object {
        /**
         * The bundle is empty, and the callback lives only in a field, so it is not restored if
         * the system recreates the fragment.
         */
        fun newInstance(onDone :(()->Unit)?=null): AddWareHouseFragment {
            val fragment = AddWareHouseFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.onDone = onDone
            return fragment
        }
    }

    /**
     * The boundary is shared by the polygon drawing, the point-inside check and
     * `setCurrentPosition`. The three ids must match between `addPolygon` and `resetLayerMap`.
     */
    private val listLatLngBound = ArrayList<LatLng>()
    private val fillLayerId = "fillLayerId"
    private val lineLayerId = "lineLayerId"
    private val sourceId = "sourceId"
    private val mProgressSearchAddress: ProgressDrawable = ProgressDrawable()

    /**
     * The property registers at construction, before the fragment is created, as the Activity
     * Result API requires. Any return from a settings screen re-runs the check without showing the
     * settings dialog again.
     */
    private val mStartSetting = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result: ActivityResult? ->
            checkAccessLocation(false, false)
        }
}
