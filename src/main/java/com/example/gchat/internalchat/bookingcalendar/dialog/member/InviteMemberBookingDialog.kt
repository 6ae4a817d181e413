/*
 * Shows a dialog for choosing channel members to invite to an appointment. getDataFromBundle first
 * copies the arguments into the view model, then three coroutines load the first page, rerun the
 * search as the text changes and fetch further pages on scroll. Tapping a row flips its isSelected
 * flag and mirrors that flag into the view model's cache, ignore and add lists. Done passes the
 * selected cached members and both id lists to callbackDone, then dismisses.
 */
package com.example.gchat.internalchat.bookingcalendar.dialog.member

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.DialogInviteMemberBookingGchatBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.addmember.adapter.AddMemberAdapterV2
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.example.gchat.internalchat.conversationdetails.searchlocation.addTextChange
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class InviteMemberBookingDialog :
    BaseDialogFragment<InviteMemberBookingVM, DialogInviteMemberBookingGchatBinding>() {

    /**
     * Held only on this instance, not in the arguments Bundle, so it is set solely through
     * newInstance.
     */
    private var callbackDone: ((List<UserDTO>, ArrayList<String>, ArrayList<String>) -> Unit)? =
        null

    companion object {
        const val EXTRA_STATE = "EXTRA_STATE"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"

        const val EXTRA_APPOINTMENT_ID = "EXTRA_APPOINTMENT_ID"
        const val EXTRA_MEMBER_IGNORE = "EXTRA_MEMBER_IGNORE"
        const val EXTRA_MEMBER_ADD = "EXTRA_MEMBER_ADD"
        const val STATE_NEW = "STATE_NEW"
        const val STATE_EDIT = "STATE_EDIT"

        /**
         * Stores only the extras that are present: a null appointmentId or idsIgnore is left out,
         * and so is an empty idsAdd. getDataFromBundle then leaves that view model field
         * unchanged.
         */
        fun newInstance(
            appointmentId: String?,
            channelId: String,
            idsIgnore: ArrayList<String>?,
            idsAdd: ArrayList<String>?,
            callbackDone: ((List<UserDTO>, ArrayList<String>, ArrayList<String>) -> Unit)? = null
        ): InviteMemberBookingDialog {
            return InviteMemberBookingDialog().apply {
                val bundle = Bundle()
                appointmentId?.let {
                    bundle.putString(EXTRA_APPOINTMENT_ID, appointmentId)
                }
                bundle.putString(EXTRA_CHANNEL_ID, channelId)
                idsIgnore?.let {
                    bundle.putStringArrayList(EXTRA_MEMBER_IGNORE, it)
                }
                if (!idsAdd.isNullOrEmpty()) {
                    bundle.putStringArrayList(EXTRA_MEMBER_ADD, idsAdd)
                }
                arguments = bundle

                this.callbackDone = callbackDone
            }
        }
    }

    override var clazz = InviteMemberBookingVM::class
    override val idLayout = R.layout.dialog_invite_member_booking_gchat

    val searchAdapter = AddMemberAdapterV2(this::class.simpleName)

    /**
     * Assigned by addScrollLoadMore; stays null until the load-more flow is collected.
     */
    var scrollListener: RecyclerViewLoadMoreScroll? = null

    override fun doViewCreated(view: View) {

        // initView, called next, sets a new click listener on the same view, and that one replaces
        // this.
        binding.tvInviteMemberBookingCalendarDlgDone.setOnClickListener { dismissAllowingStateLoss() }


        initView()

    }

    private fun initView() {


        // Must run before the coroutines below, since each of them reads viewModel.channelId.
        getDataFromBundle()

        binding.ivInviteMemberBookingCalendarDlgClose.setOnClickListener {
            OnSingleClickListener.addActionLog(
                binding.root,
                2,
                "cancel_invite_user_popup"
            )
            dismissAllowingStateLoss()
        }

        binding.tvInviteMemberBookingCalendarDlgDone.setOnClickListener {
            OnSingleClickListener.addActionLog(
                binding.root,
                2,
                "save_invite_user"
            )
            // Only members in the cache marked isSelected are passed, together with the view
            // model's current ignore and add id lists.
            callbackDone?.invoke(
                viewModel.memberCacheList.filter { it.isSelected },
                viewModel.memberIdIgnore,
                viewModel.memberIdAdd
            )
            dismissAllowingStateLoss()
        }

        initSearchUser()

        // The blocks inside suspend while the dialog is not resumed.
        lifecycleScope.launchWhenResumed {
            launch {
                // With no channel id, the first page is never requested, and the filters below
                // block search and paging as well.
                val channelId = viewModel.channelId ?: return@launch
                binding.pbInviteMEmberBookingProgress.show(true)
                viewModel.getMemberListFromChannel(channelId, null, true).collect {
                    binding.pbInviteMEmberBookingProgress.show(false)
                    submitNewData(it)
                }
            }

            // debounce waits for 500 ms of quiet typing, distinctUntilChanged skips repeated text,
            // and transformLatest cancels a running query when newer text arrives.
            launch {
                binding.edtInviteMemberBookingDlgSearch.addTextChange()
                    .debounce(500)
                    .distinctUntilChanged()
                    .filter { !viewModel.channelId.isNullOrEmpty() }
                    .transformLatest {
                        emitAll(
                            viewModel.getMemberListFromChannel(
                                viewModel.channelId!!,
                                it,
                                true
                            )
                        )
                    }.collect {
                        submitNewData(it)
                    }
            }

            launch {
                // Paging reuses viewModel.keySearch and passes false as the last argument, where
                // the first load and search pass true.
                addScrollLoadMore(binding.rcInviteMemberBookingCalendarDlg).filter { !viewModel.channelId.isNullOrEmpty() }
                    .transformLatest {
                        emitAll(
                            viewModel.getMemberListFromChannel(
                                viewModel.channelId!!,
                                viewModel.keySearch,
                                false
                            )
                        )
                    }
                    .collect {
                        // Unlike submitNewData, this path does not switch the empty label or the
                        // list's visibility.
                        scrollListener?.setLoaded((it?.size ?: 0) % viewModel.limit != 0)
                        searchAdapter.adapter.submitList(it ?: arrayListOf())
                    }
            }

        }

        binding.edtInviteMemberBookingDlgSearch.setOnFocusChangeListener { view, b ->
            if (b) {
                OnSingleClickListener.addActionLog(
                    view,
                    2,
                    "search_contact_schedule"
                )
            }
        }


    }

    /**
     * Null and empty data are handled the same way: the empty label shows and the list goes
     * INVISIBLE, so it keeps its layout space.
     */
    fun submitNewData(data: List<UserDTO>?) {

        val isEmpty = data.isNullOrEmpty()

        binding.tvInviteMemberBookingCalendarDlgNoEmpty.show(isEmpty)
        binding.rcInviteMemberBookingCalendarDlg.visibility =
            if (isEmpty) View.INVISIBLE else View.VISIBLE

        // A page whose size is a whole multiple of limit keeps paging open. With limit 20, a size
        // of 40 gives 0, so setLoaded(false) and more pages may load. A size of 45 gives 5, so
        // setLoaded(true). An empty list also gives 0 and leaves paging open.
        scrollListener?.setLoaded((data?.size ?: 0) % viewModel.limit != 0)
        // submitList replaces the adapter contents with exactly the emitted list.
        searchAdapter.adapter.submitList(data ?: arrayListOf())


    }

    /**
     * Emits each time the list is scrolled near its end. The listener is kept in scrollListener,
     * so a page that ends the list can stop further emissions through setLoaded.
     */
    private fun addScrollLoadMore(recyclerView: RecyclerView): Flow<Unit> = callbackFlow {
        // The cast needs a LinearLayoutManager, which initSearchUser installs before this flow is
        // collected.
        val listener =
            RecyclerViewLoadMoreScroll(recyclerView.layoutManager as LinearLayoutManager)
        // trySend does not suspend inside the listener callback; if the channel cannot accept the
        // value, the signal is dropped.
        listener.setOnLoadMoreListener { trySend(Unit) }
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
        // Removes the listener when the collector is cancelled, so it does not outlive the
        // collecting coroutine.
        awaitClose { recyclerView.removeOnScrollListener(listener) }
    }

    private fun initSearchUser() {

        binding.rcInviteMemberBookingCalendarDlg.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcInviteMemberBookingCalendarDlg.adapter = searchAdapter.adapter

        // Rows that are not UserDTO are ignored.
        searchAdapter.onClick = onClick@{ item, pos ->
            if (item !is UserDTO) return@onClick
            OnSingleClickListener.addActionLog(
                binding.root,
                2,
                "select_invite_user"
            )
            // The flag is flipped on the list item itself, so the adapter and the view model share
            // the same object's state.
            item.isSelected = !item.isSelected

            // The new selected state goes to the cache and add lists, while its inverse goes to
            // the ignore list, so a selected member is handled as not ignored.
            viewModel.updateCacheMemberList(item, item.isSelected)
            viewModel.updateMemberIgnore(item, !item.isSelected)
            viewModel.updateMemberAdd(item, item.isSelected)

            // The payload asks the adapter to rebind only part of the row instead of rebuilding
            // it.
            searchAdapter.adapter.notifyItemChanged(pos, "PAYLOAD_SELECTED")
        }
    }

    private fun getDataFromBundle() {

        // May be null when the argument is missing, which turns off every load in initView.
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)

        // The ids are appended to whatever the view model already holds, not replaced.
        if (arguments?.containsKey(EXTRA_MEMBER_IGNORE) == true) {
            arguments?.getStringArrayList(EXTRA_MEMBER_IGNORE)
                ?.let { viewModel.memberIdIgnore.addAll(it) }
        }

        if (arguments?.containsKey(EXTRA_MEMBER_ADD) == true) {
            arguments?.getStringArrayList(EXTRA_MEMBER_ADD)?.let { viewModel.memberIdAdd.addAll(it) }
        }

        viewModel.appointmentId = arguments?.getString(EXTRA_APPOINTMENT_ID)

    }

    fun showDialog(fm: FragmentManager) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state.
        fm.beginTransaction().add(this, InviteMemberBookingDialog::class.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Width returned to BaseDialogFragment as a fraction.
     */
    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }
}
