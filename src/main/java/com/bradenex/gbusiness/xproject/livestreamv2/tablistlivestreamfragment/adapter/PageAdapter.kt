/*
 * Lists pages as rows showing name, avatar and a check icon, and lets the user toggle which pages
 * are selected. setData loads the PageDTO list and rebuilds the set of selected ids from each
 * item's isSelect. Each click updates both the item's isSelect and that id set, reports the change
 * through callback(id, selected), and redraws only that row's icon.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPageInPopupLayoutBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageDTO

class PageAdapter(var callback: (String, Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the same PageDTO objects the caller passed in. Clicks change their isSelect
     * directly, so the caller's objects see the change.
     */
    private val dataPage = ArrayList<PageDTO>()

    /**
     * Holds the mIdo of every selected page. Its size is what stops the last selection from being
     * removed.
     */
    private var dataPageSelect = arrayListOf<String>()
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<PageDTO>) {
        this.dataPage.clear()
        this.dataPageSelect.clear()
        this.dataPage.addAll(data)
        // For example, three pages where the first and third have isSelect true produce a list
        // holding those two ids.
        this.dataPageSelect.addAll(dataPage.filter{ it.isSelect}.map { it.mIdo })
        notifyDataSetChanged()
    }

    fun interface OnClickListener {
        fun showAddPage()
    }

    var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_page_in_popup_layout,
            parent,
            false
        )
        return PageHolder(binding as ItemPageInPopupLayoutBinding)

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto = this.dataPage[position]
        if (holder is PageHolder) {
            holder.bind(dto)
            // The listener is set again on every bind so that it captures the dto for the current
            // position.
            holder.itemView.setOnClickListener {
                if (!dto.isSelect) {
                    dto.isSelect = true
                    dataPageSelect.add(dto.mIdo)
                }else{
                    // A page is deselected only while another is still selected. Tapping the only
                    // selected page leaves it selected, but the callback below still fires with
                    // (id, true).
                    if(dataPageSelect.size >1){
                        dto.isSelect = false
                        dataPageSelect.remove(dto.mIdo)
                    }
                }
                if(dataPageSelect.size >0){
                    callback.invoke(dto.mIdo,dto.isSelect)
                    // Only the check icon is redrawn; the name and avatar are not reloaded.
                    holder.statusSelected(dto)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return this.dataPage.size
    }


    class PageHolder(var mBinding: ItemPageInPopupLayoutBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        public fun bind(page: PageDTO) {
            mBinding.namePageTV.text = page.mPageName
            GlideHelper.loadAvatar(page.mAvatar,mBinding.avatarPageCI)
            statusSelected(page)
        }
        /**
         * Chooses the checked or unchecked drawable from isSelect. It is used by bind and again
         * after each click.
         */
        public fun statusSelected(page: PageDTO){
            if (page.isSelect)
                GlideHelper.loadUrl(
                    R.drawable.ic_checked_live,
                    mBinding.selectedStatusImage
                )
            else
                GlideHelper.loadUrl(
                    R.drawable.ic_uncheck_live,
                    mBinding.selectedStatusImage
                )
        }
    }


}
