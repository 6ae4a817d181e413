/*
 * Hosts a two-tab dashboard that swaps a post list and a top-product list inside one container,
 * and opens notification and search screens on top of it. The selected tab is kept in the view
 * model's currentTab. On view creation, initView either adds the post list directly or goes
 * through addTabView, which restyles the tabs and picks the child fragment. A local broadcast
 * receiver is registered when the view is created and unregistered before the view is destroyed,
 * and it pushes notification counts into the notification badge.
 */
package com.bradenex.ghtk1001.ui.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.extension.show
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.Dashboard1001VM
import com.bradenex.ghtk1001.databinding.FragmentDashboard1001Binding
import com.bradenex.ghtk1001.ui.notification.NotificationFragment
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.product.TopProductFragment
import com.bradenex.ghtk1001.ui.search.SearchFragment
import gchat.ghtk.gservice.pref.SharedPrefGChat

class Dashboard1001Fragment : BaseFragment<Dashboard1001VM, FragmentDashboard1001Binding>() {
    /**
     * Each holds the child last put into the container. Each show method builds a fresh instance,
     * so a child is never reused across tab switches.
     */
    private var postListFragment: PostListFragment? = null
    private var topProductFragment: TopProductFragment? = null

    override var clazz = Dashboard1001VM::class
    override val idLayout = R.layout.fragment_dashboard_1001

    /**
     * Resolved lazily on first use, after the fragment is attached, because requireContext throws
     * before that.
     */
    private val colorBlack: Int by lazy { ContextCompat.getColor(requireContext(), R.color.black) }
    private val colorWhite: Int by lazy { ContextCompat.getColor(requireContext(), R.color.white) }

    private val callbackPostListReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents with a null or different action are ignored. A missing count extra sets the
            // badge to 0.
            when (intent?.action) {
                "ACTION_UPDATE_COUNT_NOTIFICATION" -> {
                    val countNotification = intent.getIntExtra("EXTRA_COUNT_NOTIFICATION", 0)
                    binding.cvDashboard1001Notification.setCount(countNotification)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        unRegisterPostListReceiver()
        super.onDestroyView()
    }

    override fun doViewCreated(view: View) {
        // Registered here and removed in onDestroyView, so each view lifetime gets one
        // registration of the same receiver object.
        registerPostListReceiver()
       configureUI()
        initView()
    }

    private fun initView() {
        initEvents()
        // When currentTab is 0, only the post list is added and the tab labels keep their layout
        // styling. For tab 1, addTabView restyles both labels before adding the product list.
        if (viewModel.currentTab == 0) showPostListFragment() else addTabView()
    }

    private fun initEvents() {
        // Tab 0 shows the post list, tab 1 the top products
        binding.tvDashboard1001.setOnClickListener {
            // Tapping the tab that is already selected returns early, so the current child is not
            // removed and rebuilt.
            if (viewModel.currentTab == 0) return@setOnClickListener
            viewModel.currentTab = 0
            addTabView()
        }

        binding.tvDashboard1001Product.setOnClickListener {
            if (viewModel.currentTab == 1) return@setOnClickListener
            viewModel.currentTab = 1
            addTabView()
        }

        binding.cvDashboard1001Notification.setOnClickListener { showNotificationFragment() }

        binding.ivDashboard1001Search.setOnClickListener { showSearchFragment() }
    }

    private fun addTabView() {
        // The selected label gets the green rounded background with white text, and the other gets
        // black text on a transparent background. The group is shown only for tab 0 and the title
        // only for tab 1.
        if (viewModel.currentTab == 0) {
            binding.tvDashboard1001.setTextColor(colorWhite)
            binding.tvDashboard1001.setBackgroundResource(R.drawable.bg_green_corner_10)
            binding.tvDashboard1001Product.setTextColor(colorBlack)
            binding.tvDashboard1001Product.setBackgroundColor(Color.TRANSPARENT)

            binding.groupDashboard1001.show(true)
            binding.tvDashboard1001Title.show(false)

            showPostListFragment()
        } else {
            binding.tvDashboard1001Product.setTextColor(colorWhite)
            binding.tvDashboard1001Product.setBackgroundResource(R.drawable.bg_green_corner_10)
            binding.tvDashboard1001.setTextColor(colorBlack)
            binding.tvDashboard1001.setBackgroundColor(Color.TRANSPARENT)

            binding.groupDashboard1001.show(false)
            binding.tvDashboard1001Title.show(true)

            showTopProductFragment()
        }
    }

    private fun showPostListFragment() {
        // Only a product list that is still attached is removed. The removal is committed
        // asynchronously, not executed immediately.
        topProductFragment?.let {
            if (it.isAdded) {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
        }
        // A new instance every time, so state from an earlier post list is not carried over.
        postListFragment = PostListFragment()
        addFragment(postListFragment!!, binding.flDashboard1001Container.id, false)
    }

    private fun showTopProductFragment() {
        postListFragment?.let {
            if (it.isAdded) {
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
        }

        topProductFragment = TopProductFragment()
        addFragment(topProductFragment!!, binding.flDashboard1001Container.id, false)
    }

    private fun showNotificationFragment() {
        addFragment(
            NotificationFragment.newInstance(
                callback = {
                    if (postListFragment?.isAdded == true) {
                        // Runs as the notification screen's callback. The isAdded check skips the
                        // call when the post list was removed or never shown.
                        postListFragment?.getCountNotification()
                    }
                }
            )
        )
    }

    private fun showSearchFragment() {
        val searchFragment = SearchFragment()
        // Restores the tab bar's elevation when search closes. It is dropped to 0 below while
        // search fills the full-screen container.
        searchFragment.onDestroyFragment = {
            binding.cvDashboard1001Tab.elevation = 6f
        }
        addFragmentV2(
            searchFragment,
            binding.flDashboard1001FullScreen.id
        )

        binding.cvDashboard1001Tab.elevation = 0f
    }

    private fun registerPostListReceiver() {
        val intentFilter = IntentFilter("ACTION_UPDATE_COUNT_NOTIFICATION")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(callbackPostListReceiver, intentFilter)
    }

    private fun unRegisterPostListReceiver() {
        // Uses requireContext, so this relies on onDestroyView running while the fragment is still
        // attached.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(callbackPostListReceiver)
    }

    private fun configureUI() {
        // A single stored flag shows or hides both the group and the tab bar together.
        val showTabBuySell1001 = SharedPrefGChat.isShowTabBuySell1001()
        binding.groupDashboard1001.show(showTabBuySell1001)
        binding.cvDashboard1001Tab.show(showTabBuySell1001)
    }
}
