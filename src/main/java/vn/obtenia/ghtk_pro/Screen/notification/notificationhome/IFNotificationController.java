/*
 * Callback contract that delivers a typed result with an integer type tag, or a failure message.
 */
package vn.obtenia.ghtk_pro.Screen.notification.notificationhome;

import com.bradenex.orderprocess.interfaceGHTK.IFBaseCallbackController;

public interface IFNotificationController<T> extends IFBaseCallbackController {

    void dataReturn(T o,int type);

    @Override
    void onFailure(String message);
}
