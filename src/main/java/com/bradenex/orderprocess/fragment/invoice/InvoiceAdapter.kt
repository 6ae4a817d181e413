/*
 * Binds Invoice items to item_invoice rows for a RecyclerView, on top of BaseAdapter.
 * onCreateViewHolder inflates the row. onBindViewHolder passes the item at that position to
 * InvoiceViewHolder.bindView. bindView fills the text fields, picks a status background through
 * getResourceColorStatus, and forwards row taps to the base adapter's onItemClickListener with the
 * item and the position it was bound at.
 */
package com.bradenex.orderprocess.fragment.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemInvoiceBinding
import com.bradenex.orderprocess.fragment.invoice.model.Invoice

import gchat.ghtk.gservice.utils.Utils

class InvoiceAdapter(context: Context) : BaseAdapter<Invoice, InvoiceAdapter.InvoiceViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_invoice, parent, false)
        return InvoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class InvoiceViewHolder(itemView: View) : BaseViewHolder<Invoice>(itemView) {
        private var itemBinding: ItemInvoiceBinding? = null

        init {
            // The binding is created once per holder from the inflated view and is reused on every
            // rebind.
            itemBinding = ItemInvoiceBinding.bind(itemView.rootView)
        }

        override fun bindView(item: Invoice, position: Int) {
            itemBinding?.apply {
                this.tvSid.text = item.sid
                // Each money value is set only when it is non-null: it is converted to Double,
                // passed through Utils.formatMoney and placed into the format_money string. The
                // VAT amount and total below follow the same steps.
                item.amount?.let { this.tvAmountInvoice.text = itemView.context.getString(R.string.format_money, Utils.formatMoney(it.toDouble())) }
                item.vatAmount?.let { this.tvVatAmountInvoice.text = itemView.context.getString(R.string.format_money, Utils.formatMoney(it.toDouble())) }
                item.total?.let { this.tvTotalAmountInvoice.text = itemView.context.getString(R.string.format_money, Utils.formatMoney(it.toDouble())) }

                (item.status ?: "").apply {
                    // Bottom padding is read before the background changes and then applied to all
                    // four sides. Setting a background resource can replace the view's padding
                    // with the drawable's own, so this keeps the status label's padding even.
                    val padding = tvStatus.paddingBottom
                    tvStatus.setBackgroundResource(getResourceColorStatus(this, item.isWalletType))
                    tvStatus.setPadding(padding, padding, padding, padding)
                }
                this.tvTime.text = item.time
                this.tvStatus.text = item.statusName

                // The listener captures the position from this bind, so it reports that index
                // until the row is bound again.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }

    /**
     * Maps a status string to a background drawable. Wallet invoices are compared against the
     * string form of keyWalletInvoice, and other invoices against keyInvoice directly.
     * PHAT_HANH_LOI and DA_HUY share the canceled background. Any status that matches no key gets
     * the draft background, the same one CHO_PHAT_HANH uses.
     */
    fun getResourceColorStatus(status: String, isWalletType: Boolean): Int {
        return if (isWalletType) {
            when (status) {
                InvoiceStatusEnum.QUA_HAN.keyWalletInvoice.toString() -> R.drawable.bg_status_vat_expired
                InvoiceStatusEnum.PHAT_HANH_LOI.keyWalletInvoice.toString() -> R.drawable.bg_status_vat_canceled
                InvoiceStatusEnum.CHO_PHAT_HANH.keyWalletInvoice.toString() -> R.drawable.bg_status_vat_draft
                InvoiceStatusEnum.DA_PHAT_HANH.keyWalletInvoice.toString() -> R.drawable.bg_status_vat_released
                InvoiceStatusEnum.DA_HUY.keyWalletInvoice.toString() -> R.drawable.bg_status_vat_canceled
                else -> R.drawable.bg_status_vat_draft
            }
        } else {
            when (status) {
                InvoiceStatusEnum.QUA_HAN.keyInvoice -> R.drawable.bg_status_vat_expired
                InvoiceStatusEnum.PHAT_HANH_LOI.keyInvoice -> R.drawable.bg_status_vat_canceled
                InvoiceStatusEnum.CHO_PHAT_HANH.keyInvoice -> R.drawable.bg_status_vat_draft
                InvoiceStatusEnum.DA_PHAT_HANH.keyInvoice -> R.drawable.bg_status_vat_released
                InvoiceStatusEnum.DA_HUY.keyInvoice -> R.drawable.bg_status_vat_canceled
                else -> R.drawable.bg_status_vat_draft
            }
        }
    }
}
