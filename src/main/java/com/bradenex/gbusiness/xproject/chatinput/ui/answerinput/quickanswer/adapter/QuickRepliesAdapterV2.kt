/*
 * Shows quick replies from a paged source and hands taps to two callbacks given at construction.
 * PagingDataAdapter loads items as the list scrolls. It uses QuickRepliesComparator to work out
 * which rows changed when new data is submitted. Rows are drawn as in QuickRepliesAdapter: the
 * text, a tag line when the text is empty, the first image with a "+N" count, and a divider on
 * every row but the last one currently counted. Here the position given to onEditItem is fixed at
 * bind time.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.GQuickResponseItemBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.UriImageQuick

/**
 * Quick Reply available Adapter
 */
class QuickRepliesAdapterV2(
    private val onItemSelected: (QuickResponseDTO) -> Unit,
    private val onEditItem: (QuickResponseDTO, Int) -> Unit
) : PagingDataAdapter<QuickResponseDTO, QuickRepliesAdapterV2.QuickResponseMessageVH>(
    QuickRepliesComparator
) {

    override fun onBindViewHolder(holder: QuickResponseMessageVH, position: Int) {
        // getItem can return null for a placeholder slot. setData is then skipped, and the holder
        // keeps the views it showed before.
        getItem(position)?.let {
            holder.setData(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickResponseMessageVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.g_quick_response_item, parent, false)
        return QuickResponseMessageVH(view)
    }

    inner class QuickResponseMessageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Null when the layout has no data binding; setData then changes nothing.
         */
        private var binding = DataBindingUtil.bind<GQuickResponseItemBinding>(itemView)
        lateinit var quickResponseDTO: QuickResponseDTO

        fun setData(quickResponseDTO: QuickResponseDTO, position: Int) {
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
                    // Throws if the first image is not a UriImageQuick.
                    val uriImagesQ = quickResponseDTO.uriImages[0] as UriImageQuick
                    GlideHelper.loadUrl(uriImagesQ.url, mBinding.imgReply)
                    // For example, with 5 images the first one is shown with "+4".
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
                // itemCount is the adapter's count at bind time, so which row counts as last can
                // change once more pages arrive.
                if (position == itemCount - 1) {
                    mBinding.divider.visibility = View.GONE
                } else {
                    mBinding.divider.visibility = View.VISIBLE
                }

                // listen item click event
                itemView.setOnClickListener {
                    onItemSelected(quickResponseDTO)
                }

                // listen edit item click
                mBinding.imgEdit.setOnClickListener {
                    // The lambda captures the position passed at bind time. It is not updated if
                    // rows shift without a rebind.
                    onEditItem(quickResponseDTO, position)
                }
            }
        }
    }

    /**
     * Lets the paging diff keep a row when the ids match, and rebind it only when the two items
     * differ.
     */
    companion object QuickRepliesComparator : DiffUtil.ItemCallback<QuickResponseDTO>() {
        override fun areItemsTheSame(
            oldItem: QuickResponseDTO,
            newItem: QuickResponseDTO
        ): Boolean {
            // Identity rests on id alone, so an entry with the same id is treated as the same row,
            // moved or changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: QuickResponseDTO,
            newItem: QuickResponseDTO
        ): Boolean {
            // Uses QuickResponseDTO's equals. Without an overridden equals this compares
            // references, so any new object counts as changed.
            return oldItem == newItem
        }
    }
}
