/*
 * Same removable strip as the gallery adapter, but for images held as URL strings. Each cell binds
 * its string to the layout's url variable. The remove button drops the entry through removeItem
 * and then reports it through onRemoveItem. The click listener is set once in init and reads
 * adapterPosition at tap time, so one listener serves every rebind of the holder.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ItemGalleryUrlImageSelectedBinding
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH

class UrlImageSelectedAdapter : GBaseAdapter<String, UrlImageSelectedAdapter>() {
    var onRemoveItem: ((String) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_gallery_url_image_selected
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<String, UrlImageSelectedAdapter> {
        return ImageVH(parent, getLayoutResourceId(viewType), this)
    }

    class ImageVH(parent: ViewGroup, layoutId: Int, adapter: UrlImageSelectedAdapter) : GBaseVH<String, UrlImageSelectedAdapter>(parent, layoutId, adapter) {

        private var binding = DataBindingUtil.bind<ItemGalleryUrlImageSelectedBinding>(itemView)

        init {
            itemView.findViewById<ImageView>(R.id.ivGalleryImageSelectedItmRemove)
            binding?.ivGalleryImageSelectedItmRemove?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Taps that arrive while the holder has no adapter position (-1) are ignored.
                    if (adapterPosition < 0) {
                        return
                    }
                    // Captured before removeItem so the callback receives the string that was
                    // tapped.
                    val item = adapter.getItemPosition(adapterPosition)
                    adapter.removeItem(adapterPosition)
                    adapter.onRemoveItem?.invoke(item)
                }
            })
        }

        override fun bindData(data: String?) {
            // A null string changes nothing, so the row keeps its previous binding.
            data?.also { item ->
                binding?.url = item
            }
        }
    }

    override fun getItemPosition(pos: Int): String {
        return data[pos]
    }

}
