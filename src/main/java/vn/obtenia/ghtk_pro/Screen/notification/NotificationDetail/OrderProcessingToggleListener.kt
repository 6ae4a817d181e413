/*
 * Flips the visibility of the processing-orders content section of the notification detail screen
 * when its header layout is clicked.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import com.bradenex.utils.ViewUtils
import vn.obtenia.ghtk_pro.databinding.NotificationDetailFragmentBinding
import vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout

class OrderProcessingToggleListener(private val binding: NotificationDetailFragmentBinding) :
    GhtkNotificationContentLayout.NotificationListener {
    override fun onClick(isOpened: Boolean) {
        // The click state decides the direction: true collapses the section, false expands it, so
        // each click flips it.
        if (isOpened) {
            ViewUtils.collapse(binding.orderProcessingContentLayout)
        } else {
            ViewUtils.expand(binding.orderProcessingContentLayout)
        }
    }
}
