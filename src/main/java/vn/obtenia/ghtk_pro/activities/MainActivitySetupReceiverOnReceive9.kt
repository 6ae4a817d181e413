/*
 * If the wallet check reports active, it builds an Intent for ContainerActivity and attaches a
 * bundle naming the transaction fragment, a PAYMENT transaction type and the mobile_topup service
 * before starting it. An inactive wallet instead triggers the activity's confirm-active-wallet
 * prompt with the same type and source tags.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.ui.activity.ContainerActivity

class MainActivitySetupReceiverOnReceive9(
    private val context: Context,
    private val activity: MainActivity
) : MainActivity.CheckActiveCallback {
    override fun onActive(isActive: Boolean) {
        if (isActive) {
            val intent = Intent(context, ContainerActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                ParameterField.CLASS_NAME,
                ParameterField.CLASSNAME.TRANSACTION_FRAGMENT
            )
            bundle.putSerializable(
                ParameterField.TRANSACTION_TYPE,
                TransactionType.PAYMENT
            )
            bundle.putSerializable(
                ParameterField.SERVICE_TYPE,
                "mobile_topup"
            )
            // putExtras copies the bundle's entries at this point, so the bundle must be complete
            // before this call.
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else {
            activity.showConfirmActiveWallet(
                "TYPE_ACTIVE_WALLET",
                "FROM_AFFILIATE_IGHTK"
            )
        }
    }
}
