/*
 * Keeps the popup's selected tab index (0 all, 1 important) across fragment view rebuilds, with no
 * injected dependencies.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup

import com.bradenex.shopbase.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(): com.bradenex.shopbase.base.BaseViewModel() {
    var posSelection = 0
}
