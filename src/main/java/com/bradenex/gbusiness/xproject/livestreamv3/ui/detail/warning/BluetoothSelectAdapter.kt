/*
 * Lists found Bluetooth printer connections in a popup list built on BaseAdapter. addData appends
 * connections, and getView inflates or reuses an ItemPrinterSelectionBinding row, showing the
 * device name and hiding the divider on the last row. A tap on a row reports its position to
 * onItemClickListener, and the caller then looks the connection up with get.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPrinterSelectionBinding
import com.bradenex.ui.views.custompopup.BaseAdapter

class  BluetoothSelectAdapter  : BaseAdapter<BluetoothConnection>() {
    private val listData = ArrayList<BluetoothConnection>()

    /**
     * Appends to the existing items without clearing, so calling it twice with the same list shows
     * each device twice.
     */
    fun addData(list: List<BluetoothConnection>) {
        listData.addAll(list)
        notifyDataSetChanged()
    }


    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val androidPermissionDTO: BluetoothConnection = listData[position]
        var convertView: View? = convertView
        // A new row is inflated only when no recycled view is offered; its binding is kept in the
        // view's tag so later calls can reuse it.
        if (convertView == null) {
            val binding: ItemPrinterSelectionBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent?.context),
                    R.layout.item_printer_selection,
                    parent, false
                )
            convertView = binding.root
            convertView.tag = VH(binding)
        }
        val vh: VH = convertView.tag as VH
        // The check icon is always hidden here; no row is marked as chosen by this adapter.
        vh.binding.icCheckIv.visibility = View.GONE
        vh.binding.tvTintedSpinner.text =
            androidPermissionDTO.device.name
        // Only the last row hides its divider line, e.g. with 3 devices position 2 has none.
        if (position == listData.size - 1) {
            vh.binding.line.visibility = View.GONE
        } else {
            vh.binding.line.visibility = View.VISIBLE
        }

        // Reassigned on every getView call, so a reused view reports its current position.
        vh.itemView.setOnClickListener { onItemClickListener?.onItem(position) }

        return convertView
    }

    override fun getCount(): Int {
        return listData.size
    }

    /**
     * Returns the connection for a clicked position; it throws IndexOutOfBoundsException if
     * position is not below getCount().
     */
    override fun get(position: Int): BluetoothConnection {
        return listData[position]
    }

    override fun getItem(position: Int): BluetoothConnection? {
        return null
    }

    /**
     * Returns the live backing list, so changes made through it bypass notifyDataSetChanged.
     */
    override fun getItems(): MutableList<BluetoothConnection> {
        return listData
    }

    class VH(var binding: ItemPrinterSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItem(pos: Int)
    }

    var onItemClickListener: OnItemClickListener? = null

    /**
     * Returns the adapter itself so the setter can be chained in a builder-style call.
     */
    fun setOnItemClickListener_2(onItemClickListener: OnItemClickListener?): BluetoothSelectAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }
}
