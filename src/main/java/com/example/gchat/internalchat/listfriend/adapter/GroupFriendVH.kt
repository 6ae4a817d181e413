/*
 * Renders one group row: the buyers' names joined into a title, one or two avatars, a subtitle of
 * count plus type name, and either a check icon or an arrow. Selection is kept in the selectedItem
 * map, keyed by the group's customerType as a string. The click handler toggles that key, and both
 * the click and bind read the map back through the private selectedItem function to pick the icon.
 * After each toggle the callback receives the holder's layoutPosition.
 */
package com.example.gchat.internalchat.listfriend.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.databinding.ItemGroupFriendLayoutBinding
import com.example.gchat.extension.show

class GroupFriendVH(
    val binding: ItemGroupFriendLayoutBinding,
    val enableSelected: Boolean = false,
    val callback: (position: Int) -> Unit,
    val selectedItem: HashMap<String, Any> = hashMapOf()
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: GroupCustomer) {
        binding.tvSearchGroupItmName.bindData(data.buyerList?.joinToString {
            it.fullname
                ?: ""
        }, null)
        itemView.setOnClickListener {
            // Groups with equal customerType share one key, so toggling one row also flips any
            // other group of the same type.
            if (selectedItem.containsKey(data.customerType.toString())) {
                selectedItem.remove(data.customerType.toString())
            } else {
                selectedItem[data.customerType.toString()] = data
            }
            selectedItem(data)
            callback(layoutPosition)
        }

        if (enableSelected) {
            binding.ivChecked.visibility = View.VISIBLE
            binding.ivArrowItem.visibility = View.GONE
        } else {
            binding.ivChecked.visibility = View.GONE
            binding.ivArrowItem.visibility = View.VISIBLE
        }

        // Exactly one buyer shows the single avatar; a null, empty or longer list uses the pair,
        // and a missing buyer gets a null avatar and an empty name.
        if (data.buyerList?.size == 1) {
            binding.avSearchGroupItmOne.show(false)
            binding.avSearchGroupItmTwo.show(false)
            binding.avSearchGroupItmAvatar.show(true)
            data.buyerList?.firstOrNull().apply {
                binding.avSearchGroupItmAvatar.setAvatar(
                    this?.avatar,
                    this?.fullname ?: ""
                )
            }
        } else {
            binding.avSearchGroupItmOne.show(true)
            binding.avSearchGroupItmTwo.show(true)
            binding.avSearchGroupItmAvatar.show(false)
            data.buyerList?.getOrNull(0).apply {
                binding.avSearchGroupItmOne.setAvatar(this?.avatar, this?.fullname ?: "")
            }
            data.buyerList?.getOrNull(1).apply {
                binding.avSearchGroupItmTwo.setAvatar(this?.avatar, this?.fullname ?: "")
            }
        }
        // The icon is set again on every bind so a recycled view does not keep the previous row's
        // check state.
        selectedItem(data)
        binding.tvPersonalHorizontalItmSubtitle.text = "${data.count} ${data.customerTypeName}"
    }

    private fun selectedItem(data: GroupCustomer) {
        if (selectedItem.containsKey(data.customerType.toString())) {
            binding.ivChecked.setImageResource(R.drawable.ic_internal_checked)
        } else {
            binding.ivChecked.setImageResource(R.drawable.ic_internal_uncheck)
        }
    }
}
