/*
 * Screen for creating or editing an appointment. It copies launch arguments into the view model,
 * fills the form for the new or edit state, and wires handlers for time, location, reminder,
 * members and the save button. The view model holds the shared state: times, reminder, location,
 * room, members and state. The fragment reads and writes that state directly and redraws labels
 * through updateTime, updateRemind and updateMemberInvite. setUpView must read the Bundle before
 * the state layout is chosen, and it attaches listeners last. Saving needs calendar permission or
 * the user's choice to skip it, then passes time checks before createBooking or editAppointment
 * calls the view model, whose results reach the host through the callbacks given to newInstance.
 */
package com.example.gchat.internalchat.bookingcalendar

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.LocationAppointment
import com.example.gchat.data.model.RemindBookingCalendar
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.data.model.toLocationAppointmentDto
import com.example.gchat.data.model.appointment.Room
import com.example.gchat.data.viewmodel.BookingCalendarViewModel
import com.example.gchat.data.viewmodel.formatTime
import com.example.gchat.data.viewmodel.toCalendar
import com.example.gchat.databinding.LayoutBookingCalendarFragmentBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.bookingcalendar.adapters.RemindAdapter
import com.example.gchat.internalchat.bookingcalendar.adapters.RepeatAdapter
import com.example.gchat.internalchat.bookingcalendar.dialog.TimeDatePickerDialog
import com.example.gchat.internalchat.bookingcalendar.dialog.member.InviteMemberBookingDialog
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserAdapterV2
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.mapper.GMapper
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.conversationdetails.searchlocation.LocationService
import com.example.gchat.internalchat.conversationdetails.searchlocation.SearchLocationDialogFragment
import com.example.gchat.internalchat.conversationdetails.typing.OverlapDecoration
import com.example.gchat.utils.CalendarUtils
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.PermissionUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.ui.spanlibrary.CenteredImageSpan

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class BookingCalendarFragment :
    BaseFragment<BookingCalendarViewModel, LayoutBookingCalendarFragmentBinding>() {

    /**
     * Latest reminder popup, kept so a reminder click can dismiss it. It is replaced each time
     * showPopupWindowRemind builds a new one.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Built lazily by showRepeatAdapter on the first expand and null until then.
     * RepeatListRefresher reads it with a non-null assertion, so that code must run after the
     * first expand.
     */
    var repeatAdapter: RepeatAdapter? = null
    /**
     * Null until showMemberInvite first runs. While it is null, updateMemberInvite skips the list
     * and only toggles the empty label.
     */
    private var memberInviteAdapter: UserAdapterV2? = null
    /**
     * Host hooks. onExpandBottom runs when the extra section expands and when the edit form opens;
     * onHideBottom runs after an edit is saved.
     */
    var onExpandBottom: (() -> Unit)? = null
    var onHideBottom: (() -> Unit)? = null

    override  var clazz: KClass<BookingCalendarViewModel> =
        BookingCalendarViewModel::class
    override val idLayout: Int = R.layout.layout_booking_calendar_fragment

    /**
     * Completion callbacks set by the matching newInstance overload. Only the one for the chosen
     * state is set; the other stays null.
     */
    private var createAppointmentDone: ((Appointment) -> Unit)? = null
    private var editAppointmentDone: ((Appointment) -> Unit)? = null

    override fun doViewCreated(view: View) {
        setUpView()
    }
    /**
     * Order matters here. Arguments must reach the view model before inflateStateView branches on
     * viewModel.state. Listeners are attached last, so the note text set while filling the edit
     * form does not fire the TextWatcher and re-enable save.
     */
    private fun setUpView() {
        getDataFromBundle()
        inflateStateView()
        // When the screen is hosted in a bottom sheet, the header group is hidden.
        if(viewModel.isShowFromBottom) {
            binding.groupBookingCalendarHeader.visibility = View.GONE
        }
        setupEvent()
    }

    /**
     * Runs after layout through post, when measuredWidth is known. The location label gets the
     * time row's width less 12sdp; for example, a 700 px row and a 24 px margin give 676 px. It
     * then redraws the reminder label, which in edit state replaces the NONE label shown first.
     */
    private fun setupConfigureWidthHeight() {
        binding.rlBookingCalendarTime.post {
            val widthLayout = binding.rlBookingCalendarTime.measuredWidth
            val params = binding.tvBookingCalendarLocation.layoutParams
            params.width = widthLayout - resources.getDimensionPixelSize(R.dimen._12sdp)
            binding.tvBookingCalendarLocation.layoutParams = params
            updateRemind(remind = viewModel.remind)
        }
    }

    /**
     * Edit state fills the form from the appointment already parsed from arguments. Any other
     * value, including the default STATE_NEW, uses the new-appointment form.
     */
    private fun inflateStateView() {
        if (viewModel.state == STATE_EDIT) {
            inflateViewWithStateEdit()
            enableAction()
        } else {
            inflateViewWithStateNew()
        }
    }

    /**
     * Builds the horizontal repeat list once; later calls only scroll to the selected entry. Each
     * change re-submits a fresh ArrayList copy, so the ListAdapter receives a new list instance
     * and diffs it instead of ignoring the submission.
     */
    private fun showRepeatAdapter() {
        if (repeatAdapter == null) {
            binding.rcBookingCalendarRepeat.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            repeatAdapter = RepeatAdapter().apply {
                setOnClickItem {
                    // Logs the event name for the tapped choice. Choices that map to null log
                    // nothing.
                    getActionLogRepeat(it)?.let {
                        if (it.isNotEmpty()) OnSingleClickListener.addActionLog(
                            binding.root,
                            2,
                            it
                        )
                    }
                    // The view model updates the selection first; the callback then enables saving
                    // and re-submits the list.
                    viewModel.updateRepeatBookingList(it) {
                        enableEditButton(true)
                        repeatAdapter?.adapter?.submitList(viewModel.getRepeatBookingList().toCollection(ArrayList()))
                    }
                }
                adapter.submitList(viewModel.getRepeatBookingList().toCollection(ArrayList()))
            }
            binding.rcBookingCalendarRepeat.addItemDecoration(
                ItemDecorationRC(
                    resources.getDimensionPixelSize(R.dimen._4sdp)
                )
            )
            binding.rcBookingCalendarRepeat.adapter = repeatAdapter?.adapter
        }
        // indexOfFirst gives -1 when nothing is selected, and then no scroll happens.
        val selectedPosition = viewModel.getRepeatBookingList().indexOfFirst { it.isSelected }
        if (selectedPosition > -1) {
            binding.rcBookingCalendarRepeat.scrollToPosition(selectedPosition)
        }
    }

    /**
     * Maps four repeat choices to analytics event names. Any other value, such as HANG_NAM, gives
     * null.
     */
    private fun getActionLogRepeat(repeat: RepeatedTypeEnum) =
        when (repeat) {
            RepeatedTypeEnum.KHONG_LAP_LAI -> "no_repeat_schedule"
            RepeatedTypeEnum.HANG_NGAY -> "daily_repeat_schedule"
            RepeatedTypeEnum.HANG_TUAN -> "weekly_repeat_schedule"
            RepeatedTypeEnum.HANG_THANG -> "monthly_repeat_schedule"
            else -> null
        }

    /**
     * Pixel heights for the list container. The host sets them before calling
     * changeHeightMapLayout; both start at 0.
     */
    var listLayoutMaxHeight = 0
    var listLayoutMinHeight = 0

    /**
     * Follows a sheet slide offset. At 0 or below, the container takes the min height and the
     * scroll area fills the rest by weight. At exactly 1, it takes the max and the scroll area
     * wraps its content. In between, only the container height is interpolated: min 200, max 800
     * and offset 0.5 give 600*0.5+200 = 500 px. Offsets above 1 match no branch and only request
     * layout.
     */
    fun changeHeightMapLayout(offset: Float) {
        val layoutParams = binding.llContainer.layoutParams
        if (offset <= 0f) {
            layoutParams.height = listLayoutMinHeight
            binding.llContainer.layoutParams = layoutParams
            val params = binding.nestContainer.layoutParams as LinearLayout.LayoutParams
            params.height = 0
            params.weight = 1f
            binding.nestContainer.layoutParams = params
            updateStateBottomView(false)
        } else if (offset == 1f) {
            layoutParams.height = listLayoutMaxHeight
            binding.llContainer.layoutParams = layoutParams

            // Khi mở full view, để WRAP_CONTENT
            val params = binding.nestContainer.layoutParams as LinearLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.weight = 0f
            binding.nestContainer.layoutParams = params
            updateStateBottomView(true)

        } else if (offset > 0) {
            val newHeight =
                (((listLayoutMaxHeight - listLayoutMinHeight) * offset) + listLayoutMinHeight).toInt()
            layoutParams.height = newHeight
            binding.llContainer.layoutParams = layoutParams
        }
        binding.llContainer.requestLayout()
    }

    /**
     * In full view the note shows up to 3 lines and the extra section expands. Collapsed, the note
     * keeps one line and the section collapses.
     */
    private fun updateStateBottomView(isExpand: Boolean) {
        if (isExpand) {
            binding.edtBookingCalendarNote.maxLines = 3
            expandView(true)
        } else {
            binding.edtBookingCalendarNote.maxLines = 1
            expandView(false)
        }
    }

    /**
     * Copies launch arguments into the view model, with fallbacks: state to STATE_NEW, the
     * interaction flag to true, the last chat time to an empty string and the other flags to
     * false. In edit state the appointment JSON is parsed and applied, then its members are loaded
     * and shown. In new state the channel member list is loaded.
     */
    private fun getDataFromBundle() {
        viewModel.channelId = arguments?.getString(CHANNEL_ID)
        viewModel.totalMemberInvite =
            arguments?.getInt(EXTRA_TOTAL_MEMBER_INVITE) ?: 0
        viewModel.state =
            arguments?.getString(EXTRA_STATE) ?: STATE_NEW
        viewModel.isShowFromBottom =
            arguments?.getBoolean(EXTRA_IS_SHOW_FROM_BOTTOM) ?: false
        viewModel.isInteractUnder24h =
            arguments?.getBoolean(EXTRA_INTERACT_UNDER_24H) ?: true
        viewModel.lastChatTimeSocialCustomer =
            arguments?.getString(EXTRA_LAST_CHAT_TIME_SOCIAL_CUSTOMER) ?: ""
        viewModel.isShowFromSocial =
            arguments?.getBoolean(EXTRA_IS_SHOW_FROM_SOCIAL) ?: false
        viewModel.apply {
            if (state == STATE_EDIT) {
                // Gson parses the JSON written by the edit newInstance overload.
                ServiceUtils.gson.fromJson(
                    arguments?.getString(EXTRA_APPOINTMENT),
                    Appointment::class.java
                ).apply {
                    updateAppointmentEdit(this)
                    // appointmentId was set just before by updateAppointmentEdit. The member list
                    // is redrawn in the callback, once loading finishes.
                    viewModel.appointmentId?.let { appointmentId ->
                        getUserListFromAppointment(appointmentId) {
                            updateMemberInvite()
                        }
                    }
                }
            } else if (state == STATE_NEW) {
                getMemberList()
            }
        }
    }

    /**
     * Fills the form for a new appointment: save enabled, a default time slot, station-based
     * location text and no reminder. It then looks up the current location, which may replace the
     * location text.
     */
    private fun inflateViewWithStateNew() {
        enableEditButton(true)
        viewModel.apply {
            // The default slot runs from 30 to 60 minutes after now: 30*60*1000 = 1,800,000 ms and
            // 60*60*1000 = 3,600,000 ms are added to the current time.
            startTime.timeInMillis = Calendar.getInstance().timeInMillis + 30 * 60 * 1000
            endTime.timeInMillis = Calendar.getInstance().timeInMillis + 60 * 60 * 1000
        }

        binding.tvBookingCalendarTitle.text = getString(R.string.internal_create_appointment)
        // Empty for non-internal accounts; see getDefaultLocationFromStation.
        binding.tvBookingCalendarLocation.text = getDefaultLocationFromStation()

        updateTime(viewModel.startTime, viewModel.endTime)
        viewModel.remind = RemindBookingCalendar.NONE
        updateRemind(viewModel.remind)

        getMyCurrentLocation()

        // Focusing the note logs an event. Typing is handled separately by the TextWatcher in
        // setupEvent.
        binding.edtBookingCalendarNote.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    OnSingleClickListener.addActionLog(
                        binding.root,
                        2,
                        "note_schedule"
                    )
                }
            }
        setupConfigureWidthHeight()

    }

    /**
     * Internal accounts get a suggested station address from the view model, collected while the
     * screen is resumed. Other accounts use the device location: permission is requested if
     * neither location permission is held; otherwise the code goes straight to the GPS check.
     */
    private fun getMyCurrentLocation() {
        if (SharedPrefGChat.isInternalType()) {
            lifecycleScope.launchWhenResumed {
                // The view model stores a known address as viewModel.location itself.
                viewModel.getSuggestCurrentStation().collect { address ->
                    binding.tvBookingCalendarLocation.text =
                        buildLocation(viewModel.room, address)
                }
            }
        } else {
            if (checkDisablePermissionLocation()) {
                requestPermission()
            } else {
                checkGpsTurnOnBeforeInitMap()
            }
        }
    }

    /**
     * Re-checks permission, then starts the location service only if GPS is on. With GPS off,
     * nothing happens here.
     */
    private fun checkGpsTurnOnBeforeInitMap() {
        if (!checkDisablePermissionLocation()) {
            PermissionUtils.isTurnOnGPS(requireContext()) { isOn ->
                if (isOn) {
                    // request location
                    initLocationService()
                }
            }
        }
    }

    /**
     * isScreenAlive keeps the request from launching once the screen is gone.
     */
    private fun requestPermission() {
        if (isScreenAlive()) {
            requestPermissionLauncher.launch(
                arrayOf(
                    permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Any denied entry stops the flow, so both fine and coarse
     * access must be granted from this dialog before the GPS check runs.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            for (key in isGranted.keys) {
                if (isGranted[key] == false) {
                    return@registerForActivityResult
                }
            }
            if (isScreenAlive()) {
                checkGpsTurnOnBeforeInitMap()
            }
        }

    /**
     * True only when neither fine nor coarse location is granted; either one alone counts as
     * permitted.
     */
    private fun checkDisablePermissionLocation(): Boolean {
        return (ActivityCompat.checkSelfPermission(
            requireActivity(),
            permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireActivity(),
                permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            )
    }

    /**
     * Asks LocationService for one fix and ignores a null location. Otherwise the view model turns
     * the coordinates into an address, and the label shows it after any room name.
     */
    private fun initLocationService() {
        val locationResult: LocationService.LocationResult = object : LocationService.LocationResult() {
            override fun gotLocation(location: Location?) {
                location?.let {
                    viewModel.getCurrentLocationInfo(
                        it.latitude,
                        it.longitude
                    ) { address ->
                        // The view model stores a known address as viewModel.location itself.
                        binding.tvBookingCalendarLocation.text =
                            buildLocation(viewModel.room, address)
                    }

                }
            }
        }
        val myLocation = LocationService()
        myLocation.getLocation(activity, locationResult)
    }


    /**
     * Fills the form from the appointment already copied into the view model. Save starts disabled
     * until a later change enables it. The reminder label first shows NONE and is redrawn with the
     * real reminder when the posted layout step runs. The location text prefers the stored
     * location's address and falls back to the passed appointment's location string.
     */
    private fun inflateViewWithStateEdit() {
        binding.tvBookingCalendarTitle.text = getString(R.string.internal_edit_appointment)
        binding.tvBookingCalendarCreate.text = getString(R.string.internal_meeting_edit_action)
        enableEditButton(false)
        updateTime(viewModel.startTime, viewModel.endTime)
        binding.edtBookingCalendarNote.requestFocus()
        updateRemind(RemindBookingCalendar.NONE)
        setupConfigureWidthHeight()
        binding.tvBookingCalendarLocation.text = buildLocation(viewModel.room, viewModel.location?.address ?: viewModel.appointmentPassData?.locationStr)
        binding.edtBookingCalendarNote.setText(
            viewModel.subject ?: "",
            TextView.BufferType.EDITABLE
        )
        // show group expand view
        onExpandBottom?.invoke()
        expandView(true)
    }

    /**
     * Does nothing when the button is already in the requested state. Otherwise it swaps the
     * background between the green and gray drawables.
     */
    internal fun enableEditButton(isEnable: Boolean) {
        if (isEnable == binding.tvBookingCalendarCreate.isEnabled) return
        binding.tvBookingCalendarCreate.isEnabled = isEnable
        if (isEnable) {
            binding.tvBookingCalendarCreate.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_radius_5dp)
        } else {
            binding.tvBookingCalendarCreate.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.internal_bg_gray_round_no_stroke_8dp_radius
                )
        }
    }

    /**
     * Wires all clicks and the note watcher. Most handlers log an analytics event first; a
     * channel_type extra is added only for new appointments opened from social.
     */
    private fun setupEvent() {
        binding.tvBookingCalendarTime.setOnClickListener { v ->
            if (viewModel.isShowFromSocial && (!viewModel.isShowFromSocial || !viewModel.isInteractUnder24h)) {
                showErrorMessage("Oops!!!", getString(R.string.warning_over_24h), null)
                return@setOnClickListener
            }
            if (viewModel.state == STATE_NEW) {
                OnSingleClickListener.addActionLog(
                    v,
                    2,
                    "set_time_schedule_enter",
                    JSONObject().apply {
                        put("channel_type", "messenger")
                    }.toString()
                )
            } else {
                OnSingleClickListener.addActionLog(
                    v,
                    2,
                    "edit_schedule_time"
                )
            }
            showDialogPickTime()
        }

        binding.ivBookingCalendarClose.setOnClickListener { v ->
            if (viewModel.isShowFromSocial) {
                if (viewModel.state == STATE_NEW) {
                    OnSingleClickListener.addActionLog(
                        v,
                        2,
                        "back_from_schedule",
                        JSONObject().apply {
                            put("channel_type", "messenger")
                        }.toString()
                    )
                } else {
                    OnSingleClickListener.addActionLog(
                        v,
                        2,
                        "back_from_edit_schedule"
                    )
                }
            }
            back()
        }

        binding.tvBookingCalendarLocation.setOnClickListener { v ->
            if (viewModel.isShowFromSocial) {
                if (viewModel.state == STATE_NEW) {
                    OnSingleClickListener.addActionLog(
                        v,
                        2,
                        "set_map_schedule_enter",
                        JSONObject().apply {
                            put("channel_type", "messenger")
                        }.toString()
                    )
                } else {
                    OnSingleClickListener.addActionLog(
                        v,
                        2,
                        "edit_schedule_map"
                    )
                }
            } else {
                OnSingleClickListener.addActionLog(
                    binding.root, 2, "set_map_schedule_enter"
                )
            }

            // The location search needs GPS on; otherwise a GPS-on request is shown instead. The
            // picked result comes back through SearchLocationResultHandler.
            PermissionUtils.isTurnOnGPS(requireContext()) { isOn ->
                if (isOn) {
                    val dialog = SearchLocationDialogFragment.newInstance(
                        viewModel.startTime.timeInMillis,
                        viewModel.endTime.timeInMillis,
                        SearchLocationResultHandler(this)
                    )
                    dialog.show(requireActivity().supportFragmentManager, "SearchLocationDialogFragment")
                } else {
                    vn.bradenex.gcore.factory.PermissionUtils.requestGPSOn(activity)
                }
            }
        }
        binding.tvBookingCalendarTimeRemind.setOnClickListener { view ->
            if (viewModel.isShowFromSocial) {
                if (viewModel.state == STATE_NEW) {
                    OnSingleClickListener.addActionLog(
                        view,
                        2,
                        "set_time_remind_enter",
                        JSONObject().apply {
                            put("channel_type", "messenger")
                        }.toString()
                    )
                } else {
                    OnSingleClickListener.addActionLog(
                        view,
                        2,
                        "edit_schedule_time_remind"
                    )
                }
            }
            showPopupWindowRemind(view)
        }
        binding.tvBookingCalendarInviteMemberEmpty.setOnClickListener {
           showDialogInviteMember()
        }

        // Saving needs WRITE_CALENDAR; without it, a dialog lets the user continue without
        // calendar sync or grant the permission. The checks run in order: start at least one
        // minute ahead, start no more than 24 h after the last chat time, the social 24 h flag,
        // then create or edit by state.
        binding.tvBookingCalendarCreate.setOnClickListener {
            if (PermissionUtils.hasPermissions(
                    requireContext(),
                    permissionCalendar
                )
            ) {
                // For example, a start at 10:00:30 with now at 10:00:00 gives 30,000 ms, below
                // 60,000, so the time error shows.
                val isValidTimeCurrent =
                    viewModel.startTime.time.time - Date().time >= 60*1000
                // The last chat time is parsed as yyyy-MM-dd HH:mm:ss, and the limit is
                // 24*60*60*1000 = 86,400,000 ms. For example, a last chat two days before the
                // start gives about 172,800,000 ms, which fails.
                val isValidLastChatTime =
                    viewModel.startTime.time.time - TimeUtils.convertStringToDate(viewModel.lastChatTimeSocialCustomer, "yyyy-MM-dd HH:mm:ss").time <= 24 * 60 * 60 * 1000
                if (!isValidTimeCurrent) {
                    showErrorMessage(
                        "Oops!!!", getString(R.string.warning_over_current_time), null
                    )
                } else if (!isValidLastChatTime) {
                    showErrorMessage(
                        "Oops!!!",
                        String.format(
                            getString(R.string.warning_over_24h_create_appointment),
                            viewModel.lastChatTimeSocialCustomer
                        ),
                        null
                    )
                } else if (viewModel.isShowFromSocial && (!viewModel.isShowFromSocial || !viewModel.isInteractUnder24h)) {
                    showErrorMessage(
                        "Oops!!!",
                        getString(R.string.warning_over_24h),
                        null
                    )
                }else if (viewModel.state == STATE_NEW) {
                    OnSingleClickListener.addActionLog(
                        binding.edtBookingCalendarNote,
                        2,
                        "create_schedule",
                        JSONObject().apply {
                            put("channel_type", "messenger")
                        }.toString()
                    )
                    createBooking()
                } else {
                    OnSingleClickListener.addActionLog(
                        binding.edtBookingCalendarNote,
                        2,
                        "edit_schedule_save"
                    )
                    editAppointment()
                }
            } else {
                showDialogRequestCalendarPermission()
            }
        }

        binding.edtBookingCalendarNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            // Any text change, deletions included, logs an event for social opens and enables
            // save.
            override fun afterTextChanged(s: Editable?) {
                if (viewModel.isShowFromSocial) {
                    if (viewModel.state == STATE_NEW) {
                        OnSingleClickListener.addActionLog(
                            binding.edtBookingCalendarNote,
                            2,
                            "note_schedule",
                            JSONObject().apply {
                                put("channel_type", "messenger")
                            }.toString()
                        )
                    } else {
                        OnSingleClickListener.addActionLog(
                            binding.edtBookingCalendarNote,
                            2,
                            "edit_schedule_note"
                        )
                    }

                }
                enableEditButton(true)
            }
        })

        // For social opens the More toggle is hidden with no click listener, and expandView never
        // shows the extra group for them.
        if (viewModel.isShowFromSocial) {
            binding.tvBookingCalendarMore.visibility = View.INVISIBLE
            binding.ivBookingCalendarMoreArrowRight.show(false)
        } else {
            binding.tvBookingCalendarMore.setOnClickListener {
                performMoreView()
            }
            binding.ivBookingCalendarMoreArrowRight.requestLayout()
        }
    }

    /**
     * Needs a chosen location; without one it shows an error and stops. An empty note becomes the
     * fixed default title. The location goes to the view model as JSON of its DTO, and the
     * resulting appointment goes to createAppointmentDone.
     */
    internal fun createBooking() {
        OnSingleClickListener.addActionLog(
            binding.root,
            2,
            "create_schedule"
        )

        if (viewModel.location == null) {
            showErrorMessage("Oops!!!", "Bạn chưa chọn vị trí của cuộc họp")
            return
        }
        val subject = binding.edtBookingCalendarNote.text.toString()
        val loc = getLocation(viewModel.location)
        viewModel.bookingAppointment(
            if(subject.isEmpty()) "Lịch hẹn" else subject,
            loc
        ) {
            createAppointmentDone?.invoke(it)
        }
    }

    /**
     * An arrow rotation of -90 marks the expanded state, so this call toggles it.
     */
    private fun performMoreView() {
        expandView(!(binding.ivBookingCalendarMoreArrowRight.rotation == -90f))
    }

    /**
     * Logs the request, then returns early when the arrow rotation already matches it. Expanding
     * sets up the repeat and member lists and notifies the host. For social opens the rotation
     * stays 0, so collapse requests always stop at the early return, while expand requests rerun
     * the setup every time.
     */
    private fun expandView(isExpand: Boolean) {
        if (isExpand)
            OnSingleClickListener.addActionLog(
                binding.root,
                2,
                "more_infor_schedule_enter"
            )
        else
            OnSingleClickListener.addActionLog(
                binding.root,
                2,
                "zoom_out_schedule"
            )
        if (isExpand == (binding.ivBookingCalendarMoreArrowRight.rotation == -90f)) return
        if (isExpand) {
            showRepeatAdapter()
            showMemberInvite()
            onExpandBottom?.invoke()
        }
        binding.groupBookingCalendarExpandView.show(isExpand && !viewModel.isShowFromSocial)

        if(!viewModel.isShowFromSocial) {
            binding.tvBookingCalendarMore.text = if (isExpand) getString(R.string.invite_bookding_collapse)
            else getString(R.string.invite_booking_add)
            binding.ivBookingCalendarMoreArrowRight.rotation = if (isExpand) -90f else 0f
        }
    }

    /**
     * Only WRITE_CALENDAR is checked before saving. The grant dialog requests
     * PermissionUtil.permissionCalendar instead.
     */
    private val permissionCalendar = arrayOf(
        permission.WRITE_CALENDAR,
    )

    /**
     * Writes or updates the device calendar event on the lifecycle scope and skips a null
     * appointment. A missing start or finish becomes an empty string, and a missing repeat becomes
     * KHONG_LAP_LAI. type is passed through as eventType; editAppointment passes 1.
     */
    private fun addEventToCalendar(appointment: Appointment?, type: Int) {
        if (appointment == null) return
        try{
            lifecycleScope.launch {
                CalendarUtils.addOrUpdateEventToCalendar(
                    context = requireActivity(),
                    subject = appointment.subject,

                    location = appointment.location,
                    startTime = appointment.start ?: "",
                    endTime = appointment.finish ?: "",
                    repeat = appointment.repeated ?: RepeatedTypeEnum.KHONG_LAP_LAI,
                    appointmentId = appointment.id,
                    eventType = type
                )
            }
        }
        catch (e: IllegalArgumentException){

        }
    }

    /**
     * Same location rule as createBooking, and the subject is stored on the view model before the
     * request. On a non-null result the steps run in order: calendar write, progress dismissed,
     * host sheet hidden, local broadcast, then editAppointmentDone.
     */
    internal fun editAppointment() {
        // goi api edit
        //ghi len lich
        if (viewModel.location == null) {
            showErrorMessage("Oops!!!", "Bạn chưa chọn vị trí của cuộc họp")
            return
        }
        val subject = binding.edtBookingCalendarNote.text.toString()
        viewModel.subject = if(subject.isEmpty()) "Lịch hẹn" else subject
        showProgressDialog()
        viewModel.editBookingAppointment{
            val appointment = it ?: return@editBookingAppointment
            addEventToCalendar(appointment,1)
            dismissProgressDialog()
            onHideBottom?.invoke()

            sendEventUpdateMeeting(appointment)
            editAppointmentDone?.invoke(appointment)
        }

    }

    /**
     * Publishes the saved appointment as JSON under the action ACTION_UPDATE_MEETING through
     * LocalBroadcastManager. Only receivers in this app that are registered for that action get
     * it.
     */
    private fun sendEventUpdateMeeting(newData: Appointment) {
        val intent = Intent("ACTION_UPDATE_MEETING")
        intent.putExtra("EXTRA_MEETING", ServiceUtils.gson.toJson(newData))
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * The first action continues saving without calendar permission. The second requests the
     * permission and continues only for emissions that are true; false emissions are filtered out.
     */
    private fun showDialogRequestCalendarPermission() {
        showConfirmDialog(
            null,
            getString(R.string.internal_request_calendar_permission_content),
            DialogMessageGchatAction {
                // cho phep khong update calendar
                if(viewModel.state == STATE_NEW) {
                    createBooking()
                } else {
                    editAppointment()
                }
            },
            DialogMessageGchatAction(
                resources.getString(R.string.button_ok)
            ) {
                // request permission

                requestPermissionsIfNeeded(
                    requireActivity(),
                    requireActivity().createPermissionRequestConfig(
                        PermissionUtil.permissionCalendar,
                        "Cấp quyền ứng dụng",
                        "Vui lòng cấp quyền truy cập lịch để sử dụng chức năng này!",
                        "Cấp quyền ứng dụng",
                        "Vui lòng cấp quyền truy cập lịch để sử dụng chức năng này!"
                    )
                ).filter { it }
                    .onEach {
                        if (viewModel.state == STATE_NEW) {
                            createBooking()
                        } else {
                            editAppointment()
                        }
                    }.launchIn(
                        lifecycleScope
                    )

            }
        )
    }

    /**
     * Builds a fresh popup on each tap. The choices are reminders with a non-empty title whose
     * value is below minutes-to-start plus one. Tapping the current reminder again clears it to
     * NONE. When no choice fits, the method returns before the popup is created, and nothing
     * shows.
     */
    private fun showPopupWindowRemind(view: View) {
        OnSingleClickListener.addActionLog(
            binding.root,
            2,
            "set_time_remind_enter"
        )

        val popupView =
            LayoutInflater.from(requireContext()).inflate(R.layout.popup_more_action_list_member, null)

        val remindAdapter = RemindAdapter().apply {
            setOnClickItem {
                getActionLogRemind(it)?.let {
                    if (it.isNotEmpty()) {
                        OnSingleClickListener.addActionLog(
                            view,
                            2,
                            it
                        )
                    }

                }

                enableEditButton(true)
                // isSelected is stored on the enum constants, so the old choice is cleared before
                // the new one is stored.
                viewModel.remind.isSelected = false
                viewModel.remind = if (it.value == viewModel.remind.value) RemindBookingCalendar.NONE
                else it
                updateRemind(viewModel.remind)
                popupWindow?.dismiss()
            }
        }
        popupView.findViewById<RecyclerView>(R.id.rcActionListMember).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = remindAdapter.adapter
        }
        // Whole minutes until the start, plus one. For example, 31 min 30 s ahead gives 31 + 1 =
        // 32, so a reminder value of 30 is offered but 60 is not.
        val diffValue =
            (viewModel.startTime.time.time - Date().time)/ (60 * 1000) + 1

        val listRemind = RemindBookingCalendar.values().filter {
            it.title.isNotEmpty() && (it.value ?: 0) < diffValue
        }
        if(listRemind.isEmpty()) return
        // Selection flags live on the shared enum constants, so all are reset and only the current
        // reminder is marked.
        listRemind.forEach { it.isSelected = false }

        listRemind.find { it.value == viewModel.remind.value }?.let {
            it.isSelected = true
        }
        remindAdapter.adapter.submitList(listRemind.toCollection(ArrayList()))

        val paint = binding.tvBookingCalendarTimeRemind.paint
        // Tạo đối tượng Rect để lưu kích thước của văn bản
        val bounds = Rect()
        // The popup width is the measured width of a fixed sample label drawn with the remind
        // view's paint, so it follows that view's text size.
        paint.getTextBounds(
            "Nha Nhắc trước 30 phút ",
            0,
            23,
            bounds
        )

        popupWindow = PopupWindow(
            popupView,
            bounds.width(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow?.isOutsideTouchable = true

        popupWindow?.apply {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Drops the popup below the remind view with a 2sdp gap, aligned to its end.
            showAsDropDown(
                view,
                0,
                resources.getDimensionPixelSize(R.dimen._2sdp),
                Gravity.END
            )
        }
    }

    /**
     * Returns the analytics name for the three timed reminders and null for the others. For social
     * opens it also logs a separate event itself, with a channel_type extra in the new state.
     */
    private fun getActionLogRemind(remind: RemindBookingCalendar) =
        when (remind) {
            RemindBookingCalendar.BEFORE_15 -> {
                if (viewModel.isShowFromSocial) {
                    if (viewModel.state == STATE_NEW) {
                        OnSingleClickListener.addActionLog(
                            binding.tvBookingCalendarTimeRemind,
                            2,
                            "remind_schedule_15",
                            JSONObject().apply {
                                put("channel_type", "messenger")
                            }.toString()
                        )
                    } else {
                        OnSingleClickListener.addActionLog(
                            binding.tvBookingCalendarTimeRemind,
                            2,
                            "edit_schedule_time_remind_15"
                        )
                    }
                }
                "remind_schedule_15"
            }
            RemindBookingCalendar.BEFORE_30 -> {
                if (viewModel.isShowFromSocial) {
                    if (viewModel.state == STATE_NEW) {
                        OnSingleClickListener.addActionLog(
                            binding.tvBookingCalendarTimeRemind,
                            2,
                            "remind_schedule_30",
                            JSONObject().apply {
                                put("channel_type", "messenger")
                            }.toString()
                        )
                    } else {
                        OnSingleClickListener.addActionLog(
                            binding.tvBookingCalendarTimeRemind,
                            2,
                            "edit_schedule_time_remind_30"
                        )
                    }
                }
                "remind_schedule_30"
            }
            RemindBookingCalendar.BEFORE_1_HOUR -> {
                if (viewModel.isShowFromSocial) {
                    if (viewModel.state == STATE_NEW) {
                        OnSingleClickListener.addActionLog(
                            binding.tvBookingCalendarTimeRemind,
                            2,
                            "remind_schedule_60",
                            JSONObject().apply {
                                put("channel_type", "messenger")
                            }.toString()
                        )
                    } else {
                        OnSingleClickListener.addActionLog(
                            binding.tvBookingCalendarTimeRemind,
                            2,
                            "edit_schedule_time_remind_60"
                        )
                    }
                }
                "remind_schedule_60"
            }
            else -> null
        }

    /**
     * Opens the picker with the current range. After a pick it stores both times, clears the
     * reminder if it would fall before now, enables save and redraws the time label.
     */
    private fun showDialogPickTime() {
        OnSingleClickListener.addActionLog(
            binding.root,
            2,
            "set_time_schedule_enter"
        )
        TimeDatePickerDialog.newInstance(
            viewModel.startTime.timeInMillis,
            viewModel.endTime.timeInMillis,
            viewModel.isShowFromSocial
        ) { startMillis,  endMillis ->

            viewModel.apply {
                startTime.timeInMillis = startMillis
                endTime.timeInMillis = endMillis

                val diffValue =
                    (startTime.time.time - Date().time) / (60 * 1000) + 1
                // For example, a start 20 minutes ahead gives a diff of 21; a reminder value of 30
                // exceeds it, so the reminder resets to NONE.
                if (diffValue < (remind.value ?: 0)) {
                    remind = RemindBookingCalendar.NONE
                    updateRemind(viewModel.remind)
                }
            }
            enableEditButton(true)
            updateTime(viewModel.startTime, viewModel.endTime)

        }.showDialog(
            requireActivity().supportFragmentManager
        )
    }

    /**
     * The label reads dd/MM HH:mm - HH:mm, built from the start date and both times. Social opens
     * use a different date helper.
     */
    private fun updateTime(start: Calendar, end: Calendar) {
        val date = if(viewModel.isShowFromSocial) DateTimeUtils.convertDateToString(start.time, "dd/MM")
        else TimeUtils.convertDateToString(start.time, "dd/MM")
        val startTime = start.time.formatTime(formatStr = "HH:mm")
        val endTime = end.time.formatTime(formatStr = "HH:mm")
        binding.tvBookingCalendarTime.text = "$date $startTime - $endTime"
    }

    /**
     * A reminder with an empty title gets a gray plain label. Otherwise the label is black and
     * shows the value with a p suffix: a value of 30 adds 30p, while BEFORE_1_HOUR adds 1h. Two
     * spaces are appended, and the last one becomes a centered arrow image span.
     */
    private fun updateRemind(remind: RemindBookingCalendar) {
        val sb = SpannableStringBuilder("Nhắc trước")
        binding.tvBookingCalendarTimeRemind.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.internal_color_666666)
        )
        if (remind.title.isNotEmpty()) {
            binding.tvBookingCalendarTimeRemind.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack)
            )
            sb.append(" ")
            if (remind != RemindBookingCalendar.BEFORE_1_HOUR) sb.append(
                "${remind.value}p"
            )
            else sb.append("1h")
        }
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_arrow_black_10dp)
        sb.append("  ")
        sb.setSpan(
            CenteredImageSpan(requireContext(), drawable!!.toBitmap()),
            sb.length - 1,
            sb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvBookingCalendarTimeRemind.text = sb
    }

    /**
     * Creates the horizontal avatar list once. The negative 8sdp decoration makes avatars overlap,
     * and tapping an avatar opens the invite dialog.
     */
    private fun showMemberInvite() {
        if(memberInviteAdapter == null){
            memberInviteAdapter = UserAdapterV2().apply {
                setOnClick {
                    showDialogInviteMember()
                }
                initData(sizeIcon = resources.getDimensionPixelSize(R.dimen._24sdp))
                binding.rcBookingCalendarInviteMember.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.rcBookingCalendarInviteMember.adapter = adapter

                binding.rcBookingCalendarInviteMember.addItemDecoration(
                    OverlapDecoration(resources.getDimensionPixelSize(R.dimen._8sdp)*-1)
                )
            }
        }
        updateMemberInvite()
    }

    /**
     * Copies the appointment into view-model state. totalMemberInvite is total minus one: a total
     * of 5 gives 4, and a missing total gives 0. Times are parsed in UTC, and a missing start or
     * finish falls back to now. Only the first room is kept.
     */
    private fun updateAppointmentEdit(appointment: Appointment) {
        viewModel.appointmentPassData = appointment
        viewModel.appointmentId = appointment.id

        viewModel.subject = appointment.subject
        viewModel.location = appointment.location

        viewModel.room = appointment.roomList?.firstOrNull()
        viewModel.repeatedTypeEnum = appointment.repeated ?: RepeatedTypeEnum.KHONG_LAP_LAI
        viewModel.remind = appointment.period ?: RemindBookingCalendar.NONE
        viewModel.totalMemberInvite = (appointment.total ?: 1) - 1

        viewModel.startTime.time = appointment.start?.toCalendar(zone = "UTC") ?: Calendar.getInstance().time
        viewModel.endTime.time = appointment.finish?.toCalendar(zone = "UTC") ?: Calendar.getInstance().time

        updateRemind(viewModel.remind)
    }

    /**
     * Passes the current ignore and add id lists, so the dialog keeps earlier picks. Its result is
     * stored in the view model, and the member list is redrawn.
     */
    private fun showDialogInviteMember() {
        OnSingleClickListener.addActionLog(
            binding.root,
            2,
            "invite_user_enter"
        )
        InviteMemberBookingDialog.newInstance(
            viewModel.appointmentId,
            viewModel.channelId ?: "",
            idsIgnore = viewModel.memberIdIgnores,
            idsAdd = viewModel.memberIdAdd
        ) { memberList, listMemberIdOut, listMemberIdAdd ->
            viewModel.updateMemberInviteFromCallback(
                members = memberList,
                idsIgnore = listMemberIdOut,
                idsAdd = listMemberIdAdd
            )
            updateMemberInvite()

        }.showDialog(
            requireActivity().supportFragmentManager
        )
    }

    /**
     * Gives JSON of the location DTO when a location is set; otherwise, the label text.
     */
    private fun getLocation(location: LocationAppointment?) =
        location?.let {
            ServiceUtils.gson.toJson(it.toLocationAppointmentDto())
        } ?: binding.tvBookingCalendarLocation.text.toString()

    /**
     * Members are converted from UserDTO to Author for the adapter. The adapter call is skipped
     * while the adapter is null, but the empty label still follows memberList.
     */
    private fun updateMemberInvite() {
        memberInviteAdapter?.submitData(
            GMapper(UserDTO::class, Author::class).converter(viewModel.memberList),
            viewModel.totalMemberInvite
        )
        binding.tvBookingCalendarInviteMemberEmpty.show(viewModel.memberList.isEmpty())
    }

    /**
     * Empty for non-internal accounts. Otherwise station and province are joined by a comma, so
     * station S and province P give S, P; either one alone is returned without a separator.
     */
    private fun getDefaultLocationFromStation(): String {
        val b = StringBuilder()


        if (!SharedPrefGChat.isInternalType()) {
            return ""
        }
        val stationName = viewModel.author?.stationName
        val provinceName = viewModel.author?.provinceName
        if (!stationName.isNullOrEmpty()) {
            b.append(stationName)
            if (provinceName.isNullOrEmpty()) {
            }else {
                b.append(", ")
            }
        }
        if (!provinceName.isNullOrEmpty()) {
            b.append(provinceName)
        }
        return b.toString()
    }

    /**
     * The room name and a comma come first when the room has a name, then the address if present.
     * Room A1 and address X give A1, X; with no room the result is just X.
     */
    internal fun buildLocation(room: Room?, location: String?) : String {
        val b = StringBuilder()

        val locationRoom = room?.name
        if (!locationRoom.isNullOrEmpty()) {
            b.append(locationRoom)
            b.append(", ")
        }

        if (!location.isNullOrEmpty()) {
            b.append(location)
        }
        return b.toString()
    }

    internal fun enableAction() {}

    companion object {

        private const val EXTRA_APPOINTMENT = "EXTRA_APPOINTMENT"
        private const val CHANNEL_ID = "CHANNEL_ID"


        // STATE VIEW VALUE
        const val EXTRA_STATE = "EXTRA_STATE"
        /**
         * State values stored under EXTRA_STATE and compared by inflateStateView and the click
         * handlers.
         */
        const val STATE_NEW = "STATE_NEW"
        const val STATE_EDIT = "STATE_EDIT"
        private const val EXTRA_TOTAL_MEMBER_INVITE = "EXTRA_TOTAL_MEMBER_INVITE"
        private const val EXTRA_APPOINTMENT_ID = "EXTRA_APPOINTMENT_ID"
        private const val EXTRA_IS_SHOW_FROM_BOTTOM = "EXTRA_IS_SHOW_FROM_BOTTOM"
        private const val EXTRA_INTERACT_UNDER_24H = "EXTRA_INTERACT_UNDER_24H"
        private const val EXTRA_LAST_CHAT_TIME_SOCIAL_CUSTOMER= "EXTRA_LAST_CHAT_TIME_SOCIAL_CUSTOMER"
        private const val EXTRA_IS_SHOW_FROM_SOCIAL= "EXTRA_IS_SHOW_FROM_SOCIAL"

        /**
         * New-appointment instance: state STATE_NEW plus the member count. The create callback is
         * kept on an instance field, not in the Bundle.
         */
        @JvmStatic
        fun newInstance(
            channelId: String?, total: Int, isShowFromBottomSheet: Boolean,
            isFromSocial: Boolean = false,
            lastChatTimeSocialCustomer: String = "",
            isInteractUnder24h: Boolean = true,
            createAppointmentDone : ((Appointment) -> Unit)? = null
        ) =
            BookingCalendarFragment().apply {
                arguments = Bundle().apply {
                    putString(CHANNEL_ID, channelId)
                    putString(EXTRA_STATE, STATE_NEW)
                    putInt(EXTRA_TOTAL_MEMBER_INVITE, total)
                    putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottomSheet)
                    putBoolean(EXTRA_INTERACT_UNDER_24H, isInteractUnder24h)
                    putString(EXTRA_LAST_CHAT_TIME_SOCIAL_CUSTOMER, lastChatTimeSocialCustomer)
                    putBoolean(EXTRA_IS_SHOW_FROM_SOCIAL, isFromSocial)
                }
                this.createAppointmentDone = createAppointmentDone
            }

        /**
         * Edit instance: the appointment travels as Gson JSON and is parsed back in
         * getDataFromBundle. No member count is stored, so the count comes from the appointment's
         * total.
         */
        @JvmStatic
        fun newInstance(
            channelId: String?,
            appointment: Appointment,
            isShowFromBottomSheet: Boolean,
            isFromSocial: Boolean = false,
            lastChatTimeSocialCustomer: String = "",
            isInteractUnder24h: Boolean = true,
            editAppointmentDone : ((Appointment) -> Unit)? = null
        ) =
            BookingCalendarFragment().apply {
                arguments = Bundle().apply {
                    putString(CHANNEL_ID, channelId)
                    putString(EXTRA_APPOINTMENT, ServiceUtils.gson.toJson(appointment))
                    putString(EXTRA_STATE, STATE_EDIT)
                    putBoolean(EXTRA_IS_SHOW_FROM_BOTTOM, isShowFromBottomSheet)
                    putBoolean(EXTRA_INTERACT_UNDER_24H, isInteractUnder24h)
                    putString(EXTRA_LAST_CHAT_TIME_SOCIAL_CUSTOMER, lastChatTimeSocialCustomer)
                    putBoolean(EXTRA_IS_SHOW_FROM_SOCIAL, isFromSocial)
                }
                this.editAppointmentDone = editAppointmentDone
            }
    }
}
