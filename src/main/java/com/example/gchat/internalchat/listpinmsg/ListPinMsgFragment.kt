/*
 * Reads the channel id and editor flag from the arguments into ListPinVM, points the adapter at
 * the view model's pin list and asks for the first page. Each page arrives through loadMore and is
 * appended to the adapter. Scrolling to the end asks for the next page, using the shown count as
 * the offset. An unpin goes through the view model, and its row is removed only once the view
 * model's callback runs.
 */
package com.example.gchat.internalchat.listpinmsg

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ListPinVM
import com.example.gchat.databinding.FragmentListPinMsgBinding
import com.example.gchat.extension.show
import com.bradenex.base.mvvm.BaseFragment
import kotlin.reflect.KClass

/**
 * The channel's pinned messages, paged through ListPinVM. An editor of the channel may unpin.
 */
class ListPinMsgFragment : BaseFragment<ListPinVM, FragmentListPinMsgBinding>() {
    private val adapter: PinListAdapter by lazy {
        PinListAdapter()
    }

    override val idLayout: Int
        get() = R.layout.fragment_list_pin_msg

    override var clazz: KClass<ListPinVM> = ListPinVM::class

    override fun doViewCreated(view: View) {
        viewModel.channelId = arguments?.getString(EXTRA_CHANNEL_ID)
        // Set before initView, since initAdapter copies this flag into the adapter only once.
        viewModel.isEditChannel = arguments?.getBoolean(EXTRA_IS_EDITOR) ?: false
        initView()
    }

    private fun initView() {
        binding.ivListPinMsgBack.setOnClickListener { this.back() }
        initAdapter()
        observeData()
        // The shown item count is the offset: 0 at first, and for example 15 once fifteen pins are
        // shown.
        viewModel.getPinList(adapter.itemCount)
    }

    private fun observeData() {
        viewModel.loadMore.observe(viewLifecycleOwner) {
            // While nothing is shown yet, the shimmer placeholder is removed; the check runs
            // before the page is added.
            if (adapter.itemCount == 0) {
                binding.shimmerLayout.post {
                    binding.shimmerLayout.visibility = View.GONE
                    binding.shimmerLayout.stopShimmer()
                }
            }
            binding.pbListPinMsg.show(false)
            adapter.addData(it)
        }
    }

    private fun initAdapter() {
        adapter.setData(viewModel.pinList)
        adapter.isEditor = viewModel.isEditChannel
        adapter.onUnpin = { pin ->
            viewModel.pinMsg(false, pin.messageQuote) {
                // The pin is looked up again when the callback runs, since rows may have moved in
                // between; a pin no longer present is skipped.
                val pos = adapter.data.indexOf(pin)
                if (pos >= 0) adapter.removeItem(pos)
            }
        }

        binding.rcListPinMsg.layoutManager = LinearLayoutManager(requireContext())
        binding.rcListPinMsg.adapter = adapter
        binding.rcListPinMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The next page is asked for once the last pin is fully visible.
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        if (it.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                            && viewModel.enableLoadMore
                        ) {
                            // Cleared before the request, so further idle states at the end do not
                            // ask for the same page again.
                            viewModel.enableLoadMore = false
                            binding.pbListPinMsg.show(true)
                            viewModel.getPinList(adapter.itemCount)
                        }
                    }
                } else {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            }
        })
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_IS_EDITOR = "EXTRA_IS_EDITOR"
        fun newInstance(channelId: String?, isEditor: Boolean): ListPinMsgFragment {
            return ListPinMsgFragment().apply {
                arguments = bundleOf(EXTRA_CHANNEL_ID to channelId, EXTRA_IS_EDITOR to isEditor)
            }
        }
    }
}
