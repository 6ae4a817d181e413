/*
 * Implements the empty notification repository contract around a supplied BaseController.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup

import gchat.ghtk.gservice.service.BaseController

class NotificationRepository(private val baseController: BaseController):INotificationRepository{
}
