/*
 * Shows PrinterModel rows inside an autocomplete-style popup driven by the RecyclerViewPresenter
 * base class. The base class gets the list view's adapter from instantiateAdapter, then pushes
 * each result list through onQuery or onAddQuery. Both replace the adapter's data and redraw every
 * row. Each row shows the printer's name, type, an optional image, and a grey or white background
 * chosen by its selected flag. A tap hands that row's model back to the base class through
 * dispatchClick.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPrinterBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PrinterModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompletePresenter
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.RecyclerViewPresenter

open class PrinterRecyclerViewPresenter(context: Context) :
    RecyclerViewPresenter<PrinterModel>(context) {
    private var isLoading = false
    protected var mAdapter: Adapter? = null
    private var arrayList = ArrayList<PrinterModel>()
    private var isEnableLoadMore = false
    private var lastLoadPosition = 0


    override fun onViewShown() {
        super.onViewShown()
    }


    /**
     * Copies the given elements into the list this presenter already holds, so that list object
     * stays the same; returning this lets calls be chained.
     */
    fun setArrayList(mArray: ArrayList<PrinterModel>): PrinterRecyclerViewPresenter {
        this.arrayList.clear()
        this.arrayList.addAll(mArray)
        return this
    }

    /**
     * WRAP_CONTENT in both directions lets the popup size itself to its rows.
     */
    override fun getPopupDimensions(): AutocompletePresenter.PopupDimensions {
        val dimensions = AutocompletePresenter.PopupDimensions()
        dimensions.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return dimensions
    }

    /**
     * If instantiateAdapter has not run yet, mAdapter is null and this list is dropped without any
     * effect.
     */
    override fun onQuery(query: CharSequence?, list: ArrayList<PrinterModel>) {
        mAdapter?.setData1(list)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Same handling as onQuery: the adapter takes the list by reference and redraws every row.
     */
    override fun onAddQuery(query: CharSequence?, list: ArrayList<PrinterModel>) {
        mAdapter?.setData1(list)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The adapter is created once and then reused, so mAdapter stays the same object the list
     * displays and later query updates reach it.
     */
    override fun instantiateAdapter(): RecyclerView.Adapter<*> {
        if (mAdapter == null) mAdapter = Adapter()
        return mAdapter as Adapter
    }

    inner class Adapter: RecyclerView.Adapter<Adapter.Holder>() {
        var data: ArrayList<PrinterModel> = ArrayList()
        /**
         * Keeps the caller's list itself, not a copy, so later changes to it show only after the
         * next notify.
         */
        fun setData1(mData: ArrayList<PrinterModel>) {
            data = mData
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding: ItemPrinterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_printer, parent, false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = data[position]
            holder.binding.tvNamePrinter.text = item.name
            holder.binding.tvTypePrinter.text = item.type
                item.url?.let {
                    GlideHelper.loadUrl(
                        it,
                        holder.binding.imgPrinter
                    )
                }
            // A null selected flag counts as not selected; both branches set a colour so a reused
            // holder does not keep the previous row's background.
            if (item.selected == true) {
                holder.binding.llPrinter.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_F1F1F1
                    )
                )
            } else {
                holder.binding.llPrinter.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.colorWhite
                    )
                )
            }
            // The listener captures the model bound now, so a tap reports that item rather than a
            // position.
            holder.binding.root.setOnClickListener {
                dispatchClick(item)
            }
        }


        inner class Holder(binding: ItemPrinterBinding):
            RecyclerView.ViewHolder(binding.root) {
            var binding = binding
        }
    }
}
