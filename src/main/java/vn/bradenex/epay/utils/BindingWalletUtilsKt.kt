/*
 * Data binding adapters that turn bound wallet, KYC, bank-link, charge-method and transaction
 * values into view state: visibility, enabled state, an icon, a label or a top margin. Each
 * adapter keeps no state, so the same input always gives the same result. Several adapters come in
 * pairs on the same value: online and offline charge adapters split on 1 (or null) against 0. The
 * KYC and bank-link adapters apply one icon-and-visibility switch, keyed on 1 and 2.
 */
@file:JvmName("BindingWalletUtilsKt")

package vn.bradenex.epay.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bradenex.common.ext.margin
import vn.bradenex.epay.R

@BindingAdapter("active_charge")
fun View.setActiveCharge (active: Boolean?) {
   // Null counts as false, so an unbound value leaves the view disabled and not clickable.
   if (active == true) {
       isEnabled = true
       isClickable = true
   } else {
       isEnabled = false
       isClickable = false
   }
}

@BindingAdapter("kyc_view")
fun View.setKycView(type: Int) {
    // An ImageView gets the drop icon for type 1 and the next icon otherwise, while any other view
    // is visible only for type 1, so an icon and a panel bound to one value stay in step.
    when(this) {
        is ImageView -> {
            when(type) {
                1 -> setImageResource(R.drawable.ic_drop_e)
                else -> setImageResource(R.drawable.ic_next_green)
            }
        } else -> {
            visibility = if (type == 1) View.VISIBLE else View.GONE
        }
    }
}

@BindingAdapter("link_banking_view")
fun View.setLinkBankingView(type: Int) {
    // Same switch as setKycView but keyed on type 2; for example, type 1 gives the next icon and
    // hides the panel.
    when(this) {
        is ImageView -> {
            when(type) {
                2 -> setImageResource(R.drawable.ic_drop_e)
                else -> setImageResource(R.drawable.ic_next_green)
            }
        } else -> {
            visibility = if (type == 2) View.VISIBLE else View.GONE
        }
    }
}

@BindingAdapter("male_select")
fun AppCompatImageView.setMale (isMale: Boolean?) {
    setImageResource(if (isMale == true) R.drawable.ic_epay_checkbox_enable else R.drawable.ic_epay_checkbox_disable)
}

@BindingAdapter("female_select")
fun AppCompatImageView.setFeMale (isMale: Boolean?) {
    // Mirror of setMale: false and null both pick the enabled checkbox here.
    setImageResource(if (isMale == true) R.drawable.ic_epay_checkbox_disable else R.drawable.ic_epay_checkbox_enable)
}


@BindingAdapter("condition_e")
fun AppCompatImageView.conditionE(condition: Boolean?) {
    setImageResource(if (condition == true) R.drawable.ic_check_checkbox else R.drawable.ic_uncheck_checkbox)
}

@BindingAdapter("charge_online")
fun View.setChargeOnline(type: Int?) {
    // Null counts as online: null or 1 shows the view, and any other value such as 0 hides it.
    visibility = if (type != 1 && type != null) View.GONE else View.VISIBLE
}

@BindingAdapter("charge_offline")
fun View.setChargeOffline(type: Int?) {
    // Only 0 shows it; null hides it, so with null only the online view shows.
    visibility = if (type == 0) View.VISIBLE else View.GONE
}

@BindingAdapter("charge_online_check")
fun ImageView.setCheckOnlineCheck(type: Int?) {
    // Same null-or-1 rule as setChargeOnline, so the checked icon matches the visible panel.
    if (type != 1 && type != null) {
        setImageResource(R.drawable.ic_epay_checkbox_disable)
    } else {
        setImageResource(R.drawable.ic_epay_checkbox_enable)
    }
}

@BindingAdapter("charge_offline_check")
fun ImageView.setCheckOfflineCheck(type: Int?) {
    if (type != 0) {
        setImageResource(R.drawable.ic_epay_checkbox_disable)
    } else {
        setImageResource(R.drawable.ic_epay_checkbox_enable)
    }
}

@BindingAdapter("charge_online_drop")
fun ImageView.setCheckOnlineCheckDrop(type: Int?) {
    if (type != 1 && type != null) {
        setImageResource(R.drawable.ic_next_green)
    } else {
        setImageResource(R.drawable.ic_drop_e)
    }
}

@BindingAdapter("charge_offline_drop")
fun ImageView.setCheckOfflineCheckDrop(type: Int?) {
    if (type != 0) {
        setImageResource(R.drawable.ic_next_green)
    } else {
        setImageResource(R.drawable.ic_drop_e)
    }
}


@BindingAdapter("type_transaction")
fun TextView.setTypeTransaction(type: Int?) {
    // Codes 0 and 10 share one label; null or unknown codes give empty text.
    text = when{
        type == 1 -> {
            "Rút tiền"
        }
        type == 2 -> {
            "Chuyển tiền"
        }
        type == 4 -> {
            "Nạp tiền"
        }
        type == 0 || type == 10 -> {
            "Thanh toán"
        }
        else -> {""}
    }
}

/**
 * This version takes a second attribute and changes the label only for codes 0 and 10, where
 * extensionType picks it; mobile_card and data_card share one label.
 */
@BindingAdapter("type_transaction", "extension_type")
fun TextView.setTypeTransaction(type: Int?, extensionType: String?) {
    text = when{
        type == 2 -> "Chuyển tiền"
        type == 1 -> "Rút tiền"
        type == 0 || type == 10 -> {
            when(extensionType) {
                "mobile_card" -> "Mua mã thẻ"
                "data_card" -> "Mua mã thẻ"
                "data_topup" -> "Nạp data"
                else -> {"Thanh toán"}
            }
        }
        type == 4 -> {
            "Nạp tiền"
        }
        else -> {""}
    }
}

@BindingAdapter("transaction_type", "current_balance", "valid_amount")
fun TextView.setTransactionAndBalance (type: Int?, balance: Double?, validAmount: Boolean?) {
    // The red suffix is added only when type is non-null and not 4, balance and validAmount are
    // non-null, and balance is not above zero or validAmount is false. Example: type 1, balance
    // 0.0, validAmount true gives the suffix; balance 50.0 with validAmount true gives plain text.
    text = if (type != 4 && type != null && balance != null && (!(balance > 0.0) || validAmount != true) && validAmount != null) {
        val mSpannableString = SpannableStringBuilder()
        mSpannableString.append("Số dư")
        val colorText = ContextCompat.getColor(context, R.color.clr_red_w)
        val span = ForegroundColorSpan(colorText)
        // res marks where the suffix starts, so the color span covers only the appended text.
        val res = mSpannableString.length
        mSpannableString.append(" / Chưa đủ tiền")
        mSpannableString.setSpan(span, res, mSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        SpannedString(mSpannableString)
    } else {
        "Số dư"
    }
}

@BindingAdapter("type", "balance", "valid_amount")
fun TextView.setValueBalance(type: Int?, balance: Double?, validAmount: Boolean?) {
    // Same rule as above except that a null type does not block it; res is 0 here, so the whole
    // amount turns red, e.g. type null, balance -5.0, validAmount false.
    text = if (type != 4 && balance != null && (!(balance > 0.0) || validAmount != true) && validAmount != null) {
        val mSpannableString = SpannableStringBuilder()
        val colorText = ContextCompat.getColor(context, R.color.clr_red_w)
        val span = ForegroundColorSpan(colorText)
        val res = mSpannableString.length
        mSpannableString.append(FormatUtil.formatMoneyWithSpace(balance))
        mSpannableString.setSpan(span, res, mSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        SpannedString(mSpannableString)
    } else {
        // A null balance is shown as a formatted zero.
        FormatUtil.formatMoneyWithSpace(balance ?: 0.0)
    }
}

@BindingAdapter("desc_banking")
fun TextView.setDescDetailk (isDetail: Boolean?) {
    text = if (isDetail == true) {
        "Theo quy định của NHNN, ví điện tử phải liên kết với 1 tài khoản ngân hàng để đảm bảo tính hợp lệ."
    } else {
        "Vui lòng thêm tài khoản ngân hàng để thanh toán nhanh chóng và tiện lợi hơn."
    }
    
}

@BindingAdapter("view_bank")
fun View.setViewBank (type: Int) {
    if(type == 2) {
        // Type 2 shifts the view up by 20; other types set the offset back to 0.
        this.margin(top = -20F)
    } else {
        this.margin(top = -0F)
    }
}

@BindingAdapter("view_status_transaction")
fun View.setViewStatusTransaction (status: String?) {
    // Null and empty status both hide the view.
    visibility = if(status.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("next_deposit")
fun View.setNextDeposit (type: Int) {
    visibility = if(type == 4) View.GONE else View.VISIBLE
}
