/*
 * Shows the news zone's post list in the layout's container and wires the search, notification and
 * menu buttons. A local broadcast of the total unread count updates the number on the menu layout.
 * The receiver is registered in doViewCreated and removed in onDestroyView, so it is only active
 * while the view exists. The callback passed to newInstance runs when the menu layout is tapped.
 */
package com.bradenex.ghtk1001.ui.ghtknews

import com.bradenex.ghtk1001.data.model.Zone1001
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.data.model.GroupNotification
import com.example.gchat.extension.show
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.GhtkNewsVM
import com.bradenex.ghtk1001.databinding.Fragment1001GhtkNewsBinding
import com.bradenex.ghtk1001.ui.notification.NotificationFragment
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.search.SearchFragment

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlin.reflect.KClass

class GhtkNewsFragment : BaseFragment<GhtkNewsVM, Fragment1001GhtkNewsBinding>() {
    companion object {
        /**
         * The callback is kept only in a field, not in arguments, so an instance built any other
         * way has none and menu taps do nothing.
         */
        fun newInstance(callback: () -> Unit): GhtkNewsFragment {
            val f = GhtkNewsFragment()
            f.callback = callback
            return f
        }
    }

    override var clazz: KClass<GhtkNewsVM> = GhtkNewsVM::class
    override val idLayout: Int
        get() = R.layout.fragment_1001_ghtk_news
    private var callback: (() -> Unit)? = null
    private var postListFragment: PostListFragment? = null

    /**
     * Registers the receiver before the post list and click handlers are set up, so unread-count
     * updates reach the menu layout from the start.
     */
    override fun doViewCreated(view: View) {
        registerBroadCast()
        initFragment()
        initEvents()
    }

    /**
     * Unregistering here pairs with registerBroadCast in doViewCreated; each new view registers
     * the same receiver again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mHandleUpdateUnreadCountReceiver)
    }

    private fun registerBroadCast() {
        val intentFilter = IntentFilter("gcall.ghtk.vn.UPDATE_TOTAL_UNREAD_COUNT")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mHandleUpdateUnreadCountReceiver, intentFilter)
    }

    private fun initFragment() {
        // The child is created once per fragment instance; when the view is recreated, the same
        // PostListFragment is added to the new container again.
        if (postListFragment == null) {
            postListFragment = PostListFragment.newInstance(
                Zone1001.NEWS.zone,
                "STATE_NEW_FEED_GHTK_NEW",
                "NONE"
            )
        }
        postListFragment?.let { addFragment(it, binding.flGhtkNews.id, false) }

    }

    private fun setLocked(v: ImageView) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0F)
        val filter = ColorMatrixColorFilter(matrix)
        v.colorFilter = filter
        v.imageAlpha = 128
    }

    private fun setUnlocked(v: ImageView) {
        v.colorFilter = null
        v.imageAlpha = 255
    }

    private val mHandleUpdateUnreadCountReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra sets the count to 0.
            val count = intent.getIntExtra("unread_count_number", 0)
            binding.menuLayout.setCount(count)
        }
    }

    private fun initEvents() {
        // The menu layout's shown state is passed the inverse of SharedPrefGChat.isXteam().
        binding.menuLayout.show(!SharedPrefGChat.isXteam())
        binding.searchIv.setOnClickListener {
            // The search screen receives the news zone string under EXTRA_ZONE in its arguments.
            addFragment(SearchFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_ZONE", Zone1001.NEWS.zone)
                }
            })
        }
        binding.ivGhtkNewNotification.setOnClickListener {
            addFragment(
                NotificationFragment.newInstance(GroupNotification.NEWS.value, callback = {

                })
            )
        }
        binding.menuLayout.setOnClickListener {
            callback?.invoke()
        }
    }
}
