/*
 * A full-screen-ish dialog that lists the cards bought in a successful payment and lets the user
 * copy, top up or share each one. newInstance stores the TransactionSuccessData as JSON in the
 * arguments and keeps the EzListener in a field. On first access, the lazy transactionSuccessData
 * parses that JSON back. onCreate hands the data to the view model and wires the adapter
 * callbacks. onViewCreated binds the layout, fills the list and routes every close path through
 * dismissal followed by the listener.
 */
package vn.bradenex.epay.transaction.extension.paysuccess.card

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf

import com.bradenex.common.base.fragment.EzListener
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.utils.GsonUtils
import com.bradenex.model.remote.ewallet.utilities.card.MobileCard

import org.greenrobot.eventbus.EventBus

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentBuyCardSuccessBinding
import vn.bradenex.epay.transaction.detail.adapter.CardDetailAdapter as CardTransactionAdapter
import vn.bradenex.epay.transaction.detail.adapter.CardDetailListener as CardTransactionListener
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel
import com.bradenex.utils.ClipboardUtils
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.MobileNetworkUtils

class BuyCardSuccessFragment :
    BaseDialogFragmentV2<PaymentSuccessViewModel, FragmentBuyCardSuccessBinding>() {
    
    /**
     * Set only by newInstance and never put in the arguments, so every handler reaches it with a
     * safe call and skips the callback when it is null.
     */
    private var ezListener: EzListener? = null

    companion object {
        private const val PAYMENT_DATA = "PAYMENT_DATA"

        fun newInstance(
            data: TransactionSuccessData,
            ezListener: EzListener
        ): BuyCardSuccessFragment {

            // The data goes into the arguments as a JSON string, so it can be read back later
            // through transactionSuccessData.
            return BuyCardSuccessFragment().apply {
                arguments = bundleOf(
                    PAYMENT_DATA to GsonUtils.getInstance().toJson(data)
                )
                this.ezListener = ezListener
            }
        }
    }

    private val cardTransactionAdapter: CardTransactionAdapter by lazy {
        CardTransactionAdapter()
    }

    /**
     * Parsed on first access, which is the setPaymentData call in onCreate, so the arguments must
     * already hold PAYMENT_DATA by then.
     */
    private val transactionSuccessData: TransactionSuccessData by lazy {
        GsonUtils.getInstance().fromJson(
            arguments?.getString(PAYMENT_DATA) ?: "",
            TransactionSuccessData::class.java
        )
    }

    override fun getIdLayout(): Int = R.layout.fragment_buy_card_success
    override fun getHeight(): Float = 0.9f
    override fun getWidth(): Float = 0.95f
    override fun isCancelOutside(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the view model already holds the data when the binding
        // receives it there.
        viewModel.setPaymentData(transactionSuccessData)
        cardTransactionAdapter.cardTransactionListener = object : CardTransactionListener {
            override fun copyCode(code: String?) {
                // Returns early when the fragment has no context or the value is null, so the
                // non-null assertion on the next line cannot fail.
                context?:return
                code?:return
                ClipboardUtils.copyToClipboard(context!!,code)
                Toast.makeText(context,"Copied",Toast.LENGTH_SHORT).show()
            }

            override fun copySeri(seri: String?) {
                context?:return
                seri?:return
                ClipboardUtils.copyToClipboard(context!!,seri)
                Toast.makeText(context,"Copied",Toast.LENGTH_SHORT).show()
            }

            override fun topUp(mobileCard: MobileCard) {
                try {
                    // Picks how the card is redeemed: mobile cards dial the *100* code, VIETTEL
                    // data cards dial the *191*68* code, and other data cards open an SMS
                    // composer. The composer's number and body come from MobileNetworkUtils. The
                    // shared extension builds its text through the same branches.
                    if (transactionSuccessData.isMobile){
                        // Uri.encode escapes the '#', so it stays part of the dialed string
                        // instead of being read as a URI fragment; ACTION_DIAL only fills the
                        // dialer and does not place the call.
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + Uri.encode("*100*${mobileCard.code}#"))
                        )
                        startActivity(intent)

                    }else{
                        if (MobileNetworkUtils.VIETTEL.equals(mobileCard.providerCode, ignoreCase = true)){
                            val intent = Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:" + Uri.encode("*191*68*${mobileCard.code}#"))
                            )
                            startActivity(intent)
                        }else{
                            val intent = Intent(Intent.ACTION_VIEW)
                            val phone = MobileNetworkUtils.getNumberToTopUp(mobileCard.providerCode, mobileCard.code)
                            val message = MobileNetworkUtils.getSmsToTopUp(mobileCard.providerCode, mobileCard.code,mobileCard.providerProductName)
                            intent.data = Uri.parse("sms: $phone")
                            intent.putExtra("sms_body", message)
                            startActivity(intent)
                        }
                    }
                }catch (e : Exception){}
            }

            override fun share(mobileCard: MobileCard) {
                try {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, "Mã thẻ ${mobileCard.code}")
                        // The share text follows the same isMobile split as topUp, so the syntax
                        // shown matches what the top-up button would use.
                        putExtra(Intent.EXTRA_TEXT, if (transactionSuccessData.isMobile) {
                            mobileCard.getInfoMobileCard()
                        } else{
                            mobileCard.getInfoDataCard()
                        })
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "Share card")
                    startActivity(shareIntent)
                }catch (e : Exception){}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            bottomTransaction.btnSupport.visibility = View.GONE
            viewModel = this@BuyCardSuccessFragment.viewModel
            ivBack.setOnClickListener {
                // Dismissal allows state loss, so the close still works after the state is saved;
                // the listener is notified after the dismissal.
                dismissAllowingStateLoss()
                ezListener?.onEzListener()
            }
            rcvCard.run {
                setHasFixedSize(true)
                adapter = cardTransactionAdapter
            }
            // The adapter receives the card list straight from the parsed payment data; each row's
            // callbacks are the ones set in onCreate.
            cardTransactionAdapter.submitList(transactionSuccessData.card)

            bottomTransaction.btnClose.setOnClickListener {
                dismissAllowingStateLoss()
                ezListener?.onEzListener()
            }
            bottomTransaction.btnSupport.setOnClickListener {
                dismissAllowingStateLoss()
                ezListener?.onEzListener()
                // Besides closing, this posts an EventUpdate so that any subscriber on the default
                // EventBus can open chat support.
                EventBus.getDefault().post(EventUpdate("SHOW_WALLET_CHAT_SUPPORT"))
            }
        }
    }
}
