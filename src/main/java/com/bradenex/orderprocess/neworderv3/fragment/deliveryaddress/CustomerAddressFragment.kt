/*
 * Runs a form for adding, editing or deleting a customer's delivery address, which pairs typed
 * name, phone and address fields and an address-level selector with a map centred on a geocoded or
 * device location. doViewCreated reads the arguments into CustomerAddressVM, fills the views,
 * subscribes to its LiveData, attaches listeners and, 500 ms later, sets up the map and the
 * location permission flow. Address edits are debounced twice: 600 ms on a Timer for address
 * detail lookups, and 1500 ms on a main-thread Handler for lat/long search, with keySearchAddress
 * holding the pending search text. Saving reads the map camera centre before asking the view model
 * to add or update, and API results come back through callApiSuccessLive to
 * IAddressDeliveryCallback.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bradenex.base.KeyboardUtil
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.databinding.FragmentAddCustomerDeliveryBinding
import com.bradenex.shopbase.callback.IRequestPermissionListener
import com.bradenex.orderprocess.fragment.CreateOrderNew.PermissionUtil
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestModel
import com.bradenex.orderprocess.neworderv3.adapter.ListLv5AddressSuggestAdapter
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.InValidType
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight
import com.bradenex.ui.Utils.Device
import com.bradenex.ui.Utils.ScreenUtils
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.ProgressDrawable
import com.bradenex.ui.views.popup.EasyPopup
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.MyLocation
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.google.android.gms.location.LocationServices
import gchat.ghtk.gservice.utils.Utils
import java.util.Timer
import java.util.TimerTask
import kotlin.reflect.KClass
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * The generic arguments tie the fragment to CustomerAddressVM and the binding generated for
 * fragment_add_customer_delivery. clazz and idLayout supply that class and layout to the
 * BaseFragment members they override.
 */
class CustomerAddressFragment : BaseFragment<CustomerAddressVM, FragmentAddCustomerDeliveryBinding>() {
    override var clazz: KClass<CustomerAddressVM> = CustomerAddressVM::class

    override val idLayout: Int = R.layout.fragment_add_customer_delivery

    /**
     * Animated drawable placed in ivLoading by initViews. It is a different ProgressDrawable type
     * from mProgressSearchAddress.
     */
    private val drawable_2 = ProgressDrawable()
    /**
     * Set in onAttach only when the hosting activity implements the interface. Otherwise it stays
     * null, and every ?. call in the success popups does nothing.
     */
    var callback: IAddressDeliveryCallback? = null
    /**
     * Replaced on every call to processGetAddressDetail, because a cancelled java.util.Timer
     * cannot schedule again and would throw IllegalStateException.
     */
    private var timer = Timer()
    /**
     * Last text handed to the 1500 ms lat/long search debounce, and the value mRunnable reads when
     * it fires. It starts as "-1", so the first real text differs and schedules a search.
     */
    private var keySearchAddress = "-1"
    private var mMyLocation: MyLocation? = null
    /**
     * Both permissions are checked and requested together. A grant counts only when both are held.
     */
    private val GET_LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * These values give both the screen mode from initParams and the kind of API call reported by
     * callApiSuccessLive.
     */
    companion object {
        const val TYPE_ADD = 0
        const val TYPE_EDIT = 1
        const val TYPE_DELETE = 2
        // A non-empty address argument later makes initParams pick TYPE_EDIT, and a null or empty
        // one picks TYPE_ADD. Any of the three values may be null.
        fun newInstance(channelId: String?, pageId: String?, address: String?): CustomerAddressFragment {
            val fragment = CustomerAddressFragment()
            val args = Bundle()
            args.putString("channelId", channelId)
            args.putString("pageId", pageId)
            args.putString("address", address)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity is checked, so a parent fragment that implements
        // IAddressDeliveryCallback is never used.
        if (activity is IAddressDeliveryCallback) {
            callback = activity as IAddressDeliveryCallback
        }
    }

    /**
     * initParams must come first, because initViews reads the type and displayData reads the
     * address it stores. initListener runs after displayData, so the prefilled setText calls reach
     * none of the text watchers. That means no detail lookup and no push into the view model
     * setters from them.
     */
    override fun doViewCreated(view: View) {
        initParams()
        initViews()
        initObserve()
        viewModel.getCurrentAddress()?.let {
            displayData(it)
        }
        initListener()
        // Map and permission setup run 500 ms after view creation on the main looper, after all
        // listeners are attached.
        Handler(Looper.getMainLooper()).postDelayed({
            initMap()
        }, 500)
    }

    /**
     * The map view's lifecycle calls mirror the fragment's. It is destroyed in onDestroyView,
     * together with the view that holds it.
     */
    override fun onStart() {
        super.onStart()
        binding.mapview.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.mapview.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapview.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapview.onLowMemory()
    }

    private fun initObserve() {
        // This only switches the button background. The click handler still calls isValidData
        // before saving.
        viewModel.validButtonLive.observe(viewLifecycleOwner) {
//            show button if valid data
            showEnableButton(it ?: false)
        }
        viewModel.showErrorLiveData.observe(viewLifecycleOwner) {
            displayError(it)
        }
        // A latitude of exactly 0.0 counts as no coordinate, so the camera moves only for non-zero
        // values, for example lat 21.0 leads to a zoom of 16. The selector is refreshed in both
        // cases.
        viewModel.updateAddressLive.observe(viewLifecycleOwner) {
            val customer = viewModel.getCustomer()
            if (customer.lat != 0.0) {
                binding.mapview.animateCameraZoom(
                    LatLng(customer.lat, customer.lng),
                    16.0
                )
            }
            binding.addressCustomeSelect.parseCustomer(viewModel.getCustomer())
        }
        // The host is notified from inside each popup action, so addSuccess, updateSuccess or
        // deleteSuccess runs only when that action fires. Edit and delete are skipped when the
        // view model has no current address.
        viewModel.callApiSuccessLive.observe(viewLifecycleOwner) {
            when (it) {
                TYPE_ADD -> {
                    showPopupMessage(message = "Thêm thông tin đặt hàng thành công!", type = DialogMessageGchatType.SUCCESS, action = DialogMessageGchatAction {
                        callback?.addSuccess()
                    })
                }
                TYPE_EDIT -> {
                    showPopupMessage(message = "Cập nhật thông tin đặt hàng thành công!", type = DialogMessageGchatType.SUCCESS, action = DialogMessageGchatAction {
                        viewModel.getCurrentAddress()?.let {
                            callback?.updateSuccess(it)
                        }
                    })
                }
                TYPE_DELETE -> {
                    showPopupMessage(message = "Xoá thông tin đặt hàng thành công!", type = DialogMessageGchatType.SUCCESS, action = DialogMessageGchatAction {
                        viewModel.getCurrentAddress()?.let {
                            callback?.deleteSuccess(it)
                        }
                    })
                }
            }
        }
        // A non-zero latitude stops the search spinner started by mRunnable, stores the position
        // in the view model and recentres the map. A zero latitude skips all three steps.
        viewModel.searchLatLongObject.observe(viewLifecycleOwner) {
            if (it.lat != 0.0) {
                showLoadingSearchAddress(false)
                viewModel.setCurrentPosition(it.lat, it.lng)
                binding.mapview.animateCameraZoom(LatLng(it.lat, it.lng), 16.0)
            }
        }
    }

    /**
     * Returns early when detached or given null. An error only turns the matching field's hint
     * red. ADDRESS also flags all four selector levels, and any other enum value is ignored.
     */
    private fun displayError(value: InValidType?) {
        context ?: return
        value ?: return
        when (value) {
            InValidType.TEL -> {
                binding.etPickPhone.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
            InValidType.NAME -> {
                binding.etPickName.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
            InValidType.ADDRESS -> {
                binding.etPickFirstAddress.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                binding.addressCustomeSelect.setErrorProvince(true)
                binding.addressCustomeSelect.setErrorDistrict(true)
                binding.addressCustomeSelect.setErrorAddress3(true)
                binding.addressCustomeSelect.setErrorAddress4(true)

            }
            else -> {}
        }
    }

    /**
     * Fills the form from the saved model and then starts a geocode of the customer's full address
     * through updatePositionMap.
     */
    private fun displayData(currentAddress: CustomerAddressModel) {
        binding.etPickName.setText(currentAddress.name)
        binding.etPickPhone.setText(currentAddress.phone)
        binding.etPickFirstAddress.setText(currentAddress.address)
        binding.tvLv5.text = currentAddress.corner
        updateColorIvLevel5()
        displayDefault(currentAddress.isDefault)
        binding.addressCustomeSelect.parseCustomer(viewModel.getCustomer())
        updatePositionMap()
    }

    /**
     * Uses the customer's composed fullAddress as the search key and restarts the shared 1500 ms
     * debounce. A later keystroke in either address field replaces this pending search, because
     * the same mRunnable is reused.
     */
    private fun updatePositionMap() {
        keySearchAddress = viewModel.getCustomer().fullAddress
        mHandlerSearchAddress.removeCallbacks(
            mRunnable
        )
        mHandlerSearchAddress.postDelayed(
            mRunnable, 1500
        )
    }

    /**
     * The level-5 icon is gray when tvLv5 is empty and black otherwise. Nothing happens when the
     * fragment has no context.
     */
    private fun updateColorIvLevel5() {
        context?.also { ctx ->
            binding.ivLevel5.setColorFilter(
                if (binding.tvLv5.text.isEmpty()) ContextCompat.getColor(ctx, R.color.tag_gray) else ContextCompat.getColor(
                    ctx,
                    R.color.black
                )
            )
        }
    }

    /**
     * Only draws the checkbox state. The value itself lives in the view model.
     */
    fun displayDefault(isDefaultAddress: Boolean) {
        if (isDefaultAddress)
            binding.ivCheck.setImageResource(R.drawable.ic_group_check)
        else
            binding.ivCheck.setImageResource(R.drawable.ic_group_un_check)
    }

    /**
     * Search and location controls are unlocked only when the GPS provider check and both runtime
     * permissions pass. Otherwise a blur is shown and a silent permission check runs 500 ms later.
     * Any exception is printed and swallowed, so a throw here also skips loadMap.
     */
    private fun initMap() {
        try {
            mMyLocation = MyLocation(context)
            binding.viewHide.visibility = View.GONE
            binding.btnLocationCurrent.visibility = View.VISIBLE
            // This check may send a denial to the settings dialog, and on a grant it goes on to
            // getCurrentLocation.
            binding.btnLocationCurrent.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    checkAccessLocation(true, true)
                }
            })

            // hasPermission holds whether the GPS provider is enabled, and it is false when
            // mMyLocation or its lm is null. hasPermision holds the runtime permission result.
            val hasPermission: Boolean = mMyLocation?.lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val hasPermision = PermissionUtil.hasPermissions(context, *GET_LOCATION_PERMISSIONS)

            if (hasPermission && hasPermision) {
                binding.flMapXFast2.visibility = View.VISIBLE
                binding.llSearchAddressView.visibility = View.VISIBLE
                binding.etSearchAddress.setEnabled(true)
                binding.rlBlur.visibility = View.GONE
                binding.iconLocation.visibility = View.VISIBLE
                binding.btnLocationCurrent.setVisibility(View.VISIBLE)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    checkAccessLocation(false, false)
                }, 500)

                binding.etSearchAddress.setEnabled(false)
                binding.rlBlur.visibility = View.VISIBLE
                binding.iconLocation.visibility = View.GONE
                binding.btnLocationCurrent.setVisibility(View.GONE)
            }
            // Runs in both branches. loadMap itself returns early when either permission is
            // missing.
            loadMap()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Add mode starts with a gray button and hides delete. Edit mode shows delete and starts with
     * the enabled look, before validation has reported anything.
     */
    private fun initViews() {
        if (viewModel.getType() == TYPE_ADD) {
            binding.tvTitle.text = "Thêm địa chỉ mới"
            binding.tvUpdate.text = "Thêm địa chỉ"
            binding.tvDelete.visibility = View.GONE
            showEnableButton(false)
        } else {
            binding.tvTitle.text = "Sửa địa chỉ"
            binding.tvUpdate.text = "Cập nhật"
            binding.tvDelete.visibility = View.VISIBLE
            showEnableButton(true)
        }
        updateColorIvLevel5()
        binding.ivLoading.setImageDrawable(drawable_2)
        binding.addressCustomeSelect.setBaseFragment(this)
        // For selector positions 1 to 4 and 444, any change clears the level-5 corner info and its
        // coordinates, then rebuilds the view model's customer from the selector.
        binding.addressCustomeSelect.setOnListenerAddressOptionView{ pos, _ ->
            if (pos == 1 || pos == 2 || pos == 3 || pos == 4 || pos == 444) {
                viewModel.setCornerInfos("", "", 0.0, 0.0)
                binding.tvLv5.text = ""
                updateColorIvLevel5()
                viewModel.setDataCustomer(getDataCustomer())
                // Re-geocodes only when the newly composed full address differs from the last
                // search key, which avoids a repeat search for the same text.
                if (keySearchAddress != viewModel.getCustomer().fullAddress) {
                    updatePositionMap()
                }
            }
        }
        binding.addressCustomeSelect.viewNote.visibility = View.GONE
    }

    private fun showEnableButton(validData: Boolean) {
        if (validData) {
            binding.tvUpdate.setBackgroundResource(R.drawable.bg_login_button)
        } else {
            binding.tvUpdate.setBackgroundResource(R.drawable.bg_login_button_gray)
        }
    }

    /**
     * Wires every click, focus and text handler. Text handlers push values into the view model as
     * they change, so no separate read step is needed before saving.
     */
    private fun initListener() {
        binding.tvAccessLocation.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                checkAccessLocation(true, false)
            }
        })
        binding.btnSuggest.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The suggestion popup opens only when the stored preference enables it. The 300
                // ms delay is followed by a context check, so a screen closed meanwhile gets no
                // popup.
                if (SharedPrefOrder.isEnableSuggestAddressLv5(v.context)) {
                    binding.viewAuthorChooseAddressLv5.postDelayed({
                        if (!Utils.isValidContextForExecute(binding.viewAuthorChooseAddressLv5.getContext())) {
                            return@postDelayed
                        }
                        chooseAddressLv5Popup(binding.viewAuthorChooseAddressLv5)
                    }, 300)
                }
            }
        })
        // Flips the flag in the view model and then redraws from the view model's value, so the
        // icon always shows the stored state.
        binding.rlSetDefault.setOnClickListener(View.OnClickListener {
            if (viewModel.getIsDefault()) {
                viewModel.setDefault(false)
            } else {
                viewModel.setDefault(true)
            }
            viewModel.getIsDefault().let { it1 -> displayDefault(it1) }
        })
        binding.tvDelete.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!ContextUtils.isValidContext(context)) {
                    return
                }
                // Deletion starts only after the user confirms. The result arrives through
                // callApiSuccessLive with TYPE_DELETE.
                showConfirmDialog("Xoá địa chỉ", "Bạn có chắc muốn xóa địa chỉ này?", null, DialogMessageGchatAction {
                    viewModel.deleteAddress()
                })
            }
        })
        binding.tvUpdate.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The camera position arrives asynchronously, and the saved coordinates are set to
                // the camera centre just before addUpdateAddress. The order matters: reversing it
                // would save the previous position.
                if (viewModel.isValidData(true)) {
                    binding.mapview.getCameraPosition {
                        viewModel.setCurrentPosition(it.latitude, it.longitude)
                        viewModel.addUpdateAddress()
                    }
                } else {
                    showErrorMessage("Thông báo", "Vui lòng nhập đầy đủ thông tin địa chỉ đặt hàng!")
                }
            }
        })
        binding.ivBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                back()
            }
        })

        binding.clearPickFirstAddress.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                binding.etPickFirstAddress.setText("")
            }
        })
        // The clear button shows on focus only when the field has text. afterTextChanged below
        // shows it whenever text exists, whatever the focus.
        binding.etPickFirstAddress.onFocusChangeListener = OnFocusChangeListener { _: View?, focus: Boolean ->
            binding.clearPickFirstAddress.visibility = if (focus && !TextUtils.isEmpty(binding.etPickFirstAddress.text)) View.VISIBLE else View.GONE
        }
        binding.etPickFirstAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Each change schedules the 600 ms detail lookup. A change that differs from
            // keySearchAddress also restarts the 1500 ms geocode. For example, typing "Ha" then
            // "Han" within 1.5 s cancels the first runnable, so only one search, for "Han", runs
            // 1500 ms after the last keystroke.
            override fun afterTextChanged(s: Editable) {
                processGetAddressDetail(s.toString())
                binding.clearPickFirstAddress.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
                if (keySearchAddress != s.toString()) {
                    keySearchAddress = s.toString()
                    mHandlerSearchAddress.removeCallbacks(
                        mRunnable
                    )
                    mHandlerSearchAddress.postDelayed(
                        mRunnable, 1500
                    )
                }
            }
        })

        binding.clearPickName.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                binding.etPickName.setText("")
            }
        })
        // Unlike the address and phone fields, this clear button uses INVISIBLE, so it keeps its
        // layout space when hidden.
        binding.etPickName.onFocusChangeListener = OnFocusChangeListener { _: View?, focus: Boolean ->
            binding.clearPickName.visibility = if (focus && !TextUtils.isEmpty(binding.etPickName.text)) View.VISIBLE else View.INVISIBLE
        }
        binding.etPickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Each change, including clearing to an empty string, is stored in the view model
                // at once.
                viewModel.setPickName(s.toString())
                binding.clearPickName.visibility = if (TextUtils.isEmpty(s.toString())) View.INVISIBLE else View.VISIBLE
            }
        })

        binding.clearPickPhone.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                binding.etPickPhone.setText("")
            }
        })
        binding.etPickPhone.onFocusChangeListener = OnFocusChangeListener { _: View?, focus: Boolean ->
            binding.clearPickPhone.visibility = if (focus && !TextUtils.isEmpty(binding.etPickPhone.text)) View.VISIBLE else View.GONE
        }
        binding.etPickPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Each change, including clearing, goes straight to the view model, which
                // revalidates through its own LiveData.
                viewModel.setPickPhone(s.toString())
                binding.clearPickPhone.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }
        })

        // The debounce is restarted only when the text differs from the key, but the key is always
        // updated. mRunnable reads keySearchAddress when it fires, so it searches the latest text.
        binding.etSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (keySearchAddress != s.toString()) {
                    mHandlerSearchAddress.removeCallbacks(
                        mRunnable
                    )
                    mHandlerSearchAddress.postDelayed(
                        mRunnable, 1500
                    )
                }
                keySearchAddress = s.toString()
                if (binding.etSearchAddress.isFocused() && !StringUtils.isEmpty(s)) {
                    binding.btnClearSearchAddress.visibility = View.VISIBLE
                } else {
                    binding.btnClearSearchAddress.visibility = View.GONE
                }
            }
        })

        // setText("") fires the watcher first, which reschedules and sets the key to "". The key
        // assignment here repeats that, and the runnable then skips because the key is empty, so a
        // pending search is dropped.
        binding.btnClearSearchAddress.setOnClickListener {
            binding.etSearchAddress.setText("")
            keySearchAddress = ""
        }
        binding.etSearchAddress.onFocusChangeListener = OnFocusChangeListener { _: View?, focus: Boolean ->
            if (focus && !StringUtils.isEmpty(binding.etSearchAddress.text)) {
                binding.btnClearSearchAddress.visibility = View.VISIBLE
            } else {
                binding.btnClearSearchAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Swaps the search icon for the animated drawable and back. It is turned off only from the
     * searchLatLongObject observer.
     */
    private fun showLoadingSearchAddress(isShow: Boolean) {
        if (isShow) {
            binding.ivSearchAds.setImageDrawable(mProgressSearchAddress)
            mProgressSearchAddress.start()
        } else {
            mProgressSearchAddress.stop()
            binding.ivSearchAds.setImageResource(R.drawable.ic_search_product_gray)
        }
    }

    /**
     * Each call cancels the previous pending lookup, and the new task runs on the timer thread
     * after 600 ms before moving to the UI thread. Text equal to the stored add is skipped, blank
     * text gets no lookup, and only fully empty text clears the detail. For example, "   " is
     * blank but not empty, so neither a lookup nor a clear happens.
     */
    private fun processGetAddressDetail(address: String) {
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    val remove = (viewModel.getCustomer().add == address)
                    if (!remove) {
                        if (!address.isBlank())
                            viewModel.getAddressDetail(address)
                    }
                    if (address.isEmpty()) {
                        viewModel.setPickAddressDetail("")
                    }
                }
            }
        }, 600)
    }

    /**
     * With no arguments the view model keeps its defaults, including its default type.
     */
    private fun initParams() {
        if (arguments != null) {
            val address = requireArguments().getString("address")
            viewModel.setType(if (!TextUtils.isEmpty(address)) TYPE_EDIT else TYPE_ADD)
            viewModel.setCurrentAddress(address)
            viewModel.setChannelId(requireArguments().getString("channelId"))
            viewModel.setPageId(requireArguments().getString("pageId"))
        }
    }

    /**
     * A GPS check that is false opens the GPS dialog. A null mMyLocation gives null, not false,
     * and falls through to the permission request. showOpenSetting decides whether a denial opens
     * the settings dialog, and openMyLocation picks getCurrentLocation or loadLocationAndData
     * after a grant.
     */
    private fun checkAccessLocation(showOpenSetting: Boolean, openMyLocation: Boolean) {
        if (mMyLocation?.lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            onGPS()
        } else {
            PermissionUtil.requestPermission(
                activity,
                GET_LOCATION_PERMISSIONS,
                object : IRequestPermissionListener {
                    override fun requestComplete() {
                        if (openMyLocation) {
                            getCurrentLocation()
                        } else {
                            loadLocationAndData()
                        }
                    }

                    override fun requestDenied() {
                        if (showOpenSetting) {
                            openSettingScreen()
                        }
                    }

                    override fun requestForeverDenied() {
                        if (showOpenSetting) {
                            openSettingScreen()
                        }
                    }
                })
        }
    }

    /**
     * Registered as a field initializer, since registerForActivityResult must run while the
     * fragment is being created. Returning from either settings screen reruns a silent check with
     * both flags false.
     */
    var mStartSetting: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkAccessLocation(false, false)
    }

    /**
     * Asks for confirmation, then opens this app's details page in system settings. The result
     * goes back through mStartSetting.
     */
    internal fun openSettingScreen() {
        if (!ContextUtils.isValidContext(activity)) {
            return
        }
        showConfirmDialog("Thông báo", "Vui lòng cấp quyền truy cập Vị Trí cho ứng dụng để tiếp tục sửa dụng chức năng này", null, DialogMessageGchatAction {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().packageName, null)
            )
            mStartSetting.launch(intent)
        })
    }

    /**
     * With no saved address, the device location is used. Otherwise the saved coordinates are
     * parsed, and any value that fails to parse stays 0.0. For example, an unparsable latitude
     * gives 0.0, which also falls back to getCurrentLocation.
     */
    internal fun loadLocationAndData() {
        if (viewModel.getCurrentAddress() === null) {
            getCurrentLocation()
        } else {
            var curLongitude = 0.0
            try {
                curLongitude = java.lang.Double.valueOf(viewModel.getCurrentAddress()!!.lng).toDouble()
            } catch (e: NumberFormatException) {
            }
            var curLatitude = 0.0
            try {
                curLatitude = java.lang.Double.valueOf(viewModel.getCurrentAddress()!!.lat).toDouble()
            } catch (e: NumberFormatException) {
            }
            if (curLatitude != 0.0) {
                binding.mapview.animateCameraZoom(
                    LatLng(
                        curLatitude,
                        curLongitude
                    ), 16.0
                )
            } else {
                getCurrentLocation()
            }
        }
    }
    
    /**
     * When either permission is missing, it goes back through checkAccessLocation(true, false),
     * which on a grant calls loadLocationAndData rather than this method.
     */
    fun getCurrentLocation() {
        if (!Utils.isValidContextForExecute(context)) {
            return
        }
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            checkAccessLocation(true, false)
        } else {
            val hasPermission: Boolean = mMyLocation?.lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val hasPermision = PermissionUtil.hasPermissions(context, *GET_LOCATION_PERMISSIONS)
            if (hasPermission && hasPermision) {
                binding.flMapXFast2.visibility = View.VISIBLE
                binding.llSearchAddressView.visibility = View.VISIBLE
                binding.etSearchAddress.setEnabled(true)
                binding.rlBlur.visibility = View.GONE
                binding.iconLocation.visibility = View.VISIBLE
                binding.btnLocationCurrent.setVisibility(View.VISIBLE)
            }
            // The map's own location and the fused provider's last location are both requested.
            // Each one that arrives moves the camera, so the later reply decides the final view.
            binding.mapview.enableLocationPlugin()
            binding.mapview.getMyLocation {
                it?.apply {
                    binding.mapview.animateCameraZoom(LatLng(this.latitude, this.longitude), 16.0)
                }
            }
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            // getLastLocation can succeed with a null result, for example when no location is
            // cached, and the camera is left in place in that case.
            fusedLocationClient.getLastLocation().addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    val location: Location? = task.getResult()
                    if (location != null) {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        val currentLatLng = LatLng(latitude, longitude)
                        binding.mapview.animateCameraZoom(LatLng(currentLatLng.latitude, currentLatLng.longitude), 16.0)
                    }
                }
            }
        }
    }

    /**
     * Shows a confirmation, then opens the system location source settings. The return is handled
     * by mStartSetting.
     */
    private fun onGPS() {
        if (!ContextUtils.isValidContext(context)) {
            return
        }
        showConfirmDialog("Thông báo", "Mở GPS để sử dụng dịch vụ", null, DialogMessageGchatAction {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            mStartSetting.launch(intent)
        })
    }

    /**
     * Shared main-thread debounce for both address fields and updatePositionMap. Each caller
     * removes mRunnable before posting it again, so at most one search is pending.
     */
    var mHandlerSearchAddress: Handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main thread 1500 ms after the last reschedule. It skips an empty key, and
     * otherwise shows the spinner and asks the view model to geocode the current key.
     */
    var mRunnable: Runnable = Runnable {
        if (!StringUtils.isEmpty(keySearchAddress) && !StringUtils.isEmpty(keySearchAddress)) {
            showLoadingSearchAddress(true)
            viewModel.searchLatLong(keySearchAddress)
        }
    }

    private val mProgressSearchAddress = com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable()

    /**
     * The compass is always turned off. Everything else runs only with both permissions: it
     * enables the location plugin, centres the map through loadLocationAndData and stores the
     * camera position in the view model.
     */
    private fun loadMap() {
        binding.mapview.toggleCompass(false)
        context?.also {
            if (ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            binding.mapview.enableLocationPlugin(true)
            loadLocationAndData()
            binding.mapview.getCameraPosition {
                viewModel.setCurrentPosition(it.latitude, it.longitude)
            }
        }
    }

    /**
     * originY is the anchor's top on screen minus half the screen height. For example, with a 2000
     * px screen and the anchor at y 1400, originY is 400, so position mode 1 is used, and a
     * negative value selects 2. The height is 300.coerceAtMost(160), which is 160 dp converted to
     * pixels.
     */
    private fun chooseAddressLv5Popup(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val originY = location[1] - ScreenUtils.getScreenHeight(anchor.context) / 2
        val popup = EasyPopup.create()
            .setContext(anchor.context)
            .setContentView(R.layout.o_item_choose_address_lv5_view)
            .setWidth(anchor.width)
            .setFocusAndOutsideEnable(false)
            .setBackgroundDimEnable(true)
            .setDimValue(0.3f)
            .setHeight(Device.convertDpToPixel(300.coerceAtMost(160).toFloat(), context).toInt())
            .setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initViews(view: View, popup: EasyPopup) {
                    initViewChooseAddressLv5Popup(view, popup)
                }

                override fun onDismiss() {}
            })
            .apply()
        popup.showAtAnchorView(anchor, if (originY >= 0) 1 else 2, 4)

    }

    /**
     * listRoot backs the adapter and is what clicks index into. list is filled only by the first
     * load. The first query uses an empty key and passes the ward id when present, otherwise the
     * street id.
     */
    private fun initViewChooseAddressLv5Popup(view: View, popup: EasyPopup) {
        val list: MutableList<SuggestModel?> = ArrayList()
        val listRoot: MutableList<SuggestModel?> = ArrayList()
        val rvPickAddress: RecyclerViewMaxHeight = view.findViewById(R.id.rvPickAddress)
        rvPickAddress.setHeight(110)

        val editSearchAddress: GhtkEditText = view.findViewById<GhtkEditText?>(R.id.editSearchAddress)
        val viewLoading: ProgressBar = view.findViewById(R.id.viewLoading)

        KeyboardUtil.showKeyboard(view.context, editSearchAddress)

        RecyclerUtils.setupVerticalRecyclerView(context, rvPickAddress)
        val listLv5AddressSuggestAdapter = ListLv5AddressSuggestAdapter(listRoot)
        // Stores the chosen entry's id, name and coordinates as corner info, updates the level-5
        // label, then closes the popup.
        listLv5AddressSuggestAdapter.setOnClickItemListener { layoutPosition ->
            viewModel.setCornerInfos(listRoot[layoutPosition]!!.id, listRoot[layoutPosition]!!.name, listRoot[layoutPosition]!!.lat, listRoot[layoutPosition]!!.lng)
            updateLv5Address()
            popup.dismiss()
        }
        val customer = viewModel.getCustomer()
        rvPickAddress.setAdapter(listLv5AddressSuggestAdapter)
        // The first results are appended without clearing listRoot, and the loading row is hidden
        // whether or not results arrived.
        PackageController.instance(view.context).searchHamletNodeDetail(customer.hml_id, if (customer.wrd_id.isNotEmpty()) customer.wrd_id else customer.str_id, ""
        ) { searchModels ->
            if (searchModels != null) {
                listRoot.addAll(searchModels)
                list.clear()
                list.addAll(searchModels)
                listLv5AddressSuggestAdapter.notifyDataSetChanged()
            }
            view.findViewById<View>(R.id.prLoading).visibility = View.GONE
            if (listRoot.isEmpty()) {
                view.findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
            }
        }
        // A one-element array lets the watcher and the runnable share a mutable key. It starts at
        // "", so clearing back to empty without a prior change schedules nothing.
        val keyS = arrayOf("")
        val handler = Handler(Looper.getMainLooper())
        // Runs 1500 ms after the last distinct keystroke. It replaces listRoot with the new
        // results and toggles the empty label to match.
        val runnable = Runnable {
            PackageController.instance(view.context).searchHamletNodeDetail(customer.hml_id, if (customer.wrd_id.isNotEmpty()) customer.wrd_id else customer.str_id, keyS[0]
            ) { searchModels ->
                if (searchModels != null) {
                    listRoot.clear()
                    listRoot.addAll(searchModels)
                    listLv5AddressSuggestAdapter.notifyDataSetChanged()
                }
                view.findViewById<View>(R.id.prLoading).visibility = View.GONE
                rvPickAddress.visibility = View.VISIBLE
                viewLoading.visibility = View.GONE
                if (listRoot.isEmpty()) {
                    view.findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
                } else {
                    view.findViewById<View>(R.id.tvEmpty).visibility = View.GONE
                }
            }
        }
        editSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (keyS[0] != s.toString()) {
                    keyS[0] = s.toString()
                    viewLoading.visibility = View.VISIBLE
                    handler.removeCallbacks(
                        runnable
                    )
                    handler.postDelayed(
                        runnable, 1500
                    )
                }
            }
        })
    }

    /**
     * When the customer has no hamlet id, either empty or "0", it wipes the corner fields and
     * coordinates directly on the view model's customer and clears the label. Otherwise it shows
     * the stored corner.
     */
    private fun updateLv5Address() {
        val customer = viewModel.getCustomer()
        if (StringUtils.isEmpty(customer.hml_id) || customer.hml_id == "0") {
            customer.corner = ""
            customer.corner_id = ""
            customer.lat = 0.0
            customer.lng = 0.0
            binding.tvLv5.text = ""
        } else {
            binding.tvLv5.text = customer.corner
        }
        updateColorIvLevel5()
    }

    /**
     * Builds a fresh Customer from the selector, turning an id of 0 into "". For example, a
     * province id of 79 gives prv_id "79", and 0 gives "". Typed values and coordinates are then
     * copied from the view model's customer, so a selector change keeps them.
     */
    private fun getDataCustomer(): Customer {
        val customer = Customer()
        customer.prv_id = ("" + (if (binding.addressCustomeSelect.getmProvince().id == 0) "" else binding.addressCustomeSelect.getmProvince().id))
        customer.prv = binding.addressCustomeSelect.getmProvince().name
        customer.dsc_id = ("" + (if (binding.addressCustomeSelect.getmDistrict().id == 0) "" else binding.addressCustomeSelect.getmDistrict().id))
        customer.dsc = binding.addressCustomeSelect.getmDistrict().name
        customer.wrd_id = ("")
        customer.wrd = ("")
        customer.str_id = ("")
        customer.str = ("")
        val data = binding.addressCustomeSelect.getmAddress3()
        // A streetWardType of -1 writes the same entry as both ward and street, 1 writes the ward
        // only, and any other value writes the street only.
        if (data.streetWardType == -1) {
            customer.str_id = ("" + (if (data.id == 0) "" else data.id))
            customer.wrd_id = ("" + (if (data.id == 0) "" else data.id))
            customer.str = data.name
            customer.wrd = data.name
        } else if (data.streetWardType == 1) {
            customer.wrd_id = ("" + (if (data.id == 0) "" else data.id))
            customer.wrd = data.name
            customer.str_id = ("")
            customer.str = ("")
        } else {
            customer.str_id = ("" + (if (data.id == 0) "" else data.id))
            customer.str = data.name
            customer.wrd_id = ("")
            customer.wrd = ("")
        }
        customer.hml_id = ("" + (if (binding.addressCustomeSelect.getmAddress4().id == 0) "" else binding.addressCustomeSelect.getmAddress4().id))
        customer.hml = binding.addressCustomeSelect.getmAddress4().name
        // Only non-empty strings and non-zero coordinates are copied over, so an empty or zero
        // value in the view model leaves the fresh Customer's defaults in place.
        val cusCrr = viewModel.getCustomer()
        if (!TextUtils.isEmpty(cusCrr.tel)) {
            customer.tel = cusCrr.tel
        }
        if (!TextUtils.isEmpty(cusCrr.name)) {
            customer.name = cusCrr.name
        }
        if (!TextUtils.isEmpty(cusCrr.add)) {
            customer.add = (cusCrr.add)
        }

        if (!TextUtils.isEmpty(cusCrr.corner_id)) {
            customer.corner_id = cusCrr.corner_id
        }

        if (!TextUtils.isEmpty(cusCrr.corner)) {
            customer.corner = (cusCrr.corner)
        }

        if (cusCrr.lat != 0.0) {
            customer.lat = (cusCrr.lat)
        }

        if (cusCrr.lng != 0.0) {
            customer.lng = (cusCrr.lng)
        }

        return customer
    }
}
