/*
 * Shows each warehouse as a row with its full address and a check icon, which is visible only when
 * the model's isPick is true, and reports the tapped model through onClick.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickwarehouse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.databinding.ItemWarehouseBinding
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel

class PickWarehouseAdapter(
    private val listItem: List<WareHouseModel>,
    private val onClick: (WareHouseModel) -> Unit
) : RecyclerView.Adapter<PickWarehouseAdapter.VH>() {
    override fun getItemCount(): Int = listItem.size

    class VH(val binding: ItemWarehouseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: WareHouseModel) {
            binding.apply {
                tvAddress.text = data.fullAddressText
                if (data.isPick) {
                    imgCheckWarehouse.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the address sits in
                    // the same place whether or not the row is picked.
                    imgCheckWarehouse.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemWarehouseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = listItem[position]
        holder.bindData(data)
        // The listener is set again on every bind because holders are reused, so the captured data
        // always matches the row now shown at this position.
        holder.binding.root.setOnClickListener {
            onClick.invoke(data)
        }
    }
}
