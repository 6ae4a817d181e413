/*
 * Binds one delivery order into a card: order code and shop, a product summary shown only when
 * products exist, customer name with a partly masked phone, status, and a map image loaded through
 * GlideHelper. Taps on the map and on the whole card go to a PackageEventListener. The
 * constructors call initEvent while packageDetailDTO is still null, so the caller must assign it
 * and then call initEvent again to bind the card.
 */
package com.example.gchat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.data.remote.dto.getInfoOrder
import com.example.gchat.databinding.InternalLayoutPackageViewBinding
import com.example.gchat.utils.GlideHelper

class PackageView : ConstraintLayout {

    var packageDetailDTO: PackageDetailDTO? = null
    private var binding: InternalLayoutPackageViewBinding? = null
    private var packageEventListener: PackageEventListener? = null

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        binding = InternalLayoutPackageViewBinding.inflate(LayoutInflater.from(context), this, true)
        initEvent()
    }

    fun initEvent() {
        binding?.run {
            // Both click handlers are set only inside this block, so with a null DTO the card is
            // neither filled nor clickable.
            packageDetailDTO?.let {
                orderAliasTv.text = "ĐH ${it.order ?: ""} / ${it.shop?.name ?: ""}"

                if (it.products.isNullOrEmpty()) {
                    pickMoneyTv.visibility = View.GONE
                } else {
                    pickMoneyTv.visibility = View.VISIBLE
                    pickMoneyTv.text = it.getInfoOrder()
                }
                customerNameTv.text = "${it.customerFullname}, ${getSecurityCustomerTelV2(it.customerTel)}, ${it.customerProvince}"
                orderStatusTv.text = "Trạng thái: ${it.status?.name}"
                val mapUrl = it.router?.mapUrl ?: ""
                GlideHelper.loadUrl(mapUrl, mapview)

                mapview.setOnClickListener {
                    packageEventListener?.openMap(packageDetailDTO)
                }

                root.setOnClickListener {
                    packageEventListener?.openPackageDetails(packageDetailDTO)
                }
            }
        }
    }

    fun setPackageEventListener(packageEventListener: PackageEventListener?) {
        this.packageEventListener = packageEventListener
    }

    // Normalizes the number to a local "0..." form and masks three middle digits
    private fun getSecurityCustomerTelV2(phone: String?): String? {
        var s = phone
        // A null phone, or a string of at most two characters, is returned as it is.
        if (s == null || s.length <= 2) {
            return s
        }
        if (s.contains("+")) {
            s = s.replace("+", "")
        }
        // For example, "+84912345678" loses the plus and its leading 84 becomes 0, giving
        // "0912345678"; "912345678" just gets a leading 0.
        s = if (s.startsWith("84")) {
            "0" + s.substring(2)
        } else if (s[0] != '0') {
            "0$s"
        } else s
        // Numbers shorter than ten characters after normalizing are shown unmasked.
        if (s.length < 10) {
            return s
        }
        // Keeps all but the last seven characters, then the last four, which hides three;
        // "0912345678" gives "091" + "***" + "5678".
        val prefix = s.substring(0, s.length - 7)
        val suffix = s.substring(s.length - 4)
        return "${prefix}***${suffix}"
    }

    interface PackageEventListener {
        fun openMap(packageDetailDTO: PackageDetailDTO?)
        fun openPackageDetails(packageDetailDTO: PackageDetailDTO?)
    }
}
