/*
 * Shows a list of reminder items in a RecyclerView: the first row is a header with a YouTube
 * player and a personalised letter, and every later row is a statistics row. getItemViewType picks
 * the row type from the position alone, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back to its concrete type before binding. The header builds
 * its letter as a SpannableStringBuilder and colours and bolds the item's figures and the shop
 * name in it. Taps on statistics rows are passed on through the adapter-level listener, along with
 * the item and its position.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemHeaderRemindLetterBinding
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.IRemind
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.RemindModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.viewHolder.RemindStatisticalViewHolder
import com.bradenex.utils.image.ImageUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * The header and normal rows share the IRemind element type, so the item at position 0 must be a
 * RemindModel or the cast in the header's bindView fails.
 */
class RemindLetterAdapter(context: Context) :
    BaseAdapter<IRemind, BaseViewHolder<IRemind>>(context) {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_NORMAL = 1
    }

    /**
     * Receives the Boolean emitted by a statistics row, plus the item and position it was bound
     * with. Null means row events are dropped.
     */
    var listener: ((Boolean, IRemind, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<IRemind> {
        val vh: BaseViewHolder<IRemind>
        if (viewType == TYPE_HEADER) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_header_remind_letter, parent, false)
            vh = HeaderViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_remind_statistical, parent, false)
            vh = RemindStatisticalViewHolder(v)
        }
        return vh
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<IRemind>, position: Int
    ) {
        // The holder's view type was fixed by getItemViewType, so each cast below matches the
        // layout inflated for it.
        if (holder.itemViewType == TYPE_HEADER) {
            holder as HeaderViewHolder
            holder.bindView(mItems[position], position)
        } else {
            holder as RemindStatisticalViewHolder
            holder.bindView(mItems[position], position)
            // Replaced on each bind, and it captures this bind's position. A row that moves
            // without being rebound would still report its old position and item.
            holder.listener = {
                listener?.invoke(it, mItems[position], position)
            }
        }
    }

    /**
     * Only position 0 is a header, so a list with a single item shows just the header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_NORMAL
        }
    }

    /**
     * Inner class, so it can read the adapter's context for colours and image loading.
     */
    inner class HeaderViewHolder(itemView: View) : BaseViewHolder<IRemind>(itemView) {
        /**
         * Stays null until the player reports onReady, and the thumbnail click handler uses this
         * to decide between playing at once and waiting.
         */
        var mYouTubePlayer: YouTubePlayer? = null
        var autoPlay = false
        private lateinit var mBinding: ItemHeaderRemindLetterBinding
        private val listenerPlayer = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                mYouTubePlayer = youTubePlayer
                if (autoPlay == true) {
                    youTubePlayer.play()
                }
            }
        }

        /**
         * Rebinds the data-binding object to the same itemView, rebuilds the whole letter text and
         * re-attaches the player listener on every bind.
         */
        override fun bindView(item: IRemind, position: Int) {
            mBinding = DataBindingUtil.bind(itemView)!!
            item as RemindModel
            // Set on every bind from whether the thumbnail has already been tapped, so a header
            // starts playing on its own only after that tap.
            autoPlay = mBinding.ivThumbYoutube.visibility == View.GONE
            mBinding.youtubePlayerView.addYouTubePlayerListener(listenerPlayer)
            mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()

            ImageUtils.loadImage(
                context,
                R.drawable.img_yt_nho_la_dep,
                mBinding.ivThumbYoutube,
                R.drawable.img_yt_nho_la_dep,
                R.drawable.img_yt_nho_la_dep,
                true
            )
            // Hiding the thumbnail also makes later binds of this view set autoPlay to true.
            mBinding.ivThumbYoutube.setOnClickListener {
                mBinding.ivThumbYoutube.visibility = View.GONE
                if (mYouTubePlayer == null) {
                    // Player not ready yet: re-register so playback starts in onReady
                    mBinding.youtubePlayerView.removeYouTubePlayerListener(listenerPlayer)
                    autoPlay = true
                    mBinding.youtubePlayerView.addYouTubePlayerListener(listenerPlayer)
                } else {
                    mYouTubePlayer?.play()
                }
            }

            // The first string is the letter's greeting line. The second is the shop name alone,
            // which is searched for and highlighted everywhere in the text.
            val strShopName = "Shop ${item.shopName} ơi,"
            val strShopName1 = "Shop ${item.shopName}"

            val stringBuilder = SpannableStringBuilder()
                .append(strShopName)
                .append("\n\n")
                .append("Một năm với nghìn muôn nỗ lực đã qua và giờ là lúc chúng ta cùng nhìn lại,")
                .append("\n\n")
                .append("Shop đã cán mốc doanh thu ${item.revenue} trên tổng số ${item.totalPkg} bán ra với biết bao nỗ lực miệt mài từng giờ, từng ngày và năm 2022 này, sản lượng trung bình shop đã đạt mức ${item.pkgPerDay}, ")
                .append("đã trở thành Shop yêu thích trong lòng ${item.totalCus} thân thiết.")
                .append("\n\n")
                .append("GHTK thấu hiểu thành quả này có được đến từ những nỗ lực nhỏ bé mỗi ngày mà $strShopName1 đã không ngừng cố gắng trên từng đơn hàng, chăm sóc từng vị khách và luôn giữ một niềm lạc quan rằng ngày hôm nay sẽ bán được nhiều hơn hôm qua, từng bước, từng bước, cứ đi, sẽ đến để tìm ngọt ngào ở ngày mai.")
                .append("\n\n")
                .append("Một thước phim đời thực đến từ chính những hình ảnh lặng lẽ nhỏ bé của những nhà bán lẻ tự lực phi thường xin được gửi tới $strShopName1.")


            // Styles only the first match of the greeting, which sits at index 0.
            setFont(
                strShopName,
                R.color.colorPrimary,
                StyleSpan(Typeface.BOLD_ITALIC),
                stringBuilder
            )

            // Each entry is passed to setFont, so only its first occurrence in the letter gets
            // coloured. If a value such as totalPkg first appears inside an earlier sentence, that
            // earlier spot is the one styled.
            val arrStrColor =
                arrayListOf(item.totalPkg, item.revenue, item.pkgPerDay, "Shop yêu thích")
            // When totalCus equals this fixed phrase, it stays unhighlighted. Any other value is
            // coloured like the other figures.
            if (item.totalCus == "các khách hàng") {
            } else {
                arrStrColor.add(item.totalCus)
            }

            for (strColor in arrStrColor) {
                setFont(
                    strColor, R.color.colorPrimary, StyleSpan(Typeface.BOLD), stringBuilder
                )
            }

            // Highlight every occurrence of the shop name
            val text: CharSequence = stringBuilder
            // Gives -1 when the name is absent, and then the loop adds nothing.
            val index: Int = text.indexOf(strShopName1)
            val indexListOne = mutableListOf<Int>()
            var indexNew = index
            // Each search starts just past the previous match, so matches never overlap. For
            // example, with "Shop A" (6 characters) found at 0, the next search starts at 6. The
            // greeting line at 0 is therefore styled a second time here, in bold on top of its
            // bold italic.
            while (indexNew >= 0) {
                indexListOne.add(indexNew)
                indexNew =
                    text.indexOf(
                        strShopName1,
                        indexNew + strShopName1.length
                    )
            }

            indexListOne.forEach {
                val start = it
                val end = it + strShopName1.length

                if (start != -1 && end != -1) {
                    // Without a context no colour can be resolved, so that occurrence is skipped.
                    val context = context ?: return@forEach
                    stringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.colorPrimary
                            )
                        ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // text and stringBuilder are the same object, so every span set above appears in the
            // view.
            mBinding.tvContent.text = text

            ImageUtils.loadImage(
                context,
                R.drawable.bg_remind_green,
                mBinding.imgBg,
                R.drawable.bg_remind_green,
                R.drawable.bg_remind_green,
                true
            )
        }

        /**
         * Finds the first occurrence of strText with indexOf and gives it a colour span and the
         * supplied style span. If strText is not found, it does nothing.
         */
        private fun setFont(
            strText: String,
            textColor: Int,
            styleBold: StyleSpan,
            stringBuilder: SpannableStringBuilder
        ) {
            val startString: Int = stringBuilder.indexOf(strText)
            val endString = startString + strText.length
            if (startString != -1 && endString != -1) {
                val context = context ?: return
                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, textColor
                        )
                    ), startString, endString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                stringBuilder.setSpan(
                    styleBold, startString, endString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
