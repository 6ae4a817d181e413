/*
 * Shows AppModel entries in a RecyclerView and forwards each tap to ICallback together with the
 * item and its position. Selected items get a visible check icon and a green border, and the
 * others get a grey border. The adapter keeps the constructor list as its source and displays a
 * separate listFilter. updateList replaces what is shown, and resetList restores it from the
 * source. The adapter never changes isSelect itself, so callers must update the models and then
 * refresh the list.
 */
package com.bradenex.glogin.ui.loginmkp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.ItemAppMkpBinding
import com.bradenex.utils.image.ImageUtils

class AppsMkpAdapter(
    private val list: List<AppModel>,
    private val callback: ICallback
) : RecyclerView.Adapter<AppsMkpAdapter.AppModelVH>() {

    class AppModelVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding : ItemAppMkpBinding
        init {
            // bind returns a nullable value, so !! throws if the item view is not a data-binding
            // layout, and the result is then cast to the concrete binding.
            binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as ItemAppMkpBinding
        }
    }

    interface ICallback {
        fun select(item: AppModel, position: Int)
    }

    /**
     * Filled as a copy of list in init, so clearing it for updateList leaves the source list
     * intact.
     */
    private var listFilter: MutableList<AppModel> = ArrayList()

    init {
        listFilter.addAll(list)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppModelVH {
        return AppModelVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_app_mkp, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return listFilter.size
    }

    override fun onBindViewHolder(holder: AppModelVH, position: Int) {
        val model = listFilter[position]
        if (model.isSelect) {
            holder.binding.icCheck.visibility = View.VISIBLE
            holder.binding.iconApp.setBackgroundResource(R.drawable.bg_stroke_radius_5_green)
        } else {
            holder.binding.icCheck.visibility = View.GONE
            holder.binding.iconApp.setBackgroundResource(R.drawable.bg_stroke_radius_5_grey)
        }
        ImageUtils.loadImage(
            holder.itemView.context, model.iconRes, holder.binding.iconApp,
            R.drawable.placeholder_image,
            R.drawable.placeholder_image,
            true
        )

        holder.itemView.setOnClickListener {
            // Passes the position this row had when it was bound.
            callback.select(model, position)
        }
    }

    /**
     * Fires the same callback as a tap, indexing into the displayed listFilter. A position outside
     * its range throws.
     */
    fun selectItem(position: Int) {
        callback.select(listFilter[position], position)
    }

    fun updateList(list: List<AppModel>) {
        listFilter.clear()
        listFilter.addAll(list)
        // Rebinds every row, so isSelect changes on the models become visible.
        notifyDataSetChanged()
    }

    /**
     * For example, after updateList has narrowed the display to 2 of 5 apps, this shows all 5
     * again.
     */
    fun resetList() {
        listFilter.clear()
        listFilter.addAll(list)
        notifyDataSetChanged()
    }
}
