/*
 * Responds to a wallet activity check for mobile top-up. When the wallet is active, it launches
 * ContainerActivity with a bundle that selects the transaction fragment, a PAYMENT transaction
 * type and the mobile_topup service. Otherwise it asks the activity to show its
 * confirm-active-wallet prompt.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.ui.activity.ContainerActivity

class MainActivitySetupReceiverOnReceive8(
    private val context: Context,
    private val activity: MainActivity
) : MainActivity.CheckActiveCallback {
    override fun onActive(isActive: Boolean) {
        if (isActive) {
            val bundle = Bundle()
            bundle.putSerializable(
                ParameterField.CLASS_NAME,
                ParameterField.CLASSNAME.TRANSACTION_FRAGMENT
            )
            bundle.putSerializable(
                ParameterField.TRANSACTION_TYPE,
                TransactionType.PAYMENT
            )
            // The service type is a plain String stored with putSerializable, which works because
            // String is Serializable.
            bundle.putSerializable(ParameterField.SERVICE_TYPE, "mobile_topup")
            val intent = Intent(context, ContainerActivity::class.java)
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
