/*
 * Shows customer groups as horizontal list items, where tapping an item takes it out of the list
 * and passes its data to `onAddedItem`. Each item shows the buyers' names joined together and a
 * subtitle built from the count and the customer type. The avatar layout depends on whether the
 * group has exactly one buyer.
 */
package com.example.gchat.internalchat.createchats

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.databinding.ItemPersonalHorizontalBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2

class PersonalHorizontalAdapter() : GBaseAdapterV2<GroupCustomer>() {
    /**
     * Called after the tapped item has been removed, with the data that was read before removal,
     * or null if the position could not be resolved.
     */
    var onAddedItem: ((data:GroupCustomer?) -> Unit)? = null

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): GBaseVHV2<GroupCustomer> {
        return PersonalHorizontalVH(v as ItemPersonalHorizontalBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemPersonalHorizontalBinding.bind(viewGroup.inflaterView(R.layout.item_personal_horizontal))
    }

    override fun getItemPosition(pos: Int): GroupCustomer? {
        // Returns null for NO_POSITION. Any other position indexes `getData()` directly, so a
        // position outside the list throws.
        if(pos==RecyclerView.NO_POSITION) return null
        return getData()[pos]
    }

    class PersonalHorizontalVH(private val binding: ItemPersonalHorizontalBinding) : GBaseVHV2<GroupCustomer>(binding.root) {

        init {
            itemView.setOnClickListener {
                    // The data is read before `removeItem`, because after removal this position
                    // refers to a different item.
                    val data = adapter?.getItemData(bindingAdapterPosition)
                    (adapter as PersonalHorizontalAdapter).removeItem(bindingAdapterPosition)
                    (adapter as? PersonalHorizontalAdapter)?.onAddedItem?.invoke(data)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bindData(data: GroupCustomer?) {
            // Uses the default ", " separator and turns a null fullname into "", so ["An", null]
            // shows "An, ".
            binding.fnvPersonalHorizontalItmName.bindData(data?.buyerList?.joinToString { it.fullname?:"" }, null)
            // Exactly one buyer shows the single avatar and the online dot. Zero buyers, two or
            // more buyers, or null data show the pair layout instead, and a missing first or
            // second buyer gets a null avatar and an empty name.
            if (data?.buyerList?.size ==1){
                binding.avPersonalHorizontalItmAvatarFirst.show(false)
                binding.avPersonalHorizontalItmAvatarSecond.show(false)
                binding.avPersonalHorizontalItmAvatar.show(true)
                val user = data.buyerList?.firstOrNull()
                binding.avPersonalHorizontalItmAvatar.setAvatar(user?.avatar,user?.fullname?:"")
                binding.vPersonalHorizontalItmOnline.show(true)
            }else{
                binding.avPersonalHorizontalItmAvatarFirst.show(true)
                binding.avPersonalHorizontalItmAvatarSecond.show(true)
                binding.avPersonalHorizontalItmAvatar.show(false)
                val firstUser = data?.buyerList?.getOrNull(0)
                binding.avPersonalHorizontalItmAvatarFirst.setAvatar(firstUser?.avatar,firstUser?.fullname?:"")
                val secondUser = data?.buyerList?.getOrNull(1)
                binding.avPersonalHorizontalItmAvatarSecond.setAvatar(secondUser?.avatar,secondUser?.fullname?:"")
                binding.vPersonalHorizontalItmOnline.show(false)
            }
            // A count of 3 with type "VIP" shows "3 KH VIP". A count that is null, 0 or 1 shows
            // only the type name.
            val productName = if((data?.count?:0)>1) data?.count.toString()+" KH " + data?.customerTypeName else data?.customerTypeName
           binding.tvPersonalHorizontalItmSubtitle.text = productName
        }
    }
}
