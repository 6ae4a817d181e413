/*
 * Defines the three roles of the notification screen. View is implemented by AllNotifiFragment,
 * Presenter sits between it and the data, and Interator fetches a page of notifications and hands
 * a list of PushNotificationModel back through IFNotificationController. Presenter exposes both
 * the list and its adapter so the view can bind one and test the other. Each of the three
 * Interator sources takes a page number.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.allnotifications;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.adapter.NotificationAdapter;
import vn.obtenia.ghtk_pro.Screen.notification.notificationhome.IFNotificationController;

public interface AllNotificationContact {
    interface Presenter {
        void onRefresh();
        void onLoadMore();

        ArrayList<PushNotificationModel> getListNotification();

        NotificationAdapter getAdapter();
    }

    interface View {
        void setRefresh(boolean isRefresh);
        void setLoadMore(boolean isLoadMore);
        void enableLoadMore(boolean isEnable);
        void showTextNoData();
        void showProcess(boolean isShow);
    }
    interface Interator {
        void getListNotification(boolean isB2C, int currentPage, IFNotificationController<ArrayList<PushNotificationModel>> callback);
        void getListNotificationNew(int currentPage, IFNotificationController<ArrayList<PushNotificationModel>> callback);
        void getListNotificationMKP(int currentPage, IFNotificationController<ArrayList<PushNotificationModel>> callback);
    }


}
