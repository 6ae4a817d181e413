/*
 * Shows a horizontal strip of selected items (users, conversations, media, orders, products and
 * posts) through one FastAdapter, picking the view holder from each item's runtime type. A type
 * lambda maps each model class to a view-type key, the factory map builds the matching data-bound
 * holder for that key, and compareTheSame tells the diff which old and new entries are the same
 * item. Removal starts in a holder's callback. User and group holders hand the item straight to
 * onRemove. Media, order, product and post holders first drop the row through removeItem and fire
 * onRemove only after the shortened list is committed.
 */
package com.example.gchat.internalchat.conversationdetailsv2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemSelectedGroupBinding
import com.example.gchat.databinding.InternalItemSelectedMemberBinding
import com.example.gchat.databinding.ItemBottomOrderSelectedBinding
import com.example.gchat.databinding.ItemBottomPostSelectedBinding
import com.example.gchat.databinding.ItemBottomProductSelectedBinding
import com.example.gchat.databinding.ItemGalleryImageSelectedBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.model.UriImageQuick
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.zhihu.matisse.internal.entity.Item

class BottomHorizontalAdapter {
    /**
     * Receives each removed item. If it is null, media, order, product and post rows still
     * disappear, but user and group taps change nothing here.
     */
    var onRemove: ((Any?) -> Unit)? = null

    companion object {
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_GROUP = 1
        private const val VIEW_TYPE_MEDIA = 2
        private const val VIEW_TYPE_ORDER = 4
        private const val VIEW_TYPE_PRODUCT = 5
        private const val VIEW_TYPE_POST = 6
    }

    /**
     * Factory map keyed by view type; each entry inflates its layout with inflaterView and binds
     * it, and the !! assumes bind returns a binding for that layout.
     */
    var adapter: FastAdapter<Any> = FastAdapter(
        hashMapOf(
            VIEW_TYPE_USER to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                val binding = DataBindingUtil.bind<InternalItemSelectedMemberBinding>(viewGroup.inflaterView(R.layout.internal_item_selected_member))
                // This holder does not edit the list itself, so whoever handles onRemove must
                // submit a list without the user for the row to go away.
                SelectedMemberVH(binding!!) {
                    onRemove?.invoke(it)
                }
            },
            VIEW_TYPE_GROUP to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                val binding = DataBindingUtil.bind<InternalItemSelectedGroupBinding>(viewGroup.inflaterView(R.layout.internal_item_selected_group))
                SelectedGroupVH(binding!!) {
                    onRemove?.invoke(it)
                }
            },
            VIEW_TYPE_MEDIA to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                val binding = DataBindingUtil.bind<ItemGalleryImageSelectedBinding>(viewGroup.inflaterView(R.layout.item_gallery_image_selected))
                // t is the tapped item and i its position; if i is out of range, removeItem does
                // nothing and onRemove never fires, and a null t skips onRemove even after the row
                // is removed.
                ImageVH(binding!!) { t, i ->
                    removeItem(i){
                        t?.let { onRemove?.invoke(it) }
                    }
                }
            },
            VIEW_TYPE_ORDER to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                val binding = DataBindingUtil.bind<ItemBottomOrderSelectedBinding>(viewGroup.inflaterView(R.layout.item_bottom_order_selected))
                PackageVH(binding!!) { t, i ->
                    removeItem(i){
                        t?.let { onRemove?.invoke(it) }
                    }
                }
            },
            VIEW_TYPE_PRODUCT to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                val binding = DataBindingUtil.bind<ItemBottomProductSelectedBinding>(viewGroup.inflaterView(R.layout.item_bottom_product_selected))
                ProductVH(binding!!) { t, i ->
                    removeItem(i){
                        t?.let { onRemove?.invoke(it) }
                    }
                }
            },
            VIEW_TYPE_POST to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                val binding = DataBindingUtil.bind<ItemBottomPostSelectedBinding>(viewGroup.inflaterView(R.layout.item_bottom_post_selected))
                PostVH(binding!!) { t, i ->
                    removeItem(i){
                        t?.let { onRemove?.invoke(it) }
                    }
                }
            }
        ),
        { item -> when (item) {
                is UserDTO -> VIEW_TYPE_USER
                is Conversation -> VIEW_TYPE_GROUP
                is Item -> VIEW_TYPE_MEDIA
                is OrderModel -> VIEW_TYPE_ORDER
                is UriImageQuick -> VIEW_TYPE_MEDIA
                is ImageModel -> VIEW_TYPE_MEDIA
                is ProductSettingModel -> VIEW_TYPE_PRODUCT
                is PostInputModel -> VIEW_TYPE_POST
                else -> VIEW_TYPE_GROUP
            }
        },
        compareTheSame = { old, new ->
            when {
                // Decides item identity for the diff by id, so a UserDTO whose name changed but
                // whose id stayed the same is treated as the same row and updated in place rather
                // than removed and re-added.
                old is UserDTO && new is UserDTO -> old.id == new.id
                old is Conversation && new is Conversation -> old.conversationID == new.conversationID
                old is Item && new is Item -> old.id == new.id
                old is ProductSettingModel && new is ProductSettingModel -> old.id == new.id
                old is PostInputModel && new is PostInputModel -> old.id == new.id
                // Orders are matched on their order field, not on an id.
                old is OrderModel && new is OrderModel -> old.order == new.order
                else -> old == new
            }
        }
    )

    /**
     * Empties the strip without calling onRemove for the items that were in it.
     */
    fun clearData() {
        adapter.submitList(arrayListOf())
    }

    // Removes the item at pos and runs onCallback once the new list has been committed.
    fun removeItem(pos: Int, onCallback: () -> Unit) {
        // Builds a new list rather than editing currentList in place, so the diff can compare the
        // old contents with the new ones.
        val updateList = adapter.currentList.toMutableList()
        // A stale or invalid position, such as -1 or 3 in a three-item list, is ignored and
        // onCallback is not run.
        if (pos > -1 && pos < updateList.size) {
            updateList.removeAt(pos)
            // Because onCallback runs inside the commit callback, listeners reading
            // adapter.currentList there already see the list without the removed item.
            adapter.submitList(updateList) {
                onCallback.invoke()
            }
        }
    }
}
