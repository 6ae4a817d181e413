/*
 * Shows LogOrder entries as a timeline list built on BaseAdapter. onCreateViewHolder inflates the
 * ghtk_pro_item_log_order row, and onBindViewHolder passes the item and its position to
 * LogOrderViewHolder.bindView. bindView writes a timestamped line, then styles the connector views
 * and marker by whether the row is first, last or in between.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.utils.DateTimeUtils
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.ItemLogOrderBinding
import vn.obtenia.ghtk_pro.shop.domain.models.LogOrder

class LogOrderAdapter(context: Context) : BaseAdapter<LogOrder, LogOrderAdapter.LogOrderViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogOrderViewHolder {
        // With attachToRoot false, the row gets the parent's layout params but is not added to it;
        // the list adds it later.
        val view = LayoutInflater.from(context).inflate(R.layout.ghtk_pro_item_log_order, parent, false)
        return LogOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogOrderViewHolder, position: Int) {
        // The position is passed along because bindView styles each row by where it sits in the
        // list.
        holder.bindView(getItem(position), position)
    }

    inner class LogOrderViewHolder(itemView: View) : BaseViewHolder<LogOrder>(itemView) {
        private var mBinding: ItemLogOrderBinding? = null
        override fun bindView(item: LogOrder, position: Int) {
            // Binds again on each call; throws if ghtk_pro_item_log_order is not a data binding layout.
            mBinding = DataBindingUtil.bind<ItemLogOrderBinding>(itemView)!!
            // Reformats created from year-month-day hour:minute:second to hour:minute day/month,
            // and the line then reads as that time, a colon and desc.
            val createdText = DateTimeUtils.convertStringToDatToString(item.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM")
            mBinding!!.tvLog.setText(createdText + ": " + item.desc)
            // This case is checked before the last-row case, so a one-item list gets first-row
            // styling with its bottom divider shown.
            if (position == 0) {
                // The first row has green text and a full-size green check marker, and only its
                // center and bottom views are shown.
                mBinding!!.tvLog.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGreen))
                mBinding!!.viewDividerTop.setVisibility(View.GONE)
                mBinding!!.viewCenter.setVisibility(View.VISIBLE)
                mBinding!!.viewDividerBottom.setVisibility(View.VISIBLE)
                mBinding!!.viewPoint.setBackgroundResource(R.drawable.ic_checkbox_circle_green)
                mBinding!!.viewPoint.setScaleX(1f)
                mBinding!!.viewPoint.setScaleY(1f)
            } else if (position == itemCount - 1) {
                // The last row shows only its top divider and uses black text with a half-size
                // grey marker.
                mBinding!!.tvLog.setTextColor(Color.BLACK)
                mBinding!!.viewDividerTop.setVisibility(View.VISIBLE)
                mBinding!!.viewCenter.setVisibility(View.GONE)
                mBinding!!.viewDividerBottom.setVisibility(View.GONE)
                mBinding!!.viewPoint.setBackgroundResource(R.drawable.circle_grey)
                mBinding!!.viewPoint.setScaleX(0.5f)
                mBinding!!.viewPoint.setScaleY(0.5f)
            } else {
                // Middle rows show the same views as the first row but use black text and the
                // half-size grey marker.
                mBinding!!.tvLog.setTextColor(Color.BLACK)
                mBinding!!.viewDividerTop.setVisibility(View.GONE)
                mBinding!!.viewCenter.setVisibility(View.VISIBLE)
                mBinding!!.viewDividerBottom.setVisibility(View.VISIBLE)
                mBinding!!.viewPoint.setBackgroundResource(R.drawable.circle_grey)
                mBinding!!.viewPoint.setScaleX(0.5f)
                mBinding!!.viewPoint.setScaleY(0.5f)
            }
        }
    }
}
