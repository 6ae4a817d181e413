/*
 * Shows a dialog for editing a pickup address, made of a free-text detail field, a nested address
 * selector (province, district and two finer levels) and a map. newInstance packs the address as
 * JSON together with an origin tag and a public flag, and startPresent unpacks them, wires every
 * listener, then runs setupData and setupMap. On save, getMsgInvalidateCustomerAddress must return
 * an empty message; setDataCustomer then copies the selector values and the map camera position
 * into mPickAddress, which goes to AddressController or straight to mCallbackPopup. A shared
 * main-thread handler delays camera moves by one second, and each new post cancels the one still
 * pending.
 */
package com.bradenex.addresscommon

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bradenex.addresscommon.databinding.SelectAddressCommonPopupBinding
import com.bradenex.base.BaseDialogFragment2
import com.bradenex.base.log.Logger
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ktxlibrary.location.requestEnableLocationServiceIfNeeded
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import com.bradenex.utils.MyLocation
import com.bradenex.utils.PermissionUtils
import com.bradenex.utils.image.ImageUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.model.PickAddress
import gchat.ghtk.gservice.service.CallbackObj
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * Relies on BaseDialogFragment2 calling setupViews before startPresent, because setUI dereferences
 * binding and mMyLocation with !!.
 */
class SelectAddressCommonPopup : BaseDialogFragment2() {
    var binding: SelectAddressCommonPopupBinding? = null
    /**
     * Holds whatever setButtonSave last applied, so the text watcher can skip revalidating when
     * the button state already matches the field.
     */
    var isBtnEnable: Boolean = false
    /**
     * Filled from the map's own location fix in moveToLocationCurrent, or from MyLocation in
     * loadLocationCurrent, and mirrored into mPickAddress.user_lat and user_lng.
     */
    var latitudeUser: Double = 0.0
    var longitudeUser: Double = 0.0
    var mCallbackPopup: CallbackPopup? = null
    var mCallBackPermission: CallBackPermission? = null
    var mMyLocation: MyLocation? = null
    /**
     * Every delayed camera move is posted here after removeCallbacksAndMessages(null), so when
     * several moves are queued within one second only the last one runs.
     */
    val mHandlerMoveCamera: Handler = Handler(Looper.getMainLooper())

    /**
     * Working copy of the address: replaced by the argument JSON, changed by the location
     * callbacks and setDataCustomer, and handed unchanged to mCallbackPopup.
     */
    var mPickAddress: PickAddress = PickAddress()

    /**
     * Checked without prompting in setUI; the prompting flow in checkEnableLocationReloadData uses
     * PERMISSION_LOCATION, which holds the same two permissions.
     */
    private val GET_LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun getLayoutId(): Int {
        return R.layout.select_address_common_popup
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    override fun setHeight(): Float {
        return 0.80f
    }

    /**
     * binding stays null until this bind, and every later binding?. call does nothing before it.
     */
    override fun setupViews(view: View) {
        binding = DataBindingUtil.bind(view)
        mMyLocation = MyLocation(context)
    }

    private var mFrom: String = ""
    var isPublic = true
    /**
     * mFrom keeps its empty default when no origin was passed, so a save then skips the server
     * update.
     */
    override fun startPresent() {
        arguments?.let {
            it.getString(KEY_ADDRESS)?.let { str ->
                mPickAddress = Gson().fromJson(str, PickAddress::class.java)
            }
            it.getString(FROM)?.let { from ->
                mFrom = from
                when (from) {
                    FROM_PAYMENT_VOUCHER_EZ -> {
                        binding?.addressCustomeSelect?.setFromScreen(FROM_PAYMENT_VOUCHER_EZ)
                    }
                    else -> {}
                }
            }
            // Bundle.getBoolean gives false for a missing key, although newInstance always writes
            // this one.
            isPublic = it.getBoolean(IS_PUBLIC)
        }

        binding?.let { bind ->
            bind.addressCustomeSelect.parseAddressPick(mPickAddress)
            bind.addressCustomeSelect.setVisibleNote(false)
            bind.addressCustomeSelect.setBaseFragment(this)
            bind.addressCustomeSelect.isPublicAPI = isPublic
            bind.editAddressDetails.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // An empty field resets the hint to grey, undoing the red set by a failed save,
                // and drops the button to disabled; a non-empty field revalidates only while the
                // button is disabled, so it turns on only once every other field also passes.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        context?.let {
                            bind.editAddressDetails.setHintTextColor(
                                ContextCompat.getColor(
                                    it, R.color.tag_gray
                                )
                            )
                        }
                        if (isBtnEnable) {
                            validBtnSave(false)
                        }
                        bind.btnClearName.visibility = View.GONE
                    } else {
                        if (!isBtnEnable) {
                            validBtnSave(false)
                        }
                        bind.btnClearName.visibility = View.VISIBLE
                    }
                }
            })
            bind.btnClearName.setOnClickListener {
                bind.editAddressDetails.setText("")
            }
            // The selector reports which level changed; every type revalidates the button without
            // marking errors, and types 3 and 4 also recentre the map on the chosen place after a
            // one-second delay.
            bind.addressCustomeSelect.setOnListenerSelectAddressCommonView(object : SelectAddressCommonView.OnListenerSelectAddressCommonView {
                override fun onSelectAddress(type: Int, address: AddressCommon?) {
                    when (type) {
                        1, 2 -> {
                            validBtnSave(false)
                        }

                        3 -> {
                            validBtnSave(false)
                            address?.let {
                                Log.d("lalala", "onSelectAddress: $type-${it.lat}")
                                // Both coordinates must be non-zero, so a place lying exactly on
                                // the equator or the prime meridian does not move the camera.
                                if (it.lat != 0.0 && it.lng != 0.0) {
                                    mHandlerMoveCamera.removeCallbacksAndMessages(null)
                                    mHandlerMoveCamera.postDelayed({
                                        moveCamera(
                                            it.lat, it.lng
                                        )
                                    }, 1000)
                                }
                            }
                        }

                        4 -> {
                            address?.let {
                                Log.d("lalala", "onSelectAddress: $type-${it.lat}")
                                if (it.lat != 0.0 && it.lng != 0.0) {
                                    mHandlerMoveCamera.removeCallbacksAndMessages(null)
                                    mHandlerMoveCamera.postDelayed({
                                        moveCamera(
                                            it.lat, it.lng
                                        )
                                    }, 1000)
                                }
                            }
                            validBtnSave(false)
                        }
                    }
                }
            })

            // Runs the permission and location-service flow, which refreshes the map once both are
            // granted.
            binding?.tvAccessLocation?.setOnClickListener {
                checkEnableLocationReloadData()
            }
            bind.btnClose.setOnClickListener {
                dismiss()
            }

            bind.btnSave.setOnClickListener {
                // Passing true marks every invalid field and collects all the missing names into
                // one message, rather than stopping at the first.
                val msgError = getMsgInvalidateCustomerAddress(true)
                if (msgError.isEmpty()) {
                    setDataCustomer()
                    if (mFrom == FROM_PAYMENT_VOUCHER_EZ) {
                        // For this origin the address is first sent to the server, and the caller
                        // is told only when the user closes the success dialog; an error shows the
                        // message and tells the caller nothing.
                        AddressController.instance(context).updatePickAddressShop(mPickAddress, object : CallbackObj<String?>() {
                            override fun onSuccess(result: String?) {
                                GchatMessageDialog.showSuccessMessage(
                                    requireActivity(), "Thông báo", result, DialogMessageGchatAction("Đóng") {
                                        mCallbackPopup?.onUpdateAddress(mPickAddress)
                                    }
                                )
                            }

                            override fun onError(msg: String?) {
                                showMessageError(msg)
                            }
                        })
                    } else {
                        // The dialog stays open after the callback; dismissing it is left to the
                        // receiver.
                        mCallbackPopup?.onUpdateAddress(mPickAddress)
                    }
                } else {
                    showMessageError(msgError)
                }
            }
        }
        setupData()
        setupMap()
    }

    /**
     * A missing first_address leaves the field empty, which starts the text watcher with the
     * button disabled.
     */
    fun setupData() {
        binding?.editAddressDetails?.setText(mPickAddress.first_address)
    }

    /**
     * Loads the blurred map image that shows behind the overlay while location is unavailable,
     * then applies the location-dependent layout in setUI.
     */
    fun setupMap() {
        ImageUtils.loadImage(
            context, R.drawable.blur_map, binding?.ivBlur, R.drawable.placeholder, R.drawable.placeholder, true
        )
        binding!!.viewMap.visibility = View.VISIBLE

        binding!!.btnLocationCurrent.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                showLocationCurrent()
            }
        })
        setUI()
    }

    /**
     * Builds one message: the first missing item gets the "Vui lòng thêm " prefix and later items
     * are joined with ", ". For example, an empty detail field plus an unset district gives the
     * prefix, "Địa chỉ chi tiết", ", " and the district title. With isShowError false it returns
     * at the first failure. Without a binding it returns an empty string.
     */
    private fun getMsgInvalidateCustomerAddress(isShowError: Boolean): String {
        var msgError = ""
        binding?.run {
            if (editAddressDetails.text.isNullOrBlank()) {
                msgError = msgError + (if (msgError.isNotEmpty()) ", " else "Vui lòng thêm ")
                msgError += "Địa chỉ chi tiết"
                if (isShowError) {
                    context?.let {
                        editAddressDetails.setHintTextColor(
                            ContextCompat.getColor(
                                it, R.color.red
                            )
                        )
                    }
                } else {
                    return msgError
                }
            }


            // The finest level fails on either a zero id or an empty name, so a placeholder entry
            // with an id but no name is still rejected.
            if (addressCustomeSelect.getmAddress4().id == 0
                || (addressCustomeSelect.getmAddress4().name.isNullOrEmpty())
            ) {
                msgError =
                    msgError + (if (msgError.isNotEmpty()) ", " else "Vui lòng thêm ") + context?.getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")"

                if (isShowError) {
                    addressCustomeSelect.setErrorAddress4(true)
                } else return msgError
            }

            if (addressCustomeSelect.getmAddress3().id == 0) {
                msgError = msgError + (if (msgError.isNotEmpty()) ", " else "Vui lòng thêm ") + context?.getString(
                    R.string.title_address_3_shop
                )

                if (isShowError) {
                    addressCustomeSelect.setErrorAddress3(true)
                } else return msgError
            }

            if (addressCustomeSelect.getmDistrict().id == 0) {
                msgError =
                    msgError + (if (msgError.isNotEmpty()) ", " else "Vui lòng thêm ") + context?.getString(R.string.title_address_2)
                if (isShowError) {
                    addressCustomeSelect.setErrorDistrict(true)
                } else return msgError
            }

            // Checked last, so the early return is not needed; the reversed ternary puts the
            // prefix or separator in the same place as the checks above.
            if (addressCustomeSelect.getmProvince()!!.id == 0) {
                msgError =
                    msgError + (if (msgError.isEmpty()) "Vui lòng thêm " else ", ") + context?.getString(R.string.title_address_1)
                if (isShowError) {
                    addressCustomeSelect.setErrorProvince(true)
                }
            }
        }
        return msgError
    }

    /**
     * Always validates without showing errors in the shown callers, so fields turn red only when
     * save is pressed.
     */
    fun validBtnSave(isShowError: Boolean) {
        binding?.let {
            setButtonSave(getMsgInvalidateCustomerAddress(isShowError).isEmpty())
        }
    }

    /**
     * Only the background and isBtnEnable change; the save click runs its own validation whatever
     * this shows.
     */
    fun setButtonSave(isEnable: Boolean) {
        binding?.let { bind ->
            isBtnEnable = isEnable
            if (isEnable) {
                bind.btnSave.setBackgroundResource(R.drawable.bg_green_round_radius_5dp)
            } else bind.btnSave.setBackgroundResource(R.drawable.bg_addc_gray_round_radius_5dp)
        }
    }

    /**
     * With the GPS provider off, the system location settings open under request code ACCESS_GPS;
     * otherwise the map goes straight to the user's position.
     */
    fun showLocationCurrent() {
        mMyLocation?.let { myLocation ->
            if (!myLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ACCESS_GPS
                )
            } else {
                getCurrentLocation()
            }
        }
    }

    /**
     * The coordinates are written inside the getCameraPosition callback, so they change only when
     * the map delivers a camera position.
     */
    private fun setDataCustomer() {
        binding?.let { bind ->
            bind.mapXfast2?.getCameraPosition { cameraPosition ->
                mPickAddress.lat = cameraPosition.latitude.toString()
                mPickAddress.lng = cameraPosition.longitude.toString()
            }
        }

        binding?.let { bind ->
            mPickAddress.apply {
                first_address = "${bind.editAddressDetails.text}"

                province_id =
                    if (bind.addressCustomeSelect.getmProvince()?.id != 0) "${bind.addressCustomeSelect.getmProvince()?.id}" else ""
                province = bind.addressCustomeSelect.getmProvince()?.name

                district_id =
                    if (bind.addressCustomeSelect.getmDistrict().id != 0) "${bind.addressCustomeSelect.getmDistrict().id}" else ""
                district = bind.addressCustomeSelect.getmDistrict().name

                // The level-3 fields are cleared first so that nothing left over from the argument
                // JSON survives whichever branch below applies.
                ward = ""
                ward_id = ""
                street = ""
                street_id = ""
                val data = bind.addressCustomeSelect.getmAddress3()
                // A streetWardType of -1 fills both ward and street with the same entry, 1 fills
                // only ward, and any other value fills only street. For example, id 57 with type 1
                // gives ward_id "57" and an empty street_id.
                if (data.streetWardType == -1) {
                    street_id = if (data.id != 0) "${data.id}" else ""
                    ward_id = if (data.id != 0) "${data.id}" else ""
                    street = data.name
                    ward = data.name
                } else if (data.streetWardType == 1) {
                    ward_id = if (data.id != 0) "${data.id}" else ""
                    ward = data.name

                    street_id = ""
                    street = ""
                } else {
                    street_id = if (data.id != 0) "${data.id}" else ""
                    street = data.name

                    ward_id = ""
                    ward = ""
                }

                // As with the other ids, an unset id of 0 is saved as an empty string rather than
                // "0".
                hamlet_id = if (bind.addressCustomeSelect.getmAddress4().id != 0) "${bind.addressCustomeSelect.getmAddress4().id}" else ""
                hamlet_name = bind.addressCustomeSelect.getmAddress4().name
            }
        }
    }

    /**
     * Both fine and coarse permission must be granted, or nothing happens. On success the map's
     * location layer is switched on and the camera zooms to level 16 on the user's fix.
     */
    private fun moveToLocationCurrent() {
        context?.let {
            if (ActivityCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returns only from the let block; the function then ends with no prompt and no
                // message.
                return@let
            }

            binding?.mapXfast2?.enableLocationPlugin(true)
            binding?.mapXfast2?.getMyLocation { users ->
                users?.let {
                    latitudeUser = it.latitude
                    longitudeUser = it.longitude
                    mPickAddress.user_lat = latitudeUser
                    mPickAddress.user_lng = longitudeUser
                    binding?.mapXfast2?.animateCameraZoom(users, 16.0)
                }
            }
        }


    }

    /**
     * Skips the location work when the context is not fit to use or the fragment has no activity,
     * which can happen after the dialog is detached.
     */
    fun getCurrentLocation() {
        if (!Utils.isValidContextForExecute(context)) {
            Logger.e("GPS_PROVIDER isValidContextForExecute")
            return
        }
        if (activity != null) {
            moveToLocationCurrent()
        }
    }

    private fun loadLocationCurrent() {
        // Stores the fix in the same four fields that moveToLocationCurrent fills, but does not
        // move the camera.
        mMyLocation?.getLocation(object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location) {
                latitudeUser = location.latitude
                longitudeUser = location.longitude
                mPickAddress.user_lat = location.latitude
                mPickAddress.user_lng = location.longitude
            }
        }, 10000)
    }

    /**
     * With GPS on and permission held, the blur overlay is hidden and the map moves to the user;
     * otherwise the overlay and its access prompt stay. A saved address with coordinates is then
     * shown one second later, and that move replaces the jump to the user's position.
     */
    private fun setUI() {
        binding!!.viewHide.visibility = View.GONE
        binding!!.btnLocationCurrent.visibility = View.VISIBLE

        val isLocationServiceEnabled = mMyLocation!!.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isPermissionAccess = PermissionUtils.hasPermissions(context, GET_LOCATION_PERMISSIONS)
        if (isLocationServiceEnabled && isPermissionAccess) {
            binding?.rlBlur?.visibility = View.GONE
            binding?.iconLocation?.visibility = View.VISIBLE
            binding?.btnLocationCurrent?.visibility = View.VISIBLE
            getCurrentLocation()
        } else {
            binding!!.rlBlur.visibility = View.VISIBLE
            binding!!.iconLocation.visibility = View.GONE
            binding!!.btnLocationCurrent.visibility = View.GONE
        }

        if (Utils.parseDouble(mPickAddress.lat) != 0.0 && Utils.parseDouble(mPickAddress.lng) != 0.0) {
            mHandlerMoveCamera.removeCallbacksAndMessages(null)
            mHandlerMoveCamera.postDelayed({ moveCamera(Utils.parseDouble(mPickAddress.lat), Utils.parseDouble(mPickAddress.lng)) }, 1000)
        }
    }

    /**
     * Any exception from building the point or animating is caught, so a delayed post that runs
     * after the view is gone cannot crash.
     */
    fun moveCamera(lat: Double, lng: Double) {
        try {
            val latLng = LatLng(lat, lng)
            binding?.mapXfast2?.animateCameraZoom(latLng, 16.0)
        } catch (ex: Exception) {

        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside; only the two buttons close it, and
     * accepting opens the location settings under ACCESS_GPS.
     */
    private fun OnGPS() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Mở GPS để sử dụng dịch vụ").setCancelable(false)
            .setPositiveButton("Đồng ý") { _, _ ->
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ACCESS_GPS
                )
            }.setNegativeButton("Không") { dialog, _ -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Receives the edited address when save succeeds, after the server update when the dialog came
     * from the payment voucher screen.
     */
    interface CallbackPopup {
        fun onUpdateAddress(addressNew: PickAddress)
    }

    override fun needTranslationAnimation(): Boolean {
        return false
    }

    /**
     * setUI may already have posted the same camera move; reposting it cancels that one and
     * restarts the one-second delay, so the move runs once. Without saved coordinates the camera
     * goes to the user's position instead.
     */
    private fun loadLocationAndData() {
        setUI()

        if (Utils.parseDouble(mPickAddress.lat) != 0.0 && Utils.parseDouble(mPickAddress.lng) != 0.0) {
            mHandlerMoveCamera.removeCallbacksAndMessages(null)
            mHandlerMoveCamera.postDelayed({ moveCamera(Utils.parseDouble(mPickAddress.lat), Utils.parseDouble(mPickAddress.lng)) }, 1000)
        } else {
            getCurrentLocation()
        }
    }

    val PERMISSION_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Needs a created view for viewLifecycleOwner and a host activity that is a ComponentActivity.
     * Collection ends when the view is destroyed, and flatMapLatest drops a location-service
     * request still pending when a new permission result arrives.
     */
    fun checkEnableLocationReloadData() {
        (requireActivity() as ComponentActivity).requestPermissionsIfNeeded(
            PERMISSION_LOCATION,
            rationaleTitle = "Thông báo",
            rationalMessage = "Cấp quyền truy cập Vị Trí cho ứng dụng để sử dụng đầy đủ tính năng",
        ).flatMapLatest {
            if (it) {
                (requireActivity() as ComponentActivity).requestEnableLocationServiceIfNeeded(
                    title = "Thông báo",
                    message = "Mở GPS để sử dụng dịch vụ",
                )
            } else {
                // A refusal skips the location-service prompt and goes straight to the false
                // branch below.
                flow {
                    emit(false)
                }
            }
        }.onEach {
            // Only the path where permission and location service are both granted reloads the map
            // and notifies mCallBackPermission; any refusal just redraws the overlay.
            if (it) {
                loadLocationAndData()
                mCallBackPermission?.isPermissionChange(true)
            } else {
                setUI()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    companion object {
        @JvmStatic
        fun newInstance(pickAddress: PickAddress?, from: String? = null, isPublic: Boolean = true) = SelectAddressCommonPopup().apply {
            arguments = Bundle().apply {
                putString(KEY_ADDRESS, Gson().toJson(pickAddress ?: PickAddress()))
                putString(FROM, from)
                putBoolean(IS_PUBLIC, isPublic)
            }
        }

        const val KEY_ADDRESS = "KEY_ADDRESS"
        const val FROM = "FROM"
        const val FROM_PAYMENT_VOUCHER_EZ = "FROM_PAYMENT_VOUCHER_EZ"
        /**
         * Request code used by both routes that open the system location settings.
         */
        const val ACCESS_GPS = 333
        const val IS_PUBLIC = "IS_PUBLIC"
    }

    /**
     * Called only with true, once the permission flow has ended with permission and location
     * service both granted.
     */
    interface CallBackPermission {
        fun isPermissionChange(isChange: Boolean)
    }
}
