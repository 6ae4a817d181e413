/*
 * Expands or collapses the fee content section of the notification detail screen when its header
 * layout reports a click.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import com.bradenex.utils.ViewUtils
import vn.obtenia.ghtk_pro.databinding.NotificationDetailFragmentBinding
import vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout

class FeeToggleListener(private val binding: NotificationDetailFragmentBinding) :
    GhtkNotificationContentLayout.NotificationListener {
    override fun onClick(isOpened: Boolean) {
        // A true flag collapses the section and false expands it, so the flag must describe the
        // state before the click.
        if (isOpened) {
            ViewUtils.collapse(binding.feeContentLayout)
        } else {
            ViewUtils.expand(binding.feeContentLayout)
        }
    }
}
