/*
 * Shows the Gchat notification screen: a filter strip, a notification list that loads more pages
 * on scroll and reloads on pull-to-refresh, and a popup to mark all notifications read or remove
 * them all. The list's data lives in the view model's notificationList, which this fragment clears
 * before reloading and copies into the adapter each time updateNotificationListLiveData emits.
 * Clicks on items either open a conversation, open an order, or send a local broadcast.
 * doViewCreated wires events and observers, builds both lists, then shows the shimmer and requests
 * the first page.
 */
package com.example.gchat.internalchat.notification

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.GroupNotification
import com.example.gchat.data.model.Notification
import com.example.gchat.data.viewmodel.notification.GchatNotificationVM
import com.example.gchat.databinding.FragmentGchatNotificationBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channellist.ListChannelPresenter
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.listconversationv2.ConnectionLiveData
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass

class GchatNotificationFragment  :
    BaseFragment<GchatNotificationVM, FragmentGchatNotificationBinding>() {
    override var clazz: KClass<GchatNotificationVM> = GchatNotificationVM::class
    override val idLayout: Int
        get() = R.layout.fragment_gchat_notification
    var filterAdapter = FilterNotificationAdapter()
    var adapter = GchatNotificationAdapter()
    /**
     * Set only through newInstance; when it is null, ticket clicks fall back to the shop-type
     * check in handleClickTicket.
     */
    private var onMoshopListChannelEventListener: ListChannelPresenter.OnMoshopListChannelEventListener? =
        null
    private var popupWindow: PopupWindow? = null
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    override fun doViewCreated(view: View) {
        initEvents()
        observeData()
        initRecyclerView()
        binding.shimmerLayout.startShimmer()
        showLoadingView()
        viewModel.getNotificationList()
    }

    private fun observeData() {
        // cập nhật danh sách thông báo
        viewModel.updateNotificationListLiveData.observe(viewLifecycleOwner) {
            // Only emissions whose first flag is true refresh the UI; the second flag is passed to
            // the load-more scroll listener.
            if (it.first) {
                // The empty-state text depends on the view model's list, not on the adapter, which
                // has not received the new list yet.
                binding.tvGchatNotificationNoData.show(viewModel.notificationList.isEmpty())
                binding.rvNotification.isVisible = true
                if (binding.shimmerLayout.isVisible) {
                    binding.shimmerLayout.isVisible = false
                    binding.shimmerLayout.stopShimmer()
                }
                if (binding.srlNotification.isRefreshing) {
                    binding.srlNotification.isRefreshing = false
                }
                scrollListener?.setLoaded(it.second)
                // The adapter's list from before this update is captured so it can be compared
                // once the new list has been committed.
                val mCurrentList =
                    adapter.adapter.currentList
                // A new ArrayList is submitted because ListAdapter ignores a submit of the same
                // list instance it already holds, and the view model mutates that list in place.
                adapter.adapter.submitList(viewModel.notificationList.toCollection(ArrayList())) {
                    // Scrolls to the top only when some old item is gone from the new list, as
                    // after a refresh or a filter change. Example: old [a,b], new [a,b,c] from
                    // paging keeps the position; new [c,d] scrolls to 0.
                    if (!viewModel.notificationList.containsAll(mCurrentList ?: ArrayList())) {
                        binding.rvNotification.layoutManager?.smoothScrollToPosition(
                            binding.rvNotification,
                            null,
                            0
                        )
                    }
                }
            }
        }
        ConnectionLiveData(requireContext()).observe(viewLifecycleOwner) { isNetworkAvailable ->
            if (!isNetworkAvailable) {
                binding.noInternetTv.isVisible = true
            } else {
                binding.noInternetTv.isVisible = false
            }
            // Every connectivity emission, online or offline, ends the loading view started in
            // doViewCreated.
            hideLoadingView()

        }
    }

    private fun initEvents() {
        binding.ivNotificationBack.setOnClickListener {
            back()
        }
        binding.moreIv.setOnClickListener {
            showMorePopup()
        }
    }

    private fun showMorePopup() {
        val mPopupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.popup_more_action_notification, null)
        val tvActionMarkAsRead = mPopupView.findViewById<TextView>(R.id.tvActionMarkAsRead)
        val tvActionRemove = mPopupView.findViewById<TextView>(R.id.tvActionRemove)
        tvActionMarkAsRead?.setOnClickListener {
            popupWindow?.dismiss()
            // Local changes happen only in the callback, so the UI shows items as read only after
            // the view model reports the call finished.
            viewModel.markAllNotificationAsRead(GroupNotification.ORIGIN.value) {
                for (notification in viewModel.notificationList) {
                    notification.isRead = true
                }
                adapter.adapter
                    ?.submitList(viewModel.notificationList.toCollection(ArrayList()))
                // The items were mutated in place, so the old and new lists hold the same objects
                // and the diff finds no change; this payload notification forces the rows to
                // redraw as read.
                adapter.adapter
                    ?.notifyItemRangeChanged(
                        0,
                        viewModel.notificationList.size,
                        "PAYLOAD_READ_NOTIFICATION"
                    )
            }
        }
        tvActionRemove?.setOnClickListener {
            popupWindow?.dismiss()
            // Removing everything asks for confirmation first; the list and empty state change
            // only after removeAllNotification calls back.
            this.showConfirmDialog(
                message = getString(R.string.channel_detail_remove_history),
                actionOk = DialogMessageGchatAction(
                    getString(R.string.remove_message),
                    action = {
                        viewModel.removeAllNotification(GroupNotification.ORIGIN.value) {
                            viewModel.notificationList.clear()
                            adapter.adapter.submitList(ArrayList())
                            binding.rvNotification.isVisible = false
                            binding.tvGchatNotificationNoData.isVisible = true
                        }
                    }
                )
            )
        }
        // A new PopupWindow is built on every tap, replacing the previous reference; the field is
        // kept so the action listeners can dismiss it.
        popupWindow = PopupWindow(
            mPopupView, requireContext().resources.getDimensionPixelSize(R.dimen.dp_230),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Outside touches dismiss the popup; a background drawable is also set here.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_round_5dp
            )
        )
        popupWindow?.elevation = 30F
        popupWindow?.showAsDropDown(binding.moreIv)
    }

    private fun initRecyclerView() {

        initFilterRecyclerView()
        binding.rvNotification.layoutManager = LinearLayoutManager(requireContext())
        scrollListener =
            RecyclerViewLoadMoreScroll(
                binding.rvNotification.layoutManager as LinearLayoutManager
            )
        scrollListener?.setOnLoadMoreListener {
            viewModel.getNotificationList()
        }
        // Starts the scroll listener with false before any data has arrived.
        scrollListener?.setLoaded(false)
        binding.rvNotification.addOnScrollListener(
            scrollListener!!
        )
        binding.rvNotification.adapter = adapter.adapter
        binding.srlNotification.setOnRefreshListener {
            // The shared list is emptied before the request, so items from before the refresh are
            // not part of what the next update submits.
            viewModel.notificationList.clear()
            viewModel.getNotificationList()
        }
        adapter.onClickItem = {
            viewModel.makeReadNotification(GroupNotification.ORIGIN.value, it?.id?.toString() ?: "")

            openChatDetail(it?.channelId, it?.messageId)
        }
        adapter.onClickPackageIghtk = setOnClickPackageIghtk@{
            handleClickPackageLogIghtkNoti(it ?: return@setOnClickPackageIghtk)
        }
        adapter.onClickTicketItem = setOnClickTicketItem@{
            handleClickTicket(it ?: return@setOnClickTicketItem)
        }
    }

    private fun initFilterRecyclerView() {
        binding.rvFilterNotification.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvFilterNotification.adapter = filterAdapter.adapter
        filterAdapter.adapter?.submitList(viewModel.filterArray)
        // Marks the entry at index 1 as chosen on start, so filterArray must hold at least two
        // entries or get(1) throws.
        filterAdapter.adapter?.currentList?.get(1)?.chosen = true
        // Changing the filter sets the new typeParam, shows the refresh spinner, and reloads from
        // an empty list; the spinner is stopped by the update observer.
        filterAdapter.onClickItem = { item, position ->
            filterAdapter.selectFilter(position)
            viewModel.typeParam = item?.param
            binding.srlNotification.isRefreshing = true
            viewModel.notificationList.clear()
            viewModel.getNotificationList()
        }
    }

    private fun handleClickTicket(notification: Notification) {

        val packageId = notification.conversation?.packageDescObj?.packageSimpleObj?.id ?: ""
        val packageAlias =
            notification.conversation?.packageDescObj?.packageSimpleObj?.alias ?: ""
        // The listener, when present, takes precedence and receives only the alias; otherwise an
        // order dialog opens only for shop-type users, and nothing happens for others.
        if (onMoshopListChannelEventListener != null) {
            onMoshopListChannelEventListener?.onShowOrderDetails(packageAlias)
        } else
            if (SharedPrefGChat.isShopType()) {        //Tu thong bao mo detail1
                NewDetailOrderFragment.newInstance(
                    packageId,
                    packageAlias,
                    "",
                    -1
                ).show(childFragmentManager, "")
            }
    }

    private fun handleClickPackageLogIghtkNoti(notification: Notification) {
        notification.textMessage?.ticketDesDTO?.let { dto ->
            val intent = Intent("ACTION_SHOW_ORDER_IGHTK")
            intent.putExtra("ACTION_SHOW_ORDER_IGHTK", dto.packageId)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    private fun openChatDetail(channelId: String?, messageId: String?) {
        // Null or empty channel ids open nothing; messageId may be null and is passed through
        // unchanged.
        if (channelId.isNullOrEmpty()) {
            return
        }
        addFragment(
            ConversationDetailsV2Fragment.newInstance(
                mCId = channelId,
                messageId = messageId
            )
        )
    }

    companion object {
        fun newInstance(onMoshopListChannelEventListener: ListChannelPresenter.OnMoshopListChannelEventListener? = null): GchatNotificationFragment {
            val fragment = GchatNotificationFragment()
            fragment.onMoshopListChannelEventListener = onMoshopListChannelEventListener
            return fragment
        }
    }
}
