/*
 * Drives a screen that creates or edits an automatic order script. It reads a mode number and an
 * optional campaign JSON from its arguments and stores them in the view model. It then observes
 * two view-model flows. stateMode decides which child screen fills view_main: a standard-order
 * child for EXPRESS and BBS, or a session child for BBS_NC. Each child is created once and
 * afterwards toggled with hide/show transactions. pickModel refreshes the address, day and time
 * labels and pushes the same selection into whichever children exist, so picker and mode clicks
 * travel from the view model through the flows to the views and children.
 */
package com.bradenex.sendrequireorder.script

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.bradenex.common.utils.GsonUtils
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.orderprocess.utils.showDialogFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.ui.pickdate.PickDateDialog
import com.bradenex.sendrequireorder.campaign.ui.pickdayofweek.PickDayOfWeekDialog
import com.bradenex.sendrequireorder.campaign.ui.pickrangetime.PickRangeTimeDialog
import com.bradenex.sendrequireorder.campaign.ui.pickwarehouse.PickWarehouseDialog
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.data.ScriptTime
import com.bradenex.sendrequireorder.databinding.FragmentCreateOrderScriptBinding
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.script.normalscript.CallbackParent
import com.bradenex.sendrequireorder.script.normalscript.CreateStandardAutoOrderFragment
import com.bradenex.sendrequireorder.script.sessionbbs.CreateScriptSessionBBSFragment
import com.bradenex.sendrequireorder.script.viewcustom.ViewModeScript
import com.bradenex.sendrequireorder.utils.Mapper
import com.bradenex.sendrequireorder.utils.makeNumberCommon
import com.bradenex.shopbase.base.mm.presentation.BaseFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The constructor lambda is forwarded to both child fragments and is also invoked after a campaign
 * is deleted, so the caller hears about changes made on this screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateOrderScriptFragment(var listener: () -> Unit) :
    Hilt_CreateOrderScriptFragment<FragmentCreateOrderScriptBinding, CreateOrderScriptViewModel>() {

    /**
     * Child currently shown in view_main; addFragmentToMain hides it before showing another child
     * and then replaces it with the newly shown one.
     */
    var mFragmentCurrent: Fragment? = null

    /**
     * The MODE_* numbers are mapped to TransportActionType in setupDataArguments and are also sent
     * back to the mode selector view by the stateMode observer.
     */
    companion object {
        const val KEY_MODE = "KEY_MODE"
        const val KEY_DATA_CAMPAIGN = "KEY_DATA_CAMPAIGN"
        const val MODE_EXPRESS = 0
        const val MODE_BBS = 1
        const val MODE_BBS_NC = 2

        /**
         * @param data : recommended only use this param when editing existing script
         * data is CampaignModel
         */
        @JvmStatic
        fun newInstance(
            data: CampaignModel? = null, mode: Int? = null, listener: (() -> Unit)
        ) = CreateOrderScriptFragment(listener).apply {
            // The mode is stored only when given, so a null mode later reads back as MODE_EXPRESS;
            // the campaign travels as a JSON string rather than as an object.
            val args = Bundle()
            mode?.let {
                args.putInt(KEY_MODE, mode)
            }
            data?.let {
                args.putString(
                    KEY_DATA_CAMPAIGN, GsonUtils.getInstance().toJson(data)
                )
            }
            // The bundle is set even when empty, so setupDataArguments always finds arguments and
            // always applies a mode.
            arguments = args
        }
    }

    override fun getViewBinding() = FragmentCreateOrderScriptBinding.inflate(layoutInflater)

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as this screen and
     * not as long as the activity.
     */
    override val viewModel: CreateOrderScriptViewModel by viewModels()

    /**
     * Both children are created lazily the first time their mode is selected and are reused after
     * that; null means that mode has not been opened yet.
     */
    private var mStanderdFragment: CreateStandardAutoOrderFragment? = null
    private var mBbsNCFragment: CreateScriptSessionBBSFragment? = null

    override fun initView(view: View) {
        super.initView(view)

        // Arguments are applied before initData, so the mode and any edited campaign are already
        // in the view model when initData runs.
        setupDataArguments()
        viewModel.initData()
        Log.d("Tessssst", "initView: 1")
    }

    override fun onPause() {
        super.onPause()
        Log.d("Tessssst", "initView: 1")
    }

    override fun onResume() {
        super.onResume()
        Log.d("Tessssst", "onResume: 1")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("Tessssst", "onAttach: 1")
    }

    override fun onDestroy() {
        // The session child reference is dropped before super.onDestroy, so this fragment no
        // longer holds it once it is destroyed.
        mBbsNCFragment = null
        super.onDestroy()
        Log.d("Tessssst", "onDestroy: 1")
    }

    private fun setupDataArguments() {
        arguments?.let {
            // Example: a stored 2 gives BBS_NC, while a missing key or an unrecognised value such
            // as 5 falls back to EXPRESS.
            val modeId = it.getInt(KEY_MODE, MODE_EXPRESS)
            val mode = when (modeId) {
                MODE_BBS -> TransportActionType.BBS
                MODE_BBS_NC -> TransportActionType.BBS_NC
                else -> TransportActionType.EXPRESS
            }

            val campaign = it.getString(KEY_DATA_CAMPAIGN)
            // A campaign that parses to a non-null model switches the view model into edit mode by
            // clearing isCreateNew; with no JSON the flag keeps its initial value.
            campaign?.let { data ->
                Gson().fromJson(data, CampaignModel::class.java)?.let { campaign ->
                    viewModel.setCampaignModel(campaign)
                    viewModel.isCreateNew = false
                }
            }

            // The mode is applied last, after any campaign has already been stored.
            viewModel.updateMode(mode)
        }
    }

    override fun initListener() {
        with(binding) {
            backIv.setOnClickListener { back() }

            // Picking a hub clears isPick on every entry of the shared hub list and then sets it
            // on the entry with the matching id, so at most one hub is marked when the dialog
            // opens again. The label is updated even when the picked hub has a null id, but only a
            // hub with an id reaches setPickAddress.
            btnSelectBCDeliver.setOnClickListener { view ->
                val origins = viewModel.listHub
                showDialogFragment(PickWarehouseDialog.newInstance(origins) {
                        tvPickaddress.text = it.displayName
                        origins.map { it.isPick = false }
                        origins.find { hub -> hub.id == it.id }?.isPick = true
                        it.id?.let { _ ->
                            viewModel.setPickAddress(it)
                        }
                    })
            }

            // The dialog receives every available time range plus the current selection, and the
            // chosen range goes straight to the view model.
            llPickTime.setOnClickListener { view ->
                showDialogFragment(PickRangeTimeDialog.newInstance(
                        viewModel.timeInDayModel.timeRange, viewModel.getTimeRangeSelected()
                    ) {
                        viewModel.setPickTime(it)
                    })
            }

            llPickDaily.setOnClickListener { view ->
                LogUserUtils.setLog(
                    ActionLogModel(
                        "create_scenario",
                        "1.1.1",
                        "Màn tạo kịch bản tự động",
                        "filter_everyday"
                    ), view
                )

                // Choosing daily replaces the schedule with a fresh model that has only isDaily
                // set.
                viewModel.setPickDates(CampaignModel(isDaily = true))
            }

            llPickDayofweek.setOnClickListener { view ->
                LogUserUtils.setLog(
                    ActionLogModel(
                        "create_scenario",
                        "1.1.2",
                        "Màn tạo kịch bản tự động",
                        "filter_day_of_week"
                    ), view
                )

                showDialogFragment(PickDayOfWeekDialog.newInstance(viewModel.getDayOfWeeksSelected()) {
                        val campaignModel = CampaignModel(isDaily = false)
                        // Selecting all 7 days or none is treated as daily and leaves dayOfWeeks
                        // unset; selecting 3 days keeps isDaily false and stores those 3 days.
                        if (it.size == 7 || it.size == 0) {
                            campaignModel.isDaily = true
                        } else {
                            campaignModel.dayOfWeeks = it
                        }

                        viewModel.setPickDates(campaignModel)
                    })
            }

            llPickDate.setOnClickListener { view ->
                LogUserUtils.setLog(
                    ActionLogModel(
                        "create_scenario",
                        "1.1.3",
                        "Màn tạo kịch bản tự động",
                        "filter_day"
                    ), view
                )

                // The dates already chosen are serialised with ServiceUtils.gson, because the
                // dialog takes them as a JSON string.
                val datesSelected = ServiceUtils.gson.toJson(viewModel.getDatesSelected())

                showDialogFragment(PickDateDialog.newInstance(datesSelected) {
                        val campaignModel = CampaignModel(isDaily = false)
                        // An empty date selection falls back to a daily schedule instead of an
                        // empty list of days.
                        if (it.isEmpty()) {
                            campaignModel.isDaily = true
                        } else {
                            campaignModel.days = it
                        }
                        viewModel.setPickDates(campaignModel)
                    })
            }

            // These callbacks only change view-model state; swapping the child and updating the
            // selector happen in the stateMode observer.
            viewMode.mCallback = object : ViewModeScript.OnCallback {
                override fun onClickModeStandard() {
                    viewModel.updateMode(TransportActionType.EXPRESS)
                }

                override fun onClickModeBBS() {
                    viewModel.updateMode(TransportActionType.BBS)
                }

                override fun onClickModeBBSNC() {
                    viewModel.updateMode(TransportActionType.BBS_NC)
                }

                override fun onSelectWeightVehicle(view: View) {
                    viewModel.actionSelectVehicleWeight(view)
                }

            }

            btnDelete.setOnClickListener {
                showPopupMessage(
                    "Thông báo", "Shop có chắc chắn muốn xóa kịch bản này?",
                    DialogMessageGchatType.CONFIRM,
                    DialogMessageGchatAction("Đồng ý") {
                        // The delete flow is collected in the view model's exception-handling
                        // scope. Loading is switched on when collection starts and off on each
                        // emitted result, and a failure without a message shows a fixed fallback
                        // text.
                        viewModel.deleteCampaign()
                            .onStart { viewModel.showLoading(true) }
                            .onEach { result ->
                                viewModel.showLoading(false)
                                result.onSuccess {
                                    showPopupMessage(
                                        "Yayy!!!",
                                        "Xóa kịch bản thành công!",
                                        DialogMessageGchatType.SUCCESS,
                                        DialogMessageGchatAction {
                                            // Going back comes first, and then the caller's
                                            // listener is told that the list changed.
                                            back()
                                            listener()
                                        }, false
                                    )
                                }
                                result.onFailure { error ->
                                    showErrorMessage(error.message ?: "Lỗi")
                                }
                            }
                            .launchIn(viewModel.viewModelScopeExceptionHandler)
                    }, false
                )
            }

            btnCreateCampaign.setOnClickListener { view ->
                when (viewModel.stateMode.value) {
                    // EXPRESS and BBS share the standard child, which gets the latest
                    // campaignModel before it creates the campaign; if the child has not been
                    // created, nothing is saved.
                    TransportActionType.BBS, TransportActionType.EXPRESS -> {
                        viewModel.campaignModel?.let {
                            mStanderdFragment?.setData(it)
                        }

                        mStanderdFragment?.createCampain(view)
                    }
                    TransportActionType.BBS_NC -> {
                        // BBS_NC saves through the session child; a null child makes this a no-op.
                        mBbsNCFragment?.saveOrder()
                    }
                    else -> {}
                }
            }

            rlBack.setOnClickListener {
                // This closes the whole host activity, while backIv only calls back().
                requireActivity().finish()
            }
        }
    }

    /**
     * Position 0 highlights the daily chip, 1 the weekday chip and 2 the date chip. The selected
     * chip gets a green background with white text and icon, and the others turn grey with
     * #5C5C5C. Unselected weekday and date chips get their default labels back, and updatePickDay
     * writes the selected chip's label afterwards. Any other position changes nothing.
     */
    private fun enableLayout(position: Int) {
        with(binding) {
            val color = Color.parseColor("#5C5C5C")
            val bgGrey = com.bradenex.orderprocess.R.drawable.bg_tag_gray_17dp
            val bgGreen = com.bradenex.orderprocess.R.drawable.bg_tag_green_17dp

            when (position) {
                0 -> {
                    llPickDaily.setBackgroundResource(bgGreen)
                    tvDaily.setTextColor(Color.WHITE)

                    llPickDayofweek.setBackgroundResource(bgGrey)
                    tvDayofweek.setTextColor(color)
                    tvDayofweek.text = "Theo thứ"
                    ivPickDayofweek.setColorFilter(color)

                    llPickDate.setBackgroundResource(bgGrey)
                    tvListDate.setTextColor(color)
                    tvListDate.text = "Theo ngày"
                    ivPickListDate.setColorFilter(color)
                }
                1 -> {
                    llPickDaily.setBackgroundResource(bgGrey)
                    tvDaily.setTextColor(color)

                    llPickDayofweek.setBackgroundResource(bgGreen)
                    tvDayofweek.setTextColor(Color.WHITE)
                    ivPickDayofweek.setColorFilter(Color.WHITE)

                    llPickDate.setBackgroundResource(bgGrey)
                    tvListDate.setTextColor(color)
                    tvListDate.text = "Theo ngày"
                    ivPickListDate.setColorFilter(color)
                }
                2 -> {
                    llPickDaily.setBackgroundResource(bgGrey)
                    tvDaily.setTextColor(color)

                    llPickDayofweek.setBackgroundResource(bgGrey)
                    tvDayofweek.setTextColor(color)
                    tvDayofweek.text = "Theo thứ"
                    ivPickDayofweek.setColorFilter(color)

                    llPickDate.setBackgroundResource(bgGreen)
                    tvListDate.setTextColor(Color.WHITE)
                    ivPickListDate.setColorFilter(Color.WHITE)
                }
            }
        }
    }

    override fun subscribeObserver() {
        super.subscribeObserver()

        // The flow is collected only while the view is at least STARTED. Each mode updates the
        // selector and swaps the child, and EXPRESS and BBS differ only in the isExpress flag sent
        // to the standard child.
        viewModel.stateMode.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { mode ->
                when (mode) {
                    TransportActionType.EXPRESS -> {
                        binding.viewMode.updateMode(MODE_EXPRESS)
                        selectModeStandard(true)
                    }

                    TransportActionType.BBS -> {
                        binding.viewMode.updateMode(MODE_BBS)
                        selectModeStandard(false)
                    }

                    TransportActionType.BBS_NC -> {
                        binding.viewMode.updateMode(MODE_BBS_NC)
                        selectModeBBSNC()
                    }
                    else -> {}
                }
            }.launchIn(viewModel.viewModelScopeExceptionHandler)

        viewModel.pickModel.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull().debounce(300).onEach { pickModel ->
                updatePickAddress(pickModel)
                updatePickDay(pickModel)
                updatePickTime(pickModel)

                // The weight label is built from sessionWeight through formatMoney and
                // makeNumberCommon, with "kg" appended.
                binding.viewMode.updateWeightVehicle(
                    Utils.formatMoney(pickModel.sessionWeight)
                        .makeNumberCommon()
                        .plus("kg")
                )

                // The session child gets the weight as a BbsService and the schedule fields copied
                // into a ScriptTime.
                val servicePack = BbsService(
                    vehicleWeight = pickModel.sessionWeight
                )

                mBbsNCFragment?.updateService(
                    servicePack
                )

                mBbsNCFragment?.updateTime(
                    ScriptTime(
                        isDaily = pickModel.isDaily,
                        timeRange = pickModel.timeRange,
                        dayOfWeeks = pickModel.dayOfWeeks,
                        days = pickModel.days
                    )
                )

                // The session child gets an address only when one is picked, so a null pickAddress
                // leaves its previous address in place.
                pickModel.pickAddress?.let {
                    mBbsNCFragment?.updateAddress(Mapper.converToAddress(it))
                }

                mStanderdFragment?.setData(pickModel)

                // Delete is offered only for a campaign that already has an id; both a null id and
                // an empty id hide the button.
                if (pickModel.id.isNullOrEmpty()) {
                    binding.btnDelete.makeGone()
                } else {
                    binding.btnDelete.makeVisible()
                }

            }.launchIn(viewModel.viewModelScopeExceptionHandler)
    }

    private fun updatePickTime(pickModel: CampaignModel) {
        // The label is cleared when either timeRangeModel or its description is null, so an
        // earlier time text does not stay on screen.
        pickModel.timeRangeModel?.description?.let {
            binding.tvWorkShiftTime.text = it
        } ?: kotlin.run {
            binding.tvWorkShiftTime.text = ""
        }
    }

    private fun updatePickDay(pickModel: CampaignModel) {
        // Specific days win over weekdays, and weekdays win over daily. For example, a model with
        // both days and dayOfWeeks filled in highlights the date chip, and only its label is
        // replaced.
        if (!pickModel.days.isNullOrEmpty()) {
            enableLayout(2)
            binding.tvListDate.text = pickModel.displayListDateLabel
        } else if (!pickModel.dayOfWeeks.isNullOrEmpty()) {
            enableLayout(1)
            binding.tvDayofweek.text = pickModel.displayDayOfWeekLabel
        } else {
            enableLayout(0)
        }
    }

    private fun updatePickAddress(pickModel: CampaignModel) {
        // Starts from the first hub's lastAddress. If pickAddressId matches a hub, that hub's
        // displayName is shown instead. With no hubs and no pickAddressId the label is empty, and
        // an id that matches no hub keeps the fallback.
        var address: String? = ""

        val addresses = viewModel.listHub

        if (addresses.isNotEmpty()) {
            address = addresses[0].lastAddress
        }

        if (!pickModel.pickAddressId.isNullOrEmpty()) {
            addresses.find { it.id == pickModel.pickAddressId }?.let {
                address = it.displayName
            }
        }

        binding.tvPickaddress.text = address
    }

    /**
     * Callbacks from the standard child. A transport change goes through the view model, so the
     * stateMode observer redraws the selector and resends the flag to the child.
     */
    private val callbackStandardFragment = object : CallbackParent {
        override fun onChangeTransportType(isExpress: Boolean) {
            viewModel.updateMode(
                if (isExpress) {
                    TransportActionType.EXPRESS
                } else {
                    TransportActionType.BBS
                }
            )
        }

        override fun setEnableBtnCreateOrder(isEnable: Boolean) {
        }

        override fun showBtnDelete() {
            binding.btnDelete.visibility = View.VISIBLE
        }

        override fun backFragment() {
            back()
        }
    }

    private fun selectModeStandard(isExpress: Boolean) {
        val campaignJson = viewModel.campaignModel
        // The standard child is built only once, from the campaign JSON or null when there is no
        // campaign, and the parent callback is attached at that time.
        if (mStanderdFragment == null) {
            mStanderdFragment = CreateStandardAutoOrderFragment.newInstance(campaignJson?.let {
                Gson().toJson(it)
            }) { listener() }
            mStanderdFragment?.callbackParent = callbackStandardFragment
        }

        // The non-null assertion relies on the block above, which creates the child whenever it is
        // missing.
        addFragmentToMain(mStanderdFragment!!, "standard tag fragment")
        // The transport flag and the campaign are applied again on every selection, because the
        // same instance serves both EXPRESS and BBS.
        mStanderdFragment?.changeTransport(isExpress)
        campaignJson?.let {
            mStanderdFragment?.setData(it)
        }
    }

    private fun selectModeBBSNC() {
        if (mBbsNCFragment == null) {
            // The session child starts from the pickModel value at creation, and setupData then
            // refreshes it with the current value each time BBS_NC is selected.
            mBbsNCFragment = CreateScriptSessionBBSFragment.newInstance(
                viewModel.pickModel.value, listener
            )
        }

        mBbsNCFragment!!.setupData(viewModel.pickModel.value)
        addFragmentToMain(mBbsNCFragment!!, TransportActionType.BBS_NC.toString())
    }

    /**
     * Example: EXPRESS, then BBS_NC, then EXPRESS. The standard child is added under its tag, then
     * the session child is added while the standard one is hidden. Finally the standard child is
     * found by tag, the session child is hidden, and the standard child is shown again. Each add
     * is also put on the back stack under its tag.
     */
    private fun addFragmentToMain(fragment: Fragment, tag: String) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()

        val fragmentCurrent = getFragmentCurrent(tag)

        // A child found by tag and already added is only shown again, which avoids adding a second
        // copy under the same tag.
        if (fragmentCurrent != null && fragmentCurrent.isAdded) {
            if (mFragmentCurrent != null && mFragmentCurrent != fragmentCurrent) {
                transaction.hide(mFragmentCurrent!!)
            }

            transaction.show(fragmentCurrent).commit()
        } else {
            // Hiding is skipped when the child being added is already the current one.
            mFragmentCurrent?.let { if (it != fragment) transaction.hide(it) }
            transaction.add(R.id.view_main, fragment, tag).addToBackStack(tag).commit()
        }

        // The child passed in is recorded as current whichever branch ran, so the next call hides
        // it.
        mFragmentCurrent = fragment
    }

    /**
     * Lookup goes through childFragmentManager, so only children added by addFragmentToMain can be
     * found here.
     */
    private fun getFragmentCurrent(tag: String?) = childFragmentManager.findFragmentByTag(tag)
}
