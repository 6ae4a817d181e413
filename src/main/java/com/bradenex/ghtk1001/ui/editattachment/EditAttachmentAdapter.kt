/*
 * Wraps a FastAdapter that shows editable image and video attachments, choosing a view holder for
 * each item from its isVideo flag. The class keeps its own list in data. submitList replaces that
 * list, and handleRemoveItem, which is passed to every view holder, deletes an item by position;
 * both then hand the adapter a new copy of the list. Mention requests from the view holders are
 * forwarded to getMention, which callers can set after construction.
 */
package com.bradenex.ghtk1001.ui.editattachment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.model.Attachment
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.databinding.ItemEditImage1001Binding
import com.bradenex.ghtk1001.databinding.ItemEditVideo1001Binding
import com.bradenex.ghtk1001.ui.editattachment.viewholders.EditImageVH
import com.bradenex.ghtk1001.ui.editattachment.viewholders.EditVideoVH

class EditAttachmentAdapter {
    var adapter: FastAdapter<Attachment>
    /**
     * Read each time a holder's lambda runs, so setting it after holders exist still reaches them;
     * while it is null, mention requests are dropped.
     */
    var getMention: ((View,String,Attachment,Boolean) -> Unit)? = null

    var data = ArrayList<Attachment>()

    fun submitList(data :List<Attachment>){
        this.data.clear()
        this.data.addAll(data)
        // Passes a new ArrayList so the adapter gets a list separate from data, which this class
        // goes on mutating.
        adapter.submitList(this.data.toCollection(ArrayList()))
    }

    init {
        adapter = FastAdapter<Attachment>(getViewTypeList(),
            onItemViewType = {
                conditionViewType(it)
            }, compareTheSame = { old, new ->
                old == new
            })
    }

    /**
     * Keys are the view types returned by conditionViewType. Each factory inflates its layout
     * through inflaterView and ignores the supplied inflater and attachRoot flag.
     */
    private fun getViewTypeList(): HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Attachment>> {
        val map = HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Attachment>>()
        map.apply {
            put(VIEW_TYPE_IMAGE, {layoutInflater, parent, attachRoot ->
                val viewDataBinding = DataBindingUtil.bind<ItemEditImage1001Binding>(parent.inflaterView(R.layout.item_edit_image_1001))!!
                EditImageVH(viewDataBinding,::handleRemoveItem, onGetMention = { view, s, attachment, b ->
                    getMention?.invoke(view, s, attachment,b)
                } )
            })

            put(VIEW_TYPE_VIDEO, {layoutInflater, parent, attachRoot ->
                val viewDataBinding = DataBindingUtil.bind<ItemEditVideo1001Binding>(parent.inflaterView(R.layout.item_edit_video_1001))!!
                EditVideoVH(viewDataBinding,::handleRemoveItem,
                    onGetMention = { view, s, attachment, b ->
                        getMention?.invoke(view, s, attachment,b)
                    })
            })

        }
        return map
    }

    /**
     * A null item, or one whose isVideo is false or null, maps to VIEW_TYPE_IMAGE (0).
     */
    private fun conditionViewType(data: Attachment?): Int {
        return if(data?.isVideo == true){
            VIEW_TYPE_VIDEO
        }else{
            VIEW_TYPE_IMAGE
        }
    }

    /**
     * pos must be a valid index into data, meaning a position in the list last submitted to the
     * adapter.
     */
    internal fun handleRemoveItem(pos: Int) {
        data.removeAt(pos)
        adapter.submitList(data.toCollection(ArrayList()))
    }

    companion object {
        const val PAYLOAD_INSERT_MENTION = "PAYLOAD_INSERT_MENTION"
        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_VIDEO = 1
    }
}
