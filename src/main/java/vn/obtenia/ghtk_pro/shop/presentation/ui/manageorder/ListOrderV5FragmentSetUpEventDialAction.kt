/*
 * Opens the phone dialer with a fixed number already filled in, as a no-argument callback used in
 * the fragment's event setup.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import android.content.Intent
import android.net.Uri

internal class ListOrderV5FragmentSetUpEventDialAction(private val fragment: ListOrderV5Fragment) :
    Function0<Unit> {
    override fun invoke() {
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts("tel", "19000000", null)
        )
        fragment.startActivity(intent)
    }
}
