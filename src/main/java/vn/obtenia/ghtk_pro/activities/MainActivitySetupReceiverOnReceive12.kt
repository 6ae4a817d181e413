/*
 * Fills a Bundle, when invoked, with a fixed screen marker and three strings copied from the
 * captured Intent: the staff id, the full name and the phone, each under its own key.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.os.Bundle

internal class MainActivitySetupReceiverOnReceive12(private val intent: Intent) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.run {
            putString("EXTRA_SCREEN", "CHANGE_PASSWORD_STAFF")
            // A missing id key gives an empty string; otherwise the Int extra is stored as text,
            // so an id of 42 becomes "42", with 0 if the value is not an Int.
            putString(
                "EXTRA_DATA1",
                if (intent.hasExtra("KEY_CHANGE_PASSWORD_STAFF_ID")) intent.getIntExtra(
                    "KEY_CHANGE_PASSWORD_STAFF_ID",
                    0
                ).toString() else ""
            )
            putString(
                "EXTRA_DATA2",
                if (intent.hasExtra("KEY_CHANGE_PASSWORD_FULLNAME")) intent.getStringExtra(
                    "KEY_CHANGE_PASSWORD_FULLNAME"
                ) else ""
            )

            putString(
                "EXTRA_DATA3",
                if (intent.hasExtra("KEY_CHANGE_PASSWORD_PHONE")) intent.getStringExtra(
                    "KEY_CHANGE_PASSWORD_PHONE"
                ) else ""
            )
        }
    }
}
