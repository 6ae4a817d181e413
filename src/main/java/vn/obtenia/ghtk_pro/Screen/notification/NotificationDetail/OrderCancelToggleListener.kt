/*
 * Shows or hides the cancelled-orders content section in the notification detail binding in
 * response to clicks on its header.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import com.bradenex.utils.ViewUtils
import vn.obtenia.ghtk_pro.databinding.NotificationDetailFragmentBinding
import vn.obtenia.ghtk_pro.viewcustom.notification.GhtkNotificationContentLayout

class OrderCancelToggleListener(private val binding: NotificationDetailFragmentBinding) :
    GhtkNotificationContentLayout.NotificationListener {
    override fun onClick(isOpened: Boolean) {
        // The binding field is spelled orderCancleContentLayout; a true flag collapses it and
        // false expands it.
        if (isOpened) {
            ViewUtils.collapse(binding.orderCancleContentLayout)
        } else {
            ViewUtils.expand(binding.orderCancleContentLayout)
        }
    }
}
