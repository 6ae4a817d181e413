/*
 * Shows a customer's livestream comments in a RecyclerView, one row per CommentCustomerModel, and
 * passes row actions back to the owner through three nullable callbacks. Each callback gets the
 * adapter's customerModel and positionParent plus the row's model and position, so the caller can
 * find the comment in both the outer and inner lists. Actions come from the row's print and delete
 * controls or from a popup list attached to spnPortTrait. Print progress is kept on the model's
 * isPrinting flag, which the adapter sets but never clears, so a rebind keeps showing the spinner.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemProductLivestreamV3Binding
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.adapter.ListActionMoreAdapter

/**
 * positionParent is never used here except to pass it unchanged to the callbacks; isOption is read
 * on every bind, so changing it only shows after the rows are bound again.
 */
class CommentCustomerOptionAdapter(
    var customerModel: CustomerLiveStreamModel,
    var dataList : MutableList<CommentCustomerModel>,
    var positionParent : Int,
    var isOption : Boolean
) : RecyclerView.Adapter<CommentCustomerOptionAdapter.ProductOderViewHolder>() {

    private var adapterAction : ListActionMoreAdapter? = null
    /**
     * Arguments arrive in the order customer, parent position, comment, row position.
     */
    var onClickDeleteComment: ((CustomerLiveStreamModel, Int, CommentCustomerModel, Int) -> Unit)? = null
    var onClickPrintComment : ((CustomerLiveStreamModel, Int, CommentCustomerModel, Int) -> Unit)? = null
    var onClickAddAddress : ((CustomerLiveStreamModel, Int, CommentCustomerModel, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductOderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_livestream_v3,
                parent,
                false
            )
        return ProductOderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductOderViewHolder, position: Int) {
        holder.setData(dataList[position],position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the list reference instead of copying into it, then rebinds every row, since no
     * item-level change is reported.
     */
    fun refreshData(newData: MutableList<CommentCustomerModel>) {
        dataList = newData
        notifyDataSetChanged()
    }

    inner class ProductOderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set at the start of setData; the click listeners below read model and mPosition only
         * when clicked, so after recycling they act on the row's latest binding.
         */
        private lateinit var model: CommentCustomerModel
        var mPosition = 0
        /**
         * DataBindingUtil.bind can return null, which is why every view access goes through a safe
         * call.
         */
        var binding: ItemProductLivestreamV3Binding? = DataBindingUtil.bind(itemView)

        fun setData(model: CommentCustomerModel,position: Int) {
            this.model = model
            this.mPosition = position

            binding?.tvDes?.text = model.content

            if (model.productName.isEmpty()) {
                binding?.tvProductName?.visibility = View.GONE
            } else {
                binding?.tvProductName?.visibility = View.VISIBLE
                binding?.tvProductName?.text = model.productName

            }
            // isOption true hides rlMore and shows viewOption; false does the reverse.
            if (isOption) {
                binding?.rlMore?.visibility = View.GONE
                binding?.viewOption?.visibility = View.VISIBLE
            } else {
                binding?.rlMore?.visibility = View.VISIBLE
                binding?.viewOption?.visibility = View.GONE
            }
            binding?.spnPortTrait?.setLivestreamV3(true)

            binding?.spnPortTrait?.setViewAnChor(binding?.viewAuthor)
            // The popup list is rebuilt on every open, and adapterAction is an adapter-level
            // field, so it holds only the list of the last row that opened its popup.
            binding?.spnPortTrait?.setOnClickListener {
                binding?.imgMore?.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.colorBlack))
                val dataList = mutableListOf<String>()
                dataList.add("ADDRESS")
                dataList.add("PRINT")
                dataList.add("DELETE")
                adapterAction = ListActionMoreAdapter()
                adapterAction?.addData(dataList)
                binding?.spnPortTrait?.setAdapter(adapterAction)
                adapterAction?.setOnItemClickListener(object :
                    ListActionMoreAdapter.OnItemClickListener {
                    override fun onItem(key: String) {
                        // Keys are compared as literal strings; any key other than ADDRESS or
                        // PRINT falls through to delete.
                        if(key == "ADDRESS") {
                            onClickAddAddress?.invoke(
                                customerModel,
                                positionParent,
                                model,
                                mPosition,
                            )
                        } else if (key == "PRINT") {
                            // Sets the same progress state as tapping rlPrint, before the caller
                            // is told.
                            model.isPrinting = true
                            setPrintStatus()
                            onClickPrintComment?.invoke(
                                customerModel,
                                positionParent,
                                model,
                                mPosition,
                            )
                        } else {
                            onClickDeleteComment?.invoke(
                                customerModel,
                                positionParent,
                                model,
                                mPosition,
                            )
                        }
                        // After any choice the icon goes back to gray and the popup is closed.
                        binding?.imgMore?.setColorFilter(
                            ContextCompat.getColor(itemView.context, R.color.colorGray))
                        binding?.spnPortTrait?.popupWindow?.dismiss()
                    }
                })
            }
            // Dismissing without a choice also restores the gray icon set black when the popup
            // opened.
            binding?.spnPortTrait?.setOnNothingSelectedListener {
                binding?.imgMore?.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.colorGray))
            }
            binding?.tvTime?.text = model.time
            // For example countPrinted 3 shows "(3)"; zero or below shows nothing.
            if (model.countPrinted > 0){
                binding?.tvCountPrintComment?.text = "(" + model.countPrinted + ")"
            } else {
                binding?.tvCountPrintComment?.text = ""
            }
            // Order matters: initEvent sets the print listener, then setPrintStatus removes it
            // again if the model is still printing.
            initEvent()
            setPrintStatus()
        }

        /**
         * Switches between the print button and the progress bar from model.isPrinting, and keeps
         * the print listener in step with that state.
         */
        fun setPrintStatus() {
            if (model.isPrinting) {
                binding?.llPrint?.visibility = View.GONE
                binding?.pbLoadingPrint?.visibility = View.VISIBLE
                // Block repeated print clicks while printing is in progress
                binding?.rlPrint?.setOnClickListener(null)
            } else {
                binding?.llPrint?.visibility = View.VISIBLE
                binding?.pbLoadingPrint?.visibility = View.GONE
                initEvent()
            }

        }

        /**
         * Print click marks the model as printing and updates the view before invoking the
         * callback, so a second tap finds no listener.
         */
        private fun initEvent(){
            binding?.rlPrint?.setOnClickListener {
                model.isPrinting = true
                setPrintStatus()
                onClickPrintComment?.invoke(
                    customerModel,
                    positionParent,
                    model,
                    mPosition,
                )
            }

            binding?.rlDelete?.setOnClickListener {
                onClickDeleteComment?.invoke(customerModel, positionParent, model, mPosition)
            }
        }
    }
}
