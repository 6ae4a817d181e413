/*
 * Lists Bluetooth connections in a RecyclerView and labels each row connected or not connected by
 * comparing its device address with the connection saved in shared preferences. Rows bind through
 * data binding, and a tap passes that row's connection to onClickBluetooth. refreshAll swaps the
 * list contents and redraws every row.
 */
package com.bradenex.gbusiness.xproject.settings.bluetooth.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemBluetoothLivestreamBinding
import com.bradenex.gbusiness.xproject.settings.data.model.BluetoothModel
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat

class BluetoothLivestreamAdapter constructor(var dataList: MutableList<BluetoothConnection>) :
    RecyclerView.Adapter<BluetoothLivestreamAdapter.BluetoothViewHolder>() {
    /**
     * Stays null until the owner assigns it, and taps do nothing while it is null.
     */
    var onClickBluetooth: ((BluetoothConnection) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothViewHolder {
        return BluetoothViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bluetooth_livestream, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BluetoothViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class BluetoothViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemBluetoothLivestreamBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(model:BluetoothConnection) {
            // The saved connection decides which device is shown as connected
            val bluetoothModel = Gson().fromJson(SharedPrefGChat.getBluetoothConnection(), BluetoothModel::class.java)
            // If parsing yields null, the safe call makes every row show not connected.
            if(bluetoothModel?.address==model.device.address){
                binding?.tvStatus?.text="Đã kết nối"
            }else{
                binding?.tvStatus?.text="Chưa kết nối"
            }
            // The row shows "Unknown" when the device reports no name.
            binding?.tvBluetoothName?.text = model.device.name ?: "Unknown"
            binding?.root?.setOnClickListener {
                onClickBluetooth?.invoke(model)

            }
        }
    }

    /**
     * dataList is cleared and refilled in place, so newData must be a different list object, or
     * clear() empties it before the copy.
     */
    fun refreshAll(newData: List<BluetoothConnection>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }
}
