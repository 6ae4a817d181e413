/*
 * Lists the vouchers available for the reference code passed in the "REF_CODE" argument. It lets
 * the user pick one, then collects an OTP and pays. In onCreate the fragment gives the view model
 * an EwalletServiceImpl. Once the view exists it binds itself, starts observing, attaches the
 * adapter and requests the vouchers. The selected product lives in viewModel.voucherSelect, which
 * both the default choice and user taps update. transaction reads it before asking for an OTP. On
 * success, transactionComplete shows a dialog whose dismissal pops the parent ExtensionWFragment.
 */
package vn.bradenex.epay.transaction.extension.voucher

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.ext.argument
import com.bradenex.common.gui.views.SimpleDividerItemDecoration
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentVoucherBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.adapter.PopupExtensionVoucherAdapter
import vn.bradenex.epay.transaction.extension.paysuccess.voucher.PaymentVoucherSuccessDialog

class VoucherGhtkFragment:
    BaseFragmentOTP<VoucherGhtkViewModel, FragmentVoucherBinding>(),
    VoucherGhtkNavigator {

    override fun getIdLayout(): Int = R.layout.fragment_voucher

    /**
     * The unchecked cast means this fragment must be nested inside an ExtensionWFragment, or first
     * use throws.
     */
    private val parent by lazy { parentFragment as ExtensionWFragment }

    private val extensionAdapter: PopupExtensionVoucherAdapter by lazy {
        PopupExtensionVoucherAdapter()
    }

    /**
     * Falls back to an empty string when the argument is absent.
     */
    private val refCode: String by argument("REF_CODE", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.ewalletService = EwalletServiceImpl()
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        parent.setChildEnable(true)
        binding.viewModel = viewModel
        binding.navigator = this
        subscribeObserver()
        setupAdapter()
        viewModel.getVouchers(refCode)
    }

    private fun subscribeObserver() {
        viewModel.voucher.observe(viewLifecycleOwner){ listTelecom ->

            binding.run {
                // An empty list hides the content and shows the no-data text.
                if(listTelecom.isEmpty()){
                    tvNoData.visibility= View.VISIBLE
                    clContent.visibility = View.GONE
                }else {
                    tvNoData.visibility= View.GONE
                    clContent.visibility = View.VISIBLE
                    // Only the first telecom entry's products are shown.
                    listTelecom[0].productsDto.apply {
                        // Picks the product flagged isDefault, or else the first one. For [A,
                        // B(isDefault), C] the index is 1, so B is chosen. For [A, C] the index is
                        // -1, so A is chosen. For an empty list nothing is selected and the
                        // adapter is not updated.
                        val defaultIndex = this.indexOfFirst {
                            it.isDefault
                        }
                        if (isNotEmpty()){
                            val defaultProduct = if (defaultIndex == -1){
                                this[0]
                            } else {
                                this[defaultIndex]
                            }
                            this@VoucherGhtkFragment.viewModel.voucherSelect.postValue(defaultProduct)
                            extensionAdapter.updateExtensionCode(this, defaultProduct?.code)
                        }
                    }
                }
            }
        }

        viewModel.messageData.observe(viewLifecycleOwner){
            showErrorMsg(it)
        }

        viewModel.messageChatCskh.observe(viewLifecycleOwner){
            context?.let { ctx ->
                val intent = Intent("ACTION_API_ERROR")
                // The marker value "GHTK_ERROR" is replaced by a fixed support message; any other
                // text is broadcast as is. Nothing is sent when the fragment has no context.
                val msgCskh = if (it=="GHTK_ERROR"){
                    "Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ !"
                } else {
                    it
                }
                intent.putExtra("error_msg", msgCskh)
                LocalBroadcastManager.getInstance(ctx)
                    .sendBroadcast(intent)
            }
        }
    }

    override fun transactionComplete(transactionData: TransactionData, balance: Double?) {
       showDialogFragment(
           PaymentVoucherSuccessDialog.newInstance(
               viewModel.getTransactionSuccessData(transactionData)
           ){
               // Closing the success dialog leaves the whole extension flow via the parent.
               parent.onBackPressed()
           }
       )
    }

    fun transaction() {
        // Payment needs a selected voucher. Without one, a message is shown and no OTP prompt
        // appears.
        if(viewModel.voucherSelect.value==null){
            showErrorMessage("Vui lòng chọn voucher muốn thanh toán!") {
            }
            return
        }
        showOTP(R.id.otp_container_view, object : BaseFragmentOTP.OnOTPListener {
            override fun onOTP(otp: String?) {
                // A null OTP is dropped without starting the transaction.
                otp?.let {
                    viewModel.doTransaction(otp)
                }
            }
        })
    }

    private fun setupAdapter() {
        val decoration =
            SimpleDividerItemDecoration(requireContext(), R.drawable.line_rcv)
        binding.run {
            rvAdvancePayment.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvAdvancePayment.adapter = extensionAdapter
            rvAdvancePayment.addItemDecoration(decoration)
        }
        extensionAdapter.run {
            onEzItemListener = (object : EzItemListener<ProductInTelecom> {
                override fun onEzListener(item: ProductInTelecom?) {
                    // Taps on the voucher already selected, on inactive items, or on a null item
                    // change nothing.
                    if (viewModel.voucherSelect.value?.code != item?.code &&
                        item?.isActive == true) {
                        viewModel.voucherSelect.postValue(item)
                        updateSelection(item?.code)
                    }

                }
            })
        }
    }

    /**
     * Shows the message with an empty dismiss callback.
     */
    override fun showErrorMsg(msg: String) {
        showErrorMessage(msg){}
    }

}
