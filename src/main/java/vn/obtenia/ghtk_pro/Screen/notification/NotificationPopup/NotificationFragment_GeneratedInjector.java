/*
 * Declares a single method that takes the NotificationFragment instance to act on.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
