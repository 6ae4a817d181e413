/*
 * Holds the gallery's callbacks and builds a PagingAdapter with one row factory per view type:
 * links, media and files. Each row reports a position, which is turned back into an
 * AttachmentMessage through the adapter before the matching callback runs. The type selector
 * ignores the item and returns typeAdapter, so all rows of one adapter share one type. initAdapter
 * must run before adapter is used.
 */
package com.example.gchat.internalchat.gallery.adapter

import com.example.gchat.R
import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.databinding.ItemGalleryFileLayoutBinding
import com.example.gchat.databinding.ItemGalleryLayoutBinding
import com.example.gchat.databinding.ItemGalleryLinkLayoutBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.PagingAdapter

class GalleryAdapter {
    /**
     * Read by the type selector each time a row type is needed, so set it before rows are created.
     */
    var typeAdapter: Int = VIEW_TYPE_MEDIA

    var openMedia: ((AttachmentMessage?) -> Unit)? = null
    var openFile: ((AttachmentMessage?) -> Unit)? = null
    var onLongClickItem: ((AttachmentMessage?) -> Unit)? = null
    var openLink: ((String) -> Unit)? = null
    var gotoRootMessage: ((AttachmentMessage?) -> Unit)? = null
    var downloadFile: ((AttachmentMessage?) -> Unit)? = null
    /**
     * Null until initAdapter runs. The click lambdas read it when they fire, so a null adapter
     * passes null to the callback.
     */
    var adapter: PagingAdapter<AttachmentMessage>? = null


    companion object {
        const val VIEW_TYPE_LINK = 0
        const val VIEW_TYPE_FILE = 1
        const val VIEW_TYPE_MEDIA = 2
        /**
         * Payload that makes LinkVH refresh only its preview thumbnail.
         */
        const val PAYLOAD_UPDATE_THUMB_LINK = "PAYLOAD_UPDATE_THUMB_LINK"
    }

    fun initAdapter() {
        // Every callback property except openLink is read at click time, so it can be assigned
        // after this call. openLink is handed to LinkVH as it stands when that holder is built.
        // Items with the same id count as the same item when lists are compared.
        adapter = PagingAdapter(hashMapOf(
            VIEW_TYPE_LINK to { _, viewGroup, _ ->
                LinkVH(
                    ItemGalleryLinkLayoutBinding.bind(
                        viewGroup.inflaterView(
                            R.layout.item_gallery_link_layout
                        )
                    ), openLink, { position ->
                        gotoRootMessage?.let {
                            it(adapter?.getItemFromPosition(position))
                        }
                    })
            }, VIEW_TYPE_MEDIA to { _, viewGroup, _ ->
                MediaVH(
                    ItemGalleryLayoutBinding.bind(
                        viewGroup.inflaterView(
                            R.layout.item_gallery_layout
                        )
                    )
                ) { position ->
                    openMedia?.let {
                        it(adapter?.getItemFromPosition(position))
                    }
                }
            }, VIEW_TYPE_FILE to { _, viewGroup, _ ->
                FileVH(
                    ItemGalleryFileLayoutBinding.bind(
                        viewGroup.inflaterView(
                            R.layout.item_gallery_file_layout
                        )
                    ), { position ->
                        openFile?.let {
                            it(adapter?.getItemFromPosition(position))
                        }
                    }) { position ->
                    onLongClickItem?.let {
                        it(adapter?.getItemFromPosition(position))
                    }
                }
            }
        ), {
            typeAdapter
        }, { old, new -> old.id == new.id })
    }


}
