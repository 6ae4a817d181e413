/*
 * Shows one customer's livestream comments as a list. Each row has the comment text, an optional
 * product name, the time and a print count. Each row also has print and delete buttons and a popup
 * menu with address, print and delete actions. Every action goes out through one of three nullable
 * callbacks. Each callback gets the customer, the parent position fixed at construction, the
 * comment and the row position. Printing sets the comment's isPrinting flag and swaps the print
 * button for a spinner until a later bind sees the flag cleared.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.adapter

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
import com.bradenex.model.remote.local.ActionLogModel
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * customerModel and positionParent are passed unchanged to every callback, so all rows report the
 * same parent; isOption set to true hides the popup menu on every row.
 */
class CommentCustomerAdapter(
    var customerModel: CustomerLiveStreamModel,
    var dataList: MutableList<CommentCustomerModel>,
    var positionParent: Int,
    var isOption: Boolean
) :
    RecyclerView.Adapter<CommentCustomerAdapter.ProductOderViewHolder>() {

    /**
     * When a callback is null, the matching button or menu entry does nothing except log. The menu
     * entries always log, whether or not the callback is set.
     */
    var onClickDeleteComment: ((customerModel: CustomerLiveStreamModel, positionParent: Int, item: CommentCustomerModel, positionChild: Int) -> Unit)? = null
    var onClickAddAddress: ((customerModel: CustomerLiveStreamModel, positionParent: Int, item: CommentCustomerModel, positionChild: Int) -> Unit)? = null
    var onClickPrintComment: ((customerModel: CustomerLiveStreamModel, positionParent: Int, item: CommentCustomerModel, positionChild: Int) -> Unit)? = null


    /**
     * A single field shared by all rows; each time any row's menu is opened it is replaced with a
     * new adapter.
     */
    private var adapterAction: ListActionMoreAdapter? = null

    inner class ProductOderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set only in setData; setPrintStatus and initEvent read it, so they must not run before
         * the first bind.
         */
        private lateinit var model: CommentCustomerModel
        var binding: ItemProductLivestreamV3Binding? = null
        /**
         * The position from the last bind, not a lookup made when the click happens.
         */
        var mPosition: Int = 0

        init {
            // bind can return null, which is why every view access below uses safe calls.
            binding = DataBindingUtil.bind(itemView)
        }


        fun setData(model: CommentCustomerModel, position: Int) {
            this.model = model
            this.mPosition = position

            binding?.tvDes?.text = model.content

            // An empty product name hides the label, so rows without a product leave no blank
            // line.
            if (model.productName.isEmpty()) {
                binding?.tvProductName?.visibility = View.GONE
            } else {
                binding?.tvProductName?.visibility = View.VISIBLE
                binding?.tvProductName?.text = model.productName
            }
            if (isOption) {
                binding?.rlMore?.visibility = View.GONE
            } else {
                binding?.rlMore?.visibility = View.VISIBLE
            }

            binding?.spnPortTrait?.setLivestreamV3(true)
            binding?.spnPortTrait?.setViewAnChor(binding?.viewAuthor)


            // log the tap, then build the action menu for this comment
            binding?.spnPortTrait?.setOnClickListener { v ->
                binding?.imgMore?.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorBlack
                    )
                )
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "more_order_tab",
                    ),
                    v
                )

                // The listener below matches ADDRESS and PRINT by name; any other key, including
                // DELETE, falls into the delete branch.
                val arrayTrains: MutableList<String> = ArrayList()
                arrayTrains.add("ADDRESS")
                arrayTrains.add("PRINT")
                arrayTrains.add("DELETE")
                adapterAction = ListActionMoreAdapter()
                adapterAction?.addData(arrayTrains)
                binding?.spnPortTrait?.setAdapter(adapterAction)
                adapterAction?.onItemClickListener = object : ListActionMoreAdapter.OnItemClickListener {
                    override fun onItem(key: String) {
                        if (key == "ADDRESS") {
                            onClickAddAddress?.invoke(customerModel, positionParent, model, this@ProductOderViewHolder.mPosition)
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "add_address",
                                ),
                                itemView
                            )
                        } else if (key == "PRINT") {
                            // Same steps as the rlPrint button in initEvent: mark the comment as
                            // printing, show the spinner, then call back, followed by a log entry.
                            model.isPrinting = true
                            setPrintStatus()
                            onClickPrintComment?.invoke(customerModel, positionParent, model, this@ProductOderViewHolder.mPosition)

                            // extraInfo carries the customer's countPrinted, not the comment's,
                            // and it is read after the print callback has run. A count of 2 gives
                            // {"print_cmt_number":"2"}.
                            var logModel = ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "print_cmt_id_enter",
                            ).apply {
                                try {
                                    val jsonObject = JSONObject(java.util.HashMap<String, String>().apply {
                                        put("print_cmt_number", customerModel.countPrinted.toString())
                                    })
                                    extraInfo = jsonObject.toString()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            LogUserUtils.setLog(
                                logModel,
                                itemView
                            )

                        } else {
                            onClickDeleteComment?.invoke(customerModel, positionParent, model, this@ProductOderViewHolder.mPosition)
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "delete_cmt_order",
                                ),
                                itemView
                            )
                        }
                        // Whichever branch ran, the icon is tinted gray again and the popup is
                        // closed.
                        binding?.imgMore?.setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorGray
                            )
                        )
                        binding?.spnPortTrait?.popupWindow?.dismiss()
                    }
                }
            }

            // Closing the menu without a choice also undoes the black tint set when it opened.
            binding?.spnPortTrait?.setOnNothingSelectedListener {
                binding?.imgMore?.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorGray
                    )
                )
            }

            // countPrinted is read from the comment, unlike the customer count logged above.
            binding?.tvTime?.text = model.time
            // A count of 3 shows "(3)"; at zero the text is cleared.
            if (model.countPrinted > 0) {
                binding?.tvCountPrintComment?.text = "(" + model.countPrinted.toString() + ")"
            } else {
                binding?.tvCountPrintComment?.text = ""
            }
            // The order matters: initEvent attaches the print listener first, then setPrintStatus
            // removes it again for a comment that is still printing.
            initEvent()
            this.setPrintStatus()
        }

        /**
         * While isPrinting is true the print button is hidden and its click listener cleared, so
         * the comment cannot be sent twice. When it is false, the button and its listeners are
         * restored through initEvent.
         */
        fun setPrintStatus() {
            if (model.isPrinting) {
                binding?.llPrint?.visibility = View.GONE
                binding?.pbLoadingPrint?.visibility = View.VISIBLE
                binding?.rlPrint?.setOnClickListener(null)
            } else {
                binding?.llPrint?.visibility = View.VISIBLE
                binding?.pbLoadingPrint?.visibility = View.GONE
                initEvent()
            }
        }

        /**
         * Attaches the row's print and delete buttons. The print button first disables itself
         * through setPrintStatus, then calls back, so the spinner shows even if the callback is
         * slow.
         */
        private fun initEvent() {
            binding?.rlPrint?.setOnClickListener {
                model.isPrinting = true
                setPrintStatus()
                onClickPrintComment?.invoke(customerModel, positionParent, model, this@ProductOderViewHolder.mPosition)
            }

            binding?.rlDelete?.setOnClickListener {
                onClickDeleteComment?.invoke(customerModel, positionParent, model, this@ProductOderViewHolder.mPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductOderViewHolder {
        return ProductOderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_livestream_v3, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductOderViewHolder, position: Int) {
        // The row gets the list position at bind time; later edits to dataList that are not
        // followed by a rebind leave mPosition as it was.
        holder.setData(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the list reference instead of copying, so later changes to newData are seen on the
     * next bind. Every row is then rebound.
     */
    fun refreshData(newData:MutableList<CommentCustomerModel>) {
        dataList = newData
        notifyDataSetChanged()
    }
}
