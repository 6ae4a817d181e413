/*
 * Shows the channels the user shares with one partner as a paged list fed by CommonGroupVM. The
 * partner id travels in the fragment arguments and is copied to the view model before the first
 * page is requested. Each page arrives through loadMore and is appended to the adapter. Idle
 * scrolling at the last row asks for the next page, and a tap either broadcasts the channel id or
 * opens its details.
 */
package com.example.gchat.internalchat.samechannel

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.CommonGroupVM
import com.example.gchat.databinding.FragmentCommonGroupBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.bradenex.base.mvvm.BaseFragment
import kotlin.reflect.KClass

class CommonGroupListFragment :
    BaseFragment<CommonGroupVM, FragmentCommonGroupBinding>() {
    private val adapter: CommonGroupAdapter by lazy {
        CommonGroupAdapter()
    }

    override val idLayout: Int
        get() = R.layout.fragment_common_group


    override var clazz: KClass<CommonGroupVM> = CommonGroupVM::class

    override fun doViewCreated(view: View) {
        // Must run before initView, because initView makes the first getChannelList call; it is
        // null if no arguments were set.
        viewModel.partnerId = arguments?.getString(EXTRA_PARTNER_ID)
        initView()
    }

    private fun initView() {
        binding.ivCommonChannelBack.setOnClickListener { this.back() }
        initAdapter()
        observeData()
        viewModel.getChannelList()

    }

    private fun observeData() {
        viewModel.loadMore.observe(this) {
            // An empty adapter means no rows have been shown yet, so the shimmer placeholder is
            // hidden on the first page; it is hidden again on any later page while the list is
            // still empty.
            if (adapter.itemCount == 0) {
                binding.shimmerLayout.post {
                    binding.shimmerLayout.visibility = View.GONE
                    binding.shimmerLayout.stopShimmer()
                }
            }
            binding.pbCommonChannel.show(false)
            adapter.addData(it)
        }
    }


    private fun initAdapter() {
        // Seeds the adapter with the list the view model already holds, and loadMore pages are
        // added after it.
        adapter.setData(viewModel.channelList)
        adapter.onClickItem = setOnClickItem@{
            // One branch sends the id in a local broadcast for a receiver to handle, and the other
            // pushes the details fragment. A null conversationID becomes an empty string there.
            if (isSignActivity()) {
                val intent = Intent("ACTION_CHANNEL_OPEN_CHANNEL")
                intent.putExtra("channel_id", it?.conversationID)
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(intent)
            } else
                addFragment(
                    ConversationDetailsV2Fragment.newInstance(it?.conversationID ?: "")
                )
        }

        binding.rcCommonChannel.layoutManager = LinearLayoutManager(requireContext())
        binding.rcCommonChannel.adapter = adapter
        binding.rcCommonChannel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load the next page once the last item is fully visible.
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        // With 20 items this fires when position 19 is fully visible. With 0 items
                        // both sides are -1, so it also fires. Clearing enableLoadMore stops
                        // repeat requests while the flag stays false.
                        if (it.findLastCompletelyVisibleItemPosition() == adapter.itemCount.minus(
                                1
                            ) && viewModel.enableLoadMore
                        ) {
                            viewModel.enableLoadMore = false
                            viewModel.getChannelList()
                        }
                    }
                } else {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            }
        })
    }

    companion object {
        const val EXTRA_PARTNER_ID = "EXTRA_PARTNER_ID"
        /**
         * The partner id may be null; doViewCreated reads it back under the same key.
         */
        fun newInstance(partnerId: String?): CommonGroupListFragment {
            return CommonGroupListFragment().apply {
                arguments = bundleOf(EXTRA_PARTNER_ID to partnerId)
            }
        }
    }
}
