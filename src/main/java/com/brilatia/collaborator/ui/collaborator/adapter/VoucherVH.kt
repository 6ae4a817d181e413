/*
 * Binds one product row in a recycler list. It shows the last product image, the name, a bonus
 * line picked by `type`, and the profit and sales counts, hiding each group when its value is
 * zero. A click asks the adapter for the model at the clicked position and passes both to the
 * listener.
 */
package com.brilatia.collaborator.ui.collaborator.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.utils.formatMoneyWithComma
import com.brilatia.collaborator.utils.formatMoneyWithDots
import com.bradenex.collaborator.databinding.ItemVoucherShopBinding
import com.bradenex.utils.GlideHelper

class VoucherVH(private val binding: ItemVoucherShopBinding, listener: (ProductModel, Int) -> Unit, adapter: VoucherAdapter): RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener {
            val pos = layoutPosition
            // `layoutPosition` is `NO_POSITION` while the holder is detached or mid-layout. The
            // listener fires only when the adapter also returns a non-null model for that
            // position.
            if (pos != RecyclerView.NO_POSITION) adapter.getItemPosition(pos)?.let { listener.invoke(it, pos) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(model: ProductModel?, position: Int) {
        binding.apply {
            // A null model skips every update, so the views keep whatever the previous bind set.
            model?.apply {
                // Only the last image is shown; an empty list clears the image.
                val img = productImages.lastOrNull()
                if (img != null) GlideHelper.loadUrl(img, imgVoucher) else imgVoucher.setImageDrawable(null)
                tvVoucherName.text = fullName

                // Type 2 shows `refMoneyPercent` as a percentage and type 3 shows
                // `bonusPerInteraction`. Every other value, unknown ones included, falls to
                // `refMoney` per voucher.
                tvBonus.text = when (type) {
                    2 -> {  // percent per transaction
                        "Thưởng lên đến $refMoneyPercent%/ giao dịch"
                    }

                    3 -> {  // fixed amount per interaction
                        "Thưởng ${bonusPerInteraction.formatMoneyWithDots()}đ/ tương tác"
                    }

                    else -> {  // fixed amount per voucher
                        "Thưởng ${refMoney.formatMoneyWithDots()}đ/ Voucher"
                    }
                }

                // The text is set even when `profits` is zero; the visibility lines below hide it
                // then.
                tvMoney.text = "${profits.formatMoneyWithComma()}đ"
                tvShoppingBag.text = "$sells"
                tvMoney.visibility = if (profits > 0) View.VISIBLE else View.GONE
                tvShoppingBag.visibility = if (sells > 0) View.VISIBLE else View.GONE
                groupSell.visibility = if (sells > 0) View.VISIBLE else View.GONE
                groupProfit.visibility = if (profits > 0) View.VISIBLE else View.GONE
                // The divider needs both groups shown. For example, sells=5 and profits=0 shows
                // the sales group and hides the profit group and the divider.
                dividerShoppingBag.visibility = if (sells > 0 && profits > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
