/*
 * Shows a DetailTransactionFragment dialog over an otherwise empty activity and ends the activity
 * when that dialog is destroyed. A fragment lifecycle callback ties the two together. The intent
 * extras are read only on first creation.
 */
package vn.obtenia.ghtk_pro.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bradenex.orderprocess.fragment.Wallet.DetailTransaction.detail.DetailTransactionFragment
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet
import com.google.gson.Gson

/**
 * Opens the detail of one wallet transaction ("SHOW_DETAIL_TRANSACTION"): the transaction comes as
 * JSON under EXTRAS_DATA, or only its id under EXTRAS_TRANSACTION_ID. The screen closes with the
 * detail.
 */
class DetailTransactionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The false argument watches only this manager's own fragments, not their children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // A configuration change destroys and recreates the dialog, so finishing then
                // would close the screen on rotation.
                if (f is DetailTransactionFragment && !isChangingConfigurations) finish()
            }
        }, false)
        // After recreation the fragment manager restores the dialog itself; showing it again would
        // stack a second one.
        if (savedInstanceState == null) {
            val json = intent.getStringExtra("EXTRAS_DATA")
            val transaction = if (!json.isNullOrEmpty()) {
                Gson().fromJson(json, TransactionWallet::class.java)
            } else {
                // Null or empty JSON falls back to a transaction holding only the id, which is ""
                // if that extra is missing too.
                TransactionWallet().apply { id = intent.getStringExtra("EXTRAS_TRANSACTION_ID") ?: "" }
            }
            val fragment = DetailTransactionFragment.newInstance()
            fragment.transactionWallet = transaction
            fragment.show(supportFragmentManager, DetailTransactionFragment::class.java.simpleName)
        }
    }
}
