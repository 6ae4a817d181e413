/*
 * Shows a horizontal strip of gallery thumbnails. When more is enabled, the last of at least five
 * items becomes a "+N" tile that opens the full gallery. GalleryVH decides this per row through
 * showMore, which reads enableMore, moreCount and the item count from its owning adapter, so the
 * host sets moreCount to the total gallery size. A tap on that tile calls openGalleryList, and a
 * tap on any other item calls openGallery with the item and its adapter position.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.databinding.ItemGalleryHorizontalBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.utils.GlideHelper

class GalleryHorizontalAdapter() : GBaseAdapterV2<GalleryDTO>() {

    /**
     * Total gallery size behind the "+N" label; the label shows moreCount minus 4.
     */
    var moreCount = 0
    /**
     * Receives the tapped item, or null if it cannot be read, together with its adapter position.
     */
    var openGallery: ((GalleryDTO?, Int) -> Unit)? = null
    var openGalleryList: (() -> Unit)? = null
    var enableMore: Boolean = true

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): GBaseVHV2<GalleryDTO> {
        return GalleryVH(v as ItemGalleryHorizontalBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemGalleryHorizontalBinding.bind(
            viewGroup.inflaterView(
                R.layout.item_gallery_horizontal
            )
        )
    }

    override fun getItemPosition(pos: Int): GalleryDTO {
        return getData()[pos]
    }

    class GalleryVH(private val binding: ItemGalleryHorizontalBinding) :
        GBaseVHV2<GalleryDTO>(binding.root) {

        private val imageSize: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_50)

        init {
            itemView.setOnClickListener {
                if(showMore()){
                    (adapter as? GalleryHorizontalAdapter)?.openGalleryList?.invoke()
                } else {
                    (adapter as? GalleryHorizontalAdapter)?.openGallery?.let { func ->
                        func(
                            adapter?.getItemData(bindingAdapterPosition) as GalleryDTO?,
                            bindingAdapterPosition
                        )
                    }
                }
            }
            if ((adapter as? GalleryHorizontalAdapter)?.enableMore != true) {
                val lp = binding.flGalleryHorizontalContainer.layoutParams
                binding.flGalleryHorizontalContainer.layoutParams = lp
            }
        }

        override fun bindData(data: GalleryDTO?) {
            GlideHelper.loadUrl(
                data?.thumbnail.takeIf { !it.isNullOrEmpty() } ?: data?.url ?: "",
                binding.ivGalleryHorizontal
            )
            if(showMore() == true){
                binding.tvGalleryHorizontalNumber.show(true)
                // Four thumbnails come before the tile, so a moreCount of 12 gives the label "+8".
                binding.tvGalleryHorizontalNumber.text =
                    "+${(adapter as GalleryHorizontalAdapter).moreCount - 4}"
            } else {
                binding.tvGalleryHorizontalNumber.show(false)
            }
        }

        /**
         * Example: with enableMore true, 5 items and a moreCount of 12, position 4 returns true;
         * with a moreCount of 5, it returns false because every item is already on screen.
         */
        private fun showMore(): Boolean {
            return adapter is GalleryHorizontalAdapter &&
                    (adapter as GalleryHorizontalAdapter).enableMore &&
                    (adapter?.itemCount ?: 0) >= 5 &&
                    bindingAdapterPosition == (adapter?.itemCount ?: 0) - 1 &&
                    (adapter?.itemCount == (adapter as? GalleryHorizontalAdapter)?.moreCount) == false
        }
    }
}
