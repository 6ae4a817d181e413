/*
 * Renders one appointment row in a RecyclerView: subject, creator, time, address, a horizontal
 * strip of accepted users and role-dependent action buttons. Click listeners are attached once in
 * init. At click time each one looks up the row's current Appointment from the owning FastAdapter
 * by layoutPosition and forwards it to the matching constructor callback. bindData fills the whole
 * row, and the payload overload refreshes only the join-related parts. Button visibility follows
 * one of two rule sets, chosen by isSocialTab.
 */
package com.example.gchat.internalchat.listappointment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.appointment.getAddress
import com.example.gchat.data.model.appointment.isCreator
import com.example.gchat.data.model.appointment.isMyShop
import com.example.gchat.databinding.AppointmentItemBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserAdapterV2
import com.example.gchat.internalchat.conversationdetails.typing.OverlapDecoration
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.utils.TimeUtils
import java.util.Date

/**
 * The callbacks handle every user action. isAdmin, isSocialTab and currentUser are fixed per
 * holder and only steer what is shown; null counts as false or as no user.
 */
class AppointmentVH(
    val itemBinding: AppointmentItemBinding,
    val onActionMore: (View, Appointment, Int) -> Unit,
    val onRemove: (Appointment) -> Unit,
    val showUserList: (Appointment, View) -> Unit,
    val onEdit: (Appointment) -> Unit,
    val onJoin: (Appointment) -> Unit,
    var openProfile: ((UserDTO) -> Unit)? = null,
    val isAdmin: Boolean?,
    val isSocialTab: Boolean?,
    val currentUser: UserDTO?
) : ViewHolder<Appointment>(itemBinding) {
    /**
     * Created once per holder and reused across rebinds; bindAcceptList only submits new data to
     * it.
     */
    private var userJoinAdapter = UserAdapterV2()

    /**
     * Listeners read the item at click time instead of capturing bound data, so a recycled holder
     * always acts on the row it currently shows. A null lookup skips the callback.
     */
    init {
        initUserJoinAdapter()
        itemBinding.tvAppointmentItmCreator.setOnClickListener {
            (adapter as FastAdapter<Appointment>).getItemFromPosition(layoutPosition)?.author?.let {
                openProfile?.invoke(it)
            }
        }
        itemBinding.tvAppointmentItmEdit.setOnClickListener {
            (adapter as FastAdapter<Appointment>).getItemFromPosition(layoutPosition)?.let {
                onEdit.invoke(it)
            }
        }
        itemBinding.tvAppointmentItmJoin.setOnClickListener {
            (adapter as FastAdapter<Appointment>).getItemFromPosition(layoutPosition)?.let {
                onJoin.invoke(it)
            }
        }
        itemBinding.tvAppointmentItmRemove.setOnClickListener {
            (adapter as FastAdapter<Appointment>).getItemFromPosition(layoutPosition)?.let {
                onRemove.invoke(it)
            }
        }
        itemBinding.ivAppointmentItmMore.setOnClickListener { view ->
            (adapter as FastAdapter<Appointment>).getItemFromPosition(layoutPosition)?.let {
                // Passes the tapped view, likely as a menu anchor, together with the row position.
                onActionMore.invoke(view, it, layoutPosition)
            }
        }
    }

    override fun bindData(data: Appointment, position: Int) = with(itemBinding) {
        tvAppointmentItmSubject.text = data.subject
        // The social tab uses its own creator label; otherwise the label depends on the current
        // user's id, which may be null.
        tvAppointmentItmCreator.text = if (isSocialTab == true) data.getCreatorSocialTab() else data.getCreator(currentUser?.id)
        tvAppointmentItmTime.text = data.getTimeView()
        tvAppointmentItmLocation.text = data.getAddress()

        bindAcceptList(data)
        updateActionWithRole(data)
        // The arrow is toggled off for the user's own shop on the social tab, or when the current
        // user is the creator elsewhere.
        if (isSocialTab == true) ivAppointmentItmCreatorArrowRight.show(!data.isMyShop())
        else ivAppointmentItmCreatorArrowRight.show(!data.isCreator(currentUser?.id))
    }

    override fun bindData(data: Appointment, payloads: List<Any>) {
        // Payloads are handled in order. Unknown payloads are ignored, so nothing is rebound for
        // them.
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_JOIN" -> {
                    updateActionWithRole(data)
                    bindAcceptList(data)
                }
                "PAYLOAD_UPDATE_DATA" -> {
                    // Full rebind; the position comes from absoluteAdapterPosition because this
                    // overload receives none.
                    bindData(data, absoluteAdapterPosition)
                }
            }
        }
    }

    private fun bindAcceptList(data: Appointment) {
        // A null or empty accept list toggles the whole invite group off.
        if (data.acceptList.isNullOrEmpty()) {
            itemBinding.groupAppointmentItmInviteMember.show(false)
        } else {
            itemBinding.groupAppointmentItmInviteMember.show(true)
            // The list is copied into an ArrayList<Author>; totalAccept defaults to 0 when null.
            userJoinAdapter.submitData(
                data.acceptList?.toCollection(
                    ArrayList<Author>()
                ) ?: arrayListOf(), data.totalAccept ?: 0
            )
        }

    }

    private fun updateActionWithRole(data: Appointment) {
        if (isSocialTab == true) {
            itemBinding.tvAppointmentItmRemove.show(data.isOwner == true && data.canEdit == true)
            itemBinding.tvAppointmentItmEdit.show(data.isOwner == true && data.canEdit == true)
            // Join and more actions only for upcoming appointments the user doesn't own
            val isShowFooter = try {
                // The try/catch is an expression whose Boolean result is ANDed with the owner
                // check. If start is one hour ahead, the difference is 3,600,000 ms > 0, so the
                // footer is shown unless the user owns it. A parse failure yields false.
                val editTimeMs =
                    TimeUtils.convertStringToDate(data.start, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").time
                val compareTimeDiff = editTimeMs - Date().time
                compareTimeDiff > 0
            } catch (e: Exception) {
                false
            } && data.isOwner != true
            itemBinding.ivAppointmentItmMore.show(isShowFooter)
            itemBinding.tvAppointmentItmJoin.show(isShowFooter)
            itemBinding.tvAppointmentItmJoin.text =
                if (data.shopAccepted == true) itemView.context.getString(R.string.internal_appointment_joined)
                else itemView.context.getString(R.string.internal_appointment_join)
        } else {
            // Expired, non-member or status 0 appointments get no actions at all, whatever the
            // role.
            if (data.isExpired() || data.isMember != true || data.status == 0) {
                itemBinding.tvAppointmentItmRemove.show(false)
                itemBinding.tvAppointmentItmEdit.show(false)
                itemBinding.tvAppointmentItmJoin.show(false)
                itemBinding.ivAppointmentItmMore.show(false)
            } else {
                when {
                    // The creator may edit or remove but gets neither join nor more.
                    data.isCreator(currentUser?.id) == true -> {
                        itemBinding.tvAppointmentItmRemove.show(true)
                        itemBinding.tvAppointmentItmEdit.show(true)
                        itemBinding.tvAppointmentItmJoin.show(false)
                        itemBinding.ivAppointmentItmMore.show(false)
                    }
                    isAdmin == true -> {
                        itemBinding.tvAppointmentItmJoin.show(true)
                        itemBinding.tvAppointmentItmEdit.show(false)
                        itemBinding.ivAppointmentItmMore.show(true)
                        itemBinding.tvAppointmentItmRemove.show(false)
                    }
                    else -> {
                        itemBinding.tvAppointmentItmJoin.show(true)
                        itemBinding.tvAppointmentItmEdit.show(false)
                        itemBinding.ivAppointmentItmMore.show(true)
                        itemBinding.tvAppointmentItmRemove.show(false)
                    }
                }
                // The label reflects whether the current user joined (me), while the social tab
                // uses shopAccepted instead.
                itemBinding.tvAppointmentItmJoin.text =
                    if (data.me == true) itemView.context.getString(R.string.internal_appointment_joined)
                    else itemView.context.getString(R.string.internal_appointment_join)
            }
        }
    }

    /**
     * Avatar size comes from the _20sdp dimension in pixels.
     */
    private fun initUserJoinAdapter() = with(itemView.context) {
        userJoinAdapter.initData(resources.getDimensionPixelSize(R.dimen._20sdp))
        userJoinAdapter.setOnClick {
            (adapter as FastAdapter<Appointment>).getItemFromPosition(layoutPosition)?.let {
                // Tapping the avatar strip passes the recycler itself to showUserList.
                showUserList.invoke(it, itemBinding.rcAppointmentItmInviteMember)
            }
        }
        itemBinding.rcAppointmentItmInviteMember.apply {
            layoutManager = LinearLayoutManager(
                this@with, LinearLayoutManager.HORIZONTAL, false
            )
            // The _5sdp size is negated before being passed, e.g. 10px becomes -10.
            addItemDecoration(
                OverlapDecoration(
                    itemView.context.resources.getDimensionPixelSize(R.dimen._5sdp).times(-1)
                )
            )
            // The adapter is attached after the layout manager and decoration are configured.
            adapter = userJoinAdapter.getAdapter()
        }
    }
}
