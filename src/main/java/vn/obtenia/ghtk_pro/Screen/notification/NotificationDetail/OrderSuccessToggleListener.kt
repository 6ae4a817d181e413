/*
 * Toggles the successful-orders content section of the notification detail screen between expanded
 * and collapsed on each header click.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import com.bradenex.utils.ViewUtils
import vn.obtenia.ghtk_pro.databinding.NotificationDetailFragmentBinding
import vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout

class OrderSuccessToggleListener(private val binding: NotificationDetailFragmentBinding) :
    GhtkNotificationContentLayout.NotificationListener {
    override fun onClick(isOpened: Boolean) {
        // If the header reports the section as opened it collapses; otherwise it expands, so each
        // click flips the section.
        if (isOpened) {
            ViewUtils.collapse(binding.orderSuccessContentLayout)
        } else {
            ViewUtils.expand(binding.orderSuccessContentLayout)
        }
    }
}
