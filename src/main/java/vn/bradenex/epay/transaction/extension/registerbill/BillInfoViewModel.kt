/*
 * Turns a JSON billing payload into observable state for a bill-info screen. updateData parses it
 * and expands each bill detail into a display row that carries the customer's name and address. It
 * then posts the rows, a formatted amount and, when present, the fee as LiveData.
 */
package vn.bradenex.epay.transaction.extension.registerbill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingInfoDetail
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.utils.FormatUtil

class BillInfoViewModel : BaseKtViewModel<BillInfoNavigator>() {
    lateinit var ewalletService: EwalletService

    // Info bill
    private val _listBillingInfo = MutableLiveData<List<BillingInfoDetail>>()
    val listBillingInfo: LiveData<List<BillingInfoDetail>> = _listBillingInfo

    // Amount
    private val _amount = MutableLiveData<String>()
    val amount: LiveData<String> = _amount

    // Fee
    private val _fee = MutableLiveData<Long>()
    val fee: LiveData<Long> = _fee

    /**
     *  Update data
     *  @param json data info
     */
    fun updateData(json: String) {
        // Gson throws on malformed JSON, so a bad payload leaves updateData before any LiveData is
        // posted.
        val dataMobile: BillingMobile = Gson().fromJson(json,
            object : TypeToken<BillingMobile>() {}.type)

        val custName = dataMobile.custName
        val billAddress = dataMobile.billingAddress
        val billingDetail = dataMobile.billingDetail

        val listDetail = mutableListOf<BillingInfoDetail>()
        // Each detail yields one row; the customer name and address appear once per payload, so
        // they are copied onto every row.
        billingDetail.forEach {
            val detail = BillingInfoDetail().apply {
                setFromDate(it.fromDate)
                setBillId(it.billId)
                setToDate(it.toDate)
                setBillAmount(it.billAmount)
                setServiceName(it.serviceName)
                setToDate(it.toDate)
                setPeriod(it.period)
                setCustomerName(custName)
                setAddress(billAddress)
            }

            listDetail.add(detail)
        }

        // postValue lets updateData run off the main thread; observers see only the latest value
        // if several posts land before dispatch.
        _listBillingInfo.postValue(listDetail.toMutableList())

        dataMobile.amount.let {
            // A missing amount is shown as the formatted zero rather than left blank.
            _amount.postValue(FormatUtil.formatMoneyWithSpace(it ?: 0))
        }

        // When cusFee is null, fee keeps whatever value it held before.
        dataMobile.cusFee?.let {
            _fee.postValue(it.toLong())
        }
    }
}
