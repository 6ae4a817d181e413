/*
 * Lists posts in a RecyclerView for the user to pick from, binding each row through
 * DataBindingUtil.bind on the inflated item layout. setData fills the avatars, a title that starts
 * with an inline type icon, the time and the page name. The section title shows only on the first
 * row, and the last row's divider is made transparent. A click flips isSelected on the model
 * object itself, restyles the row, then invokes onItemClickListener. Selection is stored in the
 * models and not in the views, so it survives rebinding and can be read from dataList.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.postinput.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPostInputChatBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.drawableToBitmap
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.ui.spanlibrary.CenteredImageSpan

class PostInputAdapter(var dataList: MutableList<PostInputModel>) :
    RecyclerView.Adapter<PostInputAdapter.ProductInputViewHolder>() {

    /**
     * Invoked after the toggle, so the model passed in already carries its new isSelected value.
     */
    var onItemClickListener: ((postModel: PostInputModel) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductInputViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_post_input_chat, parent, false)
        return ProductInputViewHolder(view)
    }

    // to set data to TextView and ImageView of each card layout
    override fun onBindViewHolder(
        holder: ProductInputViewHolder,
        position: Int
    ) {
        holder.setData(dataList[position])
    }

    // Return the size of your itemsData (invoked by
    // the layout manager)
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * position must lie in 0..size, or add throws IndexOutOfBoundsException.
     */
    fun addItem(newData: PostInputModel, position: Int) {
        dataList.add(position, newData)
        notifyItemInserted(position)
    }

    /**
     * Replaces the contents of the same list object given to the constructor instead of swapping
     * the reference.
     */
    fun refreshAll(newData: MutableList<PostInputModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    // Class to represent each card layout
    inner class ProductInputViewHolder(val itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {

        lateinit var model: PostInputModel
        /**
         * Nullable, so every use below goes through safe calls and does nothing when the binding
         * is absent.
         */
        var binding: ItemPostInputChatBinding? = DataBindingUtil.bind(itemView)


        fun setData(model: PostInputModel) {
            this.model = model
            binding?.apply {
                this.tvSelectionTitle.visibility = if (layoutPosition == 0) View.VISIBLE else View.GONE
                this.lineBottom.setBackgroundColor(
                    if (layoutPosition == this@PostInputAdapter.dataList.size - 1) {
                        ContextCompat.getColor(itemLayoutView.context, R.color.transparent)
                    } else {
                        ContextCompat.getColor(itemLayoutView.context, R.color.line_DBDBD)
                    }
                )
                // Runs on every bind because a recycled view may still show the previous row's
                // selection colour and mark.
                initSelectAction()
                // Posts with is1001Post use bundled drawables for both images. Other posts load
                // the page avatar, and that same URL is passed as the third argument for the post
                // image.
                if (model.is1001Post) {
                    GlideHelper.loadUrl(R.drawable.ic_1001_page, this.ivPageAvatar)
                    GlideHelper.loadUrl(model.imageLink, this.rivAvatar, R.drawable.ic_1001_page_rect)
                } else {
                    GlideHelper.loadUrl(model.pageAvatar, this.ivPageAvatar)
                    GlideHelper.loadUrl(model.imageLink, this.rivAvatar, model.pageAvatar)
                }

                tvTitle.text = getTitleBuilder()
                tvTime.text = model.time
                tvPageName.text = model.pageName
            }
            // The toggle changes the shared model, so the new state is still there when this row
            // is bound again.
            binding?.clParent?.setOnClickListener {
                model.isSelected = !model.isSelected
                initSelectAction()
                onItemClickListener?.invoke(model)
            }
        }

        /**
         * Selected rows get the grey background and a visible mark, and unselected rows get white
         * with the mark GONE.
         */
        fun initSelectAction() {
            binding?.let {
                it.clParent.setBackgroundColor(
                    if (model.isSelected) ContextCompat.getColor(
                        itemLayoutView.context,
                        R.color.color_F6F6F6
                    )
                    else ContextCompat.getColor(
                        itemLayoutView.context,
                        R.color.colorWhite
                    )
                )
                it.rivSelected.visibility = if (model.isSelected) View.VISIBLE else View.GONE

            }
        }

        private fun getTitleBuilder(): SpannableStringBuilder {
            try {
                // The two leading spaces are needed: index 0 is replaced by the icon span and
                // index 1 leaves a gap. When there is no title, the text is the page name plus a
                // live or posted phrase.
                val sb = SpannableStringBuilder(
                    if (model.title.isNullOrEmpty()) {
                        ("  ${model.pageName}" + if (model.type == Constant.PostType.TYPE_LIVE) " đã phát trực tiếp" else " đã đăng bài viết")
                    } else "  ${model.title}"
                )
                // The icon defaults to dp_18 by dp_12, and TYPE_NORMAL switches it to dp_16 by
                // dp_17.
                var imageWidth = itemLayoutView.context.resources.getDimension(R.dimen.dp_18).toInt()
                var imageHeight = itemLayoutView.context.resources.getDimension(R.dimen.dp_12).toInt()
                if (model.type == Constant.PostType.TYPE_NORMAL) {
                    imageWidth = itemLayoutView.context.resources.getDimension(R.dimen.dp_16).toInt()
                    imageHeight = itemLayoutView.context.resources.getDimension(R.dimen.dp_17).toInt()
                }
                val drawableResId =
                    if (model.type == Constant.PostType.TYPE_LIVE) R.drawable.ic_livestream_type else R.drawable.ic_comment_type
                val bitmap = drawableResId.drawableToBitmap(
                    itemLayoutView.context,
                    imageWidth,
                    imageHeight
                );
                // If the drawable cannot be turned into a bitmap, the title keeps its plain
                // leading spaces.
                bitmap?.let {
                    sb.setSpan(CenteredImageSpan(itemLayoutView.context, it), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // Bolds just the page name after the two-space prefix; for pageName "Shop" the
                // span covers indices 2 to 6.
                if (model.title.isNullOrEmpty()) {
                    sb.setSpan(
                        StyleSpan(Typeface.BOLD),
                        2,
                        model.pageName.length + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                return sb
            } catch (e: Exception) {
                // Any failure while building the title leaves the title empty instead of crashing
                // the bind.
                return SpannableStringBuilder("")
            }
        }
    }
}
