/*
 * Shows each quick reply as one horizontal row with its text and at most one preview image, where
 * each quick reply is a list of TemplateAnswer entries of different types. Tapping a row looks up
 * the group at the holder's current layout position and passes the whole list to
 * onSelectItemQuickAnswer. bindData takes the first entry of each type, fills the text from the
 * input entry and picks one image URL by a fixed priority, hiding the image view when none is
 * found.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.View
import android.view.ViewGroup
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.model.colorQuickContent
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.utils.GlideHelper
import com.bradenex.ui.views.CircleImageView
import com.bradenex.ui.views.GhtkTextView

class QuickReplyHorizontalAdapter : GBaseAdapter<List<TemplateAnswer>, QuickReplyHorizontalAdapter>() {

    /**
     * Invoked with the full TemplateAnswer list of the tapped row; while it is null, taps do
     * nothing.
     */
    var onSelectItemQuickAnswer : ((item:List<TemplateAnswer>) -> Unit?)? = null

    override fun getLayoutResourceId(viewType: Int) = R.layout.item_quick_answer_list_horizontal

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = QuickReplyHorizontalVH(parent, getLayoutResourceId(viewType), this)

    override fun getItemPosition(pos: Int): List<TemplateAnswer> = this.data[pos]

    override fun getItemCount(): Int = data.size

    class QuickReplyHorizontalVH(
        parent: ViewGroup,
        layoutId: Int,
        adapter: QuickReplyHorizontalAdapter) :

        GBaseVH<List<TemplateAnswer>, QuickReplyHorizontalAdapter>(parent, layoutId, adapter) {

            init{
                itemView.setOnClickListener {
                    // layoutPosition is read at click time rather than captured in init, so a
                    // reused holder reports the row it currently shows.
                    val data = adapter.getItemPosition(this.layoutPosition)
                    adapter.onSelectItemQuickAnswer?.invoke(data)
                }
            }

            override fun bindData(data: List<TemplateAnswer>?) {
                // Only the first entry of each type counts, so later entries of the same type are
                // ignored, and a null list leaves all four null.
                val inputTemplateAnswer = data?.firstOrNull { it.quickType == CategoryAnswerType.INPUT_NORMAL }
                val productTemplateAnswer = data?.firstOrNull { it.quickType == CategoryAnswerType.PRODUCT }
                val imageTemplateAnswer = data?.firstOrNull { it.quickType == CategoryAnswerType.IMAGE_VIDEO }
                val stickerTemplateAnswer = data?.firstOrNull { it.quickType == CategoryAnswerType.STICKER }

                itemView.findViewById<GhtkTextView>(R.id.edtMessage).text = inputTemplateAnswer?.colorQuickContent(itemView.context) ?: ""

                var url = ""
                // The 45dp dimension in pixels is passed as both size arguments to the image load.
                val imgUrlsSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_45)

                // preview image: product first, then image/video attachment, then sticker
                if(productTemplateAnswer?.productList?.firstOrNull()?.imageUrls != null && productTemplateAnswer.productList!!.first().imageUrls!!.isNotEmpty()){
                    url = productTemplateAnswer.productList!!.first().imageUrls?.get(0)?: ""
                }
                else if(imageTemplateAnswer?.imageAndVideoAttachments != null && imageTemplateAnswer.imageAndVideoAttachments!!.isNotEmpty()){
                    url = imageTemplateAnswer.imageAndVideoAttachments!![0]?.url?:""
                }
                else if(stickerTemplateAnswer?.imageStickerPath != null && stickerTemplateAnswer.imageStickerPath!!.isNotEmpty()){
                    url = stickerTemplateAnswer.imageStickerPath!![0]?.pathPreview?:""
                }

                // Visibility is set on every bind because holders are reused, and the early return
                // skips loading when there is no URL.
                if (url.isEmpty()) {
                    itemView.findViewById<CircleImageView>(R.id.ivImageSource).visibility = View.GONE
                    return
                }

                itemView.findViewById<CircleImageView>(R.id.ivImageSource).visibility = View.VISIBLE
                GlideHelper.loadUrl(url, itemView.findViewById<CircleImageView>(R.id.ivImageSource), imgUrlsSize,imgUrlsSize)
            }
    }
}
