/*
 * Data-binding adapters that fill telecom and bill-payment screens. They map service-type strings
 * to fixed Vietnamese labels and load provider or service logos through GlideFactory. They tint
 * text and icons by an active or inactive status, and format product prices, strikethrough totals
 * and cashback amounts with FormatUtil. Each adapter reads only its bound arguments and sets
 * properties on its own view, so no state is shared between them.
 */
package vn.bradenex.epay.utils

import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.BindingAdapter
import com.bradenex.common.base.factory.GlideFactory
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.bradenex.model.remote.ewallet.utilities.TelecomService
import com.bradenex.model.remote.ewallet.utilities.card.MobileCard
import vn.bradenex.epay.R
import vn.bradenex.epay.transaction.extension.adapter.CardQuantity

@BindingAdapter("card_title")
fun TextView.setCardTitle(type: String?) {
    // Unknown or null types fall back to the generic "choose a denomination" label.
    text = when (type) {
        "mobile_card" -> "Chọn mệnh giá và số lượng thẻ nạp"
        "data_card" -> "Chọn gói data, mệnh giá và số lượng để nạp"
        "bill_mobile" -> "Thông tin thanh toán"
        "data_topup" -> "Chọn gói data và mệnh giá để nạp"
        else -> "Chọn mệnh giá để nạp"
    }
}

/**
 * Only the exact string active gives black text; null or any other status is shown in the
 * iOS-style gray.
 */
@BindingAdapter("extension_active")
fun TextView.setExtensionActive(status: String?) {
    if (status == "active")
        setTextColor(ContextCompat.getColor(context, R.color.color_black))
    else
        setTextColor(ContextCompat.getColor(context, R.color.gray_text_ios))
}

@BindingAdapter("extension_title")
fun TextView.setExtensionTitle(type: String?) {
    text = when (type) {
        "mobile_topup" -> "Nạp điện thoại trả trước"
        "mobile_card" -> "Mua mã thẻ điện thoại"
        "data_card" -> "Mua mã thẻ data 3G/4G"
        "bill_mobile" -> "Cước di động trả sau"
        "bill_tv" -> "Hóa đơn truyền hình"
        "insurance" -> "Mua bảo hiểm PVI"
        "bill_water" -> "Hóa đơn nước"
        "bill_electric" -> "Hóa đơn điện"
        "data_topup" -> "Nạp data 3G/4G"
        "bill_internet" -> "Hóa đơn Internet"
        "pay_package_ightk" -> "Thanh toán GHTK"
        else -> ""
    }
}

/**
 * Two adapters share the provider_log attribute and are overloaded on parameter type. Data binding
 * picks the one matching the bound expression's type, ProviderTelecom or MobileCard. A null
 * provider passes an empty URL to the loader.
 */
@BindingAdapter("provider_log")
fun ImageView.setBankLogo(providerTelecom: ProviderTelecom?) {
    val iconUrl = providerTelecom?.logoUrl ?: ""
    GlideFactory.loadImage(iconUrl, this, 0)
}

@BindingAdapter("provider_name")
fun TextView.setProviderName(providerTelecom: ProviderTelecom?) {
    text = providerTelecom?.name
}

@BindingAdapter("provider_log")
fun ImageView.setBankLogo(providerTelecom: MobileCard?) {
    val iconUrl = providerTelecom?.logoUrl ?: ""
    GlideFactory.loadImage(iconUrl, this, 0)
}

@BindingAdapter("extension_logo")
fun ImageView.setBankLogo(providerTelecom: TelecomService?) {
    val iconUrl = providerTelecom?.logoUrl ?: ""
    GlideFactory.loadImage(iconUrl, this, 80, 80)
    // On a null receiver, Kotlin's String?.equals returns false, so a missing service or status
    // gets the accent tint, not the gray one.
    if (providerTelecom?.status.equals("inactive")) {
        setColorFilter(ContextCompat.getColor(context, R.color.clr_gray_button))
    } else
        setColorFilter(ContextCompat.getColor(context, R.color.accent))
}

/**
 * Unlike extension_logo, this always applies the gray tint, whatever the service's status.
 */
@BindingAdapter("extension_logo_disable")
fun ImageView.setExtensionLogo(providerTelecom: TelecomService?) {
    val iconUrl = providerTelecom?.logoUrl ?: ""
    GlideFactory.loadImage(iconUrl, this, 80, 80)
    setColorFilter(ContextCompat.getColor(context, R.color.clr_gray_button))
}

@BindingAdapter("extension_status")
fun TextView.setExtensionStatus(providerTelecom: TelecomService?) {
    if (providerTelecom?.status.equals("inactive"))
        setTextColor(ContextCompat.getColor(context, R.color.clr_gray_button))
    else
        setTextColor(ContextCompat.getColor(context, R.color.color_black))
}

/**
 * Both attributes must be bound for data binding to call this. For mobile top-up, only the
 * formatted price is shown; otherwise the text is "<name> - <price>".
 */
@BindingAdapter("product_telecom", "is_mobile")
fun TextView.setNameProduct(productInTelecom: ProductInTelecom, isMobile: Boolean) {
    val valueSpan = if (isMobile)
        FormatUtil.formatMoneyWithSpace(productInTelecom.price)
    else
        buildSpannedString {
            append("${productInTelecom.name}" + " - ")
            append(
                FormatUtil.formatMoneyWithSpace(
                    productInTelecom.price
                )
            )
        }

    text = valueSpan
}

@BindingAdapter("product_telecom", "card_quantity")
fun TextView.serviceFee(productInTelecom: ProductInTelecom?, cardQuantity: CardQuantity?) {
    // A quantity that is null or not numeric counts as 0, so the total is 0. For example, price
    // 10000 with quantity "3" shows 30000 struck through.
    val quantity = cardQuantity?.quantity?.toIntOrNull() ?: 0
    val price = productInTelecom?.price ?: 0
    val serviceFee = price * quantity

    val span = buildSpannedString {
        inSpans(StrikethroughSpan()) {
            append(
                FormatUtil.formatMoneyWithSpace(
                    serviceFee
                )
            )
        }
    }

    text = span
    // The struck-through total is shown only when the product carries a positive commission; a
    // null product or commission hides it.
    visibility = if ((productInTelecom?.commission ?: 0F) > 0F) View.VISIBLE else View.GONE
}

@BindingAdapter("product", "is_mobile")
fun ImageView.setCardCoupon(productInTelecom: ProductInTelecom, isMobile: Boolean) {
    // Visibility comes from hasCommission(), while one of four drawables is chosen by selection
    // state and whether the screen is mobile top-up.
    visibility = if (productInTelecom.hasCommission()) View.VISIBLE else View.GONE
    if (productInTelecom.isSelected) {
        setImageResource(if (isMobile) R.drawable.ic_coupon_selected else R.drawable.ic_coupon_card_selected)
    } else {
        setImageResource(if (isMobile) R.drawable.ic_coupon else R.drawable.ic_coupon_card)
    }
}

@BindingAdapter("commission")
fun TextView.setCommission(productInTelecom: ProductInTelecom) {
    // Commission is a percentage of the price, computed in Float. For example, price 50000 with
    // commission 2 gives 50000 × 2 / 100 = 1000 cashback.
    val cashBack = productInTelecom.price.toFloat() * productInTelecom.commission / 100F
    text = "Hoàn tiền ${FormatUtil.formatMoneyWithSpace(cashBack)}"
}

@BindingAdapter("water_provider_info")
fun View.setWaterProvider(providerTelecom: ProviderTelecom?) {
    // The same attribute serves an ImageView for the logo and a TextView for the name; other view
    // types are left untouched.
    when (this) {
        is ImageView -> {
            if (providerTelecom != null) {
                this.visibility = View.VISIBLE
                GlideFactory.loadImage(providerTelecom.logoUrl, this)
            } else {
                this.visibility = View.GONE
                // Resource 0 clears the image, so a hidden view does not keep a previously loaded
                // logo.
                this.setImageResource(0)
            }
        }
        is TextView -> {
            this.text = providerTelecom?.name
        }
    }
}

@BindingAdapter("voucher_provider_info")
fun View.setVoucherProvider(providerTelecom: ProductInTelecom?) {
    // Only a TextView is handled; the product's name is set as its text, and a null product clears
    // the text.
    when (this) {
        is TextView -> {
            this.text = providerTelecom?.name
        }
    }
}
