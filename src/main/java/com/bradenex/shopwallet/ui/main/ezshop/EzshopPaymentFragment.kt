/*
 * Runs the EZshop voucher purchase screen. setupViews builds the voucher list, wires clicks and
 * observers, then asks the view model for a wallet token, the voucher list and the hub list.
 * Picking a voucher or changing the pick address makes the view model fetch the shipping fee. Each
 * fee update reruns validateBtnPayment, whose result enables and restyles the payment button.
 * Tapping it calls requestBuyVoucherWithCash, and a non-null voucherPackage shows a success dialog
 * that finishes the activity. Hubs are cached in mListHub for the address picker dialog.
 */
package com.bradenex.shopwallet.ui.main.ezshop

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.addresscommon.SelectAddressCommonPopup
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentEzshopPaymentBinding
import com.bradenex.shopwallet.ui.main.ezshop.adapter.VoucherListAdapter
import com.bradenex.shopwallet.ui.main.ezshop.servicefee.VoucherFeeInfoDialog
import com.bradenex.shopservice.data.utils.formatMoney
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.PickAddress

/**
 * The EZshop voucher payment: the shop picks a voucher and the pick address it is sent to, sees
 * the shipping fee and the total, and buys the voucher paying cash on delivery.
 */
@AndroidEntryPoint(BaseFragment::class)
class EzshopPaymentFragment :
    Hilt_EzshopPaymentFragment<FragmentEzshopPaymentBinding, EzshopPaymentViewModel>() {

    override val mViewModel: EzshopPaymentViewModel by viewModels()

    private var mAdapter: VoucherListAdapter? = null
    /**
     * Stays empty until listHub first emits, so opening the picker earlier shows no addresses.
     */
    private var mListHub: List<PickAddress> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_ezshop_payment

    override fun setupViews(view: View) {
        // Adapter and observers are set up before the three requests below, so their results have
        // somewhere to go.
        setupAdapter()
        initListener()
        initObserver()
        mViewModel.getWalletToken(requireContext())
        mViewModel.getListVoucher()
        mViewModel.getListHub(requireContext())
    }

    private fun setupAdapter() {
        // A click first stores the row in mPosIndex and redraws every row. It then sets
        // voucherSelected and voucherAmount before getServiceFeeVoucher, so the fee request sees
        // the new voucher.
        mAdapter = VoucherListAdapter(requireContext()).also { adapter ->
            adapter.onItemClickListener = { voucher, position ->
                adapter.mPosIndex = position
                adapter.notifyDataSetChanged()
                mViewModel.voucherSelected = voucher
                mViewModel.voucherAmount = voucher.retailPrices
                mViewModel.getServiceFeeVoucher()
            }
            dataBinding.rvVoucher.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            dataBinding.rvVoucher.adapter = adapter
        }
    }

    private fun initListener() {
        dataBinding.ivBack.setOnClickListener { activity?.finish() }
        dataBinding.llPickAddress.setOnClickListener {
            // The dialog gets mListHub as it stands at the moment of the click.
            PickAddressListDialog(requireContext())
                .setData(mListHub)
                .setListener(object : PickAddressListDialog.PickAddressListener {
                    override fun onSelectPickAddress(newAddress: PickAddress, pos: Int) {
                        // A picked hub goes through updatePickAddress, which leads to the
                        // pickAddress observer and a new fee request.
                        mViewModel.updatePickAddress(newAddress)
                    }
                })
                .onCreateView()
                .show()
        }
        dataBinding.tvEditAddress.setOnClickListener {
            // Opens the address editor with the current pickAddress value and the payment-voucher
            // source flag.
            val popup = SelectAddressCommonPopup.newInstance(
                mViewModel.pickAddress.value,
                SelectAddressCommonPopup.FROM_PAYMENT_VOUCHER_EZ
            )
            popup.mCallbackPopup = object : SelectAddressCommonPopup.CallbackPopup {
                override fun onUpdateAddress(addressNew: PickAddress) {
                    // The popup is dismissed before the address is applied.
                    // dismissAllowingStateLoss avoids a crash if state has already been saved.
                    popup.dismissAllowingStateLoss()
                    mViewModel.updatePickAddress(addressNew)
                }
            }
            popup.show(childFragmentManager, SelectAddressCommonPopup::class.java.simpleName)
        }
        dataBinding.llCash.setOnClickListener {
            // null counts as not selected, so the first tap always selects cash.
            mViewModel.setSelectCash(mViewModel.isSelectCash.value != true)
        }
        dataBinding.imvFeeInfo.setOnClickListener {
            VoucherFeeInfoDialog.newInstance()
                .show(childFragmentManager, VoucherFeeInfoDialog::class.java.simpleName)
        }
        dataBinding.tvPayment.setOnClickListener {
            mViewModel.requestBuyVoucherWithCash()
        }
    }

    private fun initObserver() {
        mViewModel.voucherList.observe(viewLifecycleOwner) { list ->
            mAdapter?.refreshList(list)
        }
        mViewModel.listHub.observe(viewLifecycleOwner) { list ->
            mListHub = list
        }
        mViewModel.pickAddress.observe(viewLifecycleOwner) { address ->
            dataBinding.tvPickAddress.text = address?.let {
                // Blank parts are dropped. For example, fullname "A", an empty tel and
                // first_address "B" give "A - B", and a null address gives "".
                listOf(it.fullname, it.tel, it.first_address).filter { s -> !s.isNullOrEmpty() }
                    .joinToString(" - ")
            } ?: ""
            // The fee depends on the address, so every address change refetches it.
            mViewModel.getServiceFeeVoucher()
        }
        mViewModel.serviceFee.observe(viewLifecycleOwner) { fee ->
            // -1 is the view model's pending mark while the fee is asked for.
            dataBinding.tvServiceFee.text =
                if (fee == null || fee.shipFee < 0) "" else fee.shipFee.toLong().formatMoney()
            // Validation reruns on every fee value, including null and pending ones, so the button
            // follows the latest fee.
            mViewModel.validateBtnPayment()
        }
        mViewModel.totalAmount.observe(viewLifecycleOwner) { total ->
            dataBinding.tvTotalAmount.text = total.formatMoney()
        }
        mViewModel.isSelectCash.observe(viewLifecycleOwner) { isSelect ->
            dataBinding.imvCash.setImageResource(
                if (isSelect) R.drawable.ic_epay_checkbox_enable else R.drawable.ic_epay_checkbox_disable
            )
        }
        mViewModel.isValidBtnPayment.observe(viewLifecycleOwner) { isValid ->
            dataBinding.tvPayment.isEnabled = isValid
            // The background is swapped together with isEnabled so a disabled button also looks
            // disabled.
            dataBinding.tvPayment.setBackgroundResource(
                if (isValid) R.drawable.bg_save_button else R.drawable.bg_save_button_disable
            )
        }
        // A null package shows nothing, so only a real purchase result opens the dialog.
        mViewModel.voucherPackage.observe(viewLifecycleOwner) { voucherPackage ->
            if (voucherPackage == null) return@observe
            // The close action finishes the host activity, so the user leaves the screen after a
            // successful order.
            GchatMessageDialog.showSuccessMessage(
                requireActivity(),
                "Thông báo",
                "Đã tạo đơn mua voucher ${voucherPackage.label}",
                DialogMessageGchatAction("Đóng") { activity?.finish() }
            )
        }
    }

    companion object {
        /**
         * Lets Java callers write EzshopPaymentFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = EzshopPaymentFragment()
    }
}
