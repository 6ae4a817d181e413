/*
 * Renders loan packages as a table in which position 0 is a header row built from listItemHeader
 * and each later row holds one package. refreshListItems always puts an empty placeholder model at
 * index 0 to fill that header position. Each bind rebuilds its row from scratch by inflating one
 * cell per header label. listItemHeader is read at bind time and its order sets the column order,
 * so changes to it appear only after rows rebind.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.advancemonney.FeeScheduleModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.LoanPackageModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemFeeAdvanceBinding
import com.bradenex.shopwallet.databinding.ItemServiceFeeBinding
import com.bradenex.shopwallet.utils.formatMoney
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.ui.Utils.ScreenUtils
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DimensionUtils

class ServiceFeeAdapter(context: Context) : BaseAdapter<LoanPackageModel, ServiceFeeAdapter.ServiceFeeViewHolder>(context)
{

    /**
     * Column labels. In data rows the first column shows loanAmount, and every other column is
     * filled by matching fee schedule periods against these labels.
     */
    var listItemHeader : MutableList<String> = mutableListOf()
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ServiceFeeViewHolder
    {
        val view = LayoutInflater.from(context).inflate(R.layout.item_service_fee, parent, false)
        return ServiceFeeViewHolder(view)
    }

    override fun onBindViewHolder(holder : ServiceFeeViewHolder, position : Int)
    {
        holder.bindView(mItems[position], position)
    }

    inner class ServiceFeeViewHolder(itemView : View) : BaseViewHolder<LoanPackageModel>(itemView)
    {
        private lateinit var binding : ItemServiceFeeBinding
        private lateinit var feeBinding : ItemFeeAdvanceBinding
        @SuppressLint("SetTextI18n")
        override fun bindView(item : LoanPackageModel, position : Int)
        {
            binding = DataBindingUtil.bind<ItemServiceFeeBinding>(itemView)!!
            // Clears the cells of a recycled view before adding new ones, so columns do not pile
            // up across binds.
            binding.llContent.removeAllViews()

            val listFee : List<FeeScheduleModel>? = item.listFeeSchedule
            for (i in listItemHeader.indices) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_fee_advance, binding.llContent, false)
                feeBinding = DataBindingUtil.bind<ItemFeeAdvanceBinding>(view)!!
                val itemBind = listItemHeader[i]

                //Tính chiều rộng view trong item
                val screenWidth = (95 * ScreenUtils.getScreenWidth(context))/100
                // Usable width is 95% of the screen minus 12dp of padding on each side: on a
                // 1080px screen where 12dp is 36px, that is 1026 - 72 = 954px.
                val padding = 2 * DimensionUtils.dpToPx(context, 12f).toInt()
                val widthView = screenWidth - padding

                // Up to four columns share that width equally, so three columns get 318px each in
                // the example; with more than four, each cell takes a quarter (238px), and the row
                // becomes wider than the usable width.
                if (listItemHeader.size < 4) {
                    feeBinding.tvPaymentPerMonth.width = widthView / listItemHeader.size
                } else {
                    feeBinding.tvPaymentPerMonth.width = widthView / 4
                }

                // The header row shows the label itself in medium weight on a gray background,
                // while data rows use regular weight on white.
                if (position == 0) {
                    //set background item
                    feeBinding.llContentFee.setBackgroundColor(Color.parseColor("#F1F1F1"))
                    feeBinding.tvPaymentPerMonth.setFontForText(GhtkTextView.Medium)
                    feeBinding.tvPaymentPerMonth.text = itemBind

                } else {
                    feeBinding.llContentFee.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    feeBinding.tvPaymentPerMonth.setFontForText(GhtkTextView.Regular)

                    if (i == 0) {
                        feeBinding.tvPaymentPerMonth.text = item.loanAmount
                    } else {
                        // Looks up the schedule entry whose period equals this column's label; a
                        // result of -1 leaves the cell blank.
                        val indexFeeSchedule : Int? = listFee?.indexOfFirst { it.period == itemBind }
                        if (indexFeeSchedule == null || indexFeeSchedule != -1) {
                            feeBinding.tvPaymentPerMonth.text = listFee?.get(indexFeeSchedule!!)?.feeAmount?.formatMoney()
                        } else {
                            feeBinding.tvPaymentPerMonth.text = ""
                        }
                    }
                }
                binding.llContent.addView(view)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshListItems(items : List<LoanPackageModel>?)
    {
        mItems.clear()
        // The header placeholder is inserted even when items is null or empty, so the list always
        // has at least one row.
        mItems.add(0, LoanPackageModel())
        if (!items.isNullOrEmpty())
            mItems.addAll(items)
        notifyDataSetChanged()
    }
}
