/*
 * Shows a draft order in a bottom sheet, taking the order as Gson JSON stored under DATA_PACKAGE
 * by newInstance. initView parses that JSON, sends it to the view model as UpdateOrderModel and
 * shows a shimmer placeholder. When the view model's state becomes DisplayOrderInfo, handleState
 * swaps the shimmer for the content and fills the order and customer views from the same
 * PackageDraftModel. Views are revealed with the setVisibility(Boolean) extension, which only ever
 * sets VISIBLE.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogFragmentDetailDraftOrderBbsBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.detailAddressSecurity
import com.bradenex.orderprocess.fragment.newdetailorder.dto.detailPickAddressSecurity
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isOPM
import com.bradenex.orderprocess.fragment.packageTrackingDetail.LogOrderAdapter
import com.bradenex.sendrequireorder.createbbs.detailorderdraft.DetailDraftOrderContract.DetailDraftIntent.UpdateOrderModel
import com.bradenex.sendrequireorder.createbbs.detailorderdraft.DetailDraftOrderContract.DetailDraftState.DisplayOrderInfo
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.utils.ContextUtils
import com.google.gson.Gson

import com.bradenex.shopbase.base.mm.presentation.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class DetailOrderDraftBBSFragment :
    Hilt_DetailOrderDraftBBSFragment<DialogFragmentDetailDraftOrderBbsBinding, DetailOrderDraftBBSViewModel>() {
    private var logOrderAdapter: LogOrderAdapter? = null

    private val viewModelDelegate by viewModels<DetailOrderDraftBBSViewModel>()
    /**
     * Returns the fragment-scoped instance from the viewModels delegate, so the base class and
     * this fragment share one view model across recreation.
     */
    override val viewModel: DetailOrderDraftBBSViewModel
        get() = viewModelDelegate
    override val idLayout: Int
        get() = R.layout.dialog_fragment_detail_draft_order_bbs

    @SuppressLint("UseGetLayoutInflater", "ClickableViewAccessibility")
    override fun initView(view: View) {
        getArgumentParams(arguments)
        // The shimmer stays up until a DisplayOrderInfo state arrives; if no order was parsed,
        // nothing replaces it.
        showShimmerPlaceholder()
    }

    private fun getArgumentParams(arguments: Bundle?) {
        // With no arguments or no DATA_PACKAGE string, no intent is sent; malformed JSON makes
        // Gson throw here.
        arguments?.let { bundle ->
            bundle.getString(DATA_PACKAGE)?.let {
                viewModel.sendIntent(UpdateOrderModel(Gson().fromJson(it, PackageDraftModel::class.java)))
            }
        }
    }

    override fun handleEffect(effect: MviEffect) {
        super.handleEffect(effect)
    }


    override fun handleState(mviState: MviState?) {
        super.handleState(mviState)
        // Only DisplayOrderInfo updates this screen; every other state is left to the base class.
        if (mviState is DisplayOrderInfo) {
            hideShimmerPlaceholder()
            updateOrderInfo(mviState.packageOrder)
            updateProduct(mviState.packageOrder)
            updateCustomer(mviState.packageOrder)
        }
    }

    private fun updateCustomer(packageOrder: PackageDraftModel) {
        // The trailing " / " lets the phone view read as a continuation of the name.
        dataBinding.viewCustomer.tvNameCustomer.text = "${packageOrder.customerName} / "
        // A null phone becomes an empty string, which the masking method returns unchanged.
        dataBinding.viewCustomer.tvPhoneCustomer.text = getSecurityCustomerTelV3(packageOrder.customerTel.orEmpty())
    }

    // Normalizes the number to a leading "0" form and masks three middle digits.
    fun getSecurityCustomerTelV3(phone: String): String {
        var phone = phone
        // The guard keeps substring(0, 2) in range; numbers of two characters or fewer skip
        // normalization.
        if (phone.length > 2) {
            var tel3 = phone
            if (tel3.contains("+")) {
                tel3 = tel3.replace("+", "")
            }
            val subTel2 = tel3.substring(0, 2)
            // A leading 84 is swapped for 0; any other number gets a 0 prefixed unless it already
            // starts with one.
            tel3 = if (subTel2 == "84") {
                "0" + tel3.substring(2, tel3.length)
            } else {
                val subTel1 = tel3.substring(0, 1)
                if (subTel1 != "0") {
                    "0$tel3"
                } else {
                    tel3
                }
            }
            phone = tel3
        }
        // Only numbers of ten or more characters are masked, hiding the three characters before
        // the last four; e.g. "+84912345678" normalizes to "0912345678", giving front "091", end
        // "5678" and "091***5678".
        if (phone.length >= 10) {
            val indexFirst = phone.length - 7
            val indexEnd = phone.length - 4
            val front = phone.substring(0, indexFirst)
            val end = phone.substring(indexEnd, phone.length)
            phone = "$front***$end"
        }
        return phone
    }

    @SuppressLint("SetTextI18n")
    private fun updateOrderInfo(packageOrder: PackageDraftModel) {
        dataBinding.viewInfoOrder.run {
            orderTv.text = "ĐH ${packageOrder.order}"
            // A null pick amount is shown as 0.
            txtPickMoney.text = "Tiền CoD: ${Utils.formatMoney(packageOrder.pickMoney ?: 0L)} đ"
            txtProductOnlyMoney.visibility = View.GONE
            // Line breaks in the note become ", " so it stays on one line, and a null message
            // leaves the label with no text after it.
            tvNote.text = "Ghi chú: ${packageOrder.message?.replace("\n", ", ") ?: ""}"
            this@DetailOrderDraftBBSFragment.dataBinding.viewInfoOrder.txtFee.text =
                "Phí dịch vụ cuối cùng: ${Utils.formatMoney(packageOrder.shipMoney)} đ"
            this@DetailOrderDraftBBSFragment.dataBinding.viewInfoOrder.txtFee.setVisibility(true)
            // The star row is only revealed for shop-type users; otherwise its visibility is left
            // as the layout set it.
            if (SharedPrefGChat.isShopType()) {
                dataBinding.llStar.setVisibility(true)
            }
            dataBinding.llShare.setVisibility(true)
            dataBinding.llCopy.setVisibility(true)
            dataBinding.viewShare.setVisibility(true)
            txtPickMoney.setVisibility(true)
        }
    }

    private fun updateProduct(packageOrder: PackageDraftModel) {
    }


    private fun showShimmerPlaceholder() {
        dataBinding.nessView.visibility = View.GONE
        dataBinding.shimmerLayout.setVisibility(true)
        dataBinding.llShimmer.setVisibility(true)
        dataBinding.shimmerLayout.startShimmer()
        dataBinding.llAction.visibility = View.GONE
    }

    private fun hideShimmerPlaceholder() {
        // The swap runs 500 ms later, and the context check stops it from touching views once the
        // fragment's context is no longer valid.
        dataBinding.shimmerLayout.postDelayed({
            if (!ContextUtils.isValidContext(this@DetailOrderDraftBBSFragment.context)) {
                return@postDelayed
            }
            dataBinding.shimmerLayout.visibility = View.GONE
            dataBinding.llShimmer.visibility = View.GONE
            dataBinding.shimmerLayout.stopShimmer()
            dataBinding.nessView.setVisibility(true)
            dataBinding.llAction.setVisibility(true)
        }, 500)
    }

    private fun setupAddress(mPackage: PackageDTO?) {
        if (mPackage != null && mPackage.isOPM()) {
            dataBinding.viewCustomer.tvAddress.text =
                "${mPackage.detailAddressSecurity}, ${mPackage.customerLastAddress}"
            dataBinding.viewCustomer.tvAddressFull.text =
                "${mPackage.detailAddressSecurity}, ${mPackage.customerLastAddress}"
        } else if (mPackage?.tags?.contains(8) == true) {
            dataBinding.viewCustomer.tvAddress.text =
                "${mPackage.detailPickAddressSecurity}, ${mPackage.pickLastAddress}"
            dataBinding.viewCustomer.tvAddressFull.text =
                "${mPackage.detailPickAddressSecurity}, ${mPackage.pickLastAddress}"
        } else {
            dataBinding.viewCustomer.tvAddress.text =
                mPackage?.let { "${it.detailAddressSecurity}, ${it.customerLastAddress}" }
            dataBinding.viewCustomer.tvAddressFull.text =
                mPackage?.let { "${it.detailAddressSecurity}, ${it.customerLastAddress}" }
        }
    }

    override fun onViewCreated() {
    }

    companion object {
        /**
         * The same key is written by newInstance and read by getArgumentParams, so both must
         * change together.
         */
        private const val DATA_PACKAGE = "DATA_PACKAGE"
        /**
         * The model travels as a JSON string rather than a Parcelable, so it must round-trip
         * through Gson.
         */
        fun newInstance(data: PackageDraftModel): DetailOrderDraftBBSFragment {
            val fragment = DetailOrderDraftBBSFragment()
            val bundle = Bundle()
            bundle.putString(DATA_PACKAGE, Gson().toJson(data))
            fragment.arguments = bundle
            return fragment
        }
    }
}
