/*
 * Defines a callback that returns one typed result object, with an optional failure hook that does
 * nothing unless overridden.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail;

import com.bradenex.orderprocess.interfaceGHTK.IFBaseCallbackController;

public interface IFNotificationDetailController<T> extends IFBaseCallbackController {
  /**
   * xử lý trả dữ liệu về
   */
  void dataReturn(T object);

  default void onFailure(String msg) {
  }
}
