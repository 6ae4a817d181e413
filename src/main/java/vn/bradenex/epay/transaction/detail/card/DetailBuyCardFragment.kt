/*
 * Dialog that lists the cards bought in one transaction. newInstance packs the transaction as
 * JSON, plus two strings, into the arguments. onCreate copies these into the view model and
 * installs the adapter listener. onViewCreated then turns each transaction detail into a
 * MobileCard and submits the list. The listener copies codes to the clipboard, shares card text,
 * or starts a top-up by dialer or SMS, chosen by extensionType and the provider.
 */
package vn.bradenex.epay.transaction.detail.card

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf

import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.utils.GsonUtils
import com.bradenex.model.remote.ewallet.transaction.DetailTransaction
import com.bradenex.model.remote.ewallet.utilities.card.MobileCard

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentDetailBuyCardBinding
import vn.bradenex.epay.transaction.detail.adapter.CardDetailAdapter
import vn.bradenex.epay.transaction.detail.adapter.CardDetailListener
import vn.bradenex.epay.transaction.extension.paysuccess.card.getInfoDataCard
import vn.bradenex.epay.transaction.extension.paysuccess.card.getInfoMobileCard
import com.bradenex.utils.ClipboardUtils
import vn.bradenex.epay.utils.MobileNetworkUtils

class DetailBuyCardFragment :
    BaseDialogFragmentV2<DetailBuyCardViewModel, FragmentDetailBuyCardBinding>() {

    override fun getIdLayout() = R.layout.fragment_detail_buy_card

    /**
     * Parsed from the JSON string that newInstance stored; being lazy, it is first parsed in
     * onCreate, when the view model is filled.
     */
    private val transaction: DetailTransaction by lazy {
        return@lazy GsonUtils.getInstance().fromJson(
            arguments?.getString(TRANSACTION, "") ?: "",
            DetailTransaction::class.java
        )
    }

    private val extensionType by argument(EXTENSION_TYPE, "")

    private val transactionDetail by argument(TRANSACTION_DETAIL, "")

    companion object {

        private const val TRANSACTION = "TRANSACTION"
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"
        private const val TRANSACTION_DETAIL = "TRANSACTION_DETAIL"

        @JvmStatic
        fun newInstance(
            data: DetailTransaction,
            extensionType: String,
            transactionDetail: String
        ): DetailBuyCardFragment {
            val fragment = DetailBuyCardFragment()
            // The DetailTransaction goes in as a Gson JSON string, so the Bundle holds only
            // strings; the transaction property parses it back.
            fragment.arguments =
                bundleOf(
                    EXTENSION_TYPE to extensionType,
                    TRANSACTION_DETAIL to transactionDetail,
                    TRANSACTION to GsonUtils.getInstance().toJson(data)
                )
            return fragment
        }
    }

    private val cardDetailAdapter: CardDetailAdapter by lazy { CardDetailAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // transactionDetail is only handed to the view model here; nothing else in the fragment
        // reads it.
        viewModel.extensionType.value = extensionType
        viewModel.transactionDetail.value = transactionDetail
        viewModel.transaction.value = transaction

        // This is set in onCreate, before onViewCreated attaches the adapter, so every bound row
        // already has a listener.
        cardDetailAdapter.cardTransactionListener = object : CardDetailListener {
            override fun copyCode(code: String?) {
                context?.let {
                    // The elvis return exits copyCode itself, so a null code skips both the copy
                    // and the toast.
                    ClipboardUtils.copyToClipboard(it, code ?: return)
                    Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                }
            }

            override fun copySeri(seri: String?) {
                context?.let {
                    ClipboardUtils.copyToClipboard(it, seri ?: return)
                    Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                }
            }

            override fun share(mobileCard: MobileCard) {
                // Any exception while building or launching the chooser is caught and dropped, so
                // a failed share shows nothing.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Mã thẻ ${mobileCard.code}")

                    // Only extensionType "mobile_card" uses the getInfoMobileCard text; any other
                    // value, including the empty default, uses getInfoDataCard.
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        if (extensionType == "mobile_card")
                            mobileCard.getInfoMobileCard()
                        else mobileCard.getInfoDataCard()
                    )

                    startActivity(Intent.createChooser(shareIntent, "Share card"))
                } catch (ex: Exception) {
                }
            }

            override fun topUp(mobileCard: MobileCard) {
                try {
                    // For a mobile card, the dialer opens prefilled with the code between "*100*"
                    // and "#"; ACTION_DIAL only fills in the number and leaves placing the call to
                    // the user.
                    if (extensionType == "mobile_card") {
                        // Uri.encode percent-escapes the "#", which a tel URI would otherwise read
                        // as the start of a fragment.
                        val intent = Intent(
                            Intent.ACTION_DIAL, Uri.parse(
                                "tel:" + Uri.encode(
                                    "*100*" + mobileCard.code + "#"
                                )
                            )
                        )
                        startActivity(intent)
                    } else {
                        // Other extension types split by provider: a case-insensitive match on
                        // transaction.providerCode selects the "*191*68*" dialer code, and every
                        // other provider gets an SMS.
                        if (MobileNetworkUtils.VIETTEL.equals(transaction.providerCode, true)) {
                            val intent = Intent(
                                Intent.ACTION_DIAL, Uri.parse(
                                    "tel:" + Uri.encode(
                                        "*191*68*" + mobileCard.code + "#"
                                    )
                                )
                            )
                            startActivity(intent)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // Recipient and body come from MobileNetworkUtils, keyed by the card's
                            // providerCode, which onViewCreated copied from the transaction, so it
                            // agrees with the check above.
                            val recipient = MobileNetworkUtils.getNumberToTopUp(
                                mobileCard.providerCode,
                                mobileCard.code
                            )
                            val smsBody = MobileNetworkUtils.getSmsToTopUp(
                                mobileCard.providerCode,
                                mobileCard.code,
                                mobileCard.providerProductName
                            )
                            intent.data = Uri.parse("sms: $recipient")
                            intent.putExtra("sms_body", smsBody)
                            startActivity(intent)
                        }
                    }
                } catch (ex: Exception) {
                    // Failures, such as no app being able to handle the intent, only print a stack
                    // trace.
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Each detail becomes one MobileCard: the serial and code come from the detail, and every
        // other field comes from the shared transaction.
        val listData = transaction.details?.map {
            MobileCard().apply {
                providerProductName = transaction.providerProductName ?: ""
                seri = it.serialCard
                code = it.softData
                productName = transaction.productName
                providerName = transaction.providerName
                logoUrl = transaction.logoProvider
                providerCode = transaction.providerCode
                utilityCode = transaction.utilityCode
                groupName = transaction.groupName
                // For data cards the "Gói data" prefix is removed from the group, so productName
                // "70000" with groupName "Gói data 5GB" gives "70000 - 5GB". This check uses
                // extensionType, while the adapter's row label checks utilityCode.
                content = if (extensionType == "data_card") {
                    "${transaction.productName ?: ""} - ${
                        (transaction.groupName ?: "").replace(
                            "Gói data",
                            ""
                        ).trim()
                    }"
                } else {
                    "${transaction.productName} đ"
                }
            }
        }

        // If details is null, an empty list is submitted, so the list is simply left empty.
        cardDetailAdapter.submitList(listData ?: emptyList())

        binding.rcvCard.adapter = cardDetailAdapter
    }

    override fun getHeight() = 2f

    override fun getWidth() = 1f
}
