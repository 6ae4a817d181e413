/*
 * Binds one wish row whose viewpoint depends on the adapter state: SENDER rows show the receiver,
 * other rows show the author, or an anonymous avatar when the wish is anonymous. Click listeners
 * are attached once in init and look up the current item by layoutPosition when tapped, while
 * bindData only fills views. buildContent builds the plain sentence first, then appends the
 * markdown-rendered quoted wish and colours only that tail.
 */
package com.bradenex.ghtk1001.ui.womenday.wish

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.show
import com.example.gchat.utils.MarkDownContentUtil
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.WishWomenDay
import com.bradenex.ghtk1001.databinding.ItemWomenDayWish1001Binding
import com.bradenex.ghtk1001.utils.TimeUtils
import gchat.ghtk.gservice.GchatApplicationContext
import java.util.Locale

class WishWomenDayVH(
        private val itemBinding: ItemWomenDayWish1001Binding,
        private val state: StateWishWomenDayAdapter,
        private val onChat: (Author?) -> Unit,
        private val openUserInfo: (Author?) -> Unit,
) : ViewHolder<WishWomenDay>(itemBinding) {

    init {
        itemBinding.tvWomenDayWishItmChat.setOnClickListener {
            // Looked up at click time because the holder is reused for other items; a missing item
            // passes null to the callback.
            val data = (adapter as FastAdapter<WishWomenDay>).getItemFromPosition(layoutPosition)
            // A receiver must not reach the author of an anonymous wish, so the tap is dropped.
            if (state == StateWishWomenDayAdapter.RECEIVER && data?.isAnonymous() == true) {
                return@setOnClickListener
            }
            onChat(
                    if (state == StateWishWomenDayAdapter.SENDER) data?.receiver else data?.author
            )
        }

        itemBinding.avWomenDayWishItmAvatar.setOnClickListener {
            val data = (adapter as FastAdapter<WishWomenDay>).getItemFromPosition(layoutPosition)
            if (state == StateWishWomenDayAdapter.RECEIVER && data?.isAnonymous() == true) {
                return@setOnClickListener
            }
            openUserInfo(
                    if (state == StateWishWomenDayAdapter.SENDER) data?.receiver else data?.author
            )
        }
    }

    override fun bindData(data: WishWomenDay, position: Int) {

        if (state == StateWishWomenDayAdapter.RECEIVER) {
            if (data.isAnonymous()) {
                itemBinding.avWomenDayWishItmAvatar.setAvatar(R.drawable._1001_ic_user_anonymos_women_day)
            } else {
                itemBinding.avWomenDayWishItmAvatar.setAvatar(data.author?.avatar, data.author?.fullname ?: "")
            }
        } else {
            itemBinding.avWomenDayWishItmAvatar.setAvatar(data.receiver?.avatar, data.receiver?.fullname ?: "")
        }

        // Hidden for every anonymous wish, in both SENDER and RECEIVER mode.
        itemBinding.tvWomenDayWishItmChat.show(!data.isAnonymous())
        itemBinding.tvWomenDayWishItmContent.text = data.buildContent(state)
        itemBinding.tvWomenDayWishItmTime.text = TimeUtils.getTimeLogDonate(data.created, "HH:mm dd-MM-yyyy")
    }
}

fun WishWomenDay.buildContent(state: StateWishWomenDayAdapter): SpannableStringBuilder {
    val sb = StringBuilder()

    // Example: SENDER, receiver name an, position X and text hi gives the fixed phrase, AN - X,
    // the wish suffix, then the quoted hi in primary colour.
    if (state == StateWishWomenDayAdapter.SENDER) {
        sb.append("Bạn đã gửi thiệp 20/10 tới ")
        sb.append(receiver?.fullname?.uppercase(Locale.ROOT) ?: "")
        if (!receiver?.positionName.isNullOrEmpty()) {
            sb.append(" - ")
            sb.append(receiver?.positionName)
        }
    } else {
        if (!isAnonymous()) {
            sb.append(author?.fullname?.uppercase(Locale.ROOT) ?: "")
            if (!author?.positionName.isNullOrEmpty()) {
                sb.append(" - ")
                sb.append(author?.positionName)
            }
            // Skipped while the builder is still empty, so with no name and no position the
            // station is left out rather than the text starting with a separator.
            if (!author?.stationName.isNullOrEmpty() && sb.isNotEmpty()) {
                sb.append(" - ")
                sb.append(author?.stationName)
            }
        } else {
            sb.append("Một đồng nghiệp nào đó")
        }
        sb.append(" đã gửi thiệp 20/10 cho bạn")
    }

    if (!text.isNullOrEmpty()) {
        sb.append(" với lời chúc")
    }
    // Rendered unconditionally, but used below only when text is non-empty.
    val markDownSpanned = MarkDownContentUtil.getMarkDownSpanned("\"" + text + "\"")
    val result = SpannableStringBuilder()
    result.append(sb.toString())
    if (!text.isNullOrEmpty()) {
        result.append(" ")
        result.append(markDownSpanned)
        // Highlight the quoted wish text
        result.setSpan(ForegroundColorSpan(ContextCompat.getColor(GchatApplicationContext.getInstance().applicationContext, R.color.colorPrimary)), sb.length, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return result
}
