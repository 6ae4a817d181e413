package com.bradenex.orderprocess.fragment.newdetailorder

import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isOPM
import com.bradenex.orderprocess.fragment.newdetailorder.dto.getProductOnlyMoney
import com.bradenex.orderprocess.fragment.packageTrackingDetail.LogOrderAdapter
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.utils.DialogUtils
import gchat.ghtk.gservice.model.Tag
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray

class NewDetailOrderFragment: BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>() {

    private var logOrderAdapter: LogOrderAdapter? = null

    interface OnActionListener {
        fun onActionPrint()

        fun onActionTag(item: Package, jsonArray: JSONArray, listTag: List<Tag>)
    }

    private fun initObserve() {
        viewModel.mapRouteModel.observe(viewLifecycleOwner) {
            setUpMapData()
        }

        viewModel.successMess.observe(viewLifecycleOwner) {
            DialogUtils.showSuccessPopup(
                this, it, SuccessPopupAction()
            )
        }

        viewModel.codInfo_2.observe(viewLifecycleOwner) {
            setAvatarCod()
        }

        viewModel.errorData.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                hideShimmerPlaceholder()
                showErrorMessage("Thông báo",
                    error,
                    DialogMessageGchatAction(onConfirm = { dismiss() }))
            }
        }


        viewModel.orderCashAdvance.observe(viewLifecycleOwner) {
            it?.apply {
                // Only "advance" or "return" reveals a label, and this observer never hides one
                // again; a null value or any other type changes nothing.
                if (it.type.equals("advance")) {
                    binding.viewInfoOrder.textStatusAdvance.visibility = View.VISIBLE
                } else if (it.type.equals("return")) {
                    binding.viewInfoOrder.textStatusAdvanceReturn.visibility = View.VISIBLE
                }
            }
        }

        viewModel.avatar.observe(viewLifecycleOwner) {
            updateCustomerAvt(it)
        }

        viewModel.orderData.observe(viewLifecycleOwner) {
            hideShimmerPlaceholder()
            initEvent(it)
            setUpSpecialTag(it)
            binding.viewInfoOrder.orderTv.text = "ĐH ${it.order}"
                // A null pick money is shown as 0.
                binding.viewInfoOrder.txtPickMoney.text = "Tiền CoD: ${Utils.formatMoney(it.pickMoney ?: 0L)} đ"
                // Both branches set each toggled view, because the same binding is reused when
                // orderData emits again and stale OPM state would otherwise remain.
                if (it.isOPM()) {
                    binding.viewInfoOrder.txtFee.visibility = View.GONE
                    binding.viewInfoOrder.txtProductOnlyMoney.visibility = View.VISIBLE
                    binding.viewInfoOrder.txtProductOnlyMoney.text = Html.fromHtml(it.getProductOnlyMoney())
                    binding.viewInfoOrder.tvNote.text = "Nộp tiền về shop: ${it.masterShopName}"
                    binding.tvVerifyMoney.visibility = View.VISIBLE
                    binding.viewVerifyMoney.visibility = View.VISIBLE
                    binding.llStar.visibility = View.GONE
                    binding.llShare.visibility = View.GONE
                    binding.llCopy.visibility = View.GONE
                    binding.viewShare.visibility = View.GONE
                    binding.viewInfoOrder.txtPickMoney.visibility = View.GONE
                } else {
                    binding.viewInfoOrder.txtProductOnlyMoney.visibility = View.GONE
                    // A multi-line note is joined with ", "; a null message leaves the label empty
                    // after the prefix.
                    binding.viewInfoOrder.tvNote.text = "Ghi chú: ${it.message?.replace("\n", ", ") ?: ""}"
                    binding.viewInfoOrder.txtFee.text =
                        "Phí dịch vụ cuối cùng: ${Utils.formatMoney(it.finalServiceFee ?: 0)} đ"
                    binding.viewInfoOrder.txtFee.visibility = View.VISIBLE
                    binding.tvVerifyMoney.visibility = View.GONE
                    binding.viewVerifyMoney.visibility = View.GONE
                    if (SharedPrefGChat.isShopType()) {
                        binding.llStar.visibility = View.VISIBLE
                    }
                    binding.llShare.visibility = View.VISIBLE
                    binding.llCopy.visibility = View.VISIBLE
                    binding.viewShare.visibility = View.VISIBLE
                    binding.viewInfoOrder.txtPickMoney.visibility = View.VISIBLE
                }

            // Print shows only for a MoShop account on a non-OPM order; every other case hides it.
            if (SharedPrefGChat.isMoShop()) {
                if (viewModel.orderData.value?.isOPM() == true) {
                    binding.tvPrint.visibility = View.GONE
                } else {
                    binding.tvPrint.visibility = View.VISIBLE
                }
            } else {
                binding.tvPrint.visibility = View.GONE
            }
            // Null and empty client ids both hide the row, so the fallback below never shows an
            // empty id.
            if (it.clientId.isNullOrEmpty()) {
                binding.viewInfoOrder.tvClientId.visibility = View.GONE
            } else {
                binding.viewInfoOrder.tvClientId.visibility = View.VISIBLE
                binding.viewInfoOrder.tvClientId.text = "Mã ĐH riêng: ${it.clientId ?: ""}"
            }
            binding.viewInfoOrder.tvStatus.text = getPackageStatus(it)
            binding.tvOrderStatus.text = "Trạng thái: ${it.packageStatusIdText ?: ""}"
            setupViewProduct(it)
            setupViewCustomer(it)
            setupGuarantee(it)
            if (it.isOPM()) {
                binding.viewProduct.llProduct.visibility = View.GONE
            } else {
                binding.viewProduct.llProduct.visibility = View.VISIBLE
            }
            // Every orderData emission launches another collection of the location flow in the
            // view model's scope, so a reload adds a collector; a null order is sent as an empty
            // string.
            viewModel.getPackageLocation(it.order ?: "")
                .onEach { setUpMapData() }
                .launchIn(viewModel.viewModelScopeExceptionHandler)
                if (SharedPrefGChat.isMoShop()) {
                    viewModel.listTag
                    viewModel.info
                }
                viewModel.listTimeSelect
                viewModel.codInfo
        }

        // Saving an image reloads the order so the view reflects the saved data.
        viewModel.saveImageData.observe(viewLifecycleOwner) {
            viewModel.loadData(true)
        }

        viewModel.listLog.observe(viewLifecycleOwner) {
            // Logs arriving while the adapter is still null are dropped.
            logOrderAdapter?.setmTimelineOrderDatas(it)
        }
    }

    private fun setUpSpecialTag(packageDTO: PackageDTO?) {
        packageDTO?.let {
            // A null tag list hides all three badges; each code toggles its badge independently,
            // so several can show at once.
            binding.viewInfoOrder.tagHangNho.isVisible = packageDTO.tags?.contains(40) == true
            binding.viewInfoOrder.tagKoXepChong.isVisible = packageDTO.tags?.contains(41) == true
            binding.viewInfoOrder.tagXepDungChieu.isVisible = packageDTO.tags?.contains(42) == true
        }
    }
}
