/*
 * Defines the view, presenter and data-access contracts for the important-notification list. The
 * presenter asks the interactor for one page at a time, and the callback hands back that page with
 * a count. The presenter then sets the view's refresh, load-more, empty-text and progress states.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.ImportantNotifications;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.adapter.NotificationAdapter;
import vn.obtenia.ghtk_pro.Screen.notification.notificationhome.IFNotificationController;

public interface ImportantNotifiContact {
    interface View
    {
        void setRefresh(boolean isRefresh);

        void setLoadMore(boolean isLoadMore);

        void enableLoadMore(boolean isEnable);

        void showTextNoData();

        void showProcess(boolean isShow);
    }

    interface Presenter
    {
        void onRefresh();

        void onLoadMore();

        ArrayList<PushNotificationModel> getListNotification();

        NotificationAdapter getAdapter();
    }

    interface Interator
    {
        /**
         * Pages start at 1 in the presenter, and the callback receives that page's items plus the
         * server's count.
         */
        void getListImportantNotification(int page, IFNotificationController<ArrayList<PushNotificationModel>> notifications);
    }
}
