/*
 * Renders PrinterModel rows for the custom popup's BaseAdapter. It uses the ListView convention of
 * reusing convertView and keeping its holder in the view's tag. addData copies a new list in and
 * asks for a redraw. getView binds the name, type, optional image and a selection-dependent
 * background, then routes row taps to onClick with the row's position. get and getItems expose the
 * data; getItem does not.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPrinterBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PrinterModel
import com.bradenex.ui.views.custompopup.BaseAdapter

class PrinterAdapter(
) : BaseAdapter<PrinterModel>() {

    var listPrinter = ArrayList<PrinterModel>()
    var onClick: ((position: Int) -> Unit)? = null

    /**
     * Copies the elements, so later changes to the caller's list do not reach this adapter.
     */
    fun addData(list: ArrayList<PrinterModel>) {
        listPrinter.clear()
        listPrinter.addAll(list)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val model = listPrinter[position]
        var vh: VH
        // New views store their VH in the tag, so a reused convertView is expected to carry one
        // and the cast in the else branch relies on that.
        if (view == null) {
            val inflater = LayoutInflater.from(parent?.context)
            val binding: ItemPrinterBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_printer, parent, false)
            view = binding.root
            vh = VH(binding)
            view.tag = vh
        } else {
            vh = view.tag as VH
        }
        vh.binding.tvNamePrinter.text = model.name
        vh.binding.tvTypePrinter.text = model.type
        model.url?.let {
            GlideHelper.loadUrl(
                it,
                vh.binding.imgPrinter
            )
        }
        // A null selected flag counts as false, and a colour is set only when parent is non-null
        // because the context comes from parent.
        if (model.selected ?: false) {
            parent?.context?.let { ContextCompat.getColor(it, R.color.color_F1F1F1) }?.let {
                vh.binding.llPrinter.setBackgroundColor(
                    it
                )
            }
        } else {
            parent?.context?.let {
                ContextCompat.getColor(it, R.color.colorWhite)
            }?.let { vh.binding.llPrinter.setBackgroundColor(it) }
        }

        // The position is captured when the row is bound and passed to onClick when the row is
        // tapped.
        vh.itemView.setOnClickListener {
            onClick?.invoke(position)
        }
        return view!!
    }

    override fun getCount(): Int {
        return listPrinter.size
    }

    override fun get(position: Int): PrinterModel {
        return listPrinter[position]
    }

    override fun getItems(): List<PrinterModel> {
        return listPrinter
    }

    /**
     * Always returns null; use get(position) or getItems to read the models.
     */
    override fun getItem(position: Int): PrinterModel? {
        return null
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the binding for the tag; itemView is the
     * binding's root view.
     */
    class VH(binding: ItemPrinterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding = binding
    }

}
