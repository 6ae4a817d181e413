/*
 * Shows picked package images in a RecyclerView, followed by one extra cell for adding a photo.
 * getItemCount is the image count plus one. getItemHasNull returns null for the slot past the end,
 * which the holder draws as the add cell with its close button hidden. Image cells load their
 * picture through ImageUtils with a fallback drawable and can be selected or removed. Every tap
 * goes to the optional OnCallback with the bound position. The adapter never changes its list
 * itself, so the caller edits the list and notifies the adapter.
 */
package com.bradenex.sendrequireorder.orderreview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemImageSelectRqBinding
import com.bradenex.utils.image.ImageUtils

class PackageCrashImageAdapterV2(data: ArrayList<ImagePackageCrash>, private val context: Context)
    : RecyclerView.Adapter<PackageCrashImageAdapterV2.PackageCrashImageViewHolder>() {

    private var dataList: ArrayList<ImagePackageCrash> = arrayListOf()
    private var itemListener: OnCallback? = null
    fun setItemListener(itemListener: OnCallback?) {
        this.itemListener = itemListener
    }

    interface OnCallback {
        fun onRemove(position: Int)
        fun onAdd(position: Int)
        fun onSelected(position: Int)
    }

    init {
        // The caller's list object is kept, not copied, so the caller's edits show after a notify
        // call.
        dataList = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageCrashImageViewHolder {
        return PackageCrashImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_select_rq, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PackageCrashImageViewHolder, position: Int) {
        holder.bindView(getItemHasNull(position),position)
    }

    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    /**
     * Example: with 2 images, positions 0 and 1 return them and position 2 returns null, which is
     * the add cell.
     */
    fun getItemHasNull(position: Int): ImagePackageCrash?{
        return if(dataList.size > position){
            dataList[position]
        }else null
    }

    inner class PackageCrashImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemImageSelectRqBinding? = DataBindingUtil.bind(itemView)

        fun bindView(item: ImagePackageCrash?,position: Int){
            binding?.let {
                if(item == null){
                    // INVISIBLE rather than GONE keeps the space the close button takes up, and a
                    // hidden button gets no taps.
                    it.itemImagePackageCrashBtnClose.visibility = View.INVISIBLE
                    it.itemImagePackageCrashImg.setImageResource(R.drawable.ic_add_photo_order)
                    it.itemImagePackageCrashImg.setOnClickListener { v: View? ->
                        itemListener?.let {accept ->
                            accept.onAdd(position)
                        }
                    }
                }else{
                    // dataList is read again by position. For a non-null item this is the same
                    // element getItemHasNull returned.
                    val image:ImagePackageCrash = dataList[position]
                    ImageUtils.loadImage(context,image.image,it.itemImagePackageCrashImg, R.drawable.ic_no_image)
                    it.itemImagePackageCrashBtnClose.visibility = View.VISIBLE
                    // Listeners are set again on each bind because holders are reused, which
                    // replaces the add listener a recycled add cell may still carry.
                    it.itemImagePackageCrashImg.setOnClickListener { v: View? ->
                        itemListener?.let {accept ->
                            accept.onSelected(position)
                        }
                    }
                    it.itemImagePackageCrashBtnClose.setOnClickListener {
                        itemListener?.let {accept ->
                            accept.onRemove(position)
                        }
                    }
                }
            }
        }
    }
}
