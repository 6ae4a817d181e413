/*
 * Shows one image attachment in the post detail list by inflating an image layout into the item's
 * view stub once per holder. On bind, the image view's height is scaled to the attachment's aspect
 * ratio at screen width, and the URL is loaded through GlideHelper. A tap reads the post at
 * position 0 of the same adapter and passes it, its author, its attachments and this image's index
 * to the media callback.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Post
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.ItemImageDetail1001Binding
import com.bradenex.ghtk1001.databinding.ItemViewTypeImageBinding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.postdetail.PostDetailAdapter
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import kotlin.math.roundToInt

class AttachmentImageVH(
    itemBinding: ItemImageDetail1001Binding,
    private val callbackMedia: MediaCallback?
) : ViewHolder<Any>(itemBinding) {
    private var contentBinding: ItemViewTypeImageBinding? = null
    /**
     * Read once at construction and reused as the Glide target size; bindData reads the screen
     * width again when it computes the height.
     */
    private var widthScreen = 0


    init {
        widthScreen = itemView.context.getWidthScreen()
        itemBinding.stubImageContent.viewStub?.layoutResource = R.layout.item_view_type_image
        // A view stub can be inflated only once, so the binding is made here and kept; if the stub
        // is already gone, the binding stays null and every later step that uses it is skipped.
        contentBinding = itemBinding.stubImageContent.viewStub?.inflate()?.let {
            DataBindingUtil.bind(it)
        }

        contentBinding?.let {
            it.root?.setOnClickListener {
                val adapter = adapter

                // The post itself sits at position 0 of the detail list
                val post = (adapter as? FastAdapter<*>)?.getItemFromPosition(0) as? Post ?: return@setOnClickListener
                val listImage = post.attachments?: return@setOnClickListener

                // The index comes from PostDetailAdapter's mapping of this layout position into
                // the image list, and is 0 when the adapter is of another type.
                callbackMedia?.openImage(
                    post,
                    post.author,
                    listImage,
                    (adapter as? PostDetailAdapter)?.getLayoutPositionImage(layoutPosition) ?: 0
                )
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)


        if (data is Attachment) {
            contentBinding?.let {
                val params = it.ivPostImageItmContent.layoutParams as LinearLayout.LayoutParams
                // A null height gives height 0; a null width divides by 1.
                val realWidth = itemView.context.getWidthScreen().toFloat() * ((data.height?: 0).toFloat() / (data.width?: 1).toFloat())

                // Despite its name, realWidth holds the target height: screen width × height /
                // width. For example, a 1080 px screen and an 800×600 image give 1080 × 0.75 = 810
                // px.
                params.height = realWidth.roundToInt()
                val url = data.url ?: ""
                GlideHelper.loadUrlWithSizeCenterCrop(url, it.ivPostImageItmContent, widthScreen)
            }
        }
    }
}
