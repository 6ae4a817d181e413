/*
 * Declares an empty repository contract for the notification popup.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup

interface INotificationRepository{
}
