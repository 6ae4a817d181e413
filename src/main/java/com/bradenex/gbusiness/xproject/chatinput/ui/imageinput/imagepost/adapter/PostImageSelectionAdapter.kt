/*
 * Lists posts, each with a title, an optional date, a post-level selection marker and a nested
 * list of its images run by ItemImageAdapter. Image taps go out through mOnClickImage. The post's
 * isSelected flag is then recomputed from its images and the marker is redrawn. Taps on the row
 * itself go to mOnClickPost with the row position. A partial rebind with PAYLOAD_SELECTION
 * refreshes only the marker and the nested images, leaving the title, date and row listener as
 * they were. The nested adapter wraps the post's own imageModelList, so selection flags toggled
 * there are the post's data.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPostImageSelectionChatBinding
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant

class PostImageSelectionAdapter(
    var dataList: MutableList<PostInputModel>
) :
    RecyclerView.Adapter<PostImageSelectionAdapter.PostImagesViewHolder>() {
    companion object {
        /**
         * This is the only payload value that the three-argument onBindViewHolder acts on.
         */
        const val PAYLOAD_SELECTION = "PAYLOAD_SELECTION"
    }

    var mOnClickImage: ((ImageModel) -> Unit)? = null
    var mOnClickPost: ((PostInputModel, Int) -> Unit)? = null
    var mShowSelectedError: ((String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostImagesViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_post_image_selection_chat, parent, false)
        return PostImagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostImagesViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onBindViewHolder(
        holder: PostImagesViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, RecyclerView routes to the two-argument onBindViewHolder, which
            // does a full setData.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // Payloads other than PAYLOAD_SELECTION are ignored, so nothing is redrawn for
                // them.
                when (payload) {
                    PAYLOAD_SELECTION -> {
                        holder.setImageSelection()
                        // The nested adapter is rebuilt so its rows redraw from the images'
                        // current isSelected flags.
                        holder.initChildAdapter()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun addItem(newData: PostInputModel, position: Int) {
        dataList.add(position, newData)
        notifyItemInserted(position)
    }

    fun refreshAll(newData: List<PostInputModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }


    inner class PostImagesViewHolder(val itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        lateinit var model: PostInputModel
        var binding = DataBindingUtil.bind<ItemPostImageSelectionChatBinding>(itemView)
        fun setData(model: PostInputModel) {
            this.model = model
            binding?.let {
                it.tvDate.text = model.time
                // An empty title falls back to generated text, which differs for live posts and
                // ordinary posts.
                if (model.title.isEmpty()) {
                    it.tvTitle.text =
                        if (model.type == Constant.PostType.TYPE_LIVE) "${model.pageName} đã phát trực tiếp"
                        else "${model.pageName} đã đăng bài viết"
                } else {
                    it.tvTitle.text = model.title
                }

                setImageSelection()
                it.tvDate.visibility = if (model.time.isEmpty()) View.GONE else View.VISIBLE
                initChildAdapter()
                it.clParent.setOnClickListener {
                    mOnClickPost?.invoke(model, layoutPosition)
                }
            }
        }

        fun initChildAdapter() {
            binding?.let {
                // A new child adapter is created on each call, but it reuses model.imageModelList
                // rather than a copy.
                it.rvImages.adapter = ItemImageAdapter(model.imageModelList).apply {
                    // Example: for a post with three images of which two are selected, selecting
                    // the third makes firstOrNull find nothing, so the post becomes selected.
                    // Deselecting any image turns it back off. A post with no images would count
                    // as selected. mOnClickImage runs before the post flag is updated.
                    onClickImage = { imageModel: ImageModel, _: Int ->
                        mOnClickImage?.invoke(imageModel)
                        // The post counts as selected only when all of its images are selected
                        model.isSelected =
                            model.imageModelList.firstOrNull { image -> !image.isSelected } == null
                        setImageSelection()
                    }
                    showSelectedError = {
                        mShowSelectedError?.invoke(it)
                    }
                }
            }
        }

        /**
         * Unselected posts show a bordered circle, unlike the blur tick that unselected images
         * use.
         */
        fun setImageSelection() {
            binding?.let {
                it.ivSelection.setImageDrawable(
                    if (model.isSelected)
                        ContextCompat.getDrawable(itemLayoutView.context, R.drawable.ic_radio_image_tick)
                    else ContextCompat.getDrawable(
                        itemLayoutView.context,
                        R.drawable.bg_circle_border_light_black
                    )
                )
            }
        }
    }
}
