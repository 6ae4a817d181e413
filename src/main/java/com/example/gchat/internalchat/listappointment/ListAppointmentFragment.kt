/*
 * Shows a paged list of appointments for a channel, or for all channels, using MeetingListVM for
 * data and AppointmentsAdapter for rows. The factory bundles its arguments, doViewCreated copies
 * them into the view model, and initView wires the adapter, starts the observer and asks for the
 * first page. Each page request ends in an updateMeetingList emission, and the observer then
 * submits a copy of the view model's meetingList. Row callbacks lead to editing, removing,
 * joining, a more-actions popup, member lists and profiles. A local broadcast receiver is
 * registered on view creation and unregistered on view destruction, and it patches single rows
 * when meetings change elsewhere.
 */
package com.example.gchat.internalchat.listappointment

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.appointment.StatusAppointment
import com.example.gchat.data.remote.mapper.GMapper
import com.example.gchat.data.viewmodel.meeting.MeetingListVM
import com.example.gchat.databinding.FragmentListAppointmentMsgBinding
import com.example.gchat.dialog.UserListMsgDialog
import com.example.gchat.extension.getHeightScreen
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.channeldetailv2.ChannelDetailFragmentV2
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.utils.CalendarUtils
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.PermissionUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ListAppointmentFragment : BaseFragment<MeetingListVM, FragmentListAppointmentMsgBinding>() {

    override var clazz: KClass<MeetingListVM> = MeetingListVM::class

    override val idLayout: Int = R.layout.fragment_list_appointment_msg
    /**
     * Checked before deleting a removed meeting's calendar entry, so the calendar step is skipped
     * when write access is not granted.
     */
    val permissionCalendar = arrayOf(Manifest.permission.WRITE_CALENDAR)

    companion object {
        // Senders of this action must put the changed Appointment as JSON under EXTRA_MEETING,
        // because meetingUpdateReceiver parses that extra.
        const val ACTION_UPDATE_MEETING = "ACTION_UPDATE_MEETING"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_MEETING = "EXTRA_MEETING"
        const val EXTRA_PID = "EXTRA_PID"
        const val EXTRA_IS_ALL_APPOINTMENT = "EXTRA_IS_ALL_APPOINTMENT"
        const val EXTRA_FROM_SOCIAL = "EXTRA_FROM_SOCIAL"
        const val EXTRA_ADMIN_ID = "EXTRA_ADMIN_ID"
        const val EXTRA_MEETING_ID = "EXTRA_MEETING_ID"
        // Bundles only the channel id and admin flag, so pID reads as null and the
        // all-appointments and social flags read as false in doViewCreated. The two callbacks are
        // plain fields and not arguments, so a fragment rebuilt from its bundle has none.
        fun newInstance(
            channelId: String?,
            adminId: Boolean = false,
            onUpdateCount: (() -> Unit)? = null,
            onUpdateAppointment: (() -> Unit)? = null,
        ): ListAppointmentFragment {
            val listAppointmentMsgFragment = ListAppointmentFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL_ID, channelId)
            bundle.putBoolean(EXTRA_ADMIN_ID, adminId)
            listAppointmentMsgFragment.arguments = bundle
            listAppointmentMsgFragment.onUpdateCount = onUpdateCount
            listAppointmentMsgFragment.onUpdateAppointment = onUpdateAppointment
            return listAppointmentMsgFragment
        }

        // Unlike the other factory, this one sets pID and the all-appointments and social flags,
        // and leaves the admin flag to read as false.
        fun newInstance(channelId: String?, pId: String?, isAllAppointment: Boolean = false, isShowFromSocial: Boolean = false, onUpdateCount: (() -> Unit)? = null, onUpdateAppointment: (() -> Unit)? = null): ListAppointmentFragment {
            val listAppointmentMsgFragment = ListAppointmentFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL_ID, channelId)
            bundle.putString(EXTRA_PID, pId)
            bundle.putBoolean(EXTRA_IS_ALL_APPOINTMENT, isAllAppointment)
            bundle.putBoolean(EXTRA_FROM_SOCIAL, isShowFromSocial)
            listAppointmentMsgFragment.arguments = bundle
            listAppointmentMsgFragment.onUpdateCount = onUpdateCount
            listAppointmentMsgFragment.onUpdateAppointment = onUpdateAppointment
            return listAppointmentMsgFragment
        }
    }

    /**
     * Assigned in initAdapter. The observer calls setLoaded on it, so initView must run
     * initAdapter before observeData.
     */
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    /**
     * A wrapper; its inner adapter property is the RecyclerView adapter that gets attached,
     * receives submitted lists and is notified of row changes.
     */
    private val adapter: AppointmentsAdapter by lazy {
        AppointmentsAdapter()
    }
    var userListAppointmentMsgDialog: UserListMsgDialog? = null
    private var popupWindow: PopupWindow? = null
    private var onUpdateCount: (() -> Unit)? = null
    private var onUpdateAppointment: (() -> Unit)? = null

    /**
     * The view model fields are set before initView because initAdapter copies isAdmin and
     * isSocialChannel into the adapter and initView starts the first load.
     */
    override fun doViewCreated(view: View) {
        viewModel.channelID = arguments?.getString(EXTRA_CHANNEL_ID)
        viewModel.pID = arguments?.getString(EXTRA_PID)
        viewModel.isAllAppointments = arguments?.getBoolean(EXTRA_IS_ALL_APPOINTMENT) ?: false
        viewModel.isSocialChannel = arguments?.getBoolean(EXTRA_FROM_SOCIAL) ?: false
        // The elvis fallback only matters when arguments is null, since getBoolean already returns
        // false for a missing key.
        viewModel.isAdmin = arguments?.getBoolean(EXTRA_ADMIN_ID) ?: false
        initView()
        registerMeetingUpdateReceiver()
    }

    /**
     * onUpdateCount fires on every view teardown so the owner can refresh its count. Unregistering
     * here balances the registration in doViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onUpdateCount?.invoke()
        unRegisterMeetingUpdateReceiver()
    }

    private fun initView() = with(binding) {
        ivListPinMsgBack.setOnClickListener {
            OnSingleClickListener.addActionLog(it, 2, "back_from_list_schedule")
            back()
        }
        tvListAppointmentMsgTitle.text = getString(R.string.list_appointment_moshop_title)
        initAdapter()
        observeData()
        // Loads the first page. Later pages come from the scroll listener.
        viewModel.getMeetingList()
    }

    /**
     * Posted to the shimmer view so the hide and stop run on its message queue after any pending
     * work.
     */
    fun hideLoading() {
        binding.shimmerLayout.post {
            binding.shimmerLayout.isVisible = false
            binding.shimmerLayout.stopShimmer()
        }
    }

    private fun observeData() {
        // Collection pauses while the view is below RESUMED, so emissions are only applied to a
        // visible screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.updateMeetingList.collect { hasNextPage ->
                if (adapter.adapter.itemCount == 0) {
                    // The shimmer is hidden only while the adapter still holds no rows, which is
                    // the first emission in practice. Later pages leave it alone.
                    hideLoading()
                }
                binding.pbListPinMsg.show(false)
                // A null hasNextPage leaves the load-more state as it was.
                hasNextPage?.let { scrollListener.setLoaded(it) }
                if (viewModel.meetingList.isNullOrEmpty()) {
                    binding.tvNoData.isVisible = true
                } else {
                    binding.tvNoData.isGone = true
                }
                // A fresh ArrayList copy is submitted each time, so the adapter gets a new list
                // instance and not the view model's own collection.
                adapter.adapter.submitList(viewModel.meetingList.toCollection(ArrayList()))
            }
        }
    }

    private fun initAdapter() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.appointmentRv)
        binding.appointmentRv.addItemDecoration(ItemDecorationRC(resources.getDimensionPixelSize(R.dimen._4sdp)))
        // These callbacks run with the row's Appointment as receiver. They log the action, then
        // delegate.
        adapter.onEdit = {
            val meeting = this
            OnSingleClickListener.addActionLog(binding.appointmentRv, 2, "list_schedule_edit")
            openEditAppointment(meeting)
        }
        adapter.onRemove = {
            val meeting = this
            OnSingleClickListener.addActionLog(binding.appointmentRv, 2, "list_schedule_del")
            showDialogConfirmRemoveMeeting(meeting)
        }
        adapter.onMoreAction = { view, meeting, position ->
            meeting?.let {
                showPopupWindow(meeting, view, position)
            }
        }
        // ACCEPT is chosen only when the meeting is neither mine nor already accepted. For
        // me=false and shopAccepted=null the result is ACCEPT, for me=true it is REJECT, and a
        // null meeting also yields ACCEPT because null != true. The callback receives a row
        // position, which is redrawn with the join payload.
        adapter.onJoin = {
            val meeting = this
            OnSingleClickListener.addActionLog(binding.appointmentRv, 2, "list_schedule_join")
            val status: StatusAppointment = if (meeting?.me != true && meeting?.shopAccepted != true) {
                StatusAppointment.ACCEPT
            } else {
                StatusAppointment.REJECT
            }
            viewModel.joinMeeting(meeting?.id, status.value) {
                adapter.adapter.notifyItemChanged(it, "PAYLOAD_JOIN")
            }
        }
        adapter.showUserList = { view ->
            val meeting = this
            showUserListAppointmentMsg(meeting, view)
        }
        // In a social channel a user with an empty uid is ignored. In all-appointments mode a
        // direct channel for the user is pushed, and otherwise the screen goes back to the
        // conversation it came from.
        adapter.openProfile = openProfile@{
            val user = this
            // Check if social channel
            if (viewModel.isSocialChannel) {
                if (viewModel.isSocialChannel) {
                    val uid = user.uid
                    if (uid.isNullOrEmpty()) return@openProfile
                }
            }

            if (viewModel.isAllAppointments) {
                addFragment(ChannelDetailFragmentV2.newInstanceChannel(user.uid!!, "direct", user.fullname, null, null, user.pid))
            } else {
                back()
            }
        }
        // Read here after doViewCreated has filled the view model flags. Changing those flags
        // later does not reach the adapter.
        adapter.isAdmin = viewModel.isAdmin
        adapter.isSocialTab = viewModel.isSocialChannel

        binding.appointmentRv.adapter = adapter.adapter
        // The cast expects setupVerticalRecyclerView to have installed a LinearLayoutManager.
        scrollListener = RecyclerViewLoadMoreScroll(binding.appointmentRv.layoutManager as LinearLayoutManager)
        // Shows the bottom progress bar and asks for the next page. The observer hides the bar
        // again when the page arrives.
        scrollListener.setOnLoadMoreListener {
            binding.pbListPinMsg.show(true)
            viewModel.getMeetingList()
        }
        binding.appointmentRv.addOnScrollListener(scrollListener)
    }

    /**
     * In all-appointments mode it opens the conversation holding the appointment. Otherwise it
     * broadcasts an edit request and closes this list. A null appointment does nothing.
     */
    private fun openEditAppointment(appointment: Appointment?) {
        appointment ?: return
        if (viewModel.isAllAppointments) {
            // The channel detail is fetched first, because the conversation screen needs the
            // customer's last phone along with the ids and the appointment as JSON.
            viewModel.getChannelDetail(appointment.uid, appointment.pid) { channel ->
                addFragment(ConversationDetailsV2Fragment().apply {
                    arguments = Bundle().apply {
                        putString("EXTRA_CUSTOMER_PHONE_NUMBER", channel.lastPhone)
                        putString("EXTRA_CHANNEL_ID", appointment.uid)
                        putString("EXTRA_PARENT_PAGE_ID", appointment.pid)
                        putString("EXTRA_MEETING", ServiceUtils.gson.toJson(appointment))
                    }
                })
            }
        } else {
            // An Intent despite its name. It carries the appointment as JSON and the social flag,
            // and is sent through LocalBroadcastManager to whoever listens for
            // OPEN_POPUP_EDIT_APPOINTMENT.
            val bundle = Intent().apply {
                action = "OPEN_POPUP_EDIT_APPOINTMENT"
                putExtra("EXTRA_MEETING", ServiceUtils.gson.toJson(appointment))
                this.putExtra("EXTRA_SOCIAL_CHANNEL", viewModel.isSocialChannel)
            }
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(bundle)
            }
            onUpdateAppointment?.invoke()
            back()
        }
    }

    /**
     * A new dialog replaces the field on every call, even when the null-id check then returns
     * without showing it.
     */
    private fun showUserListAppointmentMsg(appointment: Appointment?, view: View) {
        userListAppointmentMsgDialog = UserListMsgDialog()
        if (appointment?.id == null) return
        userListAppointmentMsgDialog!!.builder.apply {
            this.data.clear()
            this.data.addAll(appointment.acceptList ?: arrayListOf())
            // The dialog shows totalAccept as its count, or 0 when absent, while data holds only
            // the acceptList already loaded.
            sizeNumber = appointment.totalAccept ?: 0
            this.view = view
            // Fetches more members by appointment id, then converts the view model's memberList
            // from UserDTO to Author for the dialog.
            loadMore = {
                viewModel.getUserListFromAppointment(appointment.id ?: "") {
                    userListAppointmentMsgDialog?.submitData(
                        GMapper(UserDTO::class, Author::class).converter(viewModel.memberList)
                    )
                }
            }
            // The dialog closes first, then the clicked Author is converted back to UserDTO to
            // open a chat.
            onClickUser = {
                userListAppointmentMsgDialog?.dialog?.dismiss()
                val userDTO = GMapper(Author::class, UserDTO::class).converter(it)
                userDTO?.let { user ->
                    openChannelDetailFromUser(user)
                }
            }
        }

        userListAppointmentMsgDialog?.showDialog(requireContext())
    }

    /**
     * Does nothing for a disabled account.
     */
    private fun openChannelDetailFromUser(user: UserDTO) {
        if (SharedPrefGChat.getAccountDisable()) return

        // An existing conversation id opens that channel. Otherwise the user id is built from type
        // and id, for example userType "x" and userId "42" give "x_42", and it falls back to
        // user.id when either is empty.
        if (user.conversation != null && !StringUtils.isEmpty(user.conversation!!.conversationID)) addFragment(
            ChannelDetailFragmentV2.newInstanceChannel(
                user.conversation!!.conversationID!!,
                "direct",
                user.conversation!!.channelName,
                null,
                null,
                "",
                null
            )
        )
        else {
            var id = ""
            if (!StringUtils.isEmpty(user.userType) && !StringUtils.isEmpty(user.userId)) id = user.userType + "_" + user.userId
            else id = user.id!!
            addFragment(ChannelDetailFragmentV2.newInstanceUser(id, null, null))
        }
    }

    /**
     * The popup layout is inflated with a null parent, which the suppression covers.
     */
    @SuppressLint("InflateParams")
    private fun showPopupWindow(appointment: Appointment, view: View, position: Int) {
        val popUpTarget = LayoutInflater.from(requireContext()).inflate(R.layout.popup_more_action_appointment_list, null)
        val menuEdit: View = popUpTarget.findViewById(R.id.tvMoreActionAppointmentListEdit)
        val menuRemove: View = popUpTarget.findViewById(R.id.tvMoreActionAppointmentListRemove)
        menuEdit.setOnClickListener {
            popupWindow?.dismiss()
            // A negative position skips both the row refresh and the edit.
            if (position >= 0) {
                adapter.adapter.notifyItemChanged(position)
                openEditAppointment(appointment)
            }
        }
        menuRemove.setOnClickListener {
            popupWindow?.dismiss()
            showDialogConfirmRemoveMeeting(appointment)
        }
        // The popup width also serves as the bottom margin in the placement check below.
        val widthPopup = requireContext().resources.getDimensionPixelSize(R.dimen.dp_230)
        popupWindow = PopupWindow(
            popUpTarget,
            widthPopup,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_stroke_gray_5))
            this.elevation = 30f
        }
        val locationViewClicked = IntArray(2)
        view.getLocationOnScreen(locationViewClicked)
        // Anchors too close to the bottom get the popup shown above them. For example, with a 2000
        // px screen and a 600 px width, an anchor at y=1500 is placed at an absolute offset of
        // _80sdp upward, while one at y=900 drops down beside the anchor.
        if (locationViewClicked[1] > getHeightScreen(requireContext()) - widthPopup) {
            popupWindow?.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                locationViewClicked[0] - resources.getDimensionPixelSize(R.dimen._8sdp),
                locationViewClicked[1] - resources.getDimensionPixelSize(R.dimen._80sdp)
            )
        } else {
            popupWindow?.showAsDropDown(
                view,
                (view.height * 1.5f).toInt(),
                20,
                Gravity.END
            )
        }
    }

    /**
     * After confirmation a progress dialog covers removeMeeting. Its callback dismisses it and,
     * only with calendar permission, deletes the calendar entry for the appointment id in the
     * fragment's lifecycle scope.
     */
    private fun showDialogConfirmRemoveMeeting(appointment: Appointment) {
        showConfirmDialog(
            message = getString(R.string.internal_list_appointment_confirm_remove),
            actionOk = DialogMessageGchatAction(getString(R.string.list_appointment_remove)) {
                showProgressDialog()
                viewModel.removeMeeting(appointment) {
                    dismissProgressDialog()
                    if (PermissionUtils.hasPermissions(requireContext(), permissionCalendar)) {
                        lifecycleScope.launch {
                            CalendarUtils.removeCalendar(requireActivity(), appointment.id)
                        }
                    }
                }
            }
        )
    }

    /**
     * Registered from doViewCreated, so it lives exactly as long as the view.
     */
    private fun registerMeetingUpdateReceiver() {
        val filter = IntentFilter(ACTION_UPDATE_MEETING)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(meetingUpdateReceiver, filter)
    }

    private fun unRegisterMeetingUpdateReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(meetingUpdateReceiver)
    }

    /**
     * Parses the broadcast meeting and lets the view model merge it. Its callback gives the row
     * position to redraw.
     */
    private val meetingUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            if (intent?.action == ACTION_UPDATE_MEETING) {
                val stringData = intent?.getStringExtra(EXTRA_MEETING)
                val meetingChanged: Appointment = ServiceUtils.gson.fromJson(stringData, Appointment::class.java)
                viewModel.updateMeeting(meetingChanged) {
                    adapter.adapter.notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Opens a user detail when there is no conversation id, and otherwise the direct channel for
     * that conversation.
     */
    private fun openProfile(user: UserDTO) {
        val fragment = if (user.conversation?.conversationID.isNullOrEmpty()) {
            ChannelDetailFragmentV2.newInstanceUser(user.id, null, null)
        } else {
            ChannelDetailFragmentV2.newInstanceChannel(user.conversation?.conversationID!!, "direct", user.conversation?.channelName, null, null, null)
        }
        addFragment(fragment)
    }
}
