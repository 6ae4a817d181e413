/*
 * Drives the wallet transaction detail screen: it loads one transaction, lists it with its card
 * payments, and turns row actions into dialogs, clipboard copies, shares, broadcasts or dialer
 * screens. newInstance wires the view and interactor, then start builds the adapter and its
 * listener and schedules refreshData 500 ms later on the main looper. refreshData clears
 * transactionList and calls getDetailsBill, whose success callback rebuilds the list and updates
 * the view. mView must be set before start, because start reads its context once.
 */
package com.bradenex.orderprocess.fragment.Wallet.DetailTransaction.detail

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.orderprocess.fragment.Wallet.DetailTransaction.DetailTransactionContract
import com.bradenex.orderprocess.fragment.Wallet.DetailTransaction.DetailTransactionInterator
import com.bradenex.orderprocess.fragment.Wallet.adapter.DetailTransactionAdapter
import com.bradenex.orderprocess.fragment.Wallet.`object`.CardPay
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionDialogFragment
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.popup.NotificationPaymentCardSuccess
import com.bradenex.orderprocess.fragment.transaction.advancemoney.OrderAdvanceMoney
import com.bradenex.orderprocess.fragment.transaction.debtbil.ListOrderDebtBillDialogFragment
import com.bradenex.orderprocess.fragment.transaction.listorder.ListOrderCodFastPopup
import com.bradenex.orderprocess.`object`.Package
import com.google.gson.Gson
import gchat.ghtk.gservice.service.GhtkCallback
import java.util.Locale

class DetailTransactionPresenter : DetailTransactionContract.Presenter {
    /**
     * Created in start; null before that, so getAdapterTransactionDetail returns null if start has
     * not run.
     */
    var adapter: DetailTransactionAdapter? = null
    var packageList: List<Package> = ArrayList()
    /**
     * Rows shown by the adapter. Emptied only by refreshData and filled in the getDetailsBill
     * success callback, which hands this same list object to the adapter.
     */
    var transactionList: MutableList<TransactionWallet> = ArrayList()
    /**
     * Bound to the main looper, so the delayed first load and runnableLoadList run on the UI
     * thread.
     */
    var mHandler : Handler = Handler(Looper.getMainLooper())
    companion object {
        // Request code passed to requestPermissions when CALL_PHONE is missing.
        private const val PHONE_CALL_REQUEST = 0
        // Compared with CardPay.utilityCode in showCallPhoneDialog to pick the dialing path; other
        // codes do nothing.
        const val MOBILE_CARD = "mobile_card"
        const val MOBILE_DATA_CARD = "card_data"

        @JvmStatic
        fun newInstance(
            view: DetailTransactionFragment,
            transactionWallet: TransactionWallet?
        ): DetailTransactionPresenter {
            // The order matters: mView and mInterator are set before start, since start captures
            // mView's context and the delayed refresh uses mInterator.
            val presenter = DetailTransactionPresenter()
            presenter.mView = view
            presenter.mInterator = DetailTransactionInterator(view.context)
            // With a null argument, the default empty TransactionWallet stays, and its id is what
            // getDetailsBill requests.
            if (transactionWallet != null) {
                presenter.transactionWallet = transactionWallet
            }
            presenter.start()
            return presenter
        }
    }

    override fun getAdapterTransactionDetail(): DetailTransactionAdapter? {
        return adapter
    }

    override fun getListPackage(): List<Package> {
        return packageList
    }

    /**
     * Shows progress, then asks the interactor for the transaction with the current id. The result
     * arrives through the callback, which either rebuilds the rows or reports the error. In both
     * cases it hides progress and stops the pull-to-refresh indicator.
     */
    override fun getDetailsBill() {
        mView?.let {
            it.showProgressDialog(true)
        }
        mInterator?.let {
            it.getDetailsBill(transactionWallet?.id, object : GhtkCallback<TransactionWallet> {
                override fun onSuccess(data: TransactionWallet) {
                    data.let {
                        // The response is stamped with the id that was requested, so a later
                        // refresh asks for the same id even if the server leaves it out.
                        it.setId(transactionWallet?.id)
                        transactionWallet = data
                    }
                    // The transaction itself is tagged type 0 and becomes the first row.
                    transactionWallet?.setType(0)

                    // This appends without clearing. Clearing happens only in refreshData, so
                    // calling getDetailsBill twice directly would duplicate the rows.
                    transactionWallet?.let {
                        transactionList.add(it)
                    }
                    // Card payments follow the header row only when the list is non-empty. For
                    // example, a transaction with two card pays yields three rows.
                    if (transactionWallet?.cardPays != null && transactionWallet?.cardPays?.isNotEmpty() == true) {
                        transactionWallet?.let {
                            transactionList.addAll(it.cardPays!!)
                        }
                    }
                    adapter?.let {
                        it.setListTransaction(transactionList)
                    }
                    adapter?.notifyDataSetChanged()
                    mView?.let {
                        it.showProgressDialog(false)
                    }
                    mView?.let {
                        // The view gets the raw response object, which is now also held in
                        // transactionWallet.
                        it.updateData(data)
                    }
                    mView?.let {
                        it.setOnRefresh(false)
                    }
                }

                // On failure the rows stay as they were, which is empty after refreshData.
                override fun onFailure(msg: String) {
                    mView?.let {
                        it.showMessageError(msg)
                    }
                    mView?.let {
                        it.showProgressDialog(false)
                    }
                    mView?.let {
                        it.setOnRefresh(false)
                    }
                }
            })
        }
    }


    /**
     * Posted by reloadList so that bursts of reload requests redraw the list only once.
     */
    var runnableLoadList = Runnable {
        adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    fun start() {
        adapter = DetailTransactionAdapter()
        // Captured once here. If mView is replaced later, the copy and toast callbacks still use
        // this context.
        val context : Context ?= mView?.context ?: null
        adapter?.setmListener(object : DetailTransactionAdapter.ActionItemClick {
            override fun eventItemClick(pos: Int, action: Int) {
                // Only action 2 is handled; every other action value is ignored. A missing package
                // order is passed as an empty string.
                if (action == 2) {

                    val packageOrder: String = transactionWallet?.getPackageOrder() ?: ""
                    mView?.let {
                        it.showDialogFragment(
                            NewDetailOrderFragment.newInstance(
                                "",
                                packageOrder,
                                "",
                                -1
                            )
                        )
                    }
                }
            }

            override fun onShowDetailOrderList(pos: Int, paymentName: String, transactionId: String) {
                // For example, id 123 and payment name Bank give "GD 123 / Bank"; a null id leaves
                // "GD  / Bank".
                val title = "GD " + (transactionWallet?.id ?: "") + " / " + paymentName
                mView?.let {
                    it.showDialogFragment(
                        WithdrawTransactionDialogFragment.newInstance(
                            28,
                            transactionId,
                            title,
                            null
                        )
                    )
                }
            }

            override fun onShowOrderListOfBill(pos: Int, billId: String, orderCount : Int) {
                mView?.let {
                    it.showDialogFragment(
                        ListOrderCodFastPopup.newInstance(
                            billId,
                            orderCount
                        )
                    )
                }
            }

            // The clipboard gets the code as given, and only the toast strips dashes. For example,
            // 1234-5678 is copied as is and shown as 12345678.
            override fun onCopyCardCode(cardCode: String) {
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Mã thẻ", cardCode)
                clipboard.setPrimaryClip(clip)
                showToast(context, "Đã copy mã thẻ: ${cardCode.replace("-", "")}")
            }

            override fun onCopySerialNumber(serialNumber: String) {
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Seri thẻ", serialNumber)
                clipboard.setPrimaryClip(clip)
                showToast(context, "Đã copy seri thẻ: $serialNumber")
            }

            override fun onClickPayCard(cardPay: CardPay) {
                // requireContext throws if the fragment is not attached. A null mView passes null,
                // which makes showCallPhoneDialog return at once.
                showCallPhoneDialog(mView?.requireContext() ?: null, cardPay)
            }

            // Sends a local broadcast carrying periodId under BUNDLE_TRANSACTION_ID. Only
            // receivers registered with LocalBroadcastManager in this process receive it.
            override fun showDetailAdvance(periodId: Int) {
                val intent = Intent()

                //--- Set action
                intent.action = "ADVANCE_PAYMENT_DETAIL"
                val bundle = Bundle()
                bundle.putInt("BUNDLE_TRANSACTION_ID", periodId)
                intent.putExtras(bundle)

                //--- Broadcast
                mView?.let {
                    it.context?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                    }
                }
            }

            // The serial goes in the subject and the dash-free code in the body, and the chooser
            // lets the user pick the target app.
            override fun onClickShareCode(cardCode: String, serialNumber: String) {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"

                    var ser = "Seri: " + serialNumber
                    var code = "Mã thẻ: " + cardCode.replace("-", "")
                    putExtra(Intent.EXTRA_SUBJECT, ser)
                    putExtra(Intent.EXTRA_TEXT, code)
                }
                val shareIntent = Intent.createChooser(sendIntent, "Share Using")
                mView?.requireActivity()?.startActivity(shareIntent)

            }

            override fun updateViewChatCskh(isVisible: Boolean) {
                mView?.let {
                    it.updateViewCskh(isVisible)
                }
            }

            override fun showOrderListOfDebtBill(transaction: TransactionWallet) {
                // The whole transaction is serialized to a JSON string, which becomes the dialog's
                // only argument.
                val bundle = Gson().toJson(transaction)
                mView?.let {
                    it.showDialogFragment(ListOrderDebtBillDialogFragment.newInstance(bundle))
                }
            }

            override fun showOrderListAdvanceMoney(transaction: TransactionWallet) {
                val bundle = Gson().toJson(transaction)
                mView?.let {
                    it.showDialogFragment(OrderAdvanceMoney.newInstance(bundle))
                }
            }
        })
        // The first load runs 500 ms after start, not at once.
        mHandler.postDelayed({
            refreshData()
        }, 500)
    }

    /**
     * The list is cleared before the request so the success callback starts from empty rows.
     */
    fun refreshData() {
        transactionList.clear()
        getDetailsBill()
        mView?.let {
            it.showProcess(true)
        }
    }

    /**
     * Removing the pending runnable before posting again means several calls within a second
     * trigger a single notify, 1000 ms after the last call.
     */
    fun reloadList() {
        mHandler.removeCallbacks(runnableLoadList)
        mHandler.postDelayed(runnableLoadList, 1000)
    }

    var mView: DetailTransactionFragment? = null
    var mInterator: DetailTransactionInterator? = null

    /**
     * Starts as an empty object, not null. It is replaced by the server response on each
     * successful load.
     */
    var transactionWallet: TransactionWallet? = TransactionWallet()
    fun showToast(context: Context?, code: String) {
        Toast.makeText(context, code, Toast.LENGTH_SHORT).show()
    }

    /**
     * Chooses what to do from the card's utility code and provider. Most paths open the dialer
     * with a prefilled code and never place the call themselves.
     */
    fun showCallPhoneDialog(context: Context?, card: CardPay) {
        if (context == null) {
            return
        }


        // Without CALL_PHONE this branch asks for the permission; the dialer below opens either
        // way, since it only fills in the number.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            mView?.let {
                it.activity?.let { activity ->
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf<String>(Manifest.permission.CALL_PHONE),
                        PHONE_CALL_REQUEST
                    )
                }
            }
        }
        // Groups the dialing logic; it runs whether or not the permission request above was made.
        run<Unit> {


            if (card.utilityCode == MOBILE_CARD) {

                // Uri.encode escapes the '#', which would otherwise begin a URI fragment and drop
                // off the dialed number.
                var intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${Uri.encode("*100*" + card.softData + "#")}")
                )
                mView?.let {
                    it.context?.startActivity(intent)
                }
            } else if (card.utilityCode == MOBILE_DATA_CARD) {
                // Provider names are matched case-insensitively using the default locale. Any name
                // outside these four cases does nothing.
                when (card.providerName.lowercase(Locale.getDefault())) {
                    "mobifone" -> {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${Uri.encode("*090*9*" + card.softData + "#")}")
                        )
                        mView?.let {
                            it.context?.startActivity(intent)
                        }
                    }
                    "viettel" -> {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${Uri.encode("*191*68*" + card.softData + "#")}")
                        )
                        mView?.let {
                            it.context?.startActivity(intent)
                        }
                    }
                    "vinaphone" -> {
                            // For this provider no dialer opens; a success dialog shows the card
                            // data instead, and only if softData is non-null.
                            card.softData?.let {
                                showNotiCardPayment(it, "<gói data>")
                            }
                    }
                    "vietnamobile" -> {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${Uri.encode("*505*" + card.softData + "#")}")
                        )
                        mView?.let {
                            it.context?.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no view is attached.
     */
    private fun showNotiCardPayment(cardCode: String, dataPackage: String) {
        mView?.let {
            it.showDialogFragment(
                NotificationPaymentCardSuccess.newInstance(cardCode, dataPackage)
            )
        }
    }
}
