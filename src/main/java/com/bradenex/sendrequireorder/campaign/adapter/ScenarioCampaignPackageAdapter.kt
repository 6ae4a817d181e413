/*
 * Shows each campaign scenario as a list row in a RecyclerView-style adapter and reports row
 * clicks and status-icon clicks back to the owner. The view holder fills the row from one
 * CampaignModel: a title built from the time range and schedule, a customer summary, the pickup
 * hub, the area, and an enabled switch with colored status text. Default scenarios get a fixed
 * title, hide the customer and area lines, and ignore both click types. Items arrive through
 * addAllItem, which appends to the shared mItems list that onBindViewHolder reads by position.
 */
package com.bradenex.sendrequireorder.campaign.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemScenarioCreateOrderBinding
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import java.util.Locale

class ScenarioCampaignPackageAdapter(context: Context) :
    BaseAdapter<CampaignModel, ScenarioCampaignPackageAdapter.ScenarioViewHolder>(context) {
    /**
     * Gets the row position and the switch state as read at the moment the status icon is tapped;
     * the adapter does not flip the switch itself.
     */
    var onChangeStatus: ((posittion: Int, isEnable: Boolean) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScenarioViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_scenario_create_order, parent, false)
        return ScenarioViewHolder(view)
    }

    override fun onBindViewHolder(holder: ScenarioViewHolder, position: Int) {
        holder.bindView(mItems[position], position)
    }

    inner class ScenarioViewHolder(itemView: View) : BaseViewHolder<CampaignModel>(itemView) {
        private lateinit var mBinding: ItemScenarioCreateOrderBinding

        override fun bindView(item: CampaignModel, position: Int) {
            mBinding = DataBindingUtil.bind(itemView)!!
            // Schedule label priority: weekday list first, then explicit dates, then the daily
            // flag, otherwise empty.
            val days = if (item.dayOfWeeks.isNotEmpty()) {
                item.displayDayOfWeekLabel
            } else if (item.days.isNotEmpty()) {
                item.displayListDateLabel
            } else if (item.isDaily) {
                "Hằng ngày"
            } else ""


            // Only a true value counts as default; null or false builds the automatic title and
            // shows customer and area.
            if (item.isDefault == true) {
                mBinding.tvTitle.text = "Kịch bản mặc định / Lấy hàng khi Shop tạo ĐH"
                mBinding.tvCustomer.visibility = View.GONE
                mBinding.tvArea.visibility = View.GONE
            } else {
                mBinding.tvCustomer.visibility = View.VISIBLE
                mBinding.tvArea.visibility = View.VISIBLE
                // The time range is lowercased and underscores become hyphens, so "MORNING_SHIFT"
                // shows as "morning-shift".
                mBinding.tvTitle.text =
                    "Kịch bản tạo ĐH tự động ${item.timeRange.lowercase(Locale.ROOT)
                        .replace("_", "-")} / ${days}"
            }

            // Cleared first because rows are reused, so an empty customer or package list never
            // shows a previous row's text.
            mBinding.tvCustomer.text = ""
            // Type 2 names customers from packages, other types from the customer list; with three
            // entries it shows the first name and "2 KH khác".
            if (item.scenarioType == 2) {
                if (item.packages.isNotEmpty()) {
                    mBinding.tvCustomer.text = if (item.packages.size == 1) {
                        String.format("Khách hàng: %s", item.packages[0].customerName)
                    } else {
                        String.format(
                            "Khách hàng: %s và %s KH khác",
                            item.packages[0].customerName,
                            item.packages.size - 1
                        )
                    }
                }
            } else {
                if (item.customer.isNotEmpty()) {
                    mBinding.tvCustomer.text = if (item.customer.size == 1) {
                        String.format("Khách hàng: %s", item.customer[0].name)
                    } else {
                        String.format(
                            "Khách hàng: %s và %s KH khác",
                            item.customer[0].name,
                            item.customer.size - 1
                        )
                    }
                }
            }


            mBinding.tvHub.text = String.format("Kho lấy: %s", item.pickAddressName ?: "")

            // For type 2, provinces are deduplicated in first-seen order, so provinces [A, B, A]
            // become "A, B".
            val area = if (item.scenarioType == 2) {
                val customerProvinces =
                    item.packages.map { it.customerProvince }.distinct()
                TextUtils.join(", ", customerProvinces)
            } else {
                item.customerRegion
            }

            mBinding.tvArea.text = String.format("Khu vực: %s", area)

            // A null isEnable is treated as disabled here and in the status text below.
            mBinding.swStatus.isChecked = item.isEnable == true

            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(
                if (item.isEnable == true)
                    "Trạng thái: Đang hoạt động"
                else
                    "Trạng thái: Không hoạt động"
            )

            // Enabled rows get accent-colored bold text, disabled rows black normal text.
            val resColor = if (item.isEnable == true) R.color.colorAccent else R.color.black
            val style =
                if (item.isEnable == true) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)
            setFontStatus(resColor, style, stringBuilder)

            mBinding.tvStatus.text = stringBuilder

            // Listeners are reassigned on every bind so they capture this row's item and position.
            mBinding.icStatus.setOnClickListener {
                if (item.isDefault != true)
                    onChangeStatus?.invoke(position, mBinding.swStatus.isChecked)
            }

            itemView.setOnClickListener {
                if (item.isDefault != true)
                    onItemClickListener?.invoke(item, position)
            }

            mBinding.tvHub.maxLines = 2
        }

        /**
         * Applies the color and style spans over the whole status text; if context is null, the
         * text stays unstyled.
         */
        private fun setFontStatus(
            resColor: Int,
            style: StyleSpan,
            stringBuilder: SpannableStringBuilder
        ) {
            val length = stringBuilder.length
            if (length != -1) {
                context?.let {
                    stringBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                resColor
                            )
                        ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringBuilder.setSpan(style, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }


    /**
     * Appends to the current items. From an empty list it refreshes everything; otherwise it
     * reports only the new range, so 5 existing plus 3 new inserts at position 5 with count 3.
     */
    fun addAllItem(listItem: List<CampaignModel>){
        val currentSize = mItems.size
        mItems.addAll(listItem)
        if (currentSize == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(currentSize, listItem.size)
        }
    }
}
