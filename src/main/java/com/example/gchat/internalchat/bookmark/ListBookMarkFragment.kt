/*
 * doViewCreated reads the channel id argument, builds the list, starts observing and only then
 * asks the view model for the first page. initList must run before observeData because the
 * observer uses the lateinit adapter and scroll listener. Later pages are requested when the
 * scroll listener fires, and loadMoreSs inserts them as a range instead of redrawing everything.
 * SUCCESS, loadMoreSs and hideLoadingView each call setLoaded, which lets the scroll listener ask
 * for the next page.
 */
package com.example.gchat.internalchat.bookmark

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.local.BookMark
import com.example.gchat.data.viewmodel.ListBookMarkViewModel
import com.example.gchat.databinding.LayoutListBookMarkFragmentBinding
import com.example.gchat.internalchat.bookmark.adapter.BookMarkAdapter
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass

/**
 * The saved (bookmarked) messages of one channel, or of every channel when the channel id is
 * empty. A tap on a message hands it to the listener set by the screen that opened the list.
 */
class ListBookMarkFragment : BaseFragment<ListBookMarkViewModel, LayoutListBookMarkFragmentBinding>(),
    ListBookMarkContract.ListBookMarkView {

    companion object {
        private const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        /**
         * Sent with both the first request and every load-more request, so only this bookmark type
         * is asked for.
         */
        private const val BOOKMARK_TYPE = "message"

        @JvmStatic
        fun newInstance(channelId: String): ListBookMarkFragment {
            val fragment = ListBookMarkFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_CHANNEL_ID, channelId)
            }
            return fragment
        }
    }

    override var clazz: KClass<ListBookMarkViewModel> = ListBookMarkViewModel::class
    override val idLayout: Int = R.layout.layout_list_book_mark_fragment

    private var channelId: String = ""
    /**
     * Can be set before or after the view exists, because the adapter's tap lambda reads it at tap
     * time; while it is null, taps do nothing.
     */
    private var bookMarkItemSelectedListener: BookMarkAdapter.OnItemSelectedListener? = null
    private lateinit var bookMarkAdapter: BookMarkAdapter
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll

    fun setBookMarkItemSelectedListener(listener: BookMarkAdapter.OnItemSelectedListener?) {
        bookMarkItemSelectedListener = listener
    }

    override fun doViewCreated(view: View) {
        // A missing argument leaves the id empty, because getString falls back to "".
        channelId = requireArguments().getString(EXTRA_CHANNEL_ID, "")
        initList()
        observeData()
        viewModel.getBookMarksList(BOOKMARK_TYPE, channelId)
    }

    private fun initList() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvListBookMark.layoutManager = layoutManager
        bookMarkAdapter = BookMarkAdapter(ArrayList()) { message ->
            bookMarkItemSelectedListener?.onItemSelected(message)
        }.apply {
            // True only for the all-channels list.
            setShowFromMenu(channelId.isEmpty())
        }
        binding.rvListBookMark.adapter = bookMarkAdapter
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager).apply {
            setOnLoadMoreListener {
                viewModel.loadMoreData(BOOKMARK_TYPE, channelId)
            }
        }
        binding.rvListBookMark.addOnScrollListener(scrollListener)
    }

    private fun observeData() {
        viewModel.bookMarkList.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> binding.pbListBookMark.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.pbListBookMark.visibility = View.GONE
                    // A SUCCESS resource is expected to carry data, and null data throws here.
                    val data = resource.data!!
                    bookMarkAdapter.setData(data)
                    // Each success redraws the whole list.
                    bookMarkAdapter.notifyDataSetChanged()
                    binding.tvListBookMarkEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    scrollListener.setLoaded()
                }
                Status.ERROR -> {
                    binding.pbListBookMark.visibility = View.GONE
                    showErrorMessage(message = resource.message)
                }
                else -> {}
            }
        }
    }

    override fun loadMoreSs(result: List<BookMark>?, currentSize: Int?) {
        // The adapter gets the view model's full list again, and the inserted range starts at
        // currentSize, the size before this page, and spans the page. For example, 20 rows
        // followed by a page of 10 inserts positions 20 to 29.
        bookMarkAdapter.setData(viewModel.bookMarkList.value!!.data)
        bookMarkAdapter.notifyItemRangeInserted(currentSize!!, result!!.size)
        scrollListener.setLoaded()
    }

    override fun changeLocalListMessage(action: String, item: TextMessage?) {
        for (position in 0 until bookMarkAdapter.itemCount) {
            // === compares references, so only a row that holds this very TextMessage object is
            // redrawn, and an equal copy is not.
            if (bookMarkAdapter.getItemPosition(position).textMessage === item) {
                bookMarkAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun hideLoadingView() {
        binding.pbListBookMark.visibility = View.GONE
        scrollListener.setLoaded()
    }
}
