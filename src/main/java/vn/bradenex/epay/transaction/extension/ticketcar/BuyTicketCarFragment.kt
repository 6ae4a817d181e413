/*
 * Purchase screen for one car ticket whose code comes from the arguments. onCreate gives the view
 * model an ewallet service and then requests the ticket, and the layout is bound to both this
 * fragment and the view model. Coupon input toggles the coupon button, and checkCoupon sends the
 * coupon with the ticket code. payment opens an OTP entry and forwards the OTP to doTransaction.
 * The two result callbacks post EventBus updates so wallet screens reload, then show an error or a
 * success dialog.
 */
package vn.bradenex.epay.transaction.extension.ticketcar

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bradenex.common.ext.argument
import com.bradenex.model.remote.ewallet.TransactionData

import org.greenrobot.eventbus.EventBus

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentInfoBuyTicketCarBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessDialog
import vn.bradenex.epay.utils.EventUpdate

class BuyTicketCarFragment :
    BaseFragmentOTP<BuyTicketCarViewModel, FragmentInfoBuyTicketCarBinding>(), BuyTicketCarViewApi {

    /**
     * Falls back to an empty string when the argument is absent; checkCoupon then sends nothing,
     * but getTicket still runs with the empty code.
     */
    private val ticketCode: String by argument("TICKET_CODE", "")

    override fun getIdLayout(): Int = R.layout.fragment_info_buy_ticket_car

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading()
        // The service is set before getTicket is called on the next line; keep that order.
        viewModel.ewalletService = EwalletServiceImpl()
        // Looks the ticket up by code with transaction id 0, while the detail screen passes an id
        // and an empty code instead.
        viewModel.getTicket(0, ticketCode)
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.view = this
        binding.viewModel = viewModel
        binding.edtCouponCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming first means input of only spaces, such as "   ", keeps the coupon
                // disabled.
                viewModel.setEnableCoupon(!s.toString().trim().isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.imgBack.setOnClickListener {
            // Leaving needs confirmation: only the positive action calls onBackPressed, and the
            // negative action is empty.
            showConfirmDialog(
                "Giao dịch sẽ bị hủy nếu bạn thoát khỏi màn hình này",
                "Thông báo",
                "Đồng ý",
                "Đóng",
                { _, _ ->
                    onBackPressed()
                },
                { _, _ ->

                }
            )
        }
    }

    override fun showInfoRoute() {
        // Each call flips the route panel, and the arrow's rotation tracks it: 270 when collapsed,
        // 0 when expanded.
        if (binding.groupInfoRoute.visibility == View.VISIBLE) {
            binding.groupInfoRoute.visibility = View.GONE
            binding.imgRoute.rotation = 270F
        } else {
            binding.groupInfoRoute.visibility = View.VISIBLE
            binding.imgRoute.rotation = 0F
        }
    }

    override fun showDetailPrice() {
        if (binding.groupDetailPrice.visibility == View.VISIBLE) {
            binding.groupDetailPrice.visibility = View.GONE
            binding.imgDetailPrice.rotation = 270F
        } else {
            binding.groupDetailPrice.visibility = View.VISIBLE
            binding.imgDetailPrice.rotation = 0F
        }
    }

    override fun checkCoupon() {
        val couponCode = binding.edtCouponCode.text?.trim().toString()
        // A coupon request is sent only when both the coupon text and the ticket code are
        // non-empty.
        if (couponCode.isNotEmpty()) {
            if (ticketCode.isNotEmpty()) {
                viewModel.getCoupon(couponCode, ticketCode)
            }
        }
    }

    override fun payment() {
        showOTP(R.id.otp_container_view, object : OnOTPListener {
            override fun onOTP(otp: String?) {
                // A null OTP is dropped, so no transaction starts.
                if (otp != null) {
                    viewModel.doTransaction(otp, ticketCode)
                }
            }
        })
    }

    override fun confirmOtpFailed(balance: Double?, msg: String) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        // The balance event is posted even when balance is null.
        EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", balance))
        showErrorMessage(msg) {}
    }

    override fun transactionComplete(transactionData: TransactionData, balance: Double?) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        // The success dialog is tagged "car_ticket", and its callback closes this screen.
        showDialogFragment(
            PaymentSuccessDialog.newInstance(
                viewModel.getTransactionSuccessData(transactionData),
                "car_ticket"
            ) {
                onBackPressed()
            }
        )
    }

}
