/*
 * Shows the image and video attachments of one template answer as a grid inside a list row, and
 * handles removing or previewing them. Both bindData overloads rebuild the grid through
 * updateUIImageVideo, the partial one only for the selected-image payload. Removal edits the
 * attachment list stored in the outer ContentAnswerAdapter's item, then either redraws the grid or
 * drops the whole row once that list is empty. Data changes and preview requests go out through
 * the outer adapter's composingEditorListener.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.ContentAnswerAdapter
import com.example.gchat.internalchat.quickanswer.adapter.GridMediaAdapter
import com.bradenex.utils.RecyclerUtils

class TypeQuickImageVideoVH(
    parent: ViewGroup,
    layoutId: Int,
    adapter: ContentAnswerAdapter
) : GBaseVH<TemplateAnswer, ContentAnswerAdapter>(parent, layoutId, adapter) {

    /**
     * One grid adapter per holder, kept across rebinds; each bind only swaps its data and
     * listener.
     */
    private val imageVideoAdapter = GridMediaAdapter()

    override fun bindData(data: TemplateAnswer?) {
        updateUIImageVideo(data)
    }

    override fun bindData(data: TemplateAnswer?, payload: Any) {
        // A partial rebind with any other payload leaves the grid as it is.
        if(payload == "PAYLOAD_SELECTED_IMAGE"){
            updateUIImageVideo(data)

        }
    }


    private fun updateUIImageVideo(data: TemplateAnswer?){
        //IMAGE - VIDEO
        if(data?.imageAndVideoPath.isNullOrEmpty()){
            itemView.findViewById<RecyclerView>(R.id.rcImageVideo).visibility = View.GONE
        } else {
            itemView.findViewById<RecyclerView>(R.id.rcImageVideo).visibility = View.VISIBLE
            // Two columns when there is more than one attachment, one otherwise: 3 items give 2
            // columns, 1 item gives 1 column.
            if((data?.imageAndVideoPath?.size ?: 0) > 1) RecyclerUtils.setupGridRecyclerView(itemView.context, itemView.findViewById<RecyclerView>(R.id.rcImageVideo), 2)
            else RecyclerUtils.setupGridRecyclerView(itemView.context, itemView.findViewById<RecyclerView>(R.id.rcImageVideo), 1)
            itemView.findViewById<RecyclerView>(R.id.rcImageVideo).adapter = imageVideoAdapter
            imageVideoAdapter.setData(data?.imageAndVideoPath?: mutableListOf())
            // The listener is set again on every bind and looks the row up by layoutPosition when
            // an event fires, so it acts on the row's current item rather than on the data passed
            // to this bind.
            imageVideoAdapter.onGalleryItemEventListener = object : GridMediaAdapter.OnGalleryItemEventListener {
                override fun onRemoveItem(galleryDTO: Attachment, position: Int) {
                    // This changes the list held in the outer adapter's model, so the removal
                    // stays in the answer and does not only affect the grid.
                    val imageList = adapter.getItemPosition(layoutPosition).imageAndVideoPath as MutableList<Attachment>
                    imageList.remove(galleryDTO)
                    if(adapter.getItemPosition(layoutPosition).imageAndVideoPath.isNullOrEmpty()){
                        // Removing the last attachment removes the whole row instead of leaving an
                        // empty grid.
                        adapter.removeItemV2(layoutPosition)
                    } else {
                        imageVideoAdapter.setData(adapter.getItemPosition(layoutPosition).imageAndVideoPath?: mutableListOf())
                        // The column count is worked out again after a removal: going from 2 items
                        // to 1 switches the grid to one column.
                        if(imageVideoAdapter.itemCount > 1) RecyclerUtils.setupGridRecyclerView(itemView.context, itemView.findViewById<RecyclerView>(R.id.rcImageVideo), 2)
                        else RecyclerUtils.setupGridRecyclerView(itemView.context, itemView.findViewById<RecyclerView>(R.id.rcImageVideo), 1)
                        imageVideoAdapter.notifyDataSetChanged()
                    }
                    // The listener is told about the change in both branches, including when the
                    // row was removed.
                    adapter.composingEditorListener?.onUpdateData()
                }

                override fun onShowItemDetails(galleryDTO: Attachment, position: Int) {
                    // isImage decides whether the image preview or the video preview is opened.
                    if (galleryDTO.isImage) {
                        adapter.composingEditorListener?.onImagePreview(galleryDTO)
                    } else {
                        adapter.composingEditorListener?.onVideoPreview(galleryDTO)
                    }
                }
            }
            imageVideoAdapter.notifyDataSetChanged()
        }
    }
}
