/*
 * Lists quick replies vertically, with each row showing a TemplateAnswer group's text, one preview
 * image, a "+ n" count of further images and an edit icon. Two click listeners are set once per
 * holder and read the row at click time: the icon calls onEditItemQuickAnswer and the rest of the
 * row calls onSelectItemQuickAnswer, both with the whole group. bindData chooses the preview URL
 * with the same product, attachment, sticker priority and also counts the remaining images.
 * isShowEditIcon, set on the adapter, switches the icon drawable for every row.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.model.colorQuickContent
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.utils.FrescoHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.bradenex.ui.views.GhtkTextView

class QuickReplyVerticalAdapter : GBaseAdapter<List<TemplateAnswer>, QuickReplyVerticalAdapter>() {

    /**
     * Only chooses the edit icon's drawable, ic_edit_green when true and ic_arrow_right_black when
     * false; whether the icon is visible depends on parentId alone.
     */
    var isShowEditIcon = true
    var onSelectItemQuickAnswer : ((item:List<TemplateAnswer>) -> Unit?)? = null
    var onEditItemQuickAnswer : ((item:List<TemplateAnswer>) -> Unit?)? = null

    override fun getLayoutResourceId(viewType: Int) = R.layout.item_quick_answer_list_vertical

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = QuickReplyVerticalVH(parent, getLayoutResourceId(viewType), this)

    override fun getItemPosition(pos: Int): List<TemplateAnswer> = this.data[pos]

    class QuickReplyVerticalVH(
        parent: ViewGroup,
        layoutId: Int,
        adapter: QuickReplyVerticalAdapter) :

        GBaseVH<List<TemplateAnswer>, QuickReplyVerticalAdapter>(parent, layoutId, adapter) {

            init{
                // The icon has its own listener, so a tap on it goes to onEditItemQuickAnswer
                // instead of the row's select callback.
                itemView.findViewById<ImageView>(R.id.ivEditQuickAnswer).setOnClickListener {
                    adapter.onEditItemQuickAnswer?.invoke(adapter.getItemPosition(this.layoutPosition))
                }

                itemView.setOnClickListener {
                    adapter.onSelectItemQuickAnswer?.invoke(adapter.getItemPosition(this.layoutPosition))
                }
            }

            override fun bindData(data: List<TemplateAnswer>?) {
                val inputTemplateAnswer = data?.firstOrNull { it.quickType == CategoryAnswerType.INPUT_NORMAL }
                val productTemplateAnswer = data?.firstOrNull { it.quickType == CategoryAnswerType.PRODUCT }
                val imageTemplateAnswer = data?.firstOrNull { it.quickType == CategoryAnswerType.IMAGE_VIDEO }
                val stickerTemplateAnswer = data?.firstOrNull { it.quickType == CategoryAnswerType.STICKER }

                itemView.findViewById<GhtkTextView>(R.id.edtMessage).text = inputTemplateAnswer?.colorQuickContent(itemView.context) ?: ""

                var url =""
                // number of further images beyond the previewed one
                var imgUrlsSize = 0
                val previewSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_45)

                // preview image: product first, then image/video attachment, then sticker
                if(productTemplateAnswer?.productList?.firstOrNull()?.imageUrls != null && productTemplateAnswer.productList!!.first().imageUrls!!.isNotEmpty()){
                    url = productTemplateAnswer.productList!!.first().imageUrls?.get(0)?: ""
                    // Counts the images beyond the previewed one, so a product with 4 URLs
                    // previews the first and gives a count of 3.
                    imgUrlsSize = productTemplateAnswer.productList!!.first().imageUrls!!.size - 1
                }
                else if(imageTemplateAnswer?.imageAndVideoAttachments != null && imageTemplateAnswer.imageAndVideoAttachments!!.isNotEmpty()){
                    url = imageTemplateAnswer.imageAndVideoAttachments!![0]?.url?:""
                    imgUrlsSize = imageTemplateAnswer.imageAndVideoAttachments!!.size - 1
                }
                else if(stickerTemplateAnswer?.imageStickerPath != null && stickerTemplateAnswer.imageStickerPath!!.isNotEmpty()){
                    // A sticker never sets the count, so it stays 0 and the "+ n" label is hidden.
                    url = stickerTemplateAnswer.imageStickerPath!![0]?.pathPreview?:""
                }

                // Icon visibility depends only on the first entry's parentId: 1 or 2 hides it, any
                // other value shows it, and a null or empty group hides it.
                if (data.isNullOrEmpty()) {
                    itemView.findViewById<ImageView>(R.id.ivEditQuickAnswer).visibility = View.GONE
                } else {
                    when (data[0].parentId) {
                        1, 2 -> {
                            itemView.findViewById<ImageView>(R.id.ivEditQuickAnswer).visibility = View.GONE
                        }
                        else -> {
                            itemView.findViewById<ImageView>(R.id.ivEditQuickAnswer).visibility = View.VISIBLE
                        }
                    }
                }

                if (adapter.isShowEditIcon) {
                    itemView.findViewById<ImageView>(R.id.ivEditQuickAnswer).setImageResource(R.drawable.ic_edit_green)
                } else {
                    itemView.findViewById<ImageView>(R.id.ivEditQuickAnswer).setImageResource(R.drawable.ic_arrow_right_black)
                }

                when{
                    // If the first URL in the chosen source is null, url is empty and the whole
                    // preview frame is hidden, even when a later source has an image.
                    url.isEmpty() -> itemView.findViewById<RelativeLayout>(R.id.flImageSource).visibility = View.GONE

                    else -> {
                        itemView.findViewById<RelativeLayout>(R.id.flImageSource).visibility = View.VISIBLE
                        FrescoHelper.loadUrlWithRoundingParams(url,itemView.findViewById<SimpleDraweeView>(R.id.ivImageSource),1f,previewSize)
                    }
                }


                when{
                    // A count of 0, meaning a single image, hides the label, while 5 attachments
                    // show the first and "+ 4".
                    imgUrlsSize <= 0 -> itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).visibility = View.GONE
                    else -> {
                        itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).visibility = View.VISIBLE
                        itemView.findViewById<GhtkTextView>(R.id.tvImageNumber).text = "+ $imgUrlsSize"
                    }
                }
            }
    }
}
