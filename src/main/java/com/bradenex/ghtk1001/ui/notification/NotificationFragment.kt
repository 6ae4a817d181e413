/*
 * Shows a paged, pull-to-refresh list of notifications kept by GchatNotificationVM and opens the
 * matching post or comment when an item is tapped. doViewCreated reads the group argument into
 * viewModel.currentMode, subscribes to updateNotificationListLiveData, wires the RecyclerView and
 * then asks for the first page. Every later fetch, from load-more scrolling or swipe refresh, goes
 * through the same getNotificationList call and returns through that one observer, which submits a
 * copy of viewModel.notificationList to the adapter. That view-model list is the shared state:
 * refresh and the popup's bulk actions clear or change it in place before submitting it again.
 */
package com.bradenex.ghtk1001.ui.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.GroupNotification
import com.example.gchat.data.model.Notification
import com.example.gchat.data.viewmodel.notification.GchatNotificationVM
import com.example.gchat.extension.show
import com.example.gchat.internalchat.notification.GchatNotificationAdapter
import com.example.gchat.internalchat.notification.NotificationType
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.FragmentNotificationListBinding
import com.bradenex.ghtk1001.ui.postdetail.PostDetailFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass

class NotificationFragment : BaseFragment<GchatNotificationVM, FragmentNotificationListBinding>() {
    override var clazz: KClass<GchatNotificationVM> = GchatNotificationVM::class
    override val idLayout: Int = R.layout.fragment_notification_list
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * Set only by newInstance and not stored in the arguments bundle; the back button invokes it,
     * when present, before navigating.
     */
    private var callback: (() -> Unit)? = null
    private var popupWindow: PopupWindow? = null
    var adapter = GchatNotificationAdapter()

    companion object {
        const val EXTRA_GROUP = "EXTRA_GROUP"

        const val IS_SHOW_HEADER = "IS_SHOW_HEADER"

        // Only whether group is null or empty matters here: any non-empty value selects the NEWS
        // mode, and the string itself is not read again.
        fun newInstance(
            group: String? = null,
            isShowHeader: Boolean = true,
            callback: (() -> Unit)
        ): NotificationFragment {
            return NotificationFragment().apply {
                val bundle = Bundle().apply {
                    putBoolean(IS_SHOW_HEADER, isShowHeader)
                    putString(EXTRA_GROUP, group)
                }
                this.callback = callback

                arguments = bundle

            }
        }
    }

    override fun doViewCreated(view: View) {
        getDataFromBundle()
        observerData()
        initView()
        // Set before the first request so that the initial fetch and every later one use the same
        // type filter.
        viewModel.typeParam = "all"
        viewModel.getNotificationList(viewModel.currentMode ?: GroupNotification._1001.value)
    }

    private fun getDataFromBundle() {
        // Example: newInstance(callback = {}) leaves EXTRA_GROUP null, which gives _1001, while
        // newInstance("x") { } gives NEWS; the `?: _1001` fallbacks elsewhere cover the nullable
        // property type.
        viewModel.currentMode = if (arguments?.getString(EXTRA_GROUP).isNullOrEmpty()) {
            GroupNotification._1001.value
        } else {
            GroupNotification.NEWS.value
        }
    }

    private fun observerData() {
        // The pair's first flag gates the whole update; when it is false, the observer only hides
        // the loading indicator. The second value is handed unchanged to the scroll listener's
        // setLoaded.
        viewModel.updateNotificationListLiveData.observe(viewLifecycleOwner) {
            viewModel.hideLoading()
            if (it.first) {
                binding.tvNotificationListNoData.show(viewModel.notificationList.isEmpty())
                binding.rcNotificationList.visibility = View.VISIBLE
                if (binding.srlNotificationList.isRefreshing) {
                    binding.srlNotificationList.isRefreshing = false
                }
                scrollListener?.setLoaded(it.second)

                // The previous list is captured before submitting so the commit callback can
                // compare the old items with the new ones.
                val listCurrent = adapter.adapter?.currentList
                // A fresh copy is submitted so the differ gets a list instance other than the one
                // the view model keeps mutating.
                adapter.adapter?.submitList(viewModel.notificationList.toMutableList()) {
                    // Scroll to the top when new items arrived
                    if (!viewModel.notificationList.containsAll(listCurrent ?: mutableListOf())) {
                        // The scroll fires only when some old item is missing from the new list,
                        // by equals. Example: old [A,B] and new [A,B,C] after a load-more gives no
                        // scroll, while old [A,B] and a refreshed [C,D] scrolls to position 0.
                        binding.rcNotificationList.layoutManager?.smoothScrollToPosition(
                            binding.rcNotificationList,
                            null,
                            0
                        )
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.rcNotificationList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The cast cannot fail because the layout manager was assigned a LinearLayoutManager on
        // the line above.
        scrollListener = RecyclerViewLoadMoreScroll(
            binding.rcNotificationList.layoutManager as LinearLayoutManager
        )
        // Load-more reuses the current mode, so paging stays inside the group chosen from the
        // arguments.
        scrollListener?.setOnLoadMoreListener {
            viewModel.getNotificationList(viewModel.currentMode ?: GroupNotification._1001.value)
        }
        scrollListener?.setLoaded(false)
        binding.rcNotificationList.addOnScrollListener(scrollListener!!)
        binding.rcNotificationList.adapter = adapter.adapter
        // Clearing first makes the response rebuild the list from scratch; the observer turns the
        // refresh spinner off when the data arrives.
        binding.srlNotificationList.setOnRefreshListener {
            viewModel.notificationList.clear()
            viewModel.getNotificationList(viewModel.currentMode ?: GroupNotification._1001.value)
        }
        adapter.onClick1001Item = {
            if (it != null)
                handleClickNotification(it)
        }
    }

    private fun handleClickPackageLogIghtkNoti(notification: Notification) {
        val ticketDesDTO = notification.textMessage?.ticketDesDTO
        ticketDesDTO?.let {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                Intent("ACTION_SHOW_ORDER_IGHTK").putExtra(
                    "ACTION_SHOW_ORDER_IGHTK",
                    it.packageId
                )
            )
        }
    }

    /**
     * The item is marked read first, then navigation depends on its type; types not listed in the
     * when are only marked read.
     */
    private fun handleClickNotification(noti: Notification?) {
        if (noti == null) {
            return
        }
        // A notification without an id is not marked read, but navigation still happens.
        noti.id?.let {
            viewModel.makeReadNotification(
                viewModel.currentMode ?: GroupNotification._1001.value,
                it.toString()
            )
        }
        when (noti.type) {
            NotificationType.POST -> {
                noti.post?.let {
                    addFragment(
                        PostDetailFragment.newInstance(
                            it.postId,
                            it.author?.fullname,
                            "VIEW_POST"
                        )
                    )
                } ?: showErrorMessage(message = "Bài viết không tồn tại")
            }

            // There are three cases. With neither post nor comment, an error is shown; with a post
            // only, the post opens; otherwise the comment view opens. Example: post null and a
            // comment with postId 5 opens post 5 at that comment.
            NotificationType.COMMENT -> {
                if (noti.post == null && noti.comment == null) {
                    showErrorMessage(message = "Bình luận không tồn tại")
                    return
                }
                if (noti.post != null && noti.comment == null) {
                    addFragment(
                        PostDetailFragment.newInstance(
                            noti.post?.postId,
                            noti.post?.author?.fullname,
                            "VIEW_POST"
                        )
                    )
                    return
                }
                addFragment(
                    PostDetailFragment.newInstance(
                        noti.post?.postId ?: noti.comment?.postId,
                        noti.post?.author?.fullname,
                        noti.comment?.id,
                        "VIEW_COMMENT"
                    )
                )
            }

            // Donations need only a post id and open the post through the single-argument factory.
            NotificationType.DONATE -> {
                noti.donate?.postId?.let {
                    addFragment(
                        PostDetailFragment.newInstance(
                            it
                        )
                    )
                } ?: showErrorMessage(message = "Bài viết không tồn tại")
            }
            else -> {
            }
        }
    }

    private fun initView() {
        // The loading indicator shown here is hidden by the list observer once the first response
        // arrives.
        viewModel.showLoading()
        binding.ivNotificationListBack.setOnClickListener {
            callback?.let { it1 -> it1.invoke() }
            // The shared-preference flag decides which of the two navigation helpers pops this
            // screen.
            if (SharedPrefGChat.isMoShop()) {
                backInParentManager()
            } else {
                back()
            }
        }

        initRecyclerView()
        binding.moreIv.setOnClickListener {
            showMorePopup()
        }
    }

    /**
     * A new popup view and window are built on every tap, and the popupWindow field is overwritten
     * with the newest one.
     */
    private fun showMorePopup() {
        val view =
            LayoutInflater.from(requireContext())
                .inflate(com.example.gchat.R.layout.popup_more_action_notification, null)
        val tvActionMarkAsRead = view.findViewById<TextView?>(com.example.gchat.R.id.tvActionMarkAsRead)
        val tvActionRemove = view.findViewById<TextView?>(com.example.gchat.R.id.tvActionRemove)
        tvActionMarkAsRead?.setOnClickListener {
            popupWindow?.dismiss()
            // The callback flips isRead on the same objects the adapter already holds, so a diff
            // would compare each object with itself and find no change. The explicit range
            // notification with a payload forces those rows to rebind.
            viewModel.markAllNotificationAsRead(viewModel.currentMode ?: GroupNotification._1001.value) {
                viewModel.notificationList.forEach { noti ->
                    noti.isRead = true
                }
                adapter.adapter?.submitList(viewModel.notificationList.toMutableList())
                adapter.adapter?.notifyItemRangeChanged(
                    0,
                    viewModel.notificationList.size,
                    "PAYLOAD_READ_NOTIFICATION"
                )
            }
        }

        tvActionRemove?.setOnClickListener {
            popupWindow?.dismiss()
            showConfirmDialog(
                message = getString(R.string.remove_notification),
                actionOk = DialogMessageGchatAction(
                    name = getString(R.string.button_ok),
                    action = {
                        viewModel.removeAllNotification(viewModel.currentMode ?: GroupNotification._1001.value) {
                            // This path updates the list and the visibility directly instead of
                            // going through the LiveData observer.
                            viewModel.notificationList.clear()
                            adapter.adapter?.submitList(mutableListOf())
                            binding.rcNotificationList.visibility = View.GONE
                            binding.tvNotificationListNoData.visibility = View.VISIBLE
                        }
                    })
            )
        }
        // The width comes from a fixed dimension resource, and the height wraps the popup content.
        popupWindow = PopupWindow(
            view,
            requireContext().resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_230),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // An outside-touchable popup with a background set dismisses when the user taps outside
        // it.
        popupWindow?.let { popup ->
            popup.isOutsideTouchable = true
            popup.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.example.gchat.R.drawable.bg_white_round_5dp
                )
            )
            popup.elevation = 30F
            // The popup is anchored below the "more" icon that opened it.
            popup.showAsDropDown(binding.moreIv)
        }
    }

    private fun reloadData() {
        viewModel.showLoading()
        viewModel.notificationList.clear()
        viewModel.getNotificationList(viewModel.currentMode ?: GroupNotification._1001.value)
    }
}
