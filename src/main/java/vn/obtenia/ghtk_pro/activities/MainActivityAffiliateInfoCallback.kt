/*
 * Turns an affiliate info response into a payment screen launch. It builds a bundle naming the
 * transaction fragment, the given code under REF_CODE and a PAYMENT transaction type. It then
 * picks a service type from the response data and starts ContainerActivity with that bundle.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.os.Bundle
import com.brilatia.collaborator.data.model.response.AffiliateInfoResponse
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.ui.activity.ContainerActivity

class MainActivityAffiliateInfoCallback(
    private val code: String?,
    private val activity: MainActivity
) : (AffiliateInfoResponse) -> Unit {

    override fun invoke(it: AffiliateInfoResponse) {
        // Only the third component of the response is used.
        val (_, _, data) = it

        val bundle = Bundle()
        bundle.putSerializable(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.TRANSACTION_FRAGMENT)
        bundle.putSerializable(ParameterField.REF_CODE, code)
        bundle.putSerializable(ParameterField.TRANSACTION_TYPE, TransactionType.PAYMENT)
        data?.let {
            // A VOUCHER type sets a fixed service type string, and any other type passes the
            // voucher code. Null data leaves the service type unset.
            if (it.type != null && (it.type == "VOUCHER")) {
                bundle.putSerializable(
                    ParameterField.SERVICE_TYPE,
                    "voucher_shop_ghtk"
                )
            } else {
                bundle.putSerializable(ParameterField.SERVICE_TYPE, it.voucherCode)
            }
        }

        val intent = Intent(activity, ContainerActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
