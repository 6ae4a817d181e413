/*
 * Shows a plain list of quick replies in a RecyclerView and reports taps to a listener. The
 * adapter keeps the list it was given, and refreshData swaps that list's contents in place and
 * then redraws every row. Each row shows the reply text, a tag line when the text is empty, and a
 * thumbnail of the first image with a "+N" badge for the others. Every row except the last has a
 * divider. Taps on the row or on its edit icon go to mOnItemSelectedListener and are ignored while
 * it is null.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.GQuickResponseItemBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.UriImageQuick

/**
 * Quick Reply available Adapter
 */
class QuickRepliesAdapter(private val mQuickResponseDTOS: MutableList<QuickResponseDTO>) :
    RecyclerView.Adapter<QuickRepliesAdapter.QuickResponseMessageVH>() {

    /**
     * Read at click time, so it can be assigned before or after rows are bound; while null, taps
     * do nothing.
     */
    var mOnItemSelectedListener: OnItemSelectedEventListener? = null

    /**
     * Clears and refills the same list object passed to the constructor, so the caller's list
     * changes too. notifyDataSetChanged then rebinds all rows without diffing.
     */
    fun refreshData(newList: List<QuickResponseDTO>) {
        mQuickResponseDTOS.clear()
        mQuickResponseDTOS.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickResponseMessageVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.g_quick_response_item, parent, false)
        return QuickResponseMessageVH(view)
    }

    override fun onBindViewHolder(holder: QuickResponseMessageVH, position: Int) {
        holder.setData(mQuickResponseDTOS[position])
    }

    override fun getItemCount(): Int {
        return mQuickResponseDTOS.size
    }

    inner class QuickResponseMessageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Null when the inflated layout has no data binding; setData then leaves the row
         * untouched.
         */
        private var binding = DataBindingUtil.bind<GQuickResponseItemBinding>(itemView)
        lateinit var quickResponseDTO: QuickResponseDTO

        fun setData(quickResponseDTO: QuickResponseDTO) {
            this.quickResponseDTO = quickResponseDTO
            binding?.let { mBinding ->
                mBinding.messageTv.text = quickResponseDTO.content
                // init UI
                if (!TextUtils.isEmpty(quickResponseDTO.content)) {
                    mBinding.linearTag.visibility = View.GONE
                } else {
                    mBinding.linearTag.visibility = View.VISIBLE
                }
                if (quickResponseDTO.uriImages.size <= 0) {
                    mBinding.rlImgReply.visibility = View.GONE
                } else {
                    mBinding.rlImgReply.visibility = View.VISIBLE
                    // The first image must be a UriImageQuick, otherwise this cast throws.
                    val uriImagesQ = quickResponseDTO.uriImages[0] as UriImageQuick
                    GlideHelper.loadUrl(uriImagesQ.url, mBinding.imgReply)
                    // Extra images are summed up as a count: with 3 images the badge reads "+2"
                    // over the darkened thumbnail.
                    if (quickResponseDTO.uriImages.size > 1) {
                        mBinding.viewBlackParent.visibility = View.VISIBLE
                        mBinding.txtCountImgReply.visibility = View.VISIBLE
                        mBinding.txtCountImgReply.text =
                            "+" + (quickResponseDTO.uriImages.size - 1)
                    } else {
                        mBinding.viewBlackParent.visibility = View.GONE
                        mBinding.txtCountImgReply.visibility = View.GONE
                    }
                }
                mBinding.tvTag.text = quickResponseDTO.textListTag()

                // divider line
                mBinding.divider.visibility = View.GONE
                // position is the holder's own position property, not a parameter. The row at the
                // list's last index gets no divider.
                if (position == mQuickResponseDTOS.size - 1) {
                    mBinding.divider.visibility = View.GONE
                } else {
                    mBinding.divider.visibility = View.VISIBLE
                }

                // listen item click event
                itemView.setOnClickListener {
                    mOnItemSelectedListener?.onItemSelected(quickResponseDTO)
                }

                // listen edit item click
                mBinding.imgEdit.setOnClickListener {
                    // position is read when the icon is tapped, so the listener gets the holder's
                    // position at that moment.
                    mOnItemSelectedListener?.onEditItem(quickResponseDTO, position)
                }
            }
        }
    }

    /**
     * Interface listen event when user click on item
     */
    interface OnItemSelectedEventListener {
        fun onItemSelected(quickResponseDTO: QuickResponseDTO)
        fun onEditItem(quickResponseDTO: QuickResponseDTO, position: Int)
    }
}
