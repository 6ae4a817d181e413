/*
 * Shows a bottom sheet that lists either pickup lockers or receiving post offices for one package,
 * and hands the user's choice back through mCallback. The "type" argument picks the mode.
 * onViewCreated copies the package JSON and the cabinet id from the arguments into the view model
 * and shows the views for that mode. It then asks for location permission and GPS: with a location
 * fix it stores lat and lng before loading the list, and without one it loads the list without
 * setting them. Adapter clicks store the selection on the view model, and the collectors in
 * setupObservers draw the lists, shimmer, time text and edit result. In locker mode the callback
 * fires only after the success popup's right action; in post office mode it fires as soon as
 * confirm is tapped.
 */
package com.bradenex.sendrequireorder.methodreceiver.locker

import com.bradenex.shopbase.base.BaseBottomSheetFragment
import android.Manifest
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.base.PopupNotification
import com.bradenex.internal.glocation.requestEnableLocationServiceIfNeeded
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ListLockerFragmentBinding
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.adapter.PostOfficeAdapter
import com.bradenex.sendrequireorder.methodreceiver.locker.adapter.LockerAdapter
import com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail.LockerDetailDialogFragment
import com.bradenex.sendrequireorder.methodreceiver.searchpost.ui.detail.PostOfficeDetailDialogFragment
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.MyLocation
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * The annotation argument makes the generated Hilt_ListLockerFragment extend
 * BaseBottomSheetFragment, which supplies dataBinding, dismiss, showDialogFragment and the popup
 * helpers used here.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ListLockerFragment :
    Hilt_ListLockerFragment<ListLockerFragmentBinding, ListLockerViewModel>() {

    companion object {
        /**
         * Also the default for a missing "type" argument; any other type value switches the screen
         * to post office mode.
         */
        const val KEY_LOCKER: String = "key_locker"
        // Key truyền Locker, Bưu cục nhận hàng, Alias
        const val KEY_RECEIVER: String = "key_receiver"
        const val KEY_PKG_ORDER: String = "pkg_order"
        const val KEY_ALIAS: String = "pkg_alias"
        const val KEY_CABINET_ID: String = "cabinet_id"
        /**
         * Fine and coarse location are requested together in one permission request.
         */
        private val LOCATION_PERMISSION = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        /**
         * pkg must be PackageModel JSON, which onViewCreated parses. The callback is stored in the
         * mCallback field, not in the bundle.
         */
        fun newInstance(mKey: String, pkg: String, cabinetId: String, callback: (postOffice:PostOfficeModel?, locker:LockerModel?, time:RedeliveryPickShiftModel?) -> Unit): ListLockerFragment {
            val fragment = ListLockerFragment()
            val bundle = Bundle()
            // Read back in onViewCreated under the same literal key, with KEY_LOCKER as the
            // default.
            bundle.putString("type", mKey)
            bundle.putString(KEY_PKG_ORDER, pkg)
            bundle.putString(KEY_CABINET_ID, cabinetId)
            fragment.arguments = bundle
            fragment.mCallback = callback
            return fragment
        }
    }

    /**
     * Both adapters are created in setupRcv, which onViewCreated calls before setupObservers, so
     * the collectors that submit lists find them ready.
     */
    private lateinit var mPostAdapter: PostOfficeAdapter
    private lateinit var mLockerAdapter: LockerAdapter
    override val idLayout: Int = R.layout.list_locker_fragment


    override fun initView(view: View) {}
    override val mViewModel: ListLockerViewModel by viewModels()

    /**
     * Each adapter selection clears the other kind, so at most one of postOffice and locker is
     * non-null when this is invoked.
     */
    var mCallback: ((postOffice: PostOfficeModel?, locker:LockerModel?, time: RedeliveryPickShiftModel?) -> Unit)?=null
    override fun onViewCreated() {
        arguments?.let {
            mViewModel.mType = it.getString("type", KEY_LOCKER)
            // If parsing or reading a field throws, the exception is printed and the later
            // assignments in this block are skipped, so the view model keeps its earlier values
            // for them.
            try {
                mViewModel.mPackage =
                    Gson().fromJson(it.getString(KEY_PKG_ORDER, ""), PackageModel::class.java)
                mViewModel.mAlias = mViewModel.mPackage.alias.orEmpty()
                mViewModel.mPkgOrder = mViewModel.mPackage.order.orEmpty()
                mViewModel.cabinetId = it.getString(KEY_CABINET_ID, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Locker mode shows search, time row and locker list; post office mode shows only the
        // receiver list.
        if (mViewModel.mType == KEY_LOCKER) {

            dataBinding.viewSearch.visibility = View.VISIBLE
            dataBinding.viewTime.visibility = View.VISIBLE
            dataBinding.rlLocker.visibility = View.VISIBLE
            dataBinding.rlReceiver.visibility = View.GONE

            dataBinding.tvTitle.text = "Tủ locker nhận hàng"

            // isStart = true means that once permission and GPS are granted the list is loaded
            // with coordinates; the empty models are not used on this path.
            getLocation(true, LockerModel(), PostOfficeModel())

            // Starts with the package's own slot and date; setDisplayTextTime replaces it once a
            // selected slot arrives.
            dataBinding.tvValueTime.text = textTime()
        } else {

            dataBinding.viewSearch.visibility = View.GONE
            dataBinding.viewTime.visibility = View.GONE
            dataBinding.rlLocker.visibility = View.GONE
            dataBinding.rlReceiver.visibility = View.VISIBLE

            dataBinding.tvTitle.text = "Bưu cục nhận hàng"

            getLocation(true, LockerModel(), PostOfficeModel())
        }
        // get khung giờ nhận hàng
        mViewModel.getLockerDeliverTime()

        // Runs after the location request above has been launched; list results still reach the
        // screen because they arrive through the collectors added in setupObservers.
        initEvent()
        setupRcv()
        setupObservers()
    }

    /**
     * Reformats dateToDelayDeliver from "yyyy-MM-dd HH:mm:ss" to "dd/MM" and puts it after the
     * package's deliverTimeSlot.
     */
    fun textTime(): String {
        val date = DateTimeUtils.convertDateStringToDateString(
            mViewModel.mPackage.dateToDelayDeliver,
            "yyyy-MM-dd HH:mm:ss",
            "dd/MM"
        )
        return "${mViewModel.mPackage.deliverTimeSlot} ngày $date"
    }

    fun initEvent() {
        dataBinding.btnClose.setOnClickListener {
            dismiss()
        }

        // Does nothing until the delivery slots are loaded; picking a slot stores it and then
        // calls editMethodReceiver(false).
        dataBinding.llSelectTime.setOnClickListener {
            val list = mViewModel.lockerDeliverTime.value
            if (list.isNotEmpty()) {
                val dialog = PickLockerTimeDialog.newInstance(list) {
                    mViewModel.setDeliverTime(it)
                    mViewModel.editMethodReceiver(false)
                }
                showDialogFragment(dialog)
            }
        }

        dataBinding.rlConfirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Locker mode sends the edit first and waits for callbackSuccessAPIEditStateFlow;
                // post office mode returns the selection at once.
                if (mViewModel.mType == KEY_LOCKER) {
                    mViewModel.editMethodReceiver(true)
                } else {
                    mCallback?.invoke(mViewModel.postOfficeSelected, mViewModel.lockSelected, mViewModel.getSelectedTime())
                    dismiss()
                }
            }
        })

        dataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including clearing the field, passes the whole current text to
            // searchLocker.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.searchLocker(s.toString())
            }
        })
    }

    private fun setupRcv() {
        // The first lambda handles selection and the second opens the detail dialog; selecting a
        // post office drops any chosen locker.
        mPostAdapter = PostOfficeAdapter(
            { postOffice ->
                mViewModel.postOfficeSelected = postOffice
                mViewModel.lockSelected = null
                mViewModel.setSelectPostOffice(postOffice)
            },
            { postOffice ->
                getLocation(false, LockerModel(), postOffice)
            })
        dataBinding.rcvReceiver.adapter = mPostAdapter

        mLockerAdapter = LockerAdapter(
            { lockModel ->
                mViewModel.postOfficeSelected = null
                mViewModel.lockSelected = lockModel
                mViewModel.setSelectLocker(lockModel)

            },
            { lockModel ->
                getLocation(false, lockModel, null)
            })
        dataBinding.rcvLocker.adapter = mLockerAdapter

    }

    /**
     * Chains the permission request and the GPS prompt into one Boolean flow. A denied permission
     * maps straight to false without prompting for GPS. transformLatest drops an unfinished GPS
     * prompt when a newer permission result arrives. On false, both start and detail calls fall
     * back to reloading the current mode's list without setting lat and lng. Collection is tied to
     * the view lifecycle, so it stops when the view is destroyed.
     */
    private fun getLocation(isStart: Boolean, lockModel: LockerModel, postOfficeModel: PostOfficeModel? = null) {
        requestPermissionsIfNeeded(
            activity = requireActivity(),
            permissionRequestConfig = requireContext().createPermissionRequestConfig(
                LOCATION_PERMISSION,
                "Cấp quyền ứng dụng",
                "Cấp quyền truy cập Vị Trí cho ứng dụng",
                "Cấp quyền ứng dụng",
                "Cấp quyền truy cập Vị Trí cho ứng dụng"
            )
        ).transformLatest {
            if (it) {
                emitAll(requireActivity().requestEnableLocationServiceIfNeeded(title = "Thông báo", message = "Mở GPS để sử dụng dịch vụ"))
            } else {
                emitAll(flow { emit(false) })
            }
        }.onEach {
            if (it) {
                if (isStart) {
                    loadLocationData()
                } else {
                    showDialogDetailPostOffice(lockModel, postOfficeModel)
                }
            } else {
                if (mViewModel.mType == KEY_LOCKER) {
                    mViewModel.getListLocker()
                } else {
                    mViewModel.getListPostOffice()
                }
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null location from MyLocation is ignored, so no list request is made in that case.
     */
    fun loadLocationData() {
        MyLocation(context).getLocation(object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location?) {
                if (location != null) {
                    mViewModel.lat = location.latitude
                    mViewModel.lng = location.longitude
                    if (mViewModel.mType == KEY_LOCKER) {
                        mViewModel.getListLocker()
                    } else {
                        mViewModel.getListPostOffice()
                    }

                }
            }
        }, 0)
    }

    /**
     * Gets a fresh location fix for each detail dialog and sends it as LatLng JSON with the item's
     * JSON. A non-null post office takes precedence over the locker. Nothing opens when the
     * location comes back null.
     */
    fun showDialogDetailPostOffice(lockModel: LockerModel, postOffice: PostOfficeModel? = null) {
        MyLocation(context).getLocation(object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location?) {
                if (location != null) {
                    if (postOffice != null) {
                        showDialogFragment(
                            PostOfficeDetailDialogFragment.newInstance(
                                Gson().toJson(postOffice),
                                Gson().toJson(
                                    LatLng(
                                        latitude = location.latitude,
                                        longitude = location.longitude
                                    )
                                )
                            )
                        )
                    } else {
                        showDialogFragment(
                            LockerDetailDialogFragment.newInstance(
                                Gson().toJson(lockModel),
                                Gson().toJson(
                                    LatLng(
                                        latitude = location.latitude,
                                        longitude = location.longitude
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }, 0)
    }

    /**
     * These collectors run in the fragment's lifecycleScope, not the view lifecycle scope used by
     * getLocation.
     */
    private fun setupObservers() {
        mViewModel.postOfficeStateFlow.onEach {
            mPostAdapter.submitList(it)
        }.launchIn(lifecycleScope)

        mViewModel.lockerDeliverTimeSelect.onEach {
            // Cập nhật text hiển thị khung giờ nhận hàng
            setDisplayTextTime(it)
        }.launchIn(lifecycleScope)

        // Only false is handled: it hides and stops the shimmer and shows the locker list; true
        // leaves the views as they are.
        mViewModel.actionShowShimmer.onEach {
            if (!it) {
                dataBinding.rcvLocker.visibility = View.VISIBLE
                dataBinding.layoutShimmer.visibility = View.GONE
                dataBinding.layoutShimmer.stopShimmer()
            }
        }.launchIn(lifecycleScope)

        mViewModel.actionShowShimmerPostOffice.onEach {
            if (!it) {
                dataBinding.rcvReceiver.visibility = View.VISIBLE
                dataBinding.layoutShimmerPost.visibility = View.GONE
                dataBinding.layoutShimmerPost.stopShimmer()
            }
        }.launchIn(lifecycleScope)

        // The loading indicator is hidden on every emission, but the popup appears only for a
        // non-empty message; its right action returns the selection and closes the sheet.
        mViewModel.callbackSuccessAPIEditStateFlow.onEach {
            hideLoading()
            if (it.isNotEmpty()) {
                showSuccessPopup(it, object : PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        mCallback?.invoke(mViewModel.postOfficeSelected, mViewModel.lockSelected, mViewModel.getSelectedTime())
                        dismiss()
                    }

                    override fun onClickLeftAction() {}
                })
            }
        }.launchIn(lifecycleScope)

        // A null or empty result shows tvNone and hides the list without submitting, so the
        // adapter keeps its previous items.
        mViewModel.lockerStateFlow.onEach {
            if (it.isNullOrEmpty()) {
                dataBinding.tvNone.visibility = View.VISIBLE
                dataBinding.rcvLocker.visibility = View.GONE
            } else {
                dataBinding.tvNone.visibility = View.GONE
                dataBinding.rcvLocker.visibility = View.VISIBLE
                mLockerAdapter.submitList(it)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Uses the first slot flagged isSelected; if none is flagged, the time text is left unchanged.
     */
    private fun setDisplayTextTime(timeList: List<RedeliveryPickShiftModel>) {
        val model = timeList.firstOrNull { it.isSelected }

        if (model != null) {
            // Cập nhật text hiển thị khung giờ nhận hàng
            dataBinding.tvValueTime.text = model.getDisplayLockerDeliverText()
        }
    }
}
