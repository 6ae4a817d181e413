/*
 * Shows the success dialog for a bill payment. newInstance puts the payment data into the
 * arguments as JSON, along with the bill type, and keeps the close listener in a field. onCreate
 * parses that JSON once and passes the result to the view model, which supplies the formatted date
 * and amount to the layout. doViewCreated fills the remaining text directly. The bill type decides
 * the title, service name and content sentence, and whether the meter index rows are shown.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.payoo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bradenex.common.base.fragment.EzListener
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.utils.GsonUtils
import java.util.Calendar
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentPaymentPayooSuccessBinding
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.gcore.factory.DateTimeUtils

class PaymentPayooSuccessFragment :
    BaseDialogFragmentV2<PaymentPayooSuccessViewModel, FragmentPaymentPayooSuccessBinding>() {


    companion object {

        const val PAYOO_CODE = "payoo"
        private const val PAYMENT_DATA = "PAYMENT_DATA"
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"


        @JvmStatic
        fun newInstance(
            data: TransactionSuccessData,
            extensionType: String?,
            ezListener: EzListener,
        ): PaymentPayooSuccessFragment {
            // The data goes into the arguments as a JSON string, so the bundle holds only strings.
            // The listener cannot go into the bundle and is set on the instance instead.
            val fragment = PaymentPayooSuccessFragment()
            fragment.arguments = bundleOf(
                PAYMENT_DATA to GsonUtils.getInstance().toJson(data),
                EXTENSION_TYPE to extensionType
            )
            fragment.ezListener = ezListener
            return fragment
        }
    }

    private var ezListener: EzListener? = null


    /**
     * Parses the JSON written by newInstance on first access, which happens in onCreate, and
     * reuses the same object afterwards.
     */
    private val transactionSuccessData: TransactionSuccessData by lazy {

        val jsonInput = arguments?.getString(PAYMENT_DATA, "") ?: ""

        GsonUtils.getInstance().fromJson(jsonInput, TransactionSuccessData::class.java)
    }

    /**
     * If no bill type was passed, every lookup below falls through to its generic else text and
     * the index rows stay hidden.
     */
    private val extensionType: String by argument(EXTENSION_TYPE, "")

    override fun getIdLayout(): Int {
        return R.layout.fragment_payment_payoo_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is bound, so the date and amount LiveData already hold a value when
        // doViewCreated attaches the view model to the binding.
        viewModel.setTransactionData(transactionSuccessData)
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.viewModel = viewModel

        // The back icon and the close button act the same way: they dismiss the dialog, then
        // notify the listener if one was set.
        binding.imgBack.setOnClickListener {
            dismissAllowingStateLoss()
            ezListener?.onEzListener()
        }

        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
            ezListener?.onEzListener()
        }

        binding.tvTitle.text = getTitleExtension()

        binding.tvService.text = getService()
        binding.tvSupplier.text = transactionSuccessData.receiver
        binding.tvCustomerCode.text = transactionSuccessData.billCode
        binding.tvTransactionPayooCode.text = transactionSuccessData.partnerTransId

        // Billing periods shown as "tháng MM năm yyyy", appended to the content text
        val listTimeBill = arrayListOf<String>()
        if (!transactionSuccessData.billingDetail.isNullOrEmpty()) {
            for (billDetail in transactionSuccessData.billingDetail!!) {
                // Each billing detail's fromDate is read with the pattern MM/yyyy.
                val calendarDate = DateTimeUtils.convertStringToCalendar(
                    billDetail.fromDate,
                    "MM/yyyy"
                )
                val month = calendarDate.get(Calendar.MONTH) + 1
                val monthString: String = if (month < 10) "0$month" else month.toString()
                val year = calendarDate.get(Calendar.YEAR)
                listTimeBill.add("tháng $monthString năm $year")
            }
        }

        // Periods are joined with ", " and appended straight after the sentence. With no billing
        // details, only the sentence is shown.
        binding.tvContentTransaction.text =
            getContentTransaction() + listTimeBill.joinToString(", ")

        // Only electricity bills show the start and end index rows. A null or empty index is shown
        // as "--".
        if (extensionType == "bill_electric") {
            binding.llStartIndex.visibility = View.VISIBLE
            binding.llEndIndex.visibility = View.VISIBLE
            binding.tvStartIndex.text =
                if (transactionSuccessData.startIndex.isNullOrEmpty()) "--" else transactionSuccessData.startIndex
            binding.tvEndIndex.text =
                if (transactionSuccessData.endIndex.isNullOrEmpty()) "--" else transactionSuccessData.endIndex

        } else {
            binding.llStartIndex.visibility = View.GONE
            binding.llEndIndex.visibility = View.GONE
        }
    }

    /**
     * Picks the content sentence by bill type, and unknown types get the generic sentence. Only
     * the electricity sentence ends with a space before the appended periods.
     */
    private fun getContentTransaction(): String {
        return when (extensionType) {
            "bill_tv" -> {
                "Bạn đã thanh toán thành công hoá đơn tiền truyền hình"
            }
            "bill_water" -> {
                "Bạn đã thanh toán thành công hoá đơn tiền nước"
            }
            "bill_electric" -> {
                "Bạn đã thanh toán thành công hoá đơn tiền điện "
            }
            "bill_internet" -> {
                "Bạn đã thanh toán thành công hoá đơn tiền internet"
            }
            else -> {
                "Bạn đã thanh toán thành công hoá đơn"
            }
        }
    }

    /**
     * Maps the bill type to the dialog title, with a generic title for any other type.
     */
    private fun getTitleExtension(): String {
        return when (extensionType) {
            "bill_tv" -> {
                "Thanh toán hóa đơn truyền hình"
            }
            "bill_water" -> {
                "Thanh toán hóa đơn nước"
            }
            "bill_electric" -> {
                "Thanh toán hóa đơn điện"
            }
            "bill_internet" -> {
                "Thanh toán hóa đơn internet"
            }
            else -> {
                "Thanh toán hóa đơn"
            }
        }
    }

    /**
     * Maps the bill type to the service label. Unknown types reuse the same generic text as the
     * title fallback.
     */
    private fun getService(): String {
        return when (extensionType) {
            "bill_tv" -> {
                "Hóa đơn truyền hình"
            }
            "bill_water" -> {
                "Hóa đơn nước"
            }
            "bill_electric" -> {
                "Hóa đơn điện"
            }
            "bill_internet" -> {
                "Hóa đơn internet"
            }
            else -> {
                "Thanh toán hóa đơn"
            }
        }
    }

    override fun getWidth(): Float =
        1f

    override fun getHeight(): Float =
        2f
}
