package vn.obtenia.ghtk_pro.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The voucher list MainActivity opens on the "SHOW_VOUCHER_PAYMENT" broadcast. No list of the
 * shop's vouchers stands in the tree (no screen, API or model for it), so the screen only names
 * itself; it is given no extras.
 */
class VoucherListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Voucher"
        setContentView(TextView(this).apply {
            text = "Voucher"
            setPadding(32, 32, 32, 32)
        })
    }
}
