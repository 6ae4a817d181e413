/*
 * Groups the view, presenter and interactor interfaces of a notification tab. The view exposes
 * refresh and load-more indicators and a force-update hook. The presenter drives refreshing and
 * paging and supplies the list adapter. The interactor fetches notification pages, real-time
 * reports and incurred order errors, and delivers each result through a callback rather than a
 * return value.
 */
package vn.obtenia.ghtk_pro.Screen.notification.taboperate;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.OrderIncurredError;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.ReportData;

public interface OperateContract {

    interface View{
        void showRefresh(boolean isShow);
        void loadMoreEnable(boolean isEnable);
        void showLoadMore(boolean isShow);
        void forceUpdate();
    }

    interface Presenter{
        void onRefreshData();

        void loadMoreNotification();

        RecyclerView.Adapter getAdapter();
    }

    interface Interactor{
        void getListNotificationMKP(int page, GhtkCallback<ArrayList<PushNotificationModel>> callback);

        /**
         * isRefresh and page are handed to the implementation, and the result list or an error
         * comes back through the callback.
         */
        void getListNotification(boolean isRefresh, int page, GhtkCallback<ArrayList<PushNotificationModel>> callback);

        void getReportRealTime(boolean isRefresh, GhtkCallback<ReportData> callback);

        void getOrderIncurredError(GhtkCallback<OrderIncurredError> callback);

        void getListNotificationNew(int page, GhtkCallback<ArrayList<PushNotificationModel>> callback);

        void getListImportantNotification(int takeSize,GhtkCallback<ArrayList<PushNotificationModel>> callback);

    }
}
