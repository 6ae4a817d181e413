package vn.obtenia.ghtk_pro.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active.WalletActiveDialogFragment

/**
 * Asks a branch shop to confirm the wallet of its master shop (shown while the stored wallet
 * status asks for it); the screen closes with the dialog.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ConfirmWalletActiveActivity : Hilt_ConfirmWalletActiveActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            WalletActiveDialogFragment.newInstance { finish() }
                .show(supportFragmentManager, WalletActiveDialogFragment::class.java.simpleName)
        }
    }
}
