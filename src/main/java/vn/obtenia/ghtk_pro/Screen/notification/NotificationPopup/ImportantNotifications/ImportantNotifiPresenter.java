/*
 * Drives the important-notification list: it pages data in from the interactor, keeps it in one
 * list shared with the adapter, and routes item clicks to detail screens. newInstance wires the
 * view and interactor and starts a delayed first refresh. onRefresh and onLoadMore both go through
 * getDataNotifi, whose callback replaces or appends items and advances the page. A generation
 * counter makes replies from requests sent before the latest refresh do nothing.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.ImportantNotifications;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.NotificationModel.B2CPushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.NotificationC2C;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.adapter.NotificationAdapter;
import vn.obtenia.ghtk_pro.Screen.notification.notificationhome.IFNotificationController;
import vn.obtenia.ghtk_pro.activities.NotificationFrameActivity;

public class ImportantNotifiPresenter implements ImportantNotifiContact.Presenter {
    ImportantNotifiFragment mView;
    ImportantNotifiInterator mInterator;
    NotificationAdapter notificationAdapter;
    /**
     * The next page to request. It is reset to 1 on refresh and advanced only after a non-empty
     * page arrives.
     */
    int page = 1;
    /**
     * Increased on every refresh. Replies to requests sent before the latest refresh are ignored.
     */
    int requestGeneration = 0;
    boolean enableLoadMore = true;
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * This same instance is handed to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    ArrayList<PushNotificationModel> listImportant = new ArrayList<>();
    private int typeOfNotification = 1;

    /**
     * The order matters: setUpAdapter inside start reads mView.getContext(), and the interactor
     * needs the context too, so mView must be set before either.
     */
    public static ImportantNotifiPresenter newInstance(ImportantNotifiFragment mView) {
        ImportantNotifiPresenter importantNotifiPresenter = new ImportantNotifiPresenter();
        importantNotifiPresenter.mView = mView;
        importantNotifiPresenter.mInterator = new ImportantNotifiInterator(mView.getContext());
        importantNotifiPresenter.start();
        return importantNotifiPresenter;
    }

    public void start() {
        setUpAdapter();
        // The posted refresh runs on the main looper after the fragment's setupViews has returned,
        // by which time its binding is assigned.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 500);
    }

    private void setUpAdapter() {

        notificationAdapter = new NotificationAdapter(getListNotification(), mView.getContext(), new NotificationAdapter.NotificationListener() {
            @Override
            public void onClick(View view, int position) {

                // The position indexes listImportant directly, because that is the list the
                // adapter displays.
                B2CPushNotificationModel b2c = listImportant.get(position).b2CPushNotificationModel;

                // Type "19" opens screen type 1 with the item's time, and type "23" opens nothing.
                // Other types go by identifier: one order id gives type 2, several order ids give
                // type 2, and no support id gives type 3 or 33.
                if (b2c.type.equals("19")) {
                    //THONG KE
                    Intent i = new Intent(mView.getContext(), NotificationFrameActivity.class);
                    i.putExtra("key_notification_type", 1);
                    i.putExtra("key_date_notification_detail", listImportant.get(position).b2CPushNotificationModel.additionModel.time);
                    mView.startActivity(i);
                } else if (!b2c.type.equals("23")) {
                    if (!b2c.additionModel.package_id.equals("")) {
                        //Trả hàng hoàn đơn 1 đơn
                        Intent i = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        i.putExtra("key_notification_type", 2);
                        if (!b2c.additionModel.package_id.equals("")) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(b2c.additionModel.package_id);
                            i.putStringArrayListExtra("key_packageid", list);
                        } else
                            i.putStringArrayListExtra("key_packageid", b2c.additionModel.package_ids);
                        i.putExtra("key_time_from", b2c.created);
                        mView.startActivity(i);
                    } else if (!b2c.additionModel.package_ids.isEmpty()) {
                        //Nếu hoàn nhiều đơn
                        Intent i = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        i.putExtra("key_notification_type", 2);
                        i.putStringArrayListExtra("key_packageid", b2c.additionModel.package_ids);
                        i.putExtra("key_time_from", b2c.created);
                        mView.startActivity(i);
                    } else if (b2c.additionModel.feedback_id.equals("")) {
                        Intent intent = new Intent(mView.getContext(), NotificationFrameActivity.class);

                        //Kiểm tra thông báo thanh toán mã đơn hoàn
                        if (b2c.type.equals("33")) {
                            intent.putExtra("key_notification_type", 33);
                            intent.putExtra("key_refund_bill", 1);
                        } else {
                            intent.putExtra("key_notification_type", 3);
                            intent.putExtra("key_refund_bill", 0);
                        }
                        intent.putExtra("key_detail_billid", b2c.additionModel.bill_id);
                        mView.startActivity(intent);
                    }
                }
            }

            @Override
            public void onClick(View view, NotificationC2C notificationC2C) {

            }
        }).setTypeOfNotification(typeOfNotification);
    }

    @Override
    public void onRefresh() {
        // Bumping the generation makes earlier replies stale. For example, if a load-more is in
        // flight with generation 2 and a refresh raises it to 3, the late reply sees 2 != 3 and
        // returns without touching the list or the page.
        page = 1;
        requestGeneration++;
        mView.showProcess(true);
        getDataNotifi();
    }

    @Override
    public void onLoadMore() {
        // Requests the current page, which dataReturn advanced after the last non-empty page.
        getDataNotifi();

    }

    private void getDataNotifi() {
        // Captured at send time so the callbacks can tell whether a refresh has happened since.
        final int generation = requestGeneration;
        mInterator.getListImportantNotification(page, new IFNotificationController<ArrayList<PushNotificationModel>>() {
            @Override
            public void dataReturn(ArrayList<PushNotificationModel> data, int count) {
                if (generation != requestGeneration)
                    return;
                // Page 1 means a refresh or the first load, so the list is replaced. For example,
                // a refresh loads 20 items and moves page to 2, and the next load-more then
                // fetches page 2 and appends.
                if (page == 1)
                    listImportant.clear();
                listImportant.addAll(data);
                notificationAdapter.notifyDataSetChanged();
                // An empty page leaves page unchanged and turns load-more off.
                if (data.size() > 0) page++;
                else mView.enableLoadMore(false);
                // Both indicators are stopped whichever gesture started the request.
                mView.setRefresh(false);
                mView.setLoadMore(false);
                mView.showTextNoData();
                mView.showProcess(false);
            }

            @Override
            public void onFailure(String message) {
                if (generation != requestGeneration)
                    return;
                // On failure the list and page are unchanged, so the next load-more asks for the
                // same page again.
                mView.setRefresh(false);
                mView.setLoadMore(false);
                mView.showTextNoData();
                mView.showProcess(false);
            }
        });
    }

    @Override
    public ArrayList<PushNotificationModel> getListNotification() {
        // The lazy guard means callers always get a non-null, live list rather than a copy.
        if (listImportant == null)
            listImportant = new ArrayList<>();
        return listImportant;
    }

    @Override
    public NotificationAdapter getAdapter() {
        return notificationAdapter;
    }
}
