/*
 * Shows the details of one appointment in a dialog: subject, creator, time, address, accepted
 * members, reminder and a map preview, along with action buttons that depend on the viewer's role.
 * A caller builds the dialog through newInstance. That method serializes the appointment to JSON
 * in the arguments and stores the edit, remove and join callbacks on the instance. doViewCreated
 * then copies the arguments into the view model before wiring clicks, binding views and choosing
 * which buttons to show, so that step must come first. Edit, join and remove each dismiss the
 * dialog before invoking their callback; remove always asks for confirmation first, and join asks
 * in one case. The member row opens a reusable UserListMsgDialog that pages further members
 * through the view model.
 */
package com.example.gchat.internalchat.conversationdetailsv2.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.RemindBookingCalendar
import com.example.gchat.data.model.appointment.getAddress
import com.example.gchat.data.model.appointment.isCreator
import com.example.gchat.data.model.appointment.isMyShop
import com.example.gchat.databinding.DialogMeetingDetailBinding
import com.example.gchat.dialog.UserListMsgDialog
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channeldetailv2.ChannelDetailFragmentV2
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserAdapterV2
import com.example.gchat.internalchat.conversationdetails.typing.OverlapDecoration
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.listappointment.getCreator
import com.example.gchat.internalchat.listappointment.getCreatorSocialTab
import com.example.gchat.internalchat.listappointment.getTimeView
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlin.math.min
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class MeetingDetailDialog : BaseDialogFragment<MeetingDetailVM, DialogMeetingDetailBinding>() {
    private lateinit var memberInviteAdapter: UserAdapterV2
    /**
     * Runs after the dialog dismisses itself from the join button. Unlike actionEdit and
     * actionRemove, which only newInstance sets, this one is public.
     */
    var actionJoin: (() -> Unit)? = null
    private var actionEdit: (() -> Unit)? = null
    private var actionRemove: (() -> Unit)? = null
    /**
     * Created on the first tap of the member row and reused after that. Its builder data is
     * cleared and refilled on every open.
     */
    var userListAppointmentMsgDialog: UserListMsgDialog? = null

    /**
     * Keeps the latest popup from showPopupWindowRemove so that the popup's remove action can
     * dismiss it.
     */
    private var popupWindow: PopupWindow? = null
    override var clazz: KClass<MeetingDetailVM> = MeetingDetailVM::class

    override val idLayout: Int = R.layout.dialog_meeting_detail

    /**
     * getDataFromBundle must run first, because the three calls after it read the appointment and
     * flags it puts into the view model.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initEvent()
        initView()
        updateActionWithRole()
    }

    private fun getDataFromBundle() {
        // Gson returns null for a null string, so a missing extra leaves appointment null. Every
        // later read goes through safe calls for that reason.
        val appointment = arguments?.getString(EXTRA_MEETING)
        viewModel.appointment = ServiceUtils.gson.fromJson(appointment, Appointment::class.java)
        // newInstance leaves this key out when isAdminChannel is null, and the fallback also
        // covers missing arguments, so both cases read as false.
        viewModel.isAdminChannel = arguments?.getBoolean(EXTRA_IS_ADMIN_CHANNEL) ?: false
        viewModel.isSocialTab = arguments?.getBoolean(EXTRA_IS_SOCIAL_TAB) ?: false
    }

    private fun initView() {
        binding.tvMeetingDetailDlgSubject.text = viewModel.appointment?.subject ?: ""
        // The social tab formats the creator without the viewer's id. Other tabs pass the current
        // author id so getCreator can compare it.
        if (viewModel.isSocialTab) {
            binding.tvMeetingDetailDlgCreator.text = viewModel.appointment?.getCreatorSocialTab() ?: ""
        } else {
            binding.tvMeetingDetailDlgCreator.text = viewModel.appointment?.getCreator(viewModel.author?.id) ?: ""
        }

        binding.tvMeetingDetailDlgTime.text = viewModel.appointment?.getTimeView() ?: ""
        binding.tvMeetingDetailDlgLocation.text = viewModel.appointment?.getAddress() ?: ""
        val inviteList = viewModel.appointment?.acceptList
        // totalAccept can be larger than acceptList. initInviteMember uses the difference to size
        // the remainder label.
        val total = viewModel.appointment?.totalAccept ?: 0
        initInviteMember(inviteList, total)
        updateRemind(viewModel.appointment)
        val lat = viewModel.appointment?.location?.lat
        val lng = viewModel.appointment?.location?.lng
        bindPreviewMap(lat, lng)
        // The arrow appears unless the appointment belongs to the viewer's shop (social tab) or
        // the viewer created it (other tabs).
        if (viewModel.isSocialTab) {
            binding.ivMeetingDetailDlgCreatorArrowRight.show(viewModel.appointment?.isMyShop() != true)
        } else {
            binding.ivMeetingDetailDlgCreatorArrowRight.show(viewModel.appointment?.isCreator(viewModel.author?.id) != true)
        }
    }

    private fun bindPreviewMap(lat: Double?, lng: Double?) {
        // The map is hidden only when both coordinates are null. If just one is missing, the fixed
        // fallback below fills that one in, so lat 10.5 with a null lng draws at 10.5 and the
        // fallback longitude.
        if (lat == null && lng == null) {
            binding.mapViewMeetingDetailDlgLocation.show(false)
            return
        }
        binding.mapViewMeetingDetailDlgLocation.show(true)
        val oneLat = lat ?: 21.00953300
        val oneLon = lng ?: 105.78841422
        // The pin avatar is the active account's shop avatar on the social tab and the appointment
        // author's avatar elsewhere.
        val avatar = if (viewModel.isSocialTab) {
            SharedPrefGChat.getAccountActive().shop.avatar
        } else {
            viewModel.appointment?.author?.avatar
        }
        binding.mapViewMeetingDetailDlgLocation.bindData(
            oneLat,
            oneLon,
            avatar
        )

    }

    private fun updateRemind(appointment: Appointment?) {
        // The test compares against NONE only, so a null appointment or a null period also makes
        // the reminder row visible.
        binding.groupMeetingDetailDlgRemind.show(appointment?.period != RemindBookingCalendar.NONE)
        if (appointment?.period != RemindBookingCalendar.NONE) {
            binding.tvMeetingDetailDlgRemind.text = "Nhắc trước ${appointment?.period?.title}"
        }
    }

    /**
     * The remainder label gets its listener even when the list is empty, but its group is hidden
     * then. The adapter is only built when there is at least one member.
     */
    private fun initInviteMember(memberList: ArrayList<Author>?, totalInvite: Int) {
        binding.groupMeetingDetailDlgInviteMember.show(memberList?.isNotEmpty() == true)
        binding.tvMeetingDetailDlgInviteMemberMore.setOnClickListener {
            showUserListAppointmentMsg(viewModel.appointment, it)
        }
        if (memberList?.isNotEmpty() == true) {
            // This lateinit field is assigned only here, so no code may read it when the member
            // list was null or empty.
            memberInviteAdapter = UserAdapterV2()
            memberInviteAdapter.setOnClick {
                showUserListAppointmentMsg(viewModel.appointment, binding.rcMeetingDetailDlgInviteMember)
            }
            memberInviteAdapter.initData(resources.getDimensionPixelSize(R.dimen._24sdp))
            binding.rcMeetingDetailDlgInviteMember.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rcMeetingDetailDlgInviteMember.adapter = memberInviteAdapter.adapter
            // The negative 8sdp offset pulls each avatar over its neighbour, so the row shows them
            // overlapping.
            binding.rcMeetingDetailDlgInviteMember.addItemDecoration(
                OverlapDecoration(
                    offset = resources.getDimensionPixelSize(R.dimen._8sdp) * -1
                )
            )
            // At most five avatars are shown. For example, 8 accepted with totalAccept 12 shows 5
            // avatars and a remainder of 7.
            val list = memberList.subList(0, min(memberList.size, 5))
            val listNew: ArrayList<Any> = list.toCollection(ArrayList())
            memberInviteAdapter.adapter?.submitList(listNew)
            val more = totalInvite - listNew.size
            binding.tvMeetingDetailDlgInviteMemberMore.show(true)
            // When the total is no larger than the avatars shown, for example 3 of 3, the label
            // switches to the fixed joined text instead of a count.
            if (more > 0) {
                binding.tvMeetingDetailDlgInviteMemberMore.text = "+ $more người khác"
            } else {
                binding.tvMeetingDetailDlgInviteMemberMore.text = "đã tham gia"
            }
        }
    }

    private fun initEvent() {
        binding.tvMeetingDetailDlgCreator.setOnClickListener {
            // An author is required to open a profile. On the social tab an empty uid also stops
            // the tap, so the profile never opens without one.
            if (viewModel.appointment?.author != null) {
                if (viewModel.isSocialTab) {
                    if (viewModel.isSocialTab && viewModel.appointment?.author?.uid.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                }
                openProfile(viewModel.appointment?.author!!)
            }
        }
        binding.ivMeetingDetailDlgClose.setOnClickListener {
            OnSingleClickListener.addActionLog(view, 2, "join_schedule")
            dismissAllowingStateLoss()
        }
        // The more icon opens the remove popup anchored to itself.
        binding.ivMeetingDetailDlgMore.setOnClickListener {
            OnSingleClickListener.addActionLog(binding.root, 2, "more_action_schedule")
            showPopupWindowRemove(it)
        }
        binding.tvMeetingDetailDlgEdit.setOnClickListener {
            if (viewModel.isSocialTab) {
                OnSingleClickListener.addActionLog(it, 2, "detail_schedule_edit")
            } else {
                OnSingleClickListener.addActionLog(binding.root, 2, "edit_schedule")
            }
            // The dialog is dismissed before the caller's edit callback runs.
            dismissAllowingStateLoss()
            actionEdit?.invoke()
        }
        binding.tvMeetingDetailDlgJoin.setOnClickListener {
            // The log key is the admin join key only for a non-creator in an admin channel. Every
            // other viewer logs the cancel key.
            OnSingleClickListener.addActionLog(
                binding.root,
                2,
                if (viewModel.appointment?.isCreator(viewModel.author?.id) != true && viewModel.isAdminChannel) "admin_join_schedule" else "cancel_schedule_detail"
            )
            // When me is true, the label reads joined (see updateActionWithRole). Tapping then
            // asks for confirmation with the reject strings before running actionJoin. Otherwise
            // actionJoin runs at once.
            if (viewModel.appointment?.me == true) {
                val message = getString(R.string.internal_meeting_content_reject)
                val title = getString(R.string.internal_meeting_title_reject)
                val yesAction = DialogMessageGchatAction(
                    getString(R.string.internal_meeting_action_reject)
                ) {
                    dismissAllowingStateLoss()
                    actionJoin?.invoke()
                }
                showConfirmDialog(title, message, null, yesAction)
            } else {
                dismissAllowingStateLoss()
                actionJoin?.invoke()
            }
        }
        // Remove always goes through showDialogConfirmRemove, which is also what the popup's
        // remove action uses.
        binding.tvMeetingDetailDlgRemove.setOnClickListener {
            if (viewModel.isSocialTab) {
                OnSingleClickListener.addActionLog(it, 2, "detail_schedule_del")
            } else {
                OnSingleClickListener.addActionLog(binding.root, 2, "delete_schedule")
            }
            showDialogConfirmRemove()
        }
    }

    private fun showUserListAppointmentMsg(appointment: Appointment?, view: View) {
        if (userListAppointmentMsgDialog == null) {
            userListAppointmentMsgDialog = UserListMsgDialog()
        }
        // This returns when the appointment or its id is null, after the dialog instance may
        // already have been created.
        val appointmentId = appointment?.id ?: return
        // Clearing before refilling keeps repeated opens from piling up entries. sizeNumber is set
        // to the loaded count, not to totalAccept.
        userListAppointmentMsgDialog?.builder?.data?.clear()
        userListAppointmentMsgDialog?.builder?.data?.addAll(appointment.acceptList ?: arrayListOf())
        userListAppointmentMsgDialog?.builder?.sizeNumber = appointment.acceptList?.size ?: 0
        userListAppointmentMsgDialog?.builder?.view = view
        // The loader passes its argument and the appointment id to the view model, then appends
        // each returned batch to the open dialog.
        userListAppointmentMsgDialog?.builder?.loadMore = {
            viewModel.getUserAcceptListFromAppointment(appointmentId, it) {
                userListAppointmentMsgDialog?.appendLoadMore(it)

            }
        }
        userListAppointmentMsgDialog?.showDialog(requireContext())
    }

    private fun updateActionWithRole() {
        // On the social tab the more icon is hidden, edit and remove follow canEdit, and join
        // appears only when the viewer can't edit and hasn't joined yet.
        if (viewModel.isSocialTab) {
            binding.ivMeetingDetailDlgMore.show(false)
            binding.tvMeetingDetailDlgEdit.show(viewModel.appointment?.canEdit ?: false)
            binding.tvMeetingDetailDlgJoin.show(viewModel.appointment?.canEdit != true && viewModel.appointment?.me != true)
            binding.tvMeetingDetailDlgRemove.show(viewModel.appointment?.canEdit ?: false)
        } else if (viewModel.appointment?.isExpired() == true || viewModel.appointment?.isMember != true || viewModel.appointment?.status == 0) {
            binding.tvMeetingDetailDlgRemove.show(false)
            binding.tvMeetingDetailDlgEdit.show(false)
            binding.tvMeetingDetailDlgJoin.show(false)
            binding.ivMeetingDetailDlgMore.show(false)
        } else {
            val isCreator = viewModel.appointment?.isCreator(viewModel.author?.id) == true
            // Creators manage the appointment through edit and remove, not through join.
            if (isCreator) {
                binding.tvMeetingDetailDlgRemove.show(true)
                binding.tvMeetingDetailDlgEdit.show(true)
                binding.tvMeetingDetailDlgJoin.show(false)
                binding.ivMeetingDetailDlgMore.show(false)
            } else {
                // A non-creator admin sees join, edit and the more icon. For that admin, remove is
                // reachable only through the popup opened by the more icon.
                if (viewModel.isAdminChannel) {
                    binding.tvMeetingDetailDlgJoin.show(true)
                    binding.tvMeetingDetailDlgEdit.show(true)
                    binding.ivMeetingDetailDlgMore.show(true)
                    binding.tvMeetingDetailDlgRemove.show(false)
                } else {
                    binding.tvMeetingDetailDlgJoin.show(true)
                    binding.tvMeetingDetailDlgEdit.show(false)
                    binding.ivMeetingDetailDlgMore.show(false)
                    binding.tvMeetingDetailDlgRemove.show(false)
                }
            }
            // The label follows me, joined versus join, and is set even when the join button is
            // hidden.
            binding.tvMeetingDetailDlgJoin.text =
                getString(if (viewModel.appointment?.me == true) R.string.internal_appointment_joined else R.string.internal_appointment_join)

        }
    }

    /**
     * A new popup view is inflated on each call, and its edit group is hidden so that the remove
     * action stays visible.
     */
    private fun showPopupWindowRemove(view: View) {
        val tvRemove = LayoutInflater.from(requireContext())
            .inflate(R.layout.popup_more_action_appointment_detail, null)
        val tvRemoveAction = tvRemove.findViewById<View>(R.id.tvActionRemove)
        val groupEdit = tvRemove.findViewById<Group>(R.id.groupMoreActionAppointmentEdit)
        groupEdit.show(false)
        tvRemoveAction.setOnClickListener {
            OnSingleClickListener.addActionLog(view, 2, "delele_schedule_more_action")
            popupWindow?.dismiss()
            showDialogConfirmRemove()
        }
        popupWindow = PopupWindow(
            tvRemove,
            requireContext().resources.getDimensionPixelSize(R.dimen._160sdp),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // PopupWindow's windowLayoutType setter exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow?.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        }
        // With a background drawable set, isOutsideTouchable lets a tap outside the popup dismiss
        // it.
        popupWindow?.isOutsideTouchable = true

        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_round_5dp
            )
        )
        popupWindow?.elevation = 30f
        // The popup's left edge sits 140sdp left of the anchor's left edge and its top sits 8sdp
        // below the anchor's top. Being 160sdp wide, it extends 20sdp past the anchor's left edge.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        popupWindow?.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            location[0] - requireContext().resources.getDimensionPixelSize(R.dimen._140sdp),
            location[1] + resources.getDimensionPixelSize(R.dimen._8sdp)
        )
    }

    /**
     * Confirming dismisses this dialog and then runs actionRemove. Cancelling leaves the dialog
     * open.
     */
    private fun showDialogConfirmRemove() {
        val message = "Bạn có chắc chắn muốn xoá lịch hẹn này không?"
        val yesAction = DialogMessageGchatAction("Xoá") {
            dismissAllowingStateLoss()
            actionRemove?.invoke()
        }
        showConfirmDialog(null, message, null, yesAction)
    }

    /**
     * The dialog closes first. With a conversation id the user's direct channel opens; without
     * one, the user detail opens by user id.
     */
    private fun openProfile(user: UserDTO) {
        dismissAllowingStateLoss()
        val fragment = if (user.conversation?.conversationID.isNullOrEmpty()) {
            ChannelDetailFragmentV2.newInstanceUser(user.id, null, null)
        } else {
            ChannelDetailFragmentV2.newInstanceChannel(
                user.conversation?.conversationID!!, "direct", user.conversation?.channelName,
                null,
                null, null
            )
        }
        addFragment(fragment)
    }

    /**
     * commitAllowingStateLoss lets the add go through even after state has been saved. The tag is
     * the class's simple name.
     */
    fun showDialog(fm: FragmentManager) {
        fm.beginTransaction().add(this, this::class.java.simpleName).commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_MEETING = "EXTRA_MEETING"
        const val EXTRA_IS_ADMIN_CHANNEL = "EXTRA_IS_ADMIN_CHANNEL"
        const val EXTRA_IS_SOCIAL_TAB = "EXTRA_IS_SOCIAL_TAB"
        /**
         * The appointment is passed through the arguments as JSON. The callbacks are plain fields
         * on the returned instance and are not put in the bundle.
         */
        fun newInstance(
            appointment: Appointment,
            isAdminChannel: Boolean? = null,
            isSocialTab: Boolean = false,
            actionEdit: (() -> Unit)? = null,
            actionRemove: (() -> Unit)? = null,
            actionJoin: (() -> Unit)? = null
        ): MeetingDetailDialog {
            val fragment = MeetingDetailDialog()
            val json = ServiceUtils.gson.toJson(appointment)
            val bundle = Bundle()
            bundle.putString(EXTRA_MEETING, json)
            bundle.putBoolean(EXTRA_IS_SOCIAL_TAB, isSocialTab)
            // The admin flag is written only when it is non-null, which is why getDataFromBundle
            // falls back to false.
            isAdminChannel?.run {
                bundle.putBoolean(EXTRA_IS_ADMIN_CHANNEL, isAdminChannel)
            }
            fragment.arguments = bundle
            fragment.actionJoin = actionJoin
            fragment.actionEdit = actionEdit
            fragment.actionRemove = actionRemove
            return fragment
        }
    }

    override fun setWidth(): Float = 0.9f

    override fun setHeight(): Float = 0f
}
