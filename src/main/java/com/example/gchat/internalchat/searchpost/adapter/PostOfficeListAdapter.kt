/*
 * Lists post offices with name, address, status, working hours, distance and a photo. addAllItem
 * appends pages of items and then tells dataEmptyCallback whether the list is still empty. Each
 * bound row shows distance and the location icon only when location is enabled and the location
 * permission check passes. The check runs on every bind, so the rows follow the current setting as
 * they are redrawn.
 */
package com.example.gchat.internalchat.searchpost.adapter

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.gchat.R
import com.example.gchat.internalchat.searchpost.data.PostOfficeModel
import com.bradenex.ktxlibrary.location.isLocationEnabled
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.fragment.CreateOrderNew.PermissionUtil
import com.bradenex.orderprocess.utils.glideManager

class PostOfficeListAdapter(
    context: Context,
    private val dataEmptyCallback : (Boolean) -> Unit
) : BaseAdapter<PostOfficeModel, PostOfficeListAdapter.PostOfficeViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostOfficeViewHolder {
        return PostOfficeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_post_office, parent, false))
    }

    override fun onBindViewHolder(holder: PostOfficeViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    fun addAllItem(postOfficeModels: List<PostOfficeModel>) {
        // The old size marks where the new rows begin. With 3 items and 2 added, the range insert
        // announces positions 3 and 4.
        val startPosition = mItems.size
        mItems.addAll(
            postOfficeModels
        )
        // When the list was empty before, the whole list is refreshed instead of announcing a
        // range.
        if (startPosition == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(startPosition, postOfficeModels.size)
        }
        // Runs even when the appended list is empty, so an empty first page reports true.
        dataEmptyCallback.invoke(mItems.isEmpty())
    }

    inner class PostOfficeViewHolder(itemView: View) : BaseViewHolder<PostOfficeModel>(itemView) {
        override fun bindView(item: PostOfficeModel, position: Int) {
            with(itemView){
                findViewById<TextView>(R.id.tv_name).text = item.name.trim()
                findViewById<TextView>(R.id.tv_address).text = item.content.trim()
                findViewById<TextView>(R.id.tv_status).text = item.status.trim()
                findViewById<TextView>(R.id.tv_work_time).text = "(${item.currentTimeWork})"
                // Hidden when the hours string is empty, so a bare "()" is never shown.
                findViewById<TextView>(R.id.tv_work_time).setVisibility(if (item.currentTimeWork.isNotEmpty()) View.VISIBLE else View.GONE)
                // Rounds to one decimal using the default locale. For example, 2.36 becomes "2.4
                // km", or "2,4 km" where a comma is the decimal separator.
                findViewById<TextView>(R.id.tv_distance).text = String.format("%.1f km", item.distance)
                // Working offices get green status text and the rest get red. Both branches set a
                // colour, so a recycled row never keeps the previous colour.
                if (item.isWorking) findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#00904A")) else findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#EB5757"))
                // Caches the image on disk with every strategy, crops it to fill the view, and
                // shows the logo until the load finishes.
                glideManager(context)
                    .load(item.img)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL ))
                    .centerCrop()
                    .placeholder(R.drawable.logo)
                    .into(findViewById<ImageView>(R.id.img_avatar))

                setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }

                if (context.isLocationEnabled() && PermissionUtil.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION , Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    findViewById<TextView>(R.id.tv_distance).isVisible = true
                    findViewById<View>(R.id.img_location).isVisible = true
                } else {
                    // Also resets the visibility a recycled row may carry from an earlier bind
                    // where location was available.
                    findViewById<TextView>(R.id.tv_distance).isVisible = false
                    findViewById<View>(R.id.img_location).isVisible = false
                }
            }
        }
    }
}
