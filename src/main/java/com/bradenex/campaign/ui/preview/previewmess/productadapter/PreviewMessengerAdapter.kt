/*
 * Renders a messenger scenario preview as a vertical list in which each TemplateAnswer becomes one
 * bubble: quick text with sample values filled in, an image and video slider pair, or a nested
 * horizontal product list. updateData must run before any binding, because it sets the lateinit
 * context that onBindViewHolder needs for colours and for the product list setup. getItemViewType
 * picks a view type id from the item's fields, onCreateViewHolder maps that id to one of three
 * holders, and onBindViewHolder fills that holder. The two attachment lists are shared by all
 * image bubbles and are rebuilt on every image bind.
 */
package com.bradenex.campaign.ui.preview.previewmess.productadapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.basemedia.model.AttachmentsItem
import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.CItemImagePreviewBinding
import com.bradenex.campaign.databinding.ItemPreviewScenariosMessengerBinding
import com.bradenex.campaign.databinding.ItemProductPreviewScenariosMessengerBinding
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode
import com.bradenex.shopservice.data.model.campaign.TemplateAnswer
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.view.recylerview.CachedInflater
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.util.Objects

class PreviewMessengerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Items in display order. updateData replaces this list as a whole, and getItemCount reports
     * its size.
     */
    var list : ArrayList<TemplateAnswer> = arrayListOf()
    lateinit var context: Context
    /**
     * Holds the product adapter created by the most recent product bind; each product bind
     * replaces it with a new instance.
     */
    lateinit var adapter : ProductAdapter
    /**
     * View type ids returned by getItemViewType. STICKER has no branch of its own in
     * onCreateViewHolder, so it gets the text layout.
     */
    private val CONTENT = 0
    private val IMAGE = 1
    private val STICKER = 2
    private val PRODUCT = 3
    /**
     * Scratch lists filled during an image bind: non-video attachments go here, and videos go to
     * attachmentsItemVideo.
     */
    var attachmentsItemList : ArrayList<AttachmentsItem> = arrayListOf()
    var attachmentsItemVideo : ArrayList<AttachmentsItem> = arrayListOf()

    /**
     * Swaps in the new list and redraws every row, and also stores the context that later binds
     * read.
     */
    fun updateData(context: Context, list: ArrayList<TemplateAnswer>){
        this.list=list
        this.context=context
        notifyDataSetChanged()
    }

    /**
     * Checks fields in a fixed priority: quick text, then stickers, then images, then products. An
     * item with empty quickContent, no stickers, 2 images and 3 products gets IMAGE, so its
     * products are not shown. imageStickerPath and productList are unwrapped with !!, so a null in
     * either throws once the checks reach it.
     */
    override fun getItemViewType(position: Int): Int {
        val items = list[position]
        if (!StringUtils.isEmpty(items.quickContent)) {
            return CONTENT
        }
        else {
            if (items.imageStickerPath!!.size > 0) {
                return STICKER
            } else {
                if (items.images.size > 0) {
                    return IMAGE
                } else if (items.productList!!.size > 0) {
                    return PRODUCT
                }else{
                    // The base adapter returns 0 here, which equals CONTENT, so an item with
                    // nothing to show gets the text layout.
                    return super.getItemViewType(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == CONTENT) {
            return PVContentHolder(
                CachedInflater.from(parent.context)
                    .inflate(R.layout.item_preview_scenarios_messenger,parent,false))
        } else if (viewType == IMAGE) {
            return PVImageHolder(
                CachedInflater.from(parent.context).inflate(R.layout.c_item_image_preview,
                parent, false))
        } else if (viewType == PRODUCT) {
            return ProductVH(CachedInflater.from(parent.context)
                .inflate(R.layout.item_product_preview_scenarios_messenger, parent, false))
        } else {
            // Reached for STICKER and any other id. The text holder then binds an empty string
            // when quickContent is empty.
            return PVContentHolder(
                CachedInflater.from(parent.context)
                    .inflate(R.layout.item_preview_scenarios_messenger, parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = list[position]
        when(holder) {
            is PVContentHolder -> {
                // Stays empty unless quickContent has text, as for a sticker item routed to this
                // holder.
                var content = ""
                // Each bracketed placeholder is replaced literally with a fixed sample, except the
                // shop placeholder, which takes the active account's shop name; requireNonNull
                // throws if that name is null.
                if (!StringUtils.isEmpty(items.quickContent)) {
                    // Fill the template placeholders with sample values for the preview
                    content = items.quickContent!!
                        .replace("[T\u00ean KH]", "Nguy\u1ec5n V\u0103n An")
                        .replace("[Link ightk shop]", "https://link.example/shop.1447260598")
                        .replace("[M\u00e3 \u0110H]", "1447260598")
                        .replace("[T\u00ean SP]", "Qu\u1ea7n jeans")
                        .replace("[Link tracking \u0110H]", "https://link.example/TGZ9HXQAX")
                        .replace("[T\u00ean shop]",
                            Objects.requireNonNull<String>(SharedPrefGChat.getAccountActive().shop.name))
                }
                // context here is the one stored by updateData; binding before updateData has run
                // throws, because context is lateinit.
                holder.binding!!.textDes.addAutoLinkMode(AutoLinkMode.MODE_URL)
                holder.binding!!.textDes.enableUnderLine()
                holder.binding!!.textDes.setUrlModeColor(ContextCompat.getColor(context,
                    R.color.colorWhite))
                holder.binding!!.textDes.setAutoLinkText(content)
                // The timestamp shows only when time is non-empty. Setting GONE otherwise also
                // hides a time left over from a recycled holder.
                if (!items.time.isNullOrEmpty()){
                    holder.binding!!.tvTime.visibility = View.VISIBLE
                    holder.binding!!.tvTime.text = DateTimeUtils.getMessageTimeLineTimeLeftV2(items.time)
                }else {
                    holder.binding!!.tvTime.visibility = View.GONE
                }

            }
            is ProductVH -> {
                // A fresh ProductAdapter is attached on every bind, so a recycled product holder
                // never keeps the previous item's products.
                RecyclerViewUtils.setupHorizontalRecyclerView(context, holder.binding!!.listPreviewProduct)
                adapter = ProductAdapter()
                holder.binding!!.listPreviewProduct.adapter = adapter
                // A null productList leaves the new adapter with its initial empty list.
                items.productList?.let { adapter.updateData(it) }
                if (!items.time.isNullOrEmpty()){
                    holder.binding!!.tvTime.visibility = View.VISIBLE
                    holder.binding!!.tvTime.text = DateTimeUtils.getMessageTimeLineTimeLeftV2(items.time)
                }else {
                    holder.binding!!.tvTime.visibility = View.GONE
                }
            }

            is PVImageHolder -> {
                // Cleared first so the sliders get only this item's attachments and none from an
                // earlier image bind.
                attachmentsItemList.clear()
                attachmentsItemVideo.clear()
                // Image
                if (!items.time.isNullOrEmpty()){
                    holder.binding!!.tvTime.visibility = View.VISIBLE
                    holder.binding!!.tvTime.text = DateTimeUtils.getMessageTimeLineTimeLeftV2(items.time)
                }else {
                    holder.binding!!.tvTime.visibility = View.GONE
                }
                // Each attachment is copied into a new AttachmentsItem with its type and url, then
                // split on type: images [image, video, image] give two slides in thumbnailPreview
                // and one in thumbnailPreviewVideo.
                items.images.forEach {
                    val imageData = AttachmentsItem()

                    imageData.type = it.type
                    if (it.type == "video"){
                        run {
                            imageData.url = it.url
                            attachmentsItemVideo.add(imageData)
                        }
                    } else{
                        imageData.url = it.url
                        attachmentsItemList.add(imageData)
                    }
                }
                // Each slider is hidden when its list is empty; otherwise it is shown starting at
                // index 0.
                if (attachmentsItemVideo.isEmpty()){
                    holder.binding!!.thumbnailPreviewVideo.visibility = View.GONE
                }else{
                    holder.binding!!.thumbnailPreviewVideo.visibility = View.VISIBLE
                    holder.binding!!.thumbnailPreviewVideo.setSlides(attachmentsItemVideo, 0)
                }
                if (attachmentsItemList.isEmpty()){
                    holder.binding!!.thumbnailPreview.visibility = View.GONE
                }else {
                    holder.binding!!.thumbnailPreview.visibility = View.VISIBLE
                    holder.binding!!.thumbnailPreview.setSlides(attachmentsItemList, 0)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * DataBindingUtil.bind yields the binding for the inflated item layout, and the bind code
     * unwraps it with !!.
     */
    class PVContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemPreviewScenariosMessengerBinding? = DataBindingUtil.bind(itemView)
    }

    class PVImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CItemImagePreviewBinding? = DataBindingUtil.bind(itemView)
    }

    class ProductVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemProductPreviewScenariosMessengerBinding? = DataBindingUtil.bind(itemView)
    }



}
