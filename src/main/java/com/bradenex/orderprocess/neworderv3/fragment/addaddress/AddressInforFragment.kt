/*
 * A bottom sheet for editing one pick-up or delivery address held in AddressInforVM.customer. The
 * customer arrives as JSON in the arguments and is changed from several places: the level
 * selector, the free-text detail line with its server suggestions, the special-address popup, the
 * detail-text parse callback and the map camera. A bound polygon from the view model's boundList
 * is drawn on the map and kept in listLatLngBound, which every setCurrentPosition call and camera
 * check reads. On confirm the fields are validated; the pick type is sent through
 * updatePickAddress, and the delivery type is handed back through onDone. Two view-model flags,
 * isBlockGetAddress and isTempBlockGetCoordinator, briefly stop suggestion and geocode requests
 * while the code fills the fields itself.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.addressLV4.AddressSuggest
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.databinding.FragmentAddAddressBinding
import com.bradenex.shopbase.callback.IRequestPermissionListener
import com.bradenex.orderprocess.fragment.CreateOrderNew.PermissionUtil
import com.bradenex.ui.Utils.ScreenUtils
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.AddPickAddressRequest
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.PickAddressData
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestModel
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.adapter.ListLv5AddressSuggestAdapter
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.bradenex.orderprocess.`object`.Address
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.utils.addTextChange
import com.bradenex.orderprocess.utils.checkPointIsInsidePolygon
import com.bradenex.orderprocess.utils.getErrorAddress
import com.bradenex.orderprocess.utils.isShowing
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight
import com.bradenex.shopbase.base.BaseBottomSheetFragment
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
import com.google.gson.Gson
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackObj
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import com.bradenex.orderprocess.`object`.BoundAddress
import com.bradenex.orderprocess.utils.polygonCenterOfMass
import com.bradenex.base.PopupNotification
import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * The generic arguments tie this sheet to the fragment_add_address binding and to AddressInforVM.
 * Every handler below reaches shared state through dataBinding and mViewModel.
 */
class AddressInforFragment : BaseBottomSheetFragment<FragmentAddAddressBinding, AddressInforVM>() {

    override val idLayout: Int
        get() = R.layout.fragment_add_address

    /**
     * Koin resolves the view model lazily on first access. getDataFromBundle is the first caller
     * in onViewCreated, so customer and type are filled before any view reads them.
     */
    override val mViewModel: AddressInforVM by viewModel()

    override fun initView(view: View) {
    }

    override fun onViewCreated() {
    }

    /**
     * The order of these calls matters. getDataFromBundle must run first because initViews,
     * initListener and setMapData all read mViewModel.customer and type. setMapData runs after
     * initListener, so the detail text it sets goes through the text-change flow, and
     * isFirstTimeFillAddress exists to absorb that pass. initMap runs before setMapData so that
     * the map and location state are ready before the first camera move.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeightLayout()
        getDataFromBundle()
        initViews()
        initObserve()
        initListener()
        initMap()
        dataBinding.ivBack.setOnClickListener {
            if (mViewModel.type == TYPE_PICK_ADDRESS) {
                LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.10", "Đóng popup cập nhật địa chỉ lấy", "2", false, false), dataBinding.ivBack)
            }
            dismiss()
        }
        setMapData()
        // A customer whose detail part is not valid gets the cursor at the end of the detail field
        // and the keyboard. The 500 ms delay lets the sheet finish laying out before focus is
        // requested.
        if (mViewModel.customer != null && !mViewModel.customer.isValidAddressDetails()) {
            lifecycleScope.launch {
                delay(500)
                dataBinding.etPickFirstAddress.setSelection(dataBinding.etPickFirstAddress.length())
                KeyboardUtil.showKeyboard(dataBinding.etPickFirstAddress, requireActivity())
            }
        }
    }

    private fun initHeightLayout() {
        // The cast requires the root's parent to be a FrameLayout. Any other parent throws
        // ClassCastException here. WRAP_CONTENT lets the sheet size itself to its content instead
        // of to a fixed height.
        val params = dataBinding.root.layoutParams as FrameLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.root.layoutParams = params
    }

    /**
     * The map view needs each host lifecycle event forwarded to it. onStart, onResume, onStop,
     * onLowMemory and onDestroyView each pass the matching call on.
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

    var onDismiss: (() -> Unit)? = null
    /**
     * Stores the close callback and returns this, so it can be chained after newInstance. Setting
     * it again replaces the earlier callback.
     */
    fun actionOnDisMiss(callback: (() -> Unit)): AddressInforFragment {
        onDismiss = callback
        return this
    }

    /**
     * Both callbacks fire on every view destruction outside a configuration change, not only when
     * the user closes the sheet. onDismiss runs before the map is destroyed and onDismissDialog after it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A null activity also counts as closing, because null != true. Only a real configuration
        // change suppresses both callbacks.
        val closing = activity?.isChangingConfigurations != true
        if (closing) onDismiss?.invoke()
        dataBinding.mapview.onDestroy()
        if (closing) onDismissDialog?.invoke()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding.mapview.onLowMemory()
    }

    /**
     * Holds the most recent suggestion launch, so each new keystroke can cancel the one before it.
     */
    private var searchAddressJob: Job? = null


    private fun initObserve() {
        // A geocode result whose lat is exactly 0.0 is treated as no result. It is skipped
        // entirely, so the search spinner is neither stopped nor replaced in that case.
        mViewModel.searchLatLongObject.observe(viewLifecycleOwner) {
            if (it.lat != 0.0) {
                showLoadingSearchAddress(false)
                // The view model keeps the point only when it falls inside the bound, and the
                // camera move below is limited the same way.
                mViewModel.setCurrentPosition(listLatLngBound, it.lat, it.lng)
                if (listLatLngBound.checkPointIsInsidePolygon(LatLng(latitude = it.lat, longitude = it.lng))) {
                    dataBinding.mapview.animateCameraZoom(
                        LatLng(it.lat, it.lng), 16.0
                    )
                }
            }
        }

        // Bounds are collected only while the fragment is resumed. collectLatest drops work on an
        // older bound list when a newer one arrives. resetLayerMap removes the previous polygon
        // and points before the new list is drawn.
        lifecycleScope.launchWhenResumed {
            mViewModel.boundList.collectLatest { bounds ->
                resetLayerMap()
                AddressInforFragmentInitObserve2Coroutine(this@AddressInforFragment).run(bounds)
            }
        }
    }

    /**
     * Both fine and coarse permissions are requested together, and getCurrentLocation and loadMap
     * require both to be granted.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private var mMyLocation: MyLocation? = null

    /**
     * Clears the shared point list, then removes the line and fill layers before the source they
     * draw from. It uses the same three ids that addPolygon receives.
     */
    private fun resetLayerMap() {
        listLatLngBound.clear()
        dataBinding.mapview.removeLayerId(lineLayerId)
        dataBinding.mapview.removeLayerId(fillLayerId)
        dataBinding.mapview.removeSourceId(sourceId)
    }

    /**
     * Any exception during setup is printed and swallowed. The map may then be only partly set up,
     * for example with the location button wired but without loadMap having run.
     */
    private fun initMap() {
        try {
            mMyLocation = MyLocation(context)
            dataBinding.viewHide.visibility = View.GONE
            dataBinding.btnLocationCurrent.visibility = View.VISIBLE
            dataBinding.btnLocationCurrent.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    LogUserUtilXfast(v, "noidiem_pin_map", Bundle())
                    LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.7", "Vị trí hiện tại", "2", false, false), v)
                    checkAccessLocation(first = true, openMyLocation = true)
                }
            })
            // A missing MyLocation or location manager counts as GPS off here. Map search is
            // enabled only when GPS is on and both permissions are held.
            val providerEnabled = mMyLocation?.lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val hasPermissions = PermissionUtil.hasPermissions(context, *locationPermissions)
            if (providerEnabled && hasPermissions) {
                dataBinding.flMapXFast2.visibility = View.VISIBLE
                dataBinding.llSearchAddressView.visibility = View.VISIBLE
                dataBinding.etSearchAddress.isEnabled = true
                dataBinding.rlBlur.visibility = View.GONE
                dataBinding.iconLocation.visibility = View.VISIBLE
                dataBinding.btnLocationCurrent.visibility = View.VISIBLE
            } else {
                // After 300 ms, location access is checked with first=false. A denied permission
                // then opens no settings dialog, but a disabled GPS still shows the GPS dialog,
                // because checkAccessLocation tests GPS before it looks at first.
                Handler(Looper.getMainLooper()).postDelayed({
                    checkAccessLocation(false, false)
                }, 300)
                dataBinding.etSearchAddress.isEnabled = false
                dataBinding.rlBlur.visibility = View.VISIBLE
                dataBinding.iconLocation.visibility = View.GONE
                dataBinding.btnLocationCurrent.visibility = View.GONE
            }

            // Runs in both branches. loadMap itself does nothing without both permissions.
            loadMap()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * When true, the next debounced emission of the detail text skips geocoding and parsing. Every
     * debounced emission sets it back to false.
     */
    private var ignoreFillFirstTimeAddress = false
    private fun initViews() {
        dataBinding.addressCustomeSelect.setBaseFragment(this)
        dataBinding.addressCustomeSelect.setXfastPoint(true)
        // The selector reports which level changed. Positions 1–4 and 444 reset the special
        // address, copy the selector into the customer and geocode the full address. Positions 1
        // and 2 also clear the polygon, and positions 2 and 3 request a new bound. For example,
        // position 3 resets and copies, geocodes and calls getBound, and the old polygon is
        // removed when boundList emits. Position 4 keeps the current bound. Position 444 logs
        // nothing.
        dataBinding.addressCustomeSelect.setOnListenerAddressOptionView { position: Int, _: Address? ->
            if (position == 1 || position == 2 || position == 3 || position == 4 || position == 444){
                resetSpecialAddress()
                setAddressWareHouse()
                mViewModel.searchLatLong(mViewModel.customer.fullAddress)
            }
            if (position == 1 || position == 2) {
                resetLayerMap()
            }
            if (position == 2 || position == 3){
                mViewModel.getBound()
            }
            if (mViewModel.type == TYPE_PICK_ADDRESS){
                when(position){
                    1 -> LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.5", "Địa chỉ lấy cấp 1", "2", false, false), dataBinding.addressCustomeSelect)
                    2 -> LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.4", "Địa chỉ lấy cấp 2", "2", false, false), dataBinding.addressCustomeSelect)
                    3 -> LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.3", "Địa chỉ lấy cấp 3", "2", false, false), dataBinding.addressCustomeSelect)
                    4 -> LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.2", "Địa chỉ lấy cấp 4", "2", false, false), dataBinding.addressCustomeSelect)
                }
            }else{
                when(position){
                    1 -> LogUserUtils.setLogV2(ActionLogModel("update_deliver_address", "5.5", "Địa chỉ giao cấp 1", "2", false, false), dataBinding.addressCustomeSelect)
                    2 -> LogUserUtils.setLogV2(ActionLogModel("update_deliver_address", "5.4", "Địa chỉ giao cấp 2", "2", false, false), dataBinding.addressCustomeSelect)
                    3 -> LogUserUtils.setLogV2(ActionLogModel("update_deliver_address", "5.3", "Địa chỉ giao cấp 3", "2", false, false), dataBinding.addressCustomeSelect)
                    4 -> LogUserUtils.setLogV2(ActionLogModel("update_deliver_address", "5.2", "Địa chỉ giao cấp 4", "2", false, false), dataBinding.addressCustomeSelect)
                }
            }

        }
        dataBinding.addressCustomeSelect.viewNote.visibility = View.GONE


        // Confirm requires province, district, street or ward, and hamlet ids. Each missing level
        // is marked on the selector, and getErrorAddress supplies the popup text. A non-empty err
        // stops everything; otherwise the detail text must also be non-blank.
        dataBinding.tvConfirm.setOnClickListener { view ->
            if (mViewModel.type == TYPE_PICK_ADDRESS){
                LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.9", "Xác nhận cập nhật địa chỉ lấy", "2", false, false), dataBinding.tvConfirm)
            }
            val err = if ((mViewModel.customer.prv_id).isNullOrEmpty()
                || (mViewModel.customer.dsc_id).isNullOrEmpty()
                || ((mViewModel.customer.str_id).isNullOrEmpty() && (mViewModel.customer.wrd_id).isNullOrEmpty())
                || (mViewModel.customer.hml_id).isNullOrEmpty()
            ) {
                dataBinding.addressCustomeSelect.setErrorProvince((mViewModel.customer.prv_id).isNullOrEmpty())
                dataBinding.addressCustomeSelect.setErrorDistrict((mViewModel.customer.dsc_id).isNullOrEmpty())
                dataBinding.addressCustomeSelect.setErrorAddress3((mViewModel.customer.str_id).isNullOrEmpty() && (mViewModel.customer.wrd_id).isNullOrEmpty())
                dataBinding.addressCustomeSelect.setErrorAddress4((mViewModel.customer.hml_id).isNullOrEmpty())
                mViewModel.customer.getErrorAddress()
            } else {
                ""
            }
            if (err.isEmpty()) {
                if (dataBinding.etPickFirstAddress.text.toString().isBlank()) {
                    showErrorPopup("Vui lòng thêm Địa chỉ chi tiết")
                } else {
                    if (mViewModel.type == TYPE_PICK_ADDRESS) {
                        // For the pick type, the camera centre is passed through
                        // setCurrentPosition, which may update the customer's stored position
                        // before the request is built.
                        dataBinding.mapview.getCameraPosition { latLng ->
                            mViewModel.setCurrentPosition(listLatLngBound, latLng.latitude, latLng.longitude)
                        }
                        showProgressDialog(true)
                        val request = AddPickAddressRequest()
                        val pickAddressData = PickAddressData()

                        val customer = mViewModel.customer
                        pickAddressData.setData(customer)
                        // The comparison is on text, so only the exact string "0.0" counts as
                        // unset. When both values differ from it, they are also sent as user_lat
                        // and user_lng.
                        if (customer.pick_lat != "0.0" && customer.pick_lng != "0.0") {
                            pickAddressData.user_lat = customer.pick_lat
                            pickAddressData.user_lng = customer.pick_lng
                        }
                        request.list.add(pickAddressData)
                        // On success the progress dialog is hidden, onDone receives the customer
                        // and the sheet closes. On error the sheet stays open and shows the server
                        // message, or an empty message when it is null.
                        CreateNewOrderV3Interacter.newInstance(context)
                            .updatePickAddress(request, object : CallbackObj<String>() {
                                override fun onSuccess(data: String?) {
                                    showProgressDialog(false)
                                    onDone?.invoke(mViewModel.customer)
                                    dismiss()
                                }

                                override fun onError(message: String?) {
                                    showProgressDialog(false)
                                    showErrorPopup(message ?: "")
                                }
                            })
                    } else {
                        LogUserUtilXfast(view, "noidiem_save_deliver_address", Bundle())
                        val customer = mViewModel.customer
                        // For delivery there is no server call. When both special-address
                        // coordinates are non-zero, they replace pick_lat and pick_lng before the
                        // customer is returned. For example, corner_lat 21.03 and corner_lng
                        // 105.85 become pick_lat "21.03" and pick_lng "105.85".
                        if (customer.corner_lng != 0.0 && customer.corner_lat != 0.0) {
                            customer.pick_lng = customer.corner_lng.toString()
                            customer.pick_lat = customer.corner_lat.toString()
                        }

                        onDone?.invoke(mViewModel.customer)
                        dismiss()
                    }
                }
            } else {
                showErrorPopup(err)
            }
        }
        // Each time the camera settles, its centre goes through setCurrentPosition with the
        // current bound, so dragging the map is how the user places the pin.
        dataBinding.mapview.addOnCameraIdle {
            dataBinding.mapview.getCameraPosition { latLng ->
                mViewModel.setCurrentPosition(listLatLngBound, latLng.latitude, latLng.longitude)
            }
        }
        // This is the first bound request. Its result reaches the map through the boundList
        // collector in initObserve.
        mViewModel.getBound()
    }


    /**
     * Under the MOSHOP login type, the event goes out as a local broadcast with action "LogUser"
     * and the screen and button names as extras, and only if the view has a context. In that
     * branch the bundle must be non-null, or the !! throws. Under other login types it is logged
     * with the GChat user's shop id, and nothing happens when no GChat user is stored.
     */
    fun LogUserUtilXfast(v: View?, button_name: String?, bundle: Bundle?) {
        if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString(), ignoreCase = true)) {
            val intent = Intent()
            intent.action = "LogUser"
            intent.putExtra("screen_id", "noidiem_deliver_address")
            intent.putExtra("screen_name", "noidiem_deliver_address")
            intent.putExtra("button_name", button_name)
            intent.putExtras(bundle!!)
            v?.context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        } else {
            if (SharedPrefGChat.getUserGChatObj() == null) return
            OnSingleClickListener.addActionLog(v, ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "noidiem_deliver_address", button_name, "noidiem_deliver_address"))
        }
    }

    /**
     * Copies the selector's choice into the customer. An id of 0 becomes an empty string, so the
     * confirm checks treat that level as missing. streetWardType decides where level 3 goes: -1
     * writes it to both street and ward, 1 to ward only, and any other value to street only. For
     * example, id 57 with type 1 gives wrd_id "57" and str_id "".
     */
    private fun setAddressWareHouse() {
        mViewModel.customer.let {
            it.prv_id = if (dataBinding.addressCustomeSelect.getmProvince().id == 0) "" else dataBinding.addressCustomeSelect.getmProvince().id.toString()
            it.prv = dataBinding.addressCustomeSelect.getmProvince().name
            it.dsc_id = if (dataBinding.addressCustomeSelect.getmDistrict().id == 0) "" else dataBinding.addressCustomeSelect.getmDistrict().id.toString()
            it.dsc = dataBinding.addressCustomeSelect.getmDistrict().name
            it.wrd_id = ""
            it.wrd = ""
            it.str_id = ""
            it.str = ""
            val address3 = dataBinding.addressCustomeSelect.getmAddress3()
            if (address3.streetWardType == -1) {
                it.str_id = if (address3.id == 0) "" else address3.id.toString()
                it.wrd_id = if (address3.id == 0) "" else address3.id.toString()
                it.str = address3.name
                it.wrd = address3.name
            } else if (address3.streetWardType == 1) {
                it.wrd_id = if (address3.id == 0) "" else address3.id.toString()
                it.wrd = address3.name
                it.str_id = ""
                it.str = ""
            } else {
                it.str_id = if (address3.id == 0) "" else address3.id.toString()
                it.str = address3.name
                it.wrd_id = ""
                it.wrd = ""
            }
            it.hml_id = if (dataBinding.addressCustomeSelect.getmAddress4().id == 0) "" else dataBinding.addressCustomeSelect.getmAddress4().id.toString()
            it.hml =  dataBinding.addressCustomeSelect.getmAddress4().name
        }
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

        dataBinding.etPickFirstAddress.setOnFocusChangeListener { _, hasFocus ->
            dataBinding.clearPickFirstAddress.isShowing(hasFocus && dataBinding.etPickFirstAddress.text.isNullOrEmpty().not())
        }

        // This flow has two stages. The first onEach runs on every change: it stores the text in
        // customer.add, cancels the previous suggestion job and, unless suggestions are blocked,
        // starts a new one once the text reaches 2 characters. Typing "1" cancels without
        // requesting; typing "12" requests. After a 1000 ms pause, the second stage geocodes the
        // full address unless that is temporarily blocked, and parses the text into structured
        // fields.
        dataBinding.etPickFirstAddress.addTextChange().onEach { s ->
            dataBinding.clearPickFirstAddress.isShowing(s.isNotEmpty())
            mViewModel.customer.add = s
            if (!mViewModel.isBlockGetAddress) {
                val inputSearch = dataBinding.etPickFirstAddress.text.toString()
                searchAddressJob?.cancel()
                if (inputSearch.length >= 2) {
                    searchAddressJob = lifecycleScope.launch {
                        getSuggestAddress()
                    }
                }
            }
        }.debounce(1000) //check coordinator
            .onEach { s ->
                if (!ignoreFillFirstTimeAddress) {
                    if (!mViewModel.isTempBlockGetCoordinator) {
                        mViewModel.searchLatLong(mViewModel.customer.fullAddress)
                    }

                    // The parse runs even while geocoding is blocked.
                    // AddressInforFragmentInitListener5Lambda applies its result only when that
                    // result is complete.
                    mViewModel.parseCustomer(s, AddressInforFragmentInitListener5Lambda(this@AddressInforFragment))
                }
                this.ignoreFillFirstTimeAddress = false
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The map search box waits 1500 ms after the last change. It then shows the spinner and
        // geocodes the query, and the searchLatLongObject observer moves the camera.
        dataBinding.etSearchAddress.addTextChange().debounce(1500).onEach { s ->
            if (mViewModel.type == TYPE_PICK_ADDRESS) {
                LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.6", "Tìm kiếm địa chỉ lấy trên map", "2", false, false), dataBinding.etSearchAddress)
            }
            //tìm kiếm
            this@AddressInforFragment.showLoadingSearchAddress(true)
            mViewModel.searchLatLong(s)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Logs under the pick or delivery event set and opens the special-address popup anchored
        // to this button.
        dataBinding.btnSuggest.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (mViewModel.type == TYPE_PICK_ADDRESS){
                    LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.1", "Địa chỉ lấy đặc biệt", "2", false, false), v)
                }
                else LogUserUtils.setLogV2(ActionLogModel("update_deliver_address", "5.1", "Địa chỉ giao cấp 5", "2", false, false), v)
                chooseAddressLv5Popup(v)
            }
        })
    }

    /**
     * When the sheet opens with non-empty detail text, exactly one suggestion request is skipped,
     * so the prefilled text does not pop up suggestions. After the first call this is always
     * false.
     */
    private var isFirstTimeFillAddress = true
    private fun getSuggestAddress() {
        if (!isFirstTimeFillAddress) {
            // The query uses the detail text together with the current province and district ids,
            // and the results come back through the callback below.
            PackageController.instance(requireContext()).getSearchAddressFull(mViewModel.customer.add, 5,
                    "${mViewModel.customer.prv_id}", "${mViewModel.customer.dsc_id}", "", "",
                    object : GhtkCallback<List<AddressSuggest?>?> {
                        override fun onSuccess(data: List<AddressSuggest?>?) {
                            data?.let { list ->
                                val tempList = ArrayList<SuggestModel>()
                                list.forEach {
                                    if (it != null) {
                                        val model = SuggestModel()
                                        model.name = it.fullName
                                        model.id = it.addressId
                                        // An id of "0" becomes null. The tap handler in
                                        // initViewSuggestLv5AddressPopup uses ?.let, so a null id
                                        // leaves that customer field unchanged instead of
                                        // overwriting it with "0".
                                        model.provinceId = it.provinceID.takeIf { id -> id != "0" }
                                        model.province = it.province
                                        model.districtId = it.districtID.takeIf { id -> id != "0" }
                                        model.district = it.district
                                        model.ward = it.ward
                                        model.wardId = it.wardID.takeIf { id -> id != "0" }
                                        model.stress = it.street
                                        model.stressId = it.streetID.takeIf { id -> id != "0" }
                                        model.conner = it.corner

                                        model.connerId = it.corner_id.takeIf { id -> id != "0" }
                                        model.specific = it.name
                                        model.specificId = it.addressId.takeIf { id -> id != "0" }
                                        model.lat = it.lat
                                        model.lng = it.lng
                                        // Suggestions built here are marked with type 1.
                                        model.type = 1
                                        tempList.add(model)
                                    }
                                }
                                suggestLv5Address(tempList)
                            }

                        }

                        // Failures are ignored: no popup is shown and the previous suggestions
                        // stay as they were.
                        override fun onFailure(msg: String?) {}
                    })
        }
        isFirstTimeFillAddress = false
    }

    private var easyPopupLv5 = EasyPopup()
    /**
     * An empty list shows nothing. One popup instance is reused, and an open one is dismissed
     * first. The height is 81 dp for exactly 2 items; otherwise it is 27 dp per item capped at 200
     * dp. For example, 1 item gives 27 dp, 5 give 135 dp and 8 give 200 dp. The anchor argument is
     * 2 when the divider is above the screen's middle and 1 otherwise.
     */
    private fun suggestLv5Address(address: ArrayList<SuggestModel>) {
        if (address.isNotEmpty()) {
            val location = IntArray(2)
            dataBinding.dividerFirstAddressView.getLocationOnScreen(location)
            val y = location[1] - ScreenUtils.getScreenHeight(dataBinding.dividerFirstAddressView.context) / 2
            if (!Utils.isValidContextForExecute(context)) return
            if (easyPopupLv5.isShowing) easyPopupLv5.dismiss()
            easyPopupLv5.setContext(context).setContentView(R.layout.o_item_address_view).setWidth(dataBinding.dividerFirstAddressView.width).setFocusAndOutsideEnable(true).setHeight(Device.convertDpToPixel(if (address.size == 2) 81f else Math.min(address.size * 27f, 200f), context).toInt()).apply()
            easyPopupLv5.showAtAnchorView(dataBinding.dividerFirstAddressView, if (y < 0) 2 else 1, 4)
            val view = easyPopupLv5.contentView
            // The list is bound right away and again through OnViewListener, so the content is
            // filled whichever path the popup uses.
            initViewSuggestLv5AddressPopup(view, address, easyPopupLv5)
            easyPopupLv5.setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initViews(view: View, popup: EasyPopup) {
                    initViewSuggestLv5AddressPopup(view, address, popup)
                }

                override fun onDismiss() {
                }
            })
        }
    }

    /**
     * Tapping a suggestion first sets isBlockGetAddress, so the setText below starts no new
     * suggestion request. Non-null fields are then copied into the customer. A non-zero lat or lng
     * becomes the corner and pick coordinates and sets isTempBlockGetCoordinator, which stops the
     * debounced geocode. The flags are cleared after 1300 ms, which is longer than the 1000 ms
     * debounce, so the emission caused by setText still sees them.
     */
    private fun initViewSuggestLv5AddressPopup(view: View, address: ArrayList<SuggestModel>, popup: EasyPopup) {
        val rvPickAddress = view.findViewById<RecyclerViewMaxHeight>(R.id.rvPickAddress)
        RecyclerUtils.setupVerticalRecyclerView(context, rvPickAddress)
        val adapter = ListLv5AddressSuggestAdapter(address)
        adapter.setOnClickItemListener { position: Int ->
            mViewModel.isBlockGetAddress = true
            val currentAddress = address[position]
            mViewModel.customer.let { customer ->
                currentAddress.provinceId?.let { customer.prv_id = it }
                currentAddress.province?.let { customer.prv = it }
                currentAddress.districtId?.let { customer.dsc_id = it }
                currentAddress.district?.let { customer.dsc = it }
                currentAddress.ward?.let { customer.wrd = it }
                currentAddress.wardId?.let { customer.wrd_id = it }
                currentAddress.stress?.let { customer.str = it }
                currentAddress.stressId?.let { customer.str_id = it }
                currentAddress.connerId?.let { customer.corner_id = it }
                currentAddress.conner?.let { customer.corner = it }
                if (currentAddress.lat != 0.0) {
                    customer.corner_lat = currentAddress.lat
                    customer.pick_lat = currentAddress.lat.toString()
                    mViewModel.isTempBlockGetCoordinator = true
                }
                if (currentAddress.lng != 0.0) {
                    customer.corner_lng = currentAddress.lng
                    customer.pick_lng = currentAddress.lng.toString()
                    mViewModel.isTempBlockGetCoordinator = true
                }
                // The progress dialog appears only when the suggestion carried no coordinate at
                // all, that is, when both lat and lng are 0.0.
                if (!mViewModel.isTempBlockGetCoordinator) {
                    showProgressDialog(true)
                }
                currentAddress.name?.let { customer.add = it }
                currentAddress.specificId?.let { customer.hml_id = it }
                currentAddress.specific?.let { customer.hml = it }
                customer.setIs_global(false)
                customer.add = currentAddress.name
                dataBinding.etPickFirstAddress.setText(currentAddress.name)
                // The selector is redrawn from the updated customer. updateLv5Address then keeps
                // the special address only if a hamlet id is present.
                dataBinding.addressCustomeSelect.parseCustomer(mViewModel.customer)
            }
            updateLv5Address()


            popup.dismiss()
            dataBinding.etPickFirstAddress.clearFocus()
            KeyboardUtil.forceHideKeyboard(requireActivity())
            // Requests the bound for the newly chosen area. The popup is dismissed and the
            // keyboard hidden first, so the map is visible when the polygon arrives.
            mViewModel.getBound()
            lifecycleScope.launch {
                AddressInforFragmentInitViewSuggestLv5AddressPopup1Coroutine(this@AddressInforFragment).run()
            }
        }
        rvPickAddress.adapter = adapter
    }

    /**
     * The popup is half the device width and min(300, 160), that is 160 dp, tall. It dims the
     * background to 0.3 and is created with setFocusAndOutsideEnable(false). The anchor argument
     * is 1 when the button is at or below the screen's middle and 2 otherwise.
     */
    private fun chooseAddressLv5Popup(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val y = location[1] - ScreenUtils.getScreenHeight(v.context) / 2
        EasyPopup.create()
            .setContext(context)
            .setContentView(R.layout.o_item_choose_address_lv5_view)
            .setWidth(DeviceUtils.getDeviceWidth(requireContext()) / 2)
            .setFocusAndOutsideEnable(false)
            .setBackgroundDimEnable(true)
            .setDimValue(0.3f)
            .setHeight(Device.convertDpToPixel(Math.min(300, 160).toFloat(), context).toInt())
            .setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initViews(view: View, popup: EasyPopup) {
                    initViewChooseAddressLv5Popup(view, popup)
                }

                override fun onDismiss() {}
            })
            .apply()
            .showAtAnchorView(v, if (y >= 0) 1 else 2, 4)
    }

    /**
     * Lists special addresses under the customer's hamlet. The ward id is used, or the street id
     * when the ward id is empty. The adapter shares the list object, so results are put into it in
     * place and then notifyDataSetChanged is called. Tapping an item copies its id, name,
     * coordinates and type into the corner fields, then refreshes the label.
     */
    private fun initViewChooseAddressLv5Popup(view: View, popup: EasyPopup) {
        var addressSearchSave = ArrayList<SuggestModel>()
        val list = ArrayList<SuggestModel>()
        val rvPickAddress = view.findViewById<RecyclerViewMaxHeight>(R.id.rvPickAddress)
        rvPickAddress.setHeight(110)
        val editSearchAddress = view.findViewById<GhtkEditText>(R.id.editSearchAddress)
        val vpLoading = view.findViewById<ProgressBar>(R.id.viewLoading)
        view.findViewById<ImageView>(R.id.tooltip_arrow_top).visibility = View.GONE
        KeyboardUtil.showKeyboard(view.context, editSearchAddress)
        RecyclerUtils.setupVerticalRecyclerView(context, rvPickAddress)
        val adapter = ListLv5AddressSuggestAdapter(list)
        adapter.setOnClickItemListener { position: Int ->
            mViewModel.customer.let { customer ->
                customer.corner_id = list[position].id
                customer.corner = list[position].name
                customer.corner_lat = list[position].lat
                customer.corner_lng = list[position].lng
                customer.corner_type = list[position].type
            }
            updateLv5Address()
            popup.dismiss()
        }
        rvPickAddress.adapter = adapter
        // The first load uses an empty query. When it comes back, the loading indicator is hidden,
        // and the empty text is shown only if nothing was returned.
        PackageController.instance(view.context).searchHamletNodeDetail(mViewModel.customer.hml_id, if (mViewModel.customer.wrd_id.isNullOrEmpty()) mViewModel.customer.str_id else mViewModel.customer.wrd_id, "") {
            if (it != null) {
                list.addAll(it)
                addressSearchSave.clear()
                addressSearchSave.addAll(it)
                adapter.notifyDataSetChanged()
            }
            view.findViewById<View>(R.id.prLoading).visibility = View.GONE
            if (list.isEmpty()) {
                view.findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
            }
        }
        // A one-element array gives the runnable a mutable holder for the latest query. Handler()
        // binds to the looper of the thread that creates it, here the main thread.
        val querySearch = arrayOf("")
        val handler = Handler()
        // Runs the search with the latest query. A null result keeps the old items but still
        // updates the loading and empty-state views.
        val runnable = Runnable {
            PackageController.instance(view.context).searchHamletNodeDetail(mViewModel.customer.hml_id, if (mViewModel.customer.wrd_id.isNullOrEmpty()) mViewModel.customer.str_id else mViewModel.customer.wrd_id, querySearch[0]) { result: List<SuggestModel>? ->
                if (result != null) {
                    if (mViewModel.type == TYPE_PICK_ADDRESS){
                        LogUserUtils.setLogV2(ActionLogModel("update_pick_address", "3.1.1", "Tìm kiếm địa chỉ lấy đặc biệt", "2", false, false), editSearchAddress)
                    }else{
                        LogUserUtils.setLogV2(ActionLogModel("update_deliver_address", "5.1.1", "Tìm kiếm địa chỉ giao cấp 5", "2", false, false), editSearchAddress)
                    }
                    list.clear()
                    list.addAll(result)
                    adapter.notifyDataSetChanged()
                }
                view.findViewById<View>(R.id.prLoading).visibility = View.GONE
                rvPickAddress.visibility = View.VISIBLE
                vpLoading.visibility = View.GONE
                if (list.isEmpty()) view.findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE else view.findViewById<View>(R.id.tvEmpty).visibility = View.GONE
            }
        }

        editSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each change stores the query, shows the loading bar and puts back the 1000 ms timer,
            // so only the last change in a burst sends a request.
            override fun afterTextChanged(s: Editable?) {
                querySearch[0] = s?.toString() ?: ""
                vpLoading.visibility = View.VISIBLE
                handler.removeCallbacks(runnable)
                // 1 seconds after user stops typing
                handler.postDelayed(runnable, 1000)
            }
        })
    }

    /**
     * The special-address label is shown only when hml_id is non-empty and not "0". Otherwise the
     * corner fields are cleared, so a special address chosen without a hamlet is dropped.
     */
    private fun updateLv5Address() {
        if (context == null) return
        if (!StringUtils.isEmpty(mViewModel.customer.hml_id) && mViewModel.customer.hml_id != "0") {
            dataBinding.tvLv5.text = mViewModel.customer.corner
            dataBinding.tvLv5.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            resetSpecialAddress()
        }
    }

    /**
     * Empties the corner id, name and type and sets its coordinates to 0.0. That makes the
     * delivery confirm skip the corner override, because it needs non-zero coordinates.
     */
    private fun resetSpecialAddress() {
        mViewModel.customer.let { customer ->
            customer.corner_id = ""
            customer.corner = ""
            customer.corner_lat = 0.0
            customer.corner_lng = 0.0
            customer.corner_type = 0
        }
        dataBinding.tvLv5.text = ""
        context?.let { ContextCompat.getColor(it, R.color.color_7A7A7A) }
            ?.let { dataBinding.tvLv5.setTextColor(it) }
    }

    /**
     * Swaps the search icon for the animated progress drawable and back.
     */
    private fun showLoadingSearchAddress(show: Boolean) {
        if (show) {
            dataBinding.ivSearchAds.setImageDrawable(mProgressSearchAddress)
            mProgressSearchAddress.start()
        } else {
            mProgressSearchAddress.stop()
            dataBinding.ivSearchAds.setImageResource(R.drawable.ic_search_product_gray)
        }
    }

    /**
     * Created with the fragment, so it exists before any showLoadingSearchAddress call.
     */
    private val mProgressSearchAddress = ProgressDrawable()

    // check access location
    private fun checkAccessLocation(first: Boolean, openMyLocation: Boolean) {
        // This is true only when the location manager exists and reports GPS off. A missing
        // manager skips the dialog and goes straight to the permission request.
        val isGpsDisabled = mMyLocation?.lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false
        if (isGpsDisabled) {
            onGPS()
            return
        }
        // When permission is granted, the current location is fetched. A denial, including a
        // permanent one, opens the settings prompt only when first is true, so automatic checks
        // never open that prompt.
        PermissionUtil.requestPermission(activity, locationPermissions, object : IRequestPermissionListener {
            override fun requestComplete() {
                getCurrentLocation()
            }

            override fun requestDenied() {
                if (first) {
                    openSettingScreen()
                }
            }

            override fun requestForeverDenied() {
                if (first) {
                    openSettingScreen()
                }
            }
        })
    }

    /**
     * The launcher is registered when the fragment is created, which registerForActivityResult
     * requires before the fragment starts. Returning from either settings screen checks again with
     * first=false, so a second refusal does not reopen the dialog.
     */
    private var mStartSetting: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAccessLocation(false, false)
        }

    /**
     * Does nothing without a valid activity. Confirming opens this app's details page in system
     * settings through mStartSetting.
     */
    private fun openSettingScreen() {
        if (!ContextUtils.isValidContext(activity)) return
        GchatMessageDialog.showConfirmDialog(
            requireActivity(),
            "Thông báo",
            "Vui lòng cấp quyền truy cập Vị Trí cho ứng dụng để tiếp tục sửa dụng chức năng này",
            null, DialogMessageGchatAction(action = {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            mStartSetting.launch(intent)
        }))
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        // Both permissions are checked again here, because the method is public and is also called
        // from the permission callback.
        if (!Utils.isValidContextForExecute(context)) return
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val providerEnabled = mMyLocation?.lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val hasPermissions = PermissionUtil.hasPermissions(context, *locationPermissions)
            // The map search controls are revealed only when GPS is also on. The location plugin
            // and camera moves below run either way.
            if (providerEnabled && hasPermissions) {
                dataBinding.flMapXFast2.visibility = View.VISIBLE
                dataBinding.llSearchAddressView.visibility = View.VISIBLE
                dataBinding.etSearchAddress.isEnabled = true
                dataBinding.rlBlur.visibility = View.GONE
                dataBinding.iconLocation.visibility = View.VISIBLE
                dataBinding.btnLocationCurrent.visibility = View.VISIBLE
            }
            dataBinding.mapview.enableLocationPlugin()
            // Two sources move the camera: the map's own location fix and the fused provider's
            // last known location. Both zoom to level 16, and whichever answers later decides
            // where the camera ends.
            dataBinding.mapview.getMyLocation {
                it?.let {
                    dataBinding.mapview.animateCameraZoom(
                        LatLng(
                            it.latitude,
                            it.longitude
                        ), 16.0
                    )
                }
            }
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            fusedLocationClient.lastLocation.addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    val location = task.result
                    if (location != null) {
                        dataBinding.mapview.animateCameraZoom(
                            LatLng(
                                location.latitude,
                                location.longitude
                            ), 16.0
                        )
                    }
                }
            }
        } else {
            // Without permissions it asks again with first=true, so a denial can open the settings
            // prompt.
            checkAccessLocation(true, false)
        }
    }

    /**
     * Confirming opens the location-source settings only while the fragment is still added. The
     * result comes back through mStartSetting, which checks again.
     */
    private fun onGPS() {
        if (!ContextUtils.isValidContext(context)) return
        GchatMessageDialog.showConfirmDialog(requireActivity(), "Thông báo", "Mở GPS để sử dụng dịch vụ", null, DialogMessageGchatAction(action = {
            if (isAdded) {
                mStartSetting.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }))
    }


    /**
     * The compass is always hidden. With both permissions, the location plugin is turned on, the
     * location is fetched and the starting camera centre is stored through setCurrentPosition.
     */
    private fun loadMap() {
        dataBinding.mapview.toggleCompass(false)
        if (context != null && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dataBinding.mapview.enableLocationPlugin(true)
            getCurrentLocation()
            dataBinding.mapview.getCameraPosition {
                mViewModel.setCurrentPosition(listLatLngBound, it.latitude, it.longitude)
            }
        }
    }


    /**
     * The saved pick coordinates parsed from the bundle. A lat of 0.0 means no saved point, and
     * setMapData then geocodes the address text instead.
     */
    private var initLat = 0.0
    private var initLng = 0.0
    /**
     * Fills the detail text, the special-address label (black when a corner exists) and the
     * selector from the customer. With a saved point, it waits 500 ms, stores the point and moves
     * the camera only if the point lies inside the current bound. Without one, it geocodes the
     * full address.
     */
    private fun setMapData() {
        dataBinding.apply {
            val editAddress = mViewModel.customer
            etPickFirstAddress.setText(editAddress.add)
            tvLv5.text = editAddress.corner
            if (editAddress.corner.isNullOrEmpty().not()) {
                dataBinding.tvLv5.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
            }
            dataBinding.addressCustomeSelect.parseCustomer(editAddress)
            if (initLat != 0.0) {
                lifecycleScope.launch {
                    // post delay
                    delay(500)
                    showLoadingSearchAddress(false)
                    mViewModel.setCurrentPosition(listLatLngBound, initLat, initLng)
                    if (listLatLngBound.checkPointIsInsidePolygon(LatLng(latitude = initLat, longitude = initLng))) {
                        mapview.animateCameraZoom(
                            LatLng(initLat, initLng), 16.0
                        )
                    }
                }

            } else {
                mViewModel.searchLatLong(mViewModel.customer.fullAddress)
            }
        }
    }

    /**
     * Missing keys leave the view-model defaults in place. isFirstTimeFillAddress is true only
     * when the customer already has detail text.
     */
    private fun getDataFromBundle() {
        arguments?.let {
            it.getString("customer")?.let { strCustomer ->
                val customer = Gson().fromJson(strCustomer, Customer::class.java)
                mViewModel.customer = customer
                initLat = Utils.parseDouble(customer.pick_lat)
                initLng = Utils.parseDouble(customer.pick_lng)
                isFirstTimeFillAddress = mViewModel.customer.add.isNotEmpty()
            }
            it.getString("type")?.let { type ->
                mViewModel.type = type
            }
        }
    }

    companion object {
        const val TYPE_PICK_ADDRESS = "TYPE_PICK_ADDRESS"
        const val TYPE_DELIVERY_ADDRESS = "TYPE_DELIVERY_ADDRESS"

        /**
         * The customer goes into the arguments as JSON, and type is stored next to it. onDone is
         * kept only in this instance, not in the bundle.
         */
        fun newInstance(type: String = TYPE_PICK_ADDRESS, customer: Customer, onDone: ((Customer) -> Unit)? = null): AddressInforFragment {
            return AddressInforFragment().apply {
                val bundle = Bundle()
                bundle.putString("customer", Gson().toJson(customer))
                bundle.putString("type", type)
                this.arguments = bundle
                this.onDone = onDone
            }
        }
    }

    /**
     * The current bound polygon is shared by the whole sheet. It is filled by
     * AddressInforFragmentInitObserve2Coroutine, cleared by resetLayerMap, and read by every
     * setCurrentPosition call and inside-polygon check. The three ids below name the polygon's map
     * layers and source, so they can be removed later.
     */
    private val listLatLngBound = ArrayList<LatLng>()
    private val fillLayerId = "fillLayerId"
    private val lineLayerId = "lineLayerId"
    private val sourceId = "sourceId"

    /**
     * onDone receives the edited customer after a successful confirm. onDismissDialog is set
     * through setOnDismissDialog and runs after the map is destroyed.
     */
    private var onDone: ((Customer) -> Unit)? = null
    private var onDismissDialog: (() -> Unit)? = null
    fun setOnDismissDialog(callback: () -> Unit) {
        onDismissDialog = callback
    }

    internal class AddressInforFragmentInitListener4Coroutine(private val fragment: AddressInforFragment) {
        /**
         * Waits 1000 ms and then runs the same suggestion request as typing does, including the
         * one-time isFirstTimeFillAddress skip.
         */
        suspend fun run() {
            delay(1000)
            fragment.getSuggestAddress()
        }
    }

    /**
     * Callback khi chọn Gợi ý
     */
    internal class AddressInforFragmentInitListener5Lambda(private val fragment: AddressInforFragment) : Function1<Customer, Unit> {
        /**
         * The parse result is applied all or nothing. Province, district, street or ward, and both
         * non-zero coordinates must all be present. Admin ids, names, hamlet, corner and
         * coordinates are copied, and pick_lat and pick_lng get the text form of the coordinates.
         * After 300 ms the bound is requested and the camera moves to the parsed point.
         */
        override fun invoke(parseCustomer: Customer) {
            fragment.run {
                if (parseCustomer.prv_id.isNotEmpty() && parseCustomer.dsc_id.isNotEmpty() && (parseCustomer.str_id.isNotEmpty() || parseCustomer.wrd_id.isNotEmpty()) && parseCustomer.lat != 0.0 && parseCustomer.lng != 0.0) {
                    /** Cập nhật lại địa chỉ */
                    mViewModel.customer.prv_id = parseCustomer.prv_id
                    mViewModel.customer.prv = parseCustomer.prv
                    mViewModel.customer.dsc_id = parseCustomer.dsc_id
                    mViewModel.customer.dsc = parseCustomer.dsc
                    mViewModel.customer.str_id = parseCustomer.str_id
                    mViewModel.customer.str = parseCustomer.str
                    mViewModel.customer.wrd_id = parseCustomer.wrd_id
                    mViewModel.customer.wrd = parseCustomer.wrd
                    mViewModel.customer.hml = parseCustomer.hml
                    mViewModel.customer.hml_id = parseCustomer.hml_id
                    mViewModel.customer.corner = parseCustomer.corner
                    mViewModel.customer.corner_id = parseCustomer.corner_id
                    mViewModel.customer.lat = parseCustomer.lat
                    mViewModel.customer.pick_lat = parseCustomer.lat.toString()
                    mViewModel.customer.lng = parseCustomer.lng
                    mViewModel.customer.pick_lng = parseCustomer.lng.toString()
                    /** Hiển thị lại địa chỉ vừa được chọn ở phần Show thông tin địa chỉ */
                    resetSpecialAddress()
                    dataBinding.addressCustomeSelect.parseCustomer(parseCustomer)

                    lifecycleScope.launch {
                        delay(300)
                        mViewModel.getBound()
                        dataBinding.mapview.animateCameraZoom(vn.bradenex.gmap.service.model.location.LatLng(parseCustomer.lat, parseCustomer.lng), 16.0)
                    }
                }
            }
        }
    }

    internal class AddressInforFragmentInitObserve2Coroutine(private val fragment: AddressInforFragment) {
        /**
         * Only the first bound and its first ring are used. Each point is stored as [lng, lat], so
         * index 1 becomes latitude. For example, [105.8, 21.0] becomes LatLng(21.0, 105.8). Points
         * with fewer than 2 values are skipped, and a null value inside a kept point throws at !!.
         */
        fun run(list: List<BoundAddress>) {
            if (list.isNotEmpty()) {
                fragment.listLatLngBound.clear()
                val address = list[0]
                address.boundary?.run {
                    if (isNotEmpty()) {
                        get(0)?.forEach { lstLatLngLevel2 ->
                            if (lstLatLngLevel2 != null && lstLatLngLevel2.size > 1) {
                                val lst = lstLatLngLevel2[1]!! to lstLatLngLevel2[0]!!
                                val objLatLng = vn.bradenex.gmap.service.model.location.LatLng(lst.first, lst.second)
                                fragment.listLatLngBound.add(objLatLng)
                            }
                        }
                    }
                }
            }
            fragment.run {
                // At least 3 points are needed to form a polygon. With fewer, nothing is drawn and
                // the camera stays where it is.
                if (listLatLngBound.size >= 3) {
                    dataBinding.mapview.addPolygon(listLatLngBound, ContextCompat.getColor(requireContext(), com.bradenex.orderprocess.R.color.colorAccent), ContextCompat.getColor(requireContext(), com.bradenex.orderprocess.R.color.colorFillColorMapview), fillLayerId, lineLayerId, sourceId)
                    // The camera moves to the polygon's centre of mass.
                    listLatLngBound.polygonCenterOfMass().run { dataBinding.mapview.animateCameraZoom(this, 16.0) }
                }
            }
        }
    }

    internal class AddressInforFragmentInitViewSuggestLv5AddressPopup1Coroutine(private val fragment: AddressInforFragment) {
        /**
         * After 1300 ms both blocks are lifted, which is longer than the 1000 ms text debounce.
         * Typing after that point starts suggestions and geocoding again.
         */
        suspend fun run() {
            delay(1300)
            fragment.mViewModel.isTempBlockGetCoordinator = false
            fragment.mViewModel.isBlockGetAddress =false
        }
    }

    /**
     * Kết quả tạo địa chỉ lấy hàng
     */
    internal class AddressInforFragmentInitViews2Callback2(private val fragment: AddressInforFragment) : CallbackObj<String>() {
        /**
         * The success popup uses the server's text, or a default message when it is null. Only its
         * right-hand action returns the customer through onDone and closes the sheet.
         */
        override fun onSuccess(result: String?) {
            fragment.run {
                showProgressDialog(false)
                showSuccessPopup(result ?: "Tạo địa chỉ lấy hàng thành công", object : PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        onDone?.invoke(mViewModel.customer)
                        dismiss()
                    }

                    override fun onClickLeftAction() {}
                })
            }
        }

        /**
         * The error popup is shown first, and the progress dialog is hidden after it.
         */
        override fun onError(msg: String) {
            fragment.showErrorPopup(msg)
            fragment.showProgressDialog(false)
        }
    }

    /** Lấy vị trí được chọn trên MAP */
    internal class AddressInforFragmentInitViews2Lambda1(private val fragment: AddressInforFragment) : Function1<vn.bradenex.gmap.service.model.location.LatLng, Unit> {
        /**
         * The point goes through setCurrentPosition with the current bound, and the customer's
         * numeric lat and lng are then set directly, whether or not the view model kept the point.
         */
        override fun invoke(latLng: vn.bradenex.gmap.service.model.location.LatLng) {
            fragment.mViewModel.setCurrentPosition(fragment.listLatLngBound,latLng.latitude, latLng.longitude)
            fragment.mViewModel.customer.lat = latLng.latitude
            fragment.mViewModel.customer.lng = latLng.longitude
        }
    }

    internal class AddressInforFragmentInitViews3Lambda1(private val fragment: AddressInforFragment) : Function1<vn.bradenex.gmap.service.model.location.LatLng?, Unit> {
        /**
         * A null location changes nothing. Otherwise the user, pick (as text) and numeric
         * coordinates are all set to the same point.
         */
        override fun invoke(lng: vn.bradenex.gmap.service.model.location.LatLng?) {
            if (lng != null) {
                fragment.mViewModel.customer.user_lat = lng.latitude
                fragment.mViewModel.customer.user_lng = lng.longitude
                fragment.mViewModel.customer.pick_lat = lng.latitude.toString()
                fragment.mViewModel.customer.pick_lng = lng.longitude.toString()
                fragment.mViewModel.customer.lat = lng.latitude
                fragment.mViewModel.customer.lng = lng.longitude
            }
        }
    }

    class AddressInforFragmentViewModelDefault1(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : Function0<AddressInforVM> {
        /**
         * Resolves AddressInforVM through Koin for the given owner, qualifier and parameters.
         */
        override fun invoke(): AddressInforVM {
            return owner.getViewModel(AddressInforVM::class, qualifier, parameters )
        }
    }
}
