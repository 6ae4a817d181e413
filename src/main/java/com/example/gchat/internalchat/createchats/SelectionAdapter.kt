/*
 * Lists selected users, each with an avatar and a last name and a remove icon. Tapping the icon
 * passes that row's user to `onRemoveItem` and then removes the row. `removeFromItemData` removes
 * a user found by id instead of by position.
 */
package com.example.gchat.internalchat.createchats

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemPersonalSelectedBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.internalchat.internalchatmodels.UserDTO

class SelectionAdapter() : GBaseAdapterV2<UserDTO>() {

    var onRemoveItem: ((data: UserDTO?) -> Unit)? = null

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): GBaseVHV2<UserDTO> {
        return SelectionVH(v as ItemPersonalSelectedBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemPersonalSelectedBinding.bind(viewGroup.inflaterView(R.layout.item_personal_selected))
    }

    override fun getItemPosition(pos: Int): UserDTO? {
        if(pos==RecyclerView.NO_POSITION) return null
        return getData()[pos]
    }

    class SelectionVH(private val binding: ItemPersonalSelectedBinding) :
        GBaseVHV2<UserDTO>(binding.root) {

        init {
            binding.ivPersonalSelectedItmRemove.setOnClickListener {
                (adapter as? SelectionAdapter)?.onRemoveItem?.invoke((adapter?.getItemPosition(bindingAdapterPosition)) as? UserDTO)
                adapter?.removeItem(bindingAdapterPosition)
            }
        }

        override fun bindData(data: UserDTO?) {
            binding.avPersonalSelectedItm.setAvatar(data?.avatar, data?.fullname?:"")
            // The name shown is the last name, while the avatar's fallback text uses the fullname.
            binding.tvPersonalSelectedItmName.text = data?.lastName


        }
    }

    fun removeFromItemData(friend: UserDTO?) {
        // `indexOfFirst` returns -1 when no id matches, which equals NO_POSITION, so nothing is
        // removed. A null friend matches the first item whose id is null.
        val pos = getData().indexOfFirst { it.id == friend?.id }
        if (pos != RecyclerView.NO_POSITION) {
            removeItem(pos)
        }
    }
}
