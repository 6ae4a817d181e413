/*
 * Backs a strip of picked gallery media (Matisse Item entries) where each cell shows the item, a
 * duration label for videos and a remove button. Each holder binds its row through data binding
 * and wires the remove click once in init. Tapping remove drops the entry through removeItem and
 * then reports it through onRemoveItem so the owner can update its own selection. indexOfItem lets
 * callers find an entry by URI.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ItemGalleryImageSelectedBinding
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.zhihu.matisse.internal.entity.Item

class ImageSelectedAdapter : GBaseAdapter<Item, ImageSelectedAdapter>() {
    /**
     * Called with the removed entry after removeItem runs; while null, removals are not reported.
     */
    var onRemoveItem: ((Item) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_gallery_image_selected
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<Item, ImageSelectedAdapter> {
        return ImageVH(parent, getLayoutResourceId(viewType), this)
    }

    class ImageVH(parent: ViewGroup, layoutId: Int, adapter: ImageSelectedAdapter) : GBaseVH<Item, ImageSelectedAdapter>(parent, layoutId, adapter) {

        private var binding = DataBindingUtil.bind<ItemGalleryImageSelectedBinding>(itemView)

        init {
            itemView.findViewById<ImageView>(R.id.ivGalleryImageSelectedItmRemove)
            binding?.ivGalleryImageSelectedItmRemove?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // adapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is being
                    // removed or not yet laid out, so a tap at that moment is ignored.
                    if (adapterPosition < 0) {
                        return
                    }
                    // The item is read before removeItem so the callback receives the entry that
                    // was at the clicked position.
                    val item = adapter.getItemPosition(adapterPosition)
                    adapter.removeItem(adapterPosition)
                    adapter.onRemoveItem?.invoke(item)
                }
            })
        }

        override fun bindData(data: Item?) {
            data?.also { item ->
                binding?.viewModel = item
                if (item.isVideo) {
                    binding?.tvGalleryImageSelectedDuration?.setVisibility(View.VISIBLE)
                    // Item.duration is in milliseconds and formatElapsedTime takes seconds, so
                    // 65000 becomes 65 and shows as 01:05.
                    binding?.tvGalleryImageSelectedDuration?.text = DateUtils.formatElapsedTime(item.duration / 1000)
                } else {
                    binding?.tvGalleryImageSelectedDuration?.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun getItemPosition(pos: Int): Item {
        return data[pos]
    }

    /**
     * Matches by uri rather than by object, so a fresh Item for the same media is still found;
     * returns the first match, or -1 when none matches, including for an empty list.
     */
    fun indexOfItem(item: Item): Int {
        var index = 0
        for (item1 in data) {
            if (item1.uri == item.uri) {
                return index
            }
            index++
        }
        return -1
    }

}
