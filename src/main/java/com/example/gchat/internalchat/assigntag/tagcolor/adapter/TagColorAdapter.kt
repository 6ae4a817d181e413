/*
 * Shows tags as chips, each drawn with its own text colour, background colour and tinted close
 * icon, and reports row taps and close taps through onclickListener. mType, set by setType, picks
 * the mode. In mode 1 the close icon follows isAction. In mode 0 the icon is hidden and any tag
 * with isSelect set is hidden entirely. updateSelectData and removeDataSelect change isSelect on
 * every tag with a matching id, so in mode 0 they bring back or hide that tag.
 */
package com.example.gchat.internalchat.assigntag.tagcolor.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemTagColorBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel
import com.bradenex.view.SingleClickListener

class TagColorAdapter: RecyclerView.Adapter<TagColorAdapter.VH>() {

    var listTag: ArrayList<TagColorModel> = arrayListOf()

    /**
     * 0 hides selected tags and 1 shows close icons; any other value hides the icon like 0 but
     * never hides a card.
     */
    var mType = 0
    var onclickListener: SetOnclickListener? = null
    fun updateData(list: List<TagColorModel>){
        listTag.clear()
        listTag.addAll(list)
        notifyDataSetChanged()
    }
    fun insertData(data: TagColorModel){
        listTag.add(data)
        // The new tag is appended, so its index is the new itemCount minus one.
        notifyItemInserted(itemCount - 1)
    }
    fun setType(type: Int){
        mType = type
    }
    fun updateSelectData(data: TagColorModel){
        listTag.filter { it.id == data.id }.forEach {
            it.isSelect = false
        }
       notifyDataSetChanged()
    }
    fun removeData(data: TagColorModel, position: Int){
        // Removal matches by equality with data, while the notify calls use the caller's position,
        // so both must point at the same row.
        listTag.remove(data)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound so their click listeners capture their new,
        // shifted positions.
        notifyItemRangeChanged(position, itemCount)
    }

    fun removeDataSelect(data: TagColorModel){
        listTag.filter { it.id == data.id }.forEach {
            it.isSelect = true
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<ItemTagColorBinding>(LayoutInflater.from(parent.context), R.layout.item_tag_color, parent, false)
        return VH(binding)
    }
    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = listTag[position]
        // Texts over 24 characters are cut to their first 21 plus "...". For example, a
        // 30-character text is shown as 24 characters, so no label is longer than 24.
        holder.binding.tvSave.text = if (model.text.length > 24) model.text.substring(0, 21) + "..." else model.text
        holder.binding.tvSave.setTextColor(Color.parseColor(model.color))
        holder.binding.llTag.setBackgroundColor(Color.parseColor(model.backgroundColor))
        ImageViewCompat.setImageTintList(
            holder.binding.imgClose,
            ColorStateList.valueOf(Color.parseColor(model.color))
        )
        when(mType){
            1 ->{
                holder.binding.imgClose.show(model.isAction)
            }
            else ->{
                holder.binding.imgClose.visibility = View.GONE
            }
        }

        if (model.isSelect && mType == 0){
            holder.binding.cardView.visibility = View.GONE
        }else{
            holder.binding.cardView.visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Taps on the row and on the close icon are both ignored for tags whose isAction
                // is false.
                if(model.isAction){
                    onclickListener?.onClick(model, position)
                }
            }
        })
        holder.binding.imgClose.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if(model.isAction){
                    onclickListener?.remove(model, position)
                }
            }
        })
    }
    override fun getItemCount() = listTag.size

    class VH(val binding: ItemTagColorBinding) : RecyclerView.ViewHolder(binding.root)

    interface SetOnclickListener{
        fun onClick(tag: TagColorModel, position: Int)
        fun remove(tag: TagColorModel, position: Int)
    }
}
