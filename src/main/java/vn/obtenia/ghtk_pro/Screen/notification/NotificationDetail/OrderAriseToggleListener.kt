/*
 * Expands or collapses the arising-orders content section of the notification detail screen each
 * time its header reports a click.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import com.bradenex.utils.ViewUtils
import vn.obtenia.ghtk_pro.databinding.NotificationDetailFragmentBinding
import vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout

class OrderAriseToggleListener(private val binding: NotificationDetailFragmentBinding) :
    GhtkNotificationContentLayout.NotificationListener {
    override fun onClick(isOpened: Boolean) {
        // Collapse runs when isOpened is true, expand when it is false, making each click flip the
        // section's visible state.
        if (isOpened) {
            ViewUtils.collapse(binding.orderAriseContentLayout)
        } else {
            ViewUtils.expand(binding.orderAriseContentLayout)
        }
    }
}
