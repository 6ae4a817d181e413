/*
 * Drives a notification list: it builds an adapter over the shared listData list, fetches pages of
 * notifications through AllNotificationInterator, and routes taps on a row to a detail dialog or
 * activity. start builds the adapter and then queues onRefresh 500 ms later on the main looper, so
 * the adapter exists before any reply tries to update it. onRefresh resets page to 1 and raises
 * requestGeneration, while onLoadMore keeps both. Both run getDataNotifi, whose callbacks drop
 * replies from older generations, fill listData, advance page and update the view. Whether the
 * shop is of marketplace type decides both which fetch call is used and what a tap does.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.allnotifications;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.fragment.bill.BillPayDetailsFragment;
import com.bradenex.orderprocess.fragment.ordermarketplace.detail.DetailOrderMarketplaceFragment;

import java.util.ArrayList;
import java.util.Calendar;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.B2CPushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.NotificationC2C;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.adapter.NotificationAdapter;
import vn.obtenia.ghtk_pro.Screen.notification.notificationhome.IFNotificationController;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.activities.FrameDetailActivity;
import vn.obtenia.ghtk_pro.activities.NotificationFrameActivity;

public class AllNotificationPresenter implements AllNotificationContact.Presenter {
    /**
     * View the presenter reports to, set in newInstance. It supplies the context, starts
     * activities and dialogs, and provides the isB2C flag.
     */
    AllNotifiFragment mView;
    NotificationAdapter adapter;
    AllNotificationInterator mInterator;
    /**
     * Next page to request. A value of 1 makes the reply replace listData, and each non-empty
     * reply moves it on by one.
     */
    private int page = 1;
    /**
     * Increased on every refresh. Replies to requests sent before the latest refresh are ignored.
     */
    private int requestGeneration = 0;
    private boolean enableLoadMore = true;
    /**
     * The adapter shows this same list object, so it is changed in place with clear and addAll,
     * each followed by notifyDataSetChanged.
     */
    ArrayList<PushNotificationModel> listData = new ArrayList<>();
    /**
     * Stays 0 in this class and is handed to the adapter when the adapter is built.
     */
    private int typeOfNotification = 0;
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The view must already have a context, because the interator is built from it. start runs
     * before this returns, so the first refresh is already queued when the caller gets the
     * presenter.
     */
    public static AllNotificationPresenter newInstance(AllNotifiFragment view) {
        AllNotificationPresenter allNotificationPresenter = new AllNotificationPresenter();
        allNotificationPresenter.mView = view;
        allNotificationPresenter.mInterator = new AllNotificationInterator(view.getContext());
        allNotificationPresenter.start();
        return allNotificationPresenter;
    }

    public void start() {
        // Must come before the refresh, because every reply callback calls
        // adapter.notifyDataSetChanged.
        setUpAdapter();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 500);
    }

    private void setUpAdapter() {
        // getListNotification returns listData itself, so positions from the adapter index
        // straight into listData.
        adapter = new NotificationAdapter(getListNotification(), mView.getContext(), new NotificationAdapter.NotificationListener() {
            @Override
            public void onClick(View view, int pos) {
                B2CPushNotificationModel mModel = listData.get(pos).b2CPushNotificationModel;
                // Marketplace shops always open the order detail dialog for package_order and
                // return, so the type checks below are skipped for them.
                if (SharedPref.isTypeMarketPlaceShop()) {
                    ArrayList<String> listOrder = new ArrayList<>();
                    if (!mModel.additionModel.package_ids.isEmpty()) {
                        listOrder.addAll(mModel.additionModel.package_ids);
                    } else {
                        listOrder.add(mModel.additionModel.package_order);
                    }
                    DetailOrderMarketplaceFragment fragment = DetailOrderMarketplaceFragment.Companion.newInstance(mModel.additionModel.package_order);
                    mView.showDialogFragment(fragment);
                    return;
                }
                // Type "19" opens the frame activity as notification type 1, carrying the item's
                // addition time.
                if (mModel.type.equals("19")) {

                    Intent goToDetailsNoti = new Intent(mView.getContext(), NotificationFrameActivity.class);
                    goToDetailsNoti.putExtra("key_notification_type", 1);
                    goToDetailsNoti.putExtra("key_date_notification_detail", listData.get(pos).b2CPushNotificationModel.additionModel.time);
                    mView.startActivity(goToDetailsNoti);


                } else if (!mModel.type.equals("23")) {
                    if (!mModel.additionModel.package_id.equals("")) {
                        Intent goToDetailsNoti = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        goToDetailsNoti.putExtra("key_notification_type", 2);
                        if (!mModel.additionModel.package_id.equals("")) {
                            ArrayList<String> arrPackageID = new ArrayList<>();
                            arrPackageID.add(mModel.additionModel.package_id);
                            goToDetailsNoti.putStringArrayListExtra("key_packageid", arrPackageID);
                        } else {
                            goToDetailsNoti.putStringArrayListExtra("key_packageid", mModel.additionModel.package_ids);
                        }
                        goToDetailsNoti.putExtra("key_time_from", mModel.created);
                        mView.startActivity(goToDetailsNoti);
                    } else if (!mModel.additionModel.package_ids.isEmpty()) {
                        Intent goToDetailsNoti = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        goToDetailsNoti.putExtra("key_notification_type", 2);
                        goToDetailsNoti.putStringArrayListExtra("key_packageid", mModel.additionModel.package_ids);
                        goToDetailsNoti.putExtra("key_time_from", mModel.created);
                        mView.startActivity(goToDetailsNoti);
                    } else if (mModel.additionModel.feedback_id.equals("")) {
                        Intent goToDetailsDestroyBill = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        if (mModel.type.equals("33")) { // refund bill
                            goToDetailsDestroyBill.putExtra("key_notification_type", 33);
                            goToDetailsDestroyBill.putExtra("key_refund_bill", 1);
                        } else { // destroy bill
                            goToDetailsDestroyBill.putExtra("key_notification_type", 3);
                            goToDetailsDestroyBill.putExtra("key_refund_bill", 0);
                        }
                        goToDetailsDestroyBill.putExtra("key_detail_billid", mModel.additionModel.bill_id);
                        mView.startActivity(goToDetailsDestroyBill);
                    }

                }
            }

            @Override
            public void onClick(View view, NotificationC2C notification) {
                if (notification.addtion.feedbackId.equals("") || !notification.type.equals("0")) {
                    if (notification.type.equals("3")) {

                        BillPayDetailsFragment billPayDetailsDialogFragment = BillPayDetailsFragment.instance("audit", notification.addtion.bill_id);
                        mView.showDialogFragment(billPayDetailsDialogFragment);
                    } else {
                        if (notification.addtion.session_type.equals("2")) {
                            Intent intent = new Intent(mView.getContext(), FrameDetailActivity.class);
                            intent.putExtra("typeAction", 444);
                            intent.putExtra("handleAction", 13);
                            intent.putExtra("isSelectB2C", mView.isB2C);
                            mView.startActivity(intent);
                        } else {
                            Intent goToDetailsNoti = new Intent(mView.getContext(), FrameDetailActivity.class);
                            goToDetailsNoti.putExtra("typeAction", 8);
                            goToDetailsNoti.putExtra("handleAction", 8);
                            goToDetailsNoti.putStringArrayListExtra("package_ids", notification.addtion.package_ids);
                            goToDetailsNoti.putExtra("created_at", notification.time);
                            goToDetailsNoti.putExtra("isSelectB2C", mView.isB2C);
                            mView.startActivity(goToDetailsNoti);
                            OnSingleClickListener.addActionLog(view, new ActionLogModel("notification", "noti_pkg_" + notification.addtion.package_ids, "Thông báo"));
                        }
                    }
                }
            }
        }).setTypeOfNotification(typeOfNotification).setIsB2C(mView.isB2C);
    }


    /**
     * The generation is captured when the request is sent. For example, if load-more goes out at
     * generation 2 and a refresh raises the counter to 3, the late page-2 reply matches neither
     * and is dropped before it touches listData or the view.
     */
    private void getDataNotifi() {
        final int generation = requestGeneration;
        // Both branches handle replies the same way and differ only in the interator call used.
        if (SharedPref.isTypeMarketPlaceShop()) {
            mInterator.getListNotificationMKP(page, new IFNotificationController<ArrayList<PushNotificationModel>>() {
                @Override
                public void dataReturn(ArrayList<PushNotificationModel> array, int count) {
                    if (generation != requestGeneration)
                        return;
                    // Old rows are cleared only when the page-1 reply arrives, so the previous
                    // list stays visible while a refresh is in flight.
                    if (page == 1)
                        listData.clear();
                    listData.addAll(array);
                    adapter.notifyDataSetChanged();
                    // An empty page turns load-more off in the view and leaves page unchanged. A
                    // non-empty page moves page on by one, so the next load-more asks for the
                    // following page.
                    if (array.size() > 0) {
                        page++;
                    } else {
                        mView.enableLoadMore(false);
                    }
                    mView.setRefresh(false);
                    mView.setLoadMore(false);
                    mView.showTextNoData();
                    mView.showProcess(false);
                    //update time see tab quan trong
                    Account account = SharedPref.getAccountActive();
                    account.setLastTimeSeeImportantNotification(DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                    SharedPref.addAccount(account);
                }

                @Override
                public void onFailure(String message) {
                    // A failure leaves listData and page unchanged and only stops the indicators,
                    // so a later load-more retries the same page.
                    if (generation != requestGeneration)
                        return;
                    mView.setRefresh(false);
                    mView.setLoadMore(false);
                    mView.showTextNoData();
                    mView.showProcess(false);
                }
            });
        } else {
            // Non-marketplace accounts fetch through getListNotification with the same page and
            // the same handling of the reply.
            mInterator.getListNotification(false, page, new IFNotificationController<ArrayList<PushNotificationModel>>() {
                @Override
                public void dataReturn(ArrayList<PushNotificationModel> array, int count) {
                    if (generation != requestGeneration)
                        return;
                    if (page == 1)
                        listData.clear();
                    listData.addAll(array);
                    adapter.notifyDataSetChanged();
                    if (array.size() > 0) {
                        page++;
                    } else {
                        mView.enableLoadMore(false);
                    }
                    mView.setRefresh(false);
                    mView.setLoadMore(false);
                    mView.showTextNoData();
                    mView.showProcess(false);
                    //update time see tab quan trong
                    Account account = SharedPref.getAccountActive();
                    account.setLastTimeSeeImportantNotification(DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss"));
                    SharedPref.addAccount(account);
                }

                @Override
                public void onFailure(String message) {
                    if (generation != requestGeneration)
                        return;
                    mView.setRefresh(false);
                    mView.setLoadMore(false);
                    mView.showTextNoData();
                    mView.showProcess(false);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // page and the generation are reset before fetching, so the reply counts as page 1 and any
        // pending reply from before is discarded.
        page = 1;
        requestGeneration++;
        mView.showProcess(true);
        getDataNotifi();
    }

    @Override
    public void onLoadMore() {
        // Sends the current page without touching the generation. The reply appends rows unless
        // page is still 1.
        getDataNotifi();
    }

    @Override
    public ArrayList<PushNotificationModel> getListNotification() {
        // Returns the very list the adapter and the callbacks change, not a copy.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        return listData;
    }

    @Override
    public NotificationAdapter getAdapter() {
        return adapter;
    }
}
