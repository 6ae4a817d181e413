/*
 * Shows a short list of reply targets for a quick reply, where rows named "facebook" or
 * "messenger" get an icon and a label, a highlight when selected, and a click handler. addData
 * replaces the rows and stores the status code and the reply. It also rebuilds listString from
 * each row's toString, and get and getItems serve that list. getView reads this shared state on
 * every bind, so addData must run before rows are shown. A row's icon depends on mStatus and on
 * whether the reply has text or images, and a tap logs an action and reports the row position
 * through onItemClickListener unless the reply is images-only and that row is blocked.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemTypeFilterQuickBinding
import com.bradenex.gbusiness.xproject.model.quickreply.FilterQuick
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.views.custompopup.BaseAdapter
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ListTypeAdapter : BaseAdapter<String>() {
    private var listData = arrayListOf<FilterQuick>()
    var onItemClickListener: OnItemClickListener? = null
    val FACEBOOK = "facebook"
    val MESSENGER = "messenger"
    var quickReplyDTO: QuickReplyDTO? = null
    var isFacebook = false
    var listString = arrayListOf<String>()
    /**
     * Status code passed to addData. getView picks icons for values 0 through 4; a value it does
     * not cover in a branch sets no icon, so a recycled view keeps its old one.
     */
    var mStatus = 1

    fun addData(
        list: List<FilterQuick>,
        isFacebook: Boolean,
        status: Int,
        data: QuickReplyDTO
    ) {
        // Both lists are cleared before refilling so listString stays index-aligned with listData,
        // which get(position) relies on.
        listData.clear()
        listString.clear()
        listData.addAll(list)
        mStatus = status
        quickReplyDTO = data
        for (quick in list) {
            listString.add(quick.toString())
        }
        this.isFacebook = isFacebook
        notifyDataSetChanged()
    }

    /**
     * The count comes from listData while get reads listString; after addData both hold one entry
     * per row.
     */
    override fun getCount(): Int {
        return listData.size
    }

    override fun get(position: Int): String {
        return listString[position]
    }

    override fun getItems(): List<String> {
        return listString
    }

    /**
     * Always returns null; the row text is served by get.
     */
    override fun getItem(position: Int): String? {
        return null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val data = listData[position]
        var view = convertView

        // Inflates only when no recycled view is given. The VH holder is kept in the view's tag so
        // a reused view skips inflation and the cast below finds it.
        if (view == null) {
            val binding: ItemTypeFilterQuickBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_type_filter_quick,
                parent,
                false
            )

            view = binding.root
            view.tag = VH(binding)

        }
        val vh = view.tag as VH

        // isSelected is nullable, so only true gives the highlight; null or false gives white.
        if (data.isSelected == true) {
            parent?.context?.let { ContextCompat.getColor(it, R.color.colorECECEC) }
                ?.let {
                    vh.binding.rlFilter.setBackgroundColor(it)
                }

        } else {
            parent?.context?.let { ContextCompat.getColor(it, R.color.colorWhite) }
                ?.let {
                    vh.binding.rlFilter.setBackgroundColor(it)
                }
        }

        // A reply made only of images cannot be posted as a comment
        if (data.name == FACEBOOK) {
            if (mStatus == 0) {
                vh.binding.imgType.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)

            } else if (!quickReplyDTO?.content.isNullOrEmpty() || quickReplyDTO?.images.isNullOrEmpty()) {
                if (mStatus == 1){
                    vh.binding.imgType.setImageResource(R.drawable.ic_facebook_circle_v3)
                }else if (mStatus == 2){
                    vh.binding.imgType.setImageResource(R.drawable.ic_facebook_circle_v3)
                }
                else if (mStatus == 3){
                    vh.binding.imgType.setImageResource(R.drawable.ic_facebook_circle_v3)
                }
                else if (mStatus == 4){
                    vh.binding.imgType.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)
                }

            } else vh.binding.imgType.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)

            vh.binding.tvText.setText("Bình luận")


        } else if (data.name == MESSENGER) {
            // Statuses 0 and 3 are gray and 1 and 4 are colored. Status 2 uses the same
            // text-or-no-images test as the Facebook row.
            if (mStatus ==0){
                vh.binding.imgType.setImageResource(R.drawable.ic_mess_gray_live_v3)

            }else if (mStatus == 1){
                vh.binding.imgType.setImageResource(R.drawable.ic_messenger_new)
            }
            else if (mStatus == 2){

                if ( !quickReplyDTO?.content.isNullOrEmpty() || quickReplyDTO?.images.isNullOrEmpty()) {
                    vh.binding.imgType.setImageResource(R.drawable.ic_messenger_new)

                }
                else {
                    vh.binding.imgType.setImageResource(R.drawable.ic_mess_gray_live_v3)
                }


            }
            else if (mStatus == 3){
                vh.binding.imgType.setImageResource(R.drawable.ic_mess_gray_live_v3)

            }
            else if (mStatus == 4){
                vh.binding.imgType.setImageResource(R.drawable.ic_messenger_new)

            }

            vh.binding.tvText.setText("Nhắn tin")

        }

        // Set on every bind, replacing the recycled view's listener and capturing this row's data
        // and position. In the images-only case the Facebook row does nothing, and the Messenger
        // row does nothing in status 2 or 3. Every other tap logs a "sent_cmt_enter" action with
        // the clicked view, then calls onItem with the position.
        vh.itemView.setOnClickListener {
            if (quickReplyDTO?.content.isNullOrEmpty() && quickReplyDTO?.images?.isNotEmpty() == true) {
                if (data.name == FACEBOOK) {

                } else if(data.name ==MESSENGER) {
                    if (mStatus == 2 ||mStatus==3){

                    }
                    else {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "sent_cmt_enter",
                            ), it
                        )
                        onItemClickListener?.onItem(position)
                    }
                }
                else{
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_detail",
                            "",
                            "Màn chi tiết lives",
                            "sent_cmt_enter",
                        ), it
                    )
                    onItemClickListener?.onItem(position)
                }
            }else {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "sent_cmt_enter",
                    ), it
                )
                onItemClickListener?.onItem(position)
            }

        }


        return view
    }

    /**
     * Extends RecyclerView.ViewHolder only to carry the binding; here it is stored in a view tag.
     */
    class VH(
        var binding: ItemTypeFilterQuickBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItem(position: Int)
    }

    /**
     * Returns this so the call can be chained; otherwise it is the same as assigning
     * onItemClickListener.
     */
    fun setOnItemClickListener(
        onItemClickListener : OnItemClickListener?
    ): ListTypeAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }

}
