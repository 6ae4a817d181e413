/*
 * Renders a recycler list of virtual bank accounts, one card per account, plus a null entry that
 * becomes a toggle row for showing or hiding the other banks. setDataSet picks the rows from
 * isCollapsing, and bindData fills each card from the account, the bank details, vaHolder and
 * bmQRCode. Copy, QR and toggle taps go to the caller through the three callbacks, and the adapter
 * changes none of its own state in response.
 */
package vn.bradenex.epay.wallet.recharge

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.common.base.factory.GlideFactory
import vn.bradenex.epay.databinding.ItemVirtualAccountBinding
import vn.bradenex.epay.wallet.recharge.model.BankDetailData
import vn.bradenex.epay.wallet.recharge.model.VirtualAccount2

class VirtualAccountAdapter(
    var mBanks: List<Pair<VirtualAccount2?, BankDetailData?>?>,
) : RecyclerView.Adapter<VirtualAccountAdapter.VH>() {

    /**
     * Receives the row's virtual account number, or an empty string when it has none.
     */
    var onItemClick: ((String) -> Unit)? = null
    /**
     * Receives the holder's absoluteAdapterPosition at tap time, which can be NO_POSITION if the
     * row is mid-removal.
     */
    var onQRClick: ((Int) -> Unit)? = null
    var onToggleClick: (() -> Unit)? = null
    /**
     * Read both here and in bindData for the toggle label, so after flipping it the caller must
     * call setDataSet again to rebuild the rows.
     */
    var isCollapsing: Boolean = true

    private var vaHolder: String = ""

    fun setDataSet(banks: List<Pair<VirtualAccount2?, BankDetailData?>?>) {
        // With three banks, one of them default, the list becomes [default, null]. With no default
        // it becomes empty, so even the toggle row disappears. A single bank is always shown in
        // full.
        if (isCollapsing && banks.size > 1) {
            // Collapsed: only the default account, followed by a null entry rendered as the toggle row
            val lstTemp = banks.toMutableList().firstOrNull { it?.first?.isDefault == true }?.let {
                mutableListOf(it, null)
            } ?: run {
                ArrayList()
            }
            mBanks = lstTemp
        } else {
            mBanks = ArrayList(banks)
        }
        notifyDataSetChanged()
    }

    /**
     * One bitmap shared by every row that has qrData and defaultExpanding set; assigning it
     * triggers no refresh, so the caller must notify.
     */
    var bmQRCode: Bitmap? = null

    /**
     * The same holder name is shown on every card.
     */
    fun setVaHolder(vaHolder: String) {
        this.vaHolder = vaHolder
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemVirtualAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindData(mBanks[position])
    }

    override fun getItemCount(): Int {
        return mBanks.size
    }

    inner class VH(var binding: ItemVirtualAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Pair<VirtualAccount2?, BankDetailData?>?) {
            // A null entry has no card, only the toggle text.
            binding.cstInfo.visibility = if (item != null) View.VISIBLE else View.GONE
            binding.tvToggle.visibility = if (item == null) View.VISIBLE else View.GONE
            binding.tvToggle.text = if (isCollapsing) "Ngân hàng khác" else "Thu gọn"
            GlideFactory.loadImage(item?.second?.logo.orEmpty(), binding.imvBankThumb)
            // Both the image and its visibility need non-empty qrData and defaultExpanding true;
            // having qrData alone shows only the "Xem QR" button.
            binding.imvQr.setImageBitmap(if (!item?.first?.qrData.isNullOrEmpty() && item?.first?.defaultExpanding == true) bmQRCode else null)
            binding.imvQr.visibility = if (!item?.first?.qrData.isNullOrEmpty() && item?.first?.defaultExpanding == true) View.VISIBLE else View.GONE
            // Derived from the visibility set on the line above, so it must stay after it.
            binding.tvToggleQr.text = if (binding.imvQr.visibility != View.GONE) "Ẩn QR" else "Xem QR"
            binding.tvToggleQr.visibility = if (!item?.first?.qrData.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvBankName.text = item?.second?.name.orEmpty()
            binding.tvAccountNumber.text = item?.first?.virtualAccNumber.orEmpty()
            binding.tvAccountNumber.visibility = if (!item?.first?.virtualAccNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvAccountHolder.text = vaHolder
            // The divider is hidden only on the last row, including the toggle row when collapsed.
            binding.vStroke.visibility = if (absoluteAdapterPosition != mBanks.lastIndex) View.VISIBLE else View.GONE
            binding.tvAccountNumber.isEnabled = !(item?.first?.virtualAccNumber.isNullOrEmpty())

            // A missing flag counts as enabled.
            val isTopUpEnabled = item?.first?.isTopUpEnable ?: true
            val topUpMessage = item?.first?.closedTopupMessage.orEmpty()

            updateUITopUpStatus(isTopUpEnabled, topUpMessage)

            binding.tvCopy.setOnClickListener { onItemClick?.invoke(item?.first?.virtualAccNumber.orEmpty()) }
            binding.tvToggleQr.setOnClickListener { onQRClick?.invoke(absoluteAdapterPosition) }
            binding.tvToggle.setOnClickListener {
                onToggleClick?.invoke()
            }
        }

        /**
         * Every branch sets every colour because holders are recycled, and a disabled row's grey
         * must not carry over to an enabled one.
         */
        private fun updateUITopUpStatus(isEnabled: Boolean, topUpMessage: String) {
            binding.tvCopy.isEnabled = isEnabled
            binding.tvError.visibility = if (isEnabled == false) View.VISIBLE else View.GONE
            binding.lnlError.visibility = if (isEnabled == false) View.VISIBLE else View.GONE
            binding.tvTopUpMessage.text = topUpMessage
            if (!isEnabled) {
                binding.tvBankName.setTextColor(Color.parseColor(DISABLE_TOP_UP_COLOR))
                binding.tvAccountNumber.setTextColor(Color.parseColor(DISABLE_TOP_UP_COLOR))
                binding.tvAccountHolder.setTextColor(Color.parseColor(DISABLE_TOP_UP_COLOR))
                binding.tvCopy.setTextColor(Color.parseColor(DISABLE_TOP_UP_COLOR))
                binding.tvToggleQr.setTextColor(Color.parseColor(DISABLE_TOP_UP_COLOR))
            } else {
                binding.tvBankName.setTextColor(Color.parseColor(ENABLE_TOP_UP_COLOR))
                binding.tvAccountNumber.setTextColor(Color.parseColor(ENABLE_TOP_UP_COLOR))
                binding.tvAccountHolder.setTextColor(Color.parseColor(ENABLE_TOP_UP_COLOR))
                binding.tvCopy.setTextColor(Color.parseColor(ENABLE_FUNCTION_COLOR))
                binding.tvToggleQr.setTextColor(Color.parseColor(ENABLE_FUNCTION_COLOR))
            }
        }

    }

    companion object {
        private const val ENABLE_FUNCTION_COLOR = "#01904a"
        private const val ENABLE_TOP_UP_COLOR = "#000000"
        private const val DISABLE_TOP_UP_COLOR = "#5C5C5C"
    }
}
