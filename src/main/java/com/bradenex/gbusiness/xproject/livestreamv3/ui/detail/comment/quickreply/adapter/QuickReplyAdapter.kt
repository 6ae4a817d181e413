/*
 * Binds a list of QuickReplyDTO items into rows that show the reply text, an optional horizontal
 * image strip and a channel icon, and reports sends through OnItemClickListener.sendQuickReply.
 * The shared isFacebook flag is recomputed by setupSelect on each bind and on each send tap, and
 * is overwritten when a channel is picked from the spinner popup, so the value passed to
 * sendQuickReply depends on which of these ran last. notifySelect rebuilds a row's two-entry
 * filter list, facebook first and messenger second, and marks the row selected. A selected row
 * then hides its spinner and filter icon when bound.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemQuickReplyLivestreamV3Binding
import com.bradenex.gbusiness.xproject.model.quickreply.FilterQuick
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Adapter for quick replies. isFacebook is one field for the whole adapter: setupSelect and the
 * channel chooser both write it, and the send button sets it from its own row when tapped.
 */
class QuickReplyAdapter () : RecyclerView.Adapter<QuickReplyAdapter.VH>() {
    /**
     * Backing list read directly by onBindViewHolder and getItemCount; addData replaces its
     * contents in place, so the same list instance is kept.
     */
    var listData = arrayListOf<QuickReplyDTO>()
    /**
     * Recreated on every bind, so it only refers to the image adapter of the row bound last.
     */
    private var imageQuickAdapter: ImageQuickAdapter? = null
    /**
     * Rebuilt each time a row's spinner is clicked and holds the channel options for that row's
     * popup.
     */
    private var adapterFilter: ListTypeAdapter? = null
    var isFacebook = false

    /**
     * Type tags for the two FilterQuick entries built by notifySelect, where index 0 is FACEBOOK
     * and index 1 is MESSENGER; the rest of the adapter reads isSelected by those two indexes.
     */
    val FACEBOOK = "facebook"
    val MESSENGER = "messenger"

    /**
     * Replaces all rows and redraws the whole list; an empty list empties the adapter.
     */
    fun addData(list: List<QuickReplyDTO>) {
        this.listData.clear()
        this.listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Marks the row at position as selected and gives it a fresh filter list whose selection
     * follows isFacebookSend, then redraws only that row.
     */
    fun notifySelect(position: Int, isFacebookSend: Boolean) {
        val listFilter = arrayListOf<FilterQuick>()
        listFilter.add(FilterQuick(FACEBOOK, false))
        listFilter.add(FilterQuick(MESSENGER, true))

        if(listData.isNotEmpty()) {
            // A new list replaces any earlier filter list, so repeated calls don't pile up
            // entries.
            listData[position].listFilterQuick = arrayListOf()
            // Deep copy of the default filters via a JSON round trip
            listData[position].listFilterQuick?.addAll(Gson().fromJson(Gson().toJson(listFilter), object : TypeToken<ArrayList<FilterQuick>>() {}.type))
            // Example: notifySelect(2, false) leaves row 2 with the facebook entry unselected and
            // the messenger entry selected.
            if(isFacebookSend) {
                listData[position].listFilterQuick?.get(0)?.isSelected = true
                listData[position].listFilterQuick?.get(1)?.isSelected = false
            } else {
                listData[position].listFilterQuick?.get(0)?.isSelected = false
                listData[position].listFilterQuick?.get(1)?.isSelected = true
            }
        }
        // The selected flag makes onBindViewHolder show imgSelected and hide the spinner and the
        // filter icon for this row.
        listData[position].selected = true
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_quick_reply_livestream_v3,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = listData[position]
        holder.binding.tvQuickReply.text = data.content

        // The spinner is configured on every bind because holders are reused, and its popup is
        // anchored to viewAuthor.
        holder.binding.spnPortTrait.setLivestreamV3(true)
        holder.binding.spnPortTrait.setViewAnChor(holder.binding.viewAuthor)

        // Builds a new ListTypeAdapter on each click from the row's filter list, the current
        // isFacebook flag and the row's status; if listFilterQuick is null, the spinner gets an
        // adapter with no data added.
        holder.binding.spnPortTrait.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_detail", "", "M\u00e0n chi ti\u1ebft lives", "theme_list"), it)
            adapterFilter = ListTypeAdapter()
            data.listFilterQuick?.let { adapterFilter?.addData(it, isFacebook, data.status, data) }
            holder.binding.spnPortTrait.setAdapter(adapterFilter)

            adapterFilter?.let { adapter ->
                adapter.onItemClickListener = object : ListTypeAdapter.OnItemClickListener { override fun onItem(positionFilter: Int) {
                    // positionFilter 0 picks facebook and any other index picks messenger.
                    // Statuses that don't allow the picked channel only close the popup and leave
                    // isFacebook and the icon as they were: 0 and 4 for facebook, 0 and 3 for
                    // messenger. A status outside 0 to 4 sends nothing but still updates the
                    // filter selection below and closes the popup.
                    if (positionFilter == 0) {
                        if (data.status == 0 || data.status == 4) {
                            holder.binding.spnPortTrait.popupWindow!!.dismiss()
                            return
                        } else if (data.status == 1) {
                            holder.binding.imgType.setImageResource(R.drawable.ic_facebook_circle_v3)
                            isFacebook = true
                            onItemClickListener?.sendQuickReply(data, position, isFacebook)
                        } else if (data.status == 2) {
                            holder.binding.imgType.setImageResource(R.drawable.ic_facebook_circle_v3)
                            isFacebook = true
                            onItemClickListener?.sendQuickReply(data, position, isFacebook)
                        } else if (data.status == 3) {
                            holder.binding.imgType.setImageResource(R.drawable.ic_facebook_circle_v3)
                            isFacebook = true
                            onItemClickListener?.sendQuickReply(data, position, isFacebook)
                        }
                    } else {
                        if (data.status == 0) {
                            holder.binding.spnPortTrait.popupWindow!!.dismiss()
                            return
                        } else if (data.status == 1) {
                            isFacebook = false
                            holder.binding.imgType.setImageResource(R.drawable.ic_messenger_new)
                            onItemClickListener?.sendQuickReply(data, position, isFacebook)
                        } else if (data.status == 2) {
                            isFacebook = false
                            holder.binding.imgType.setImageResource(R.drawable.ic_messenger_new)
                            onItemClickListener?.sendQuickReply(data, position, isFacebook)
                        } else if (data.status == 4) {
                            isFacebook = false
                            holder.binding.imgType.setImageResource(R.drawable.ic_messenger_new)
                            onItemClickListener?.sendQuickReply(data, position, isFacebook)
                        } else if (data.status == 3) {
                            holder.binding.spnPortTrait.popupWindow!!.dismiss()
                            return
                        }
                    }
                    // Writes the chosen channel back into the row's filter list, so setupSelect
                    // shows the same icon on the next bind.
                    if (isFacebook) {
                        data.listFilterQuick?.get(0)?.isSelected = true
                        data.listFilterQuick?.get(1)?.isSelected = false
                    } else {
                        data.listFilterQuick?.get(0)?.isSelected = false
                        data.listFilterQuick?.get(1)?.isSelected = true
                    }

                    holder.binding.spnPortTrait.popupWindow!!.dismiss()
                } }
            }
        }

        // setupSelect runs before the visibility update and can change isFacebook for the whole
        // adapter just by binding this row.
        setupSelect(data, holder)
        if(data.selected) {
            holder.binding.imgSelected.visibility = View.VISIBLE
            holder.binding.icFilter.visibility = View.GONE
            holder.binding.spnPortTrait.visibility = View.GONE
        } else {
            holder.binding.imgSelected.visibility = View.GONE
            holder.binding.icFilter.visibility = View.VISIBLE
            holder.binding.spnPortTrait.visibility = View.VISIBLE
        }

        // The send tap first recomputes isFacebook from this row through setupSelect, so the flag
        // sent belongs to this row and not to whichever row was bound last.
        holder.binding.tvSendQuickReply.setOnClickListener {view ->
            setupSelect(data, holder)
            // An image-only reply (null or empty content with at least one image) is sent only
            // over messenger and only when its status is not 0, 2 or 3; any other reply is sent
            // unless its status is 0. Example: an image-only reply with status 4 and messenger
            // selected is sent with isFacebook false, while the same reply with facebook selected
            // sends nothing.
            if((data.content == null || data.content!!.isEmpty()) &&
                (data.images != null && data.images!!.isNotEmpty())) {
                if (!isFacebook) {
                    if (data.status != 2 && data.status != 3) {
                        if (data.status != 0) {
                            onItemClickListener?.sendQuickReply(data, position, isFacebook)
                            LogUserUtils.setLog(ActionLogModel("lives_detail", "", "M\u00e0n chi ti\u1ebft lives", "sent_messenger_enter"), view)
                        }
                    }
                }
            } else {
                if (data.status != 0) {
                    onItemClickListener?.sendQuickReply(data, position, isFacebook)
                    LogUserUtils.setLog(ActionLogModel("lives_detail", "", "M\u00e0n chi ti\u1ebft lives", "sent_messenger_enter"), view)
                }
            }
        }

        // The image strip gets its horizontal layout on every bind.
        RecyclerViewUtils.setupHorizontalRecyclerView(holder.binding.rcvImage.context, holder.binding.rcvImage)
        // A new image adapter is made on each bind. When images is null, rcvImage is hidden.
        imageQuickAdapter = ImageQuickAdapter()
        if (data.images == null) {
            holder.binding.rcvImage.visibility = View.GONE
        }
        // A non-null empty list also hides the strip; only a non-empty list gets the new image
        // adapter.
        data.images?.let {
            if(it.isNotEmpty()) {
                imageQuickAdapter?.addData(it)
                holder.binding.rcvImage.visibility = View.VISIBLE
                holder.binding.rcvImage.adapter = imageQuickAdapter
            } else {
                holder.binding.rcvImage.visibility = View.GONE
            }
        }
    }

    /**
     * Chooses the channel icon for a row and sets isFacebook from its filter list and status. For
     * an image-only reply, a selected facebook entry gives the gray facebook icon. Otherwise
     * status 2 or 3 gives the gray messenger icon, 4 gives the messenger icon, and 0 gives the
     * gray messenger icon without touching isFacebook. A reply with text shows the gray icon for
     * status 0 and otherwise follows the facebook entry's isSelected. A null filter list counts as
     * not selected and gives messenger.
     */
    fun setupSelect(data: QuickReplyDTO, holder: VH) {
        if((data.content == null || data.content!!.isEmpty()) &&
            (data.images != null && data.images!!.isNotEmpty())) {
            if(data.listFilterQuick?.get(0)?.isSelected == true){
                isFacebook = true
                holder.binding.imgType.setImageResource(R.drawable.icon_fb_circle_gray_live_v3)
            } else {
                if (data.status == 2 ||
                    data.status == 3) {
                    isFacebook = false
                    holder.binding.imgType.setImageResource(R.drawable.ic_mess_gray_live_v3)
                } else if (data.status == 4) {
                    isFacebook = false
                    holder.binding.imgType.setImageResource(R.drawable.ic_messenger_new)
                } else if (data.status == 0) {
                    holder.binding.imgType.setImageResource(R.drawable.ic_mess_gray_live_v3)
                } else if (data.listFilterQuick?.get(0)?.isSelected == true) {
                    isFacebook = true
                    holder.binding.imgType.setImageResource(R.drawable.ic_facebook_circle_v3)
                } else {
                    isFacebook = false
                    holder.binding.imgType.setImageResource(R.drawable.ic_messenger_new)
                }
            }
        } else {
            if (data.status == 0) {
                holder.binding.imgType.setImageResource(R.drawable.ic_mess_gray_live_v3)
            } else if (data.listFilterQuick?.get(0)?.isSelected == true) {
                isFacebook = true
                holder.binding.imgType.setImageResource(R.drawable.ic_facebook_circle_v3)
            } else {
                isFacebook = false
                holder.binding.imgType.setImageResource(R.drawable.ic_messenger_new)
            }
        }
    }

    override fun getItemCount(): Int = listData.size

    /**
     * Receives every send from both the channel popup and the send button; while it is null, those
     * sends are dropped.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Returns the adapter so that setting the listener can be chained.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): QuickReplyAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * position is the adapter position captured at bind time, and isFacebook is the shared flag at
     * the moment of the send.
     */
    interface OnItemClickListener {
        fun sendQuickReply(quickReply: QuickReplyDTO, position: Int, isFacebook: Boolean)
    }

    class VH(val binding: ItemQuickReplyLivestreamV3Binding) : RecyclerView.ViewHolder(binding.root)
}
