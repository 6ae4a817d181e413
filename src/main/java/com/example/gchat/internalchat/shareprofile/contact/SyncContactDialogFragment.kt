/*
 * Shows a dialog that offers to sync the phone's contacts as friends, either now or later through
 * background work. Tapping sync requests contacts permission; once it is granted, one-time work is
 * scheduled and observeSyncFriend follows that work by the id kept in SharedPrefGChat. Each
 * progress value is turned into a percentage of viewModel.friendCount, which drives the progress
 * bar and switches the dialog between its in-progress and done states. At 100% the sync is
 * recorded in SharedPrefOrder, and the callback runs when the user picks ask-later or done.
 */
package com.example.gchat.internalchat.shareprofile.contact

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.SyncFriendsVM
import com.example.gchat.databinding.LayoutAlertSyncContactDialogFragmentBinding
import com.example.gchat.services.WorkManagerScheduler
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.`object`.ShopConfig
import com.bradenex.shopbase.utils.PermissionUtil
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.util.UUID
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass

class SyncContactDialogFragment(val callback: () -> Unit) : BaseDialogFragment<SyncFriendsVM, LayoutAlertSyncContactDialogFragmentBinding>() {
    override var clazz: KClass<SyncFriendsVM> = SyncFriendsVM::class

    override val idLayout: Int = R.layout.layout_alert_sync_contact_dialog_fragment

    override fun setWidth(): Float = 0.9f

    override fun setHeight(): Float = 0f

    override fun doViewCreated(view: View) {
        // The friend count is requested as soon as the view exists, because observeSyncFriend
        // divides the reported progress by viewModel.friendCount.
        viewModel.getFriendCount()
        binding.closeIv.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Ask-later hands the sync to WorkManagerScheduler instead of running it now; the dialog
        // is dismissed and the callback runs even when context is null.
        binding.askLaterTv.setOnClickListener {
            context?.let {
                WorkManagerScheduler.scheduleSyncFriendWork(it)
            }
            dismissAllowingStateLoss()
            callback.invoke()
        }
        binding.doneTv.setOnClickListener {
            dismissAllowingStateLoss()
            callback.invoke()
        }
        binding.syncTv.setOnClickListener {
            context?.let { ctx ->
                requestPermissionsIfNeeded(
                    requireActivity(), createPermissionRequestConfig(
                        requireActivity(),
                        PermissionUtil.permissionContacts,
                        "C\u1ea5p quy\u1ec1n \u1ee9ng d\u1ee5ng",
                        "Vui l\u00f2ng c\u1ea5p quy\u1ec1n truy c\u1eadp danh b\u1ea1 \u0111\u1ec3 s\u1eed d\u1ee5ng ch\u1ee9c n\u0103ng n\u00e0y!",
                        "C\u1ea5p quy\u1ec1n \u1ee9ng d\u1ee5ng",
                        "Vui l\u00f2ng c\u1ea5p quy\u1ec1n truy c\u1eadp danh b\u1ea1 \u0111\u1ec3 s\u1eed d\u1ee5ng ch\u1ee9c n\u0103ng n\u00e0y!"
                    )

                ).filter {
                    // Only a granted result passes this filter, so the check inside onEach always
                    // holds.
                    it
                }.onEach {
                    if (it) {
                        // observeSyncFriend runs after the work is scheduled, since it looks up
                        // the worker id stored in SharedPrefGChat.
                        WorkManagerScheduler.scheduleOneTimeWork(ctx)
                        observeSyncFriend()
                    }
                }.launchIn(lifecycleScope)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun observeSyncFriend() {
        // With no stored worker id nothing is observed and the dialog keeps its current state;
        // UUID.fromString throws if the stored id is not a valid UUID.
        if (!SharedPrefGChat.getCurrentSyncFriendWorkerId().isNullOrEmpty()) {
            val workerId = UUID.fromString(SharedPrefGChat.getCurrentSyncFriendWorkerId())
            context?.let {
                // Tying the observer to viewLifecycleOwner stops updates once the dialog's view is
                // destroyed.
                WorkManager.getInstance(it).getWorkInfoByIdLiveData(workerId).observe(viewLifecycleOwner) { workInfo ->
                    workInfo?.let {
                        // The default of -1 marks updates that carry no progress key yet, and
                        // those are skipped.
                        val progress = workInfo.progress.getInt("progress", -1)
                        if (progress < 0) return@observe
                        // For example, a progress of 30 with 120 friends gives 25.0, shown as
                        // "25%". With a friend count of 0, any positive progress gives Infinity
                        // and goes straight to the done state, while 0 gives NaN and shows "0%".
                        val percentage =  (progress.toFloat() / viewModel.friendCount * 100)
                        binding.circularProgressBar.visibility = View.VISIBLE
                        binding.desTv.visibility = View.VISIBLE
                        binding.syncTv.visibility = View.GONE
                        binding.askLaterTv.visibility = View.GONE
                        // Any value of 100 or more counts as finished, even if progress overshoots
                        // the friend count.
                        if (percentage >= 100) {
                            binding.doneIv.visibility = View.VISIBLE
                            binding.percentTv.visibility = View.GONE
                            binding.doneTv.visibility = View.VISIBLE
                            val shopId = SharedPrefOrder.getShopInfo(context).id
                            // Finishing saves a ShopConfig for the current shop id with true and
                            // stores 1 as the sync-contact flag.
                            SharedPrefOrder.saveShopConfig(context, ShopConfig(shopId, true))
                            SharedPrefOrder.saveSyncContact(1, context)
                            binding.contentTv.text = getString(R.string.sync_friend_done_title)
                            binding.desTv.text = getString(R.string.sync_friend_done)
                        } else {
                            binding.doneIv.visibility = View.GONE
                            binding.percentTv.visibility = View.VISIBLE
                            binding.doneTv.visibility = View.GONE
                            binding.percentTv.text = "${percentage.toInt()}%"
                            binding.contentTv.text = getString(R.string.sync_friend_in_progress_title)
                            binding.desTv.text = getString(R.string.sync_friend_in_progress)
                        }
                        // The bar is animated to the new percentage over 1000 ms in both states.
                        binding.circularProgressBar.setProgressWithAnimation(percentage, 1000)
                    }
                }
            }
        }
    }
}
