/*
 * Extends the base callback controller with a data method that also carries an unread count, and
 * redeclares onFailure with a message.
 */
package com.solriVia.EComShop.Interfaces;

import com.bradenex.orderprocess.interfaceGHTK.IFBaseCallbackController;

public interface IFNotificationController<T> extends IFBaseCallbackController {
    void dataReturn(T data, int totalNotificationsUnRead);
    @Override
    void onFailure(String message);
}
