/*
 * Shows a scrolling list of the wishes the user has received, a header counting how many people
 * sent flowers, and chat screens for a wish's author. inflateBouquet sets up the list, its
 * load-more scroll listener and the click callbacks, then requests the count and the first page
 * and shows the progress bar. While the fragment is resumed, observeData collects the view model's
 * update flow to hide the bar, set the listener's loaded flag and resubmit the list. Both
 * chat-opening methods look up a channel id from the author's id before adding a fragment.
 */
package com.bradenex.ghtk1001.ui.womenday.bouquet

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channeldetailv2.ChannelDetailFragmentV2
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.TypeWomenDay
import com.bradenex.ghtk1001.data.viewmodel.bouquet.BouquetWomenDayVM
import com.bradenex.ghtk1001.databinding.LayoutWomenDayBouquetBinding
import com.bradenex.ghtk1001.ui.womenday.wish.StateWishWomenDayAdapter
import com.bradenex.ghtk1001.ui.womenday.wish.WishWomenDayAdapter
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class BouquetWomenDayFragment : BaseFragment<BouquetWomenDayVM, LayoutWomenDayBouquetBinding>() {
    override val idLayout: Int = R.layout.layout_women_day_bouquet
    override var clazz: KClass<BouquetWomenDayVM> = BouquetWomenDayVM::class
    private var bouquetAdapter: WishWomenDayAdapter? = null
    private var scrollListenerBouquet: RecyclerViewLoadMoreScroll? = null

    override fun doViewCreated(view: View) {
        inflateBouquet()
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launchWhenResumed {
            launch {
                viewModel.updateReceivedWishListFlow.collect {
                    binding.pbSendGreetingSent.show(false)
                    // A null emission counts as size 0, and any size other than viewModel.limit
                    // passes true; with a limit of 20, a page of 7 items passes true and a page of
                    // 20 passes false.
                    scrollListenerBouquet?.setLoaded((it?.size ?: 0) != viewModel.limit)
                    // Submits a new ArrayList copied from viewModel.receivedWishList, not the
                    // emitted page.
                    bouquetAdapter?.adapter?.submitList(
                        viewModel.receivedWishList.toCollection(ArrayList())
                    )
                }
            }
        }
    }

    private fun inflateBouquet() {
        binding.ivWomenDayBouquetBack.setOnClickListener {
            back()
        }
        bouquetAdapter = WishWomenDayAdapter(
            StateWishWomenDayAdapter.RECEIVER
        ).apply {
            // Both callbacks receive a nullable Author, and each handler returns early when the
            // author's id is null or empty.
            openChat = { chatUserInternal(it) }
        }
        bouquetAdapter?.openUser = {
            openChatInfo(it)
        }
        binding.rcWomenDayBouquet.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // This !! cannot throw, because bouquetAdapter was assigned just above.
        binding.rcWomenDayBouquet.adapter = bouquetAdapter!!.adapter
        scrollListenerBouquet =
            RecyclerViewLoadMoreScroll(binding.rcWomenDayBouquet.layoutManager as LinearLayoutManager)
        scrollListenerBouquet?.setOnLoadMoreListener {
            viewModel.getWishListReceived()
        }
        // The loaded flag is reset before the listener is attached to the list.
        scrollListenerBouquet?.setLoaded(false)
        binding.rcWomenDayBouquet.addOnScrollListener(scrollListenerBouquet!!)

        // The callback stores the count on the view model before updateCountReceive runs, because
        // that method reads it from there.
        viewModel.getCountWish(TypeWomenDay.RECEIVER.value) {
            viewModel.countReceive = it
            updateCountReceive()
        }

        viewModel.getWishListReceived()

        binding.pbSendGreetingSent.show(true)
    }

    private fun updateCountReceive() {
        // A count of zero shows the empty-basket text, and counts above 99 are capped, so 150
        // shows "99+" while 42 shows "42".
        if (viewModel.countReceive != 0) {
            binding.tvWomenDayBouquetReceiveTotal.text = buildCountReceive(
                if (viewModel.countReceive > 99) {
                    "99+"
                } else viewModel.countReceive.toString()
            )
        } else {
            binding.tvWomenDayBouquetReceiveTotal.text = "Giỏ hoa của bạn đang trống!"
        }
    }

    private fun buildCountReceive(num: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val stringStart = "Bạn có "
        builder.append(stringStart)
        builder.append(num)
        val stringEnd = " người tặng hoa và gửi lời chúc"
        builder.append(stringEnd)
        // Only the number is colored red: the span runs from the end of stringStart for num.length
        // characters, so "99+" colors three characters.
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            ),
            stringStart.length,
            stringStart.length + num.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    private fun chatUserInternal(author: Author?) {
        // This early return is what keeps the !! on the next line from throwing.
        if (author?.id.isNullOrEmpty()) return
        viewModel.getChannelFromUserIdInternalChat(author?.id!!) {
            val editFragment = ConversationDetailsV2Fragment.newInstance(
                it
            )
            addFragment(editFragment)
        }
    }

    private fun openChatInfo(user: Author?) {
        if (user?.id.isNullOrEmpty()) return
        viewModel.getChannelFromUserIdInternalChat(user?.id!!) {
            // An empty channel id opens the user detail by id, and any other id opens the direct
            // channel with the author's full name. Both calls pass this fragment's simple class
            // name.
            addFragment(
                if (it.isEmpty()) ChannelDetailFragmentV2.newInstanceUser(
                    user!!.id,
                    null,
                    this::class.simpleName
                ) else ChannelDetailFragmentV2.newInstanceChannel(
                    it,
                    "direct",
                    user!!.fullname,
                    null,
                    this::class.simpleName
                )
            )
        }
    }
}
