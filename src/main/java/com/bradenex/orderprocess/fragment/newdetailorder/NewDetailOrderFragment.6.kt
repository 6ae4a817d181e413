package com.bradenex.orderprocess.fragment.newdetailorder

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBinding
import com.bradenex.orderprocess.fragment.guarantee.GuaranteedPurchaseDialogFragment
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.getDetailAddressSecurity
import com.bradenex.orderprocess.fragment.newdetailorder.dto.getDetailPickAddressSecurity
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isCheckXfast
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isCheckXfastNow
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isCheckXfastNox
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isOPM
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.utils.GlideHelper
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import gchat.ghtk.gservice.model.Tag
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray

class NewDetailOrderFragment :
    BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>() {

    private var onActionListener: OnActionListener? = null

    interface OnActionListener {
        fun onActionPrint()

        fun onActionTag(
            item: Package,
            jsonArray: JSONArray,
            listTag: List<Tag>
        )
    }

    fun printOrder() {
        // This coroutine dismisses the progress dialog after one second, whichever path below
        // runs, including the early returns.
        lifecycleScope.launch {
            showProgressDialog()
            delay(1000L)
            dismissProgressDialog()
        }
        showProgressDialog()
        // Because && binds tighter than ||, the broadcast path runs unless the shop is MoShop and
        // from is 2 or 11. Only that case goes through onActionPrint().
        if (viewModel.from != 2 && viewModel.from != 11 || !SharedPrefGChat.isMoShop()) {
            val intent = Intent()
            intent.action = if (SharedPrefGChat.isMoShop()) "moshop.ghtk.vn.VIEW_PRINT_ORDER_FROM_LIVESTREAM"
            else "moshop.ghtk.vn.VIEW_PRINT"
            // Without an id or order code, MoShop prints from the raw package JSON
            if (StringUtils.isEmpty(viewModel.orderData.value?.id)
                && StringUtils.isEmpty(viewModel.orderData.value?.order)
                && SharedPrefGChat.isMoShop()
                && !StringUtils.isEmpty(viewModel.jsonPackage)
            ) {
                intent.putExtra("package_json", viewModel.jsonPackage)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                return
            }
            // With neither id nor order code, and no usable package JSON, nothing is broadcast,
            // and the dialog simply times out.
            if (StringUtils.isEmpty(viewModel.orderData.value?.id)
                && StringUtils.isEmpty(viewModel.orderData.value?.order)
            ) {
                return
            }
            val printPackage = convertPackage(viewModel.orderData.value)
            // Receivers read the "package" extra as Gson JSON, not the "package_json" raw string
            // used above.
            intent.putExtra("package", Gson().toJson(printPackage))
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        } else {
            onActionListener?.onActionPrint()
        }
    }

    private fun setupViewProduct(mPackage: PackageDTO?) {
        if (mPackage != null) {
            // An empty or null product list returns early and leaves the product views as they
            // were.
            if (mPackage.products.isNullOrEmpty()) {
                return
            } else {
                val nameProduct = StringBuilder()
                var countImage = 0
                mPackage.products?.forEachIndexed { index, dto ->
                    if (index > 0) {
                        nameProduct.append(", ")
                    }
                    // Every product must have non-null imageUrls and weight, or this loop throws a
                    // NullPointerException.
                    countImage += dto.imageUrls?.size!!
                    dto.weight!!
                    nameProduct.append(dto.productName)
                }

                // Names are joined with ", ", for example products A and B give "A, B".
                binding.viewProduct.tvNameProduct.text = nameProduct
                binding.viewProduct.tvWeight.text =
                    "Tổng khối lượng: ${mPackage.weight ?: 0} kg"
                if (!mPackage.products.isNullOrEmpty()) {
                    if (!mPackage.products?.getOrNull(0)?.imageUrls.isNullOrEmpty()) {
                        val url = mPackage.products?.getOrNull(0)?.imageUrls?.getOrNull(0) ?: ""
                        GlideHelper.loadUrl(
                            url,
                            binding.viewProduct.imgProduct
                        )
                    }
                }
                // The count covers images of all products, but only the first product's first
                // image is shown. For example, products with 2 and 1 images give 3, shown as "+2".
                if (countImage > 1) {
                    binding.viewProduct.countImage.visibility = View.VISIBLE
                    binding.viewProduct.imgProductView.visibility = View.VISIBLE
                    binding.viewProduct.countImage.text = "+${countImage - 1}"
                } else {
                    binding.viewProduct.countImage.visibility = View.GONE
                    binding.viewProduct.imgProductView.visibility = View.GONE
                }
            }
        }
    }

    private fun setupViewCustomer(mPackage: PackageDTO?) {
        // The order of checks matters: isOPM() comes first, then tag 8 switches to the pick
        // contact, else the customer. setupAddress uses the same order, so name, phone and address
        // come from the same party.
        val customerFullname = when {
            mPackage != null && mPackage.isOPM() -> {
                mPackage.customerFullname ?: ""
            }

            mPackage != null && mPackage.tags?.contains(8) == true -> {
                mPackage.pickFullname ?: ""
            }

            mPackage != null -> {
                mPackage.customerFullname ?: ""
            }

            else -> ""
        }
        val customerTel = when {
            mPackage != null && mPackage.isOPM() -> {
                mPackage.customerTel ?: ""
            }

            mPackage != null && mPackage.tags?.contains(8) == true -> {
                mPackage.pickTel ?: ""
            }

            mPackage != null -> {
                mPackage.customerTel ?: ""
            }

            else -> ""
        }
        // The trailing " / " separates the name from the phone number shown next to it.
        binding.viewCustomer.tvNameCustomer.text = "$customerFullname / "
        // With a null package, the safe call leaves the phone text null.
        binding.viewCustomer.tvPhoneCustomer.text =
            mPackage?.getSecurityCustomerTelV3(customerTel)

        setupAddress(mPackage)
    }

    private fun updateCustomerAvt(url: String?) {
        // With no URL, a text avatar from the order's customer full name replaces the image.
        if (url.isNullOrEmpty()) {
            binding.viewCustomer.avatarTv.visibility = View.VISIBLE
            binding.viewCustomer.avatarTv.text =
                GenerateUtils.genFistName(viewModel.orderData.value?.customerFullname)
        } else {
            binding.viewCustomer.avatarTv.visibility = View.GONE
            GlideHelper.loadAvatar(
                url,
                binding.viewCustomer.imgAvatar
            )
        }
    }

    fun setupAddress(mPackage: PackageDTO?) {
        if (mPackage != null && mPackage.isOPM()) {
            binding.viewCustomer.tvAddress.text =
                "${mPackage.getDetailAddressSecurity()}, ${mPackage.customerLastAddress}"

            binding.viewCustomer.tvAddressFull.text =
                "${mPackage.getDetailAddressSecurity()}, ${mPackage.customerLastAddress}"
        } else if (mPackage != null && mPackage.tags?.contains(8) == true) {
            binding.viewCustomer.tvAddress.text =
                "${mPackage.getDetailPickAddressSecurity()}, ${mPackage.pickLastAddress}"

            binding.viewCustomer.tvAddressFull.text =
                "${mPackage.getDetailPickAddressSecurity()}, ${mPackage.pickLastAddress}"
        } else {
            // A null package sets both address views to null, clearing them.
            binding.viewCustomer.tvAddress.text =
                if (mPackage != null) "${mPackage.getDetailAddressSecurity()}, ${mPackage.customerLastAddress}" else null

            binding.viewCustomer.tvAddressFull.text =
                if (mPackage != null) "${mPackage.getDetailAddressSecurity()}, ${mPackage.customerLastAddress}" else null
        }
    }

    private fun setupGuarantee(mPackage: PackageDTO?) {
        // This is a nullable Boolean, null when there is no package or no tags, so it is compared
        // with == true below.
        val isOPM = mPackage?.tags?.contains(37)
        // When this is true, it hides the auto-order, BBS and xfast status tags and shows the
        // link-point tag instead.
        val isTagXfastPoint = mPackage?.typeId == 11 || mPackage?.property == "xfast_point"
        binding.viewInfoOrder.llGuarantee.visibility =
            if (mPackage?.tags?.contains(21) == true) View.VISIBLE else View.GONE
        // The click listener is attached even when the guarantee row is hidden.
        binding.viewInfoOrder.llGuarantee.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialogFragment = GuaranteedPurchaseDialogFragment.newInstance()
                showDialogFragment(dialogFragment)
            }
        })
        binding.viewInfoOrder.llTagAutoOrder.visibility =
            if (mPackage?.tags?.contains(23) == true && !isTagXfastPoint) View.VISIBLE else View.GONE
        binding.viewInfoOrder.llTagBbs.visibility =
            if (mPackage?.typeId == 4 && !isTagXfastPoint) View.VISIBLE else View.GONE
        // Both branches use white text; only the BBS background differs by shop type.
        if (SharedPrefGChat.isMoShop()) {
            binding.viewInfoOrder.llTagBbs.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_tag_bbs_radius_2)
            context?.let {
                binding.viewInfoOrder.tvBbsTag.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorWhite
                    )
                )
            }
        } else {
            binding.viewInfoOrder.llTagBbs.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_yellow_round_no_stroke_radius_3dp
            )
            context?.let {
                binding.viewInfoOrder.tvBbsTag.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorWhite
                    )
                )
            }
        }

        binding.viewInfoOrder.llTagAtOffice.visibility =
            if (isOPM == true) View.VISIBLE else View.GONE
        binding.viewInfoOrder.llTagFragile.visibility =
            if (mPackage?.tags?.contains(1) == true) View.VISIBLE else View.GONE
        binding.viewInfoOrder.llTagXfastLinkPoint.visibility =
            if (isTagXfastPoint) View.VISIBLE else View.GONE

        if (mPackage?.isCheckXfast() == true && !isTagXfastPoint) {
            binding.viewInfoOrder.textStatusXfast.visibility = View.VISIBLE
            if (SharedPrefGChat.isMoShop()) {
                binding.viewInfoOrder.textStatusXfast.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_orange_round_no_stroke_radius_3dp)
                context?.let {
                    binding.viewInfoOrder.textStatusXfast.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorWhite
                        )
                    )
                }
            } else {
                binding.viewInfoOrder.textStatusXfast.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_yellow_round_no_stroke_radius_3dp
                )
                context?.let {
                    binding.viewInfoOrder.textStatusXfast.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    )
                }
            }
            // XFAST NOW is checked before Nox, so a package matching both shows the label. Nox
            // alone hides the status set visible above. Otherwise the view keeps its existing
            // text.
            if (mPackage.isCheckXfastNow()) {
                binding.viewInfoOrder.textStatusXfast.text = "XFAST NOW"
            } else if (mPackage.isCheckXfastNox()) {
                binding.viewInfoOrder.textStatusXfast.visibility = View.GONE
            }
        } else {
            binding.viewInfoOrder.textStatusXfast.visibility = View.GONE
        }

    }

}
