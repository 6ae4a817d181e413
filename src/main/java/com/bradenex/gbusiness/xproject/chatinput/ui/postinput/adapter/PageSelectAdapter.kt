/*
 * Supplies the rows of a page picker through a custom BaseAdapter, keeping its own list that
 * addData only appends to. getView inflates a data-bound row once, stores a VH holding the binding
 * in the view's tag, and reuses that holder when a recycled view is passed back. The check mark
 * follows pageSelected by id, and nothing in this adapter changes pageSelected, so the caller sets
 * it and refreshes. A row click writes a user-action log entry, then passes the row position to
 * onItemClickListener.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.postinput.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPageInputChatBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.views.custompopup.BaseAdapter
import gchat.ghtk.gservice.pref.SharedPrefGChat
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class PageSelectAdapter : BaseAdapter<PageDTO>() {
    private var listData: ArrayList<PageDTO> = arrayListOf()
    var pageSelected: PageDTO? = null
    /**
     * Appends without removing duplicates or clearing, then redraws every row.
     */
    fun addData(list: List<PageDTO>) {
        this.listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): PageDTO {
        return listData[position]
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val dto: PageDTO = listData[position]

        var view = convertView
        // Inflates only when there is no recycled view, and keeps the binding in the tag so later
        // reuse skips inflation.
        if (view == null) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_page_input_chat,
                parent,
                false
            )
            view = binding.root
            view.tag = VH(binding as ItemPageInputChatBinding)
        }
        val vh = view.tag as VH
        // For this one type, the avatar comes from a bundled drawable and the name from the active
        // account's shop, not from the dto.
        if(dto.type=="KH_GHTK"){
            GlideHelper.loadUrl(R.drawable.ic_1001_page, vh.binding.ivAvatarPage)
            vh.binding.tvTintedSpinner.text = SharedPrefGChat.getAccountActive().shop.name
        }else {
            GlideHelper.loadUrl(dto.avatar, vh.binding.ivAvatarPage)
            vh.binding.tvTintedSpinner.text = dto.namePage
        }
        // Uses INVISIBLE rather than GONE so the mark keeps its space and row text does not shift
        // between selected and unselected rows.
        if(dto.id==pageSelected?.id){
            vh.binding.ivSelected.visibility= View.VISIBLE
        }else{
            vh.binding.ivSelected.visibility= View.INVISIBLE
        }
        // Only the last row hides its divider line.
        if(position==listData.size-1)
            vh.binding.line.visibility=View.GONE
        else
            vh.binding.line.visibility=View.VISIBLE
        // The listener is set again on every bind, so a reused view reports the position it is
        // showing now.
        vh.itemView.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "chat_details",
                    "select_post",
                    "Màn chats details",
                    "Chọn bài viết"
                ), it
            )
            onItemClickListener?.onItem(position)
        }
        return view
    }

    override fun getCount(): Int {
        return listData.size
    }

    override fun get(position: Int): PageDTO {
       return listData[position]
    }

    override fun getItems(): MutableList<PageDTO> {
       return listData
    }

    var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener_2(onItemClickListener: OnItemClickListener?): PageSelectAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }
    interface OnItemClickListener {
        fun onItem(pos: Int)
    }
    /**
     * Exists only to carry the binding through the view tag.
     */
    class VH(var binding: ItemPageInputChatBinding) : RecyclerView.ViewHolder(binding.root) {
    }

}
