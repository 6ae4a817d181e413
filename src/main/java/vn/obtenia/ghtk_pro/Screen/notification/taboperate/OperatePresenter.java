/*
 * Backs a notifications-and-dashboard tab by keeping one list, shared with an AdapterOperate.
 * Element 0 is a header model that holds the report counters and the B2C and important filters,
 * and the rest are notification items. newInstance wires the view and interactor, then start()
 * builds the adapter with a click listener and schedules the first refresh after 500 ms.
 * onRefreshData reloads the dashboard report and resets the notifications; loadMoreNotification
 * then fetches pages from one of three interactor calls, picked by the marketplace-shop flag and
 * the important filter. Click handlers turn notification items and dashboard actions into dialog
 * fragments or activity intents whose extras depend on item type, filled fields and the current
 * filters.
 */
package vn.obtenia.ghtk_pro.Screen.notification.taboperate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.BasePresenter;
import com.bradenex.orderprocess.fragment.bill.BillPayDetailsFragment;
import com.bradenex.orderprocess.fragment.ordermarketplace.detail.DetailOrderMarketplaceFragment;
import com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard.OrderMarketPlaceDashboardFragment;
import com.bradenex.orderprocess.fragment.returnorder.ReturnOrderListFragment;
import com.bradenex.orderprocess.fragment.weeklyreview.WeeklyReviewDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallbackHasCancel;
import com.bradenex.orderprocess.object.OrderIncurredError;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.B2CPushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.NotificationC2C;
import vn.obtenia.ghtk_pro.Objects.NotificationModel.PushNotificationModel;
import vn.obtenia.ghtk_pro.Objects.ReportData;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.NotificationFragment;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.activities.FrameDetailActivity;
import vn.obtenia.ghtk_pro.activities.NotificationFrameActivity;

public class OperatePresenter extends BasePresenter implements OperateContract.Presenter {

    OperateFragment mView;
    OperateInterator mInterator;
    AdapterOperate adapterOperate;
    /**
     * Day stamp of the last report load that reset the deltas. While it differs from
     * GhtkTime.getCurrentDate(), the next report success zeroes every oldReport field and stores
     * the date; later successes the same day compute deltas instead.
     */
    private int lastRequestDate = 0;
    /**
     * Next notification page to request. refreshDataNotification resets it to 1, and a successful
     * load raises it only when data came back and the page just loaded was below 2, so at most
     * pages 1 and 2 are loaded per refresh.
     */
    public int mPageNotify = 1;
    /**
     * Counts onRefreshData calls. The delayed startup check reads it to skip the automatic first
     * load when the isSelectListOrder config is set and no refresh has happened yet.
     */
    public int autoReloadCount = 0;
    /**
     * The single header item. updateListNotification and the report callbacks keep it at index 0.
     * Its isB2C and isImportant flags also choose which report and notification calls are made.
     */
    private PushNotificationModel headerData = new PushNotificationModel();
    /**
     * Passed to the AdapterOperate constructor, so the code changes this list and then calls a
     * notify method for the RecyclerView to show the change.
     */
    private ArrayList<PushNotificationModel> pushNotificationModels = new ArrayList<>();

    public static OperatePresenter newInstance(OperateFragment v) {
        OperatePresenter presenter = new OperatePresenter();
        presenter.mView = v;
        // mView is assigned before start() runs because the listeners and the delayed refresh
        // created there dereference it.
        presenter.mInterator = new OperateInterator(v.getContext());
        presenter.start();
        return presenter;
    }

    public void start() {

        // Seeds the B2C filter from the active account's shop info before the header is shown or
        // any report is requested.
        headerData.isB2C = SharedPref.getAccountActive().getShopInfo().isB2CShop();

        // Puts the header at index 0 before the adapter exists, so the first bind already has a
        // dashboard row.
        this.pushNotificationModels.add(this.headerData);
        this.adapterOperate = new AdapterOperate(pushNotificationModels, new AdapterOperate.NotificationListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Reads the B2C payload of the clicked row. The branches below dereference it and
                // its additionModel without null checks.
                B2CPushNotificationModel b2CPushNotificationModel = pushNotificationModels.get(position).b2CPushNotificationModel;
                if (SharedPref.isTypeMarketPlaceShop()) {
                    ArrayList<String> ids = new ArrayList<>();
                    if (!b2CPushNotificationModel.additionModel.package_ids.isEmpty()) {
                        ids.addAll(b2CPushNotificationModel.additionModel.package_ids);
                    } else {
                        ids.add(b2CPushNotificationModel.additionModel.package_order);
                    }
                    // Marketplace shops open the marketplace detail dialog keyed only by
                    // package_order.
                    DetailOrderMarketplaceFragment listFragment = DetailOrderMarketplaceFragment.Companion.newInstance(b2CPushNotificationModel.additionModel.package_order);
                    mView.showDialogFragment(listFragment);
                } else{
                    // Non-marketplace routing: the first matching case wins. Type "19" opens
                    // notification type 1 with the time, type "23" opens nothing, a non-empty
                    // package_id opens type 2 with that one id, then a non-empty package_ids opens
                    // type 2 with the list, then an empty feedback_id opens the bill view.
                    // Example: type "5", package_id "", package_ids [A, B] opens type 2 with both
                    // ids and created as key_time_from. If every check fails, nothing opens.
                    if(b2CPushNotificationModel.type.equals("19")) {
                        Intent i = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        i.putExtra("key_notification_type", 1);
                        i.putExtra("key_date_notification_detail", pushNotificationModels.get(position).b2CPushNotificationModel.additionModel.time);
                        mView.startActivity(i);
                    } else if(b2CPushNotificationModel.type.equals("23")) {
                        // Nothing to open for type 23
                    }
                    else if (!b2CPushNotificationModel.additionModel.package_id.equals("")) {
                        Intent iDetail = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        iDetail.putExtra("key_notification_type", 2);
                        if (!b2CPushNotificationModel.additionModel.package_id.equals("")) {
                            ArrayList<String> ids = new ArrayList<>();
                            // Wraps the single id in a list so the extra has the same shape as the
                            // package_ids branch.
                            ids.add(b2CPushNotificationModel.additionModel.package_id);
                            iDetail.putStringArrayListExtra("key_packageid", ids);
                        } else {
                            iDetail.putStringArrayListExtra("key_packageid", b2CPushNotificationModel.additionModel.package_ids);
                        }
                        iDetail.putExtra("key_time_from", b2CPushNotificationModel.created);
                        mView.startActivity(iDetail);
                    } else if (!b2CPushNotificationModel.additionModel.package_ids.isEmpty()) {
                        Intent iDetail = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        iDetail.putExtra("key_notification_type", 2);
                        iDetail.putStringArrayListExtra("key_packageid", b2CPushNotificationModel.additionModel.package_ids);
                        iDetail.putExtra("key_time_from", b2CPushNotificationModel.created);
                        mView.startActivity(iDetail);
                    } else if (b2CPushNotificationModel.additionModel.feedback_id.equals("")) {
                        Intent iBill = new Intent(mView.getContext(), NotificationFrameActivity.class);
                        // Type "33" opens notification type 33 with key_refund_bill 1; every other
                        // bill notification uses type 3 with key_refund_bill 0.
                        if (b2CPushNotificationModel.type.equals("33")) {
                            iBill.putExtra("key_notification_type", 33);
                            iBill.putExtra("key_refund_bill", 1);
                        } else {
                            iBill.putExtra("key_notification_type", 3);
                            iBill.putExtra("key_refund_bill", 0);
                        }
                        iBill.putExtra("key_detail_billid", b2CPushNotificationModel.additionModel.bill_id);
                        mView.startActivity(iBill);
                    }
                }
            }

            @Override
            public void onClickItem(View view, NotificationC2C item) {
                // Proceeds when there is no feedback id or the type is not "0", so a type "0" item
                // with a feedback id opens nothing. Inside, type "3" opens the bill dialog in
                // "audit" mode, session_type "2" opens FrameDetailActivity with 444/13, and
                // anything else opens the package list.
                if (item.addtion.feedbackId.equals("") || !item.type.equals("0")) {
                    if (item.type.equals("3")) {
                        BillPayDetailsFragment listFragment = BillPayDetailsFragment.instance("audit", item.addtion.bill_id);
                        mView.showDialogFragment(listFragment);
                    } else if (item.addtion.session_type.equals("2")) {
                        Intent it = new Intent(mView.getContext(), FrameDetailActivity.class);
                        it.putExtra("typeAction", 444);
                        it.putExtra("handleAction", 13);
                        it.putExtra("isSelectB2C", headerData.isB2C);
                        mView.startActivity(it);
                    } else {
                        Intent iDetail = new Intent(mView.getContext(), FrameDetailActivity.class);
                        iDetail.putExtra("typeAction", 8);
                        iDetail.putExtra("handleAction", 8);
                        iDetail.putStringArrayListExtra("package_ids", item.addtion.package_ids);
                        iDetail.putExtra("created_at", item.time);
                        mView.startActivity(iDetail);
                        // The log key concatenates the id list, which uses ArrayList.toString; for
                        // ids [A, B] it becomes "noti_pkg_[A, B]".
                        ActionLogModel actionLogModel = new ActionLogModel("notification", "noti_pkg_" + item.addtion.package_ids, "Thông báo");
                        OnSingleClickListener.addActionLog(view, actionLogModel);
                    }
                }
            }

            @Override
            public void onClickActionDashboard(View view, int action) {
                // Dashboard tiles route to the regular or the marketplace package list depending
                // on the shop kind.
                if (!SharedPref.isTypeMarketPlaceShop()) showPackageListWithActionID(action);
                else showPackageListMpWithActionId(action);
            }

            @Override
            public void onClickAction(View view, int action) {
                // Actions 1 and 2 set the B2C filter off or on and reload everything, because the
                // report request depends on isB2C. Actions 3 and 4 set the important filter and
                // reload only notifications. Picking the value already set returns without a
                // reload, 1995 opens the weekly review dialog, and other values do nothing.
                switch (action) {
                    case 1:
                        if (headerData.isB2C) {
                            headerData.isB2C = false;
                            onRefreshData();
                        } else return;
                        break;
                    case 2:
                        if (!headerData.isB2C) {
                            headerData.isB2C = true;
                            onRefreshData();
                        } else return;
                        break;
                    case 3:
                        if (headerData.isImportant) {
                            headerData.isImportant = false;
                            refreshDataNotification();
                        } else return;
                        break;
                    case 4:
                        if (!headerData.isImportant) {
                            headerData.isImportant = true;
                            refreshDataNotification();
                        } else return;
                        break;
                    case 1995:
                        openReviewCskhDialog();
                        break;
                }
            }

            @Override
            public void onMore(View view, int action, int position) {
                // With the notificationAll config on, opens the full notification dialog for the
                // current B2C filter, preselecting position 1 when the important filter is set;
                // otherwise shows the maintenance message.
                if(SharedPrefOrder.getConfigScreen().getNotificationAll())
                {
                    NotificationFragment listFragment = NotificationFragment.Companion.newInstance(headerData.isB2C);
                    if (headerData.isImportant) listFragment.setPosition(1);
                    mView.showDialogFragment(listFragment);
                } else{
                    mView.showMessageError(getContext().getString(R.string.notification_maintenance));
                }
            }
        });
        // The Handler posts on the Looper of the thread calling start(). After 500 ms it loads
        // unless isSelectListOrder is set and autoReloadCount is still 0. For example, with that
        // config set and no refresh in the meantime, nothing loads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SharedPrefOrder.getConfigScreen().isSelectListOrder()) {
                    if (autoReloadCount > 0) onRefreshData();
                } else onRefreshData();
            }
        }, 500);
    }

    private Context getContext() {
        return mView.getContext();
    }

    private void openReviewCskhDialog() {
        WeeklyReviewDialogFragment dialog = WeeklyReviewDialogFragment.newInstance();
        // Opens the weekly review dialog for action 1995 from onClickAction.
        mView.showDialogFragment(dialog);
    }

    @Override
    public void onRefreshData() {
        // Incremented first so the delayed startup check sees that a refresh already happened.
        autoReloadCount++;
        // When the report is disabled, the spinner is hidden here, because otherwise only
        // loadDashboard's callbacks would hide it.
        if (SharedPrefOrder.getConfigScreen().getReportAll()) loadDashboard(headerData.isB2C);
        else mView.showRefresh(false);
        refreshDataNotification();
    }

    void refreshDataNotification() {
        // Resets paging and shrinks the list to the header alone, then notifies so stale items
        // vanish at once. Fetches page 1 only when notificationAll is on, re-enabling load-more
        // that an earlier empty or page-2 result may have switched off. With the config off, the
        // list stays header-only.
        mPageNotify = 1;
        updateListNotification(1, new ArrayList<>());
        adapterOperate.notifyDataSetChanged();
        if(SharedPrefOrder.getConfigScreen().getNotificationAll())
        {
            loadMoreNotification();
            mView.loadMoreEnable(true);
        }
    }

    @Override
    public void loadMoreNotification() {
        // With notificationAll off, disables load-more and returns without a request.
        if(!SharedPrefOrder.getConfigScreen().getNotificationAll())
        {
            mView.loadMoreEnable(false);
            return;
        }
        mView.showLoadMore(true);
        // Marketplace shops use their own endpoint whatever the filters; otherwise isImportant
        // picks the important list or the general list. Each branch registers its callback under
        // the same "loadMoreNotification" key with setupCallback.
        if (SharedPref.isTypeMarketPlaceShop()) {
            GhtkCallbackHasCancel<ArrayList<PushNotificationModel>> callbackHasCancel = new GhtkCallbackHasCancel<ArrayList<PushNotificationModel>>(new GhtkCallback<ArrayList<PushNotificationModel>>() {
                @Override
                public void onSuccess(ArrayList<PushNotificationModel> data) {
                    // Page 1 replaces the list and later pages append. Example: page 1 returns 20
                    // items, giving header plus 20 and mPageNotify 2; page 2 then appends its
                    // items and disables load-more, leaving mPageNotify at 2.
                    updateListNotification(mPageNotify, data);
                    adapterOperate.notifyDataSetChanged();
                    mView.showLoadMore(false);
                    if (data.isEmpty() || mPageNotify == 2) mView.loadMoreEnable(false);
                    else mPageNotify++;
                }

                @Override
                public void onFailure(String msg) {
                    // Only hides the loader; mPageNotify is unchanged, so the next call asks for
                    // the same page again.
                    mView.showLoadMore(false);
                }
            });
            setupCallback("loadMoreNotification", callbackHasCancel);
            mInterator.getListNotificationMKP(mPageNotify, callbackHasCancel.getCallback());
        } else if (headerData.isImportant) {
            GhtkCallbackHasCancel<ArrayList<PushNotificationModel>> callbackHasCancel = new GhtkCallbackHasCancel<ArrayList<PushNotificationModel>>(new GhtkCallback<ArrayList<PushNotificationModel>>() {
                @Override
                public void onSuccess(ArrayList<PushNotificationModel> data) {
                    // Same paging rules as the marketplace branch, applied to the important list.
                    updateListNotification(mPageNotify, data);
                    adapterOperate.notifyDataSetChanged();
                    mView.showLoadMore(false);
                    if (data.isEmpty() || mPageNotify == 2) mView.loadMoreEnable(false);
                    else mPageNotify++;
                }

                @Override
                public void onFailure(String msg) {
                    mView.showLoadMore(false);
                }
            });
            setupCallback("loadMoreNotification", callbackHasCancel);
            mInterator.getListImportantNotification(mPageNotify, callbackHasCancel.getCallback());
        } else {
            GhtkCallbackHasCancel<ArrayList<PushNotificationModel>> callbackHasCancel = new GhtkCallbackHasCancel<ArrayList<PushNotificationModel>>(new GhtkCallback<ArrayList<PushNotificationModel>>() {
                @Override
                public void onSuccess(ArrayList<PushNotificationModel> data) {
                    // Same paging rules, applied to the general list.
                    updateListNotification(mPageNotify, data);
                    adapterOperate.notifyDataSetChanged();
                    mView.showLoadMore(false);
                    if (data.isEmpty() || mPageNotify == 2) mView.loadMoreEnable(false);
                    else mPageNotify++;
                }

                @Override
                public void onFailure(String msg) {
                    mView.showLoadMore(false);
                }
            });
            setupCallback("loadMoreNotification", callbackHasCancel);
            mInterator.getListNotification(false, mPageNotify, callbackHasCancel.getCallback());
        }
    }

    private void updateListNotification(int page, ArrayList<PushNotificationModel> list) {
        // Page 1 rebuilds the list with headerData first, keeping the header at index 0; other
        // pages append after the existing items.
        if (page == 1) {
            pushNotificationModels.clear();
            pushNotificationModels.add(headerData);
            pushNotificationModels.addAll(list);
        } else {
            pushNotificationModels.addAll(list);
        }
    }

    private void updateData(int page, int pageSizeOld) {
        if (page == 1) {
            adapterOperate.notifyDataSetChanged();
        } else {
            adapterOperate.notifyItemRangeInserted(page, pageSizeOld);
        }
    }

    private void loadDashboard(boolean isB2c) {

        // Starts two independent requests, the real-time report and the incurred-error count,
        // which may finish in either order.
        mInterator.getReportRealTime(isB2c, new GhtkCallback<ReportData>() {
            @Override
            public void onSuccess(ReportData data) {
                int currentDate = GhtkTime.getCurrentDate();
                // On the first success of a new day, every delta in oldReport is zeroed and the
                // day is stored.
                if (lastRequestDate != currentDate) {
                    headerData.oldReport.done_pick = 0;
                    headerData.oldReport.doneMonth = 0;
                    headerData.oldReport.done_deliver = 0;
                    headerData.oldReport.notProcessed = 0;
                    headerData.oldReport.pickMoney = 0;
                    headerData.oldReport.delay_wrong_info = 0;
                    headerData.oldReport.delay_not_contact = 0;
                    headerData.oldReport.delay_wait_shop_cf = 0;
                    headerData.oldReport.delay_by_shop = 0;
                    headerData.oldReport.delay_other_reason = 0;
                    headerData.oldReport.delay_cancel_by_other_reason = 0;
                    headerData.oldReport.delay_other_reason_2 = 0;
                    headerData.oldReport.delay_customer_refused = 0;
                    headerData.oldReport.delay_customer_change_date = 0;
                    headerData.oldReport.ticket_not_processed = 0;
                    headerData.oldReport.returning = 0;
                    headerData.oldReport.return_default = 0;
                    headerData.oldReport.return_part = 0;
                    headerData.oldReport.incurred = 0;
                    headerData.oldReport.delay_not_pick = 0;
                    headerData.oldReport.wait_tranfer = 0;
                    headerData.oldReport.cancel_by_shop = 0;
                    headerData.oldReport.cancel_could_not_contact_refuse = 0;
                    headerData.oldReport.waiting_to_return = 0;
                    headerData.oldReport.returned = 0;
                    headerData.oldReport.ticket = 0;
                    headerData.oldReport.inventory = 0;
                    headerData.oldReport.not_deliver_wait_for_approval = 0;
                    headerData.oldReport.not_return_wait_for_approval = 0;
                    headerData.oldReport.packageExport = 0;
                    headerData.oldReport.packageExchange = 0;
                    headerData.oldReport.delay=0;
                    headerData.oldReport.return_fail=0;
                    headerData.oldReport.wait_transfer=0;
                    lastRequestDate = currentDate;
                } else {
                    // On later successes the same day, each delta is the new value minus the
                    // previous reportData at index 0, which is headerData. Example: done_pick was
                    // 10 and is now 13, so oldReport.done_pick becomes 3. A drop gives a negative
                    // delta.
                    headerData.oldReport.done_pick = data.done_pick - pushNotificationModels.get(0).reportData.done_pick;
                    headerData.oldReport.doneMonth = data.doneMonth - pushNotificationModels.get(0).reportData.doneMonth;
                    headerData.oldReport.done_deliver = data.done_deliver - pushNotificationModels.get(0).reportData.done_deliver;
                    headerData.oldReport.notProcessed = data.notProcessed - pushNotificationModels.get(0).reportData.notProcessed;
                    headerData.oldReport.pickMoney = data.pickMoney - pushNotificationModels.get(0).reportData.pickMoney;
                    headerData.oldReport.delay_wrong_info = data.delay_wrong_info - pushNotificationModels.get(0).reportData.delay_wrong_info;
                    headerData.oldReport.delay_not_contact = data.delay_not_contact - pushNotificationModels.get(0).reportData.delay_not_contact;
                    headerData.oldReport.delay_wait_shop_cf = data.delay_wait_shop_cf - pushNotificationModels.get(0).reportData.delay_wait_shop_cf;
                    headerData.oldReport.delay_by_shop = data.delay_by_shop - pushNotificationModels.get(0).reportData.delay_by_shop;
                    headerData.oldReport.delay_other_reason = data.delay_other_reason - pushNotificationModels.get(0).reportData.delay_other_reason;
                    headerData.oldReport.delay_cancel_by_other_reason = data.delay_cancel_by_other_reason - pushNotificationModels.get(0).reportData.delay_cancel_by_other_reason;
                    headerData.oldReport.delay_other_reason_2 = data.delay_other_reason_2 - pushNotificationModels.get(0).reportData.delay_other_reason_2;
                    headerData.oldReport.delay_customer_refused = data.delay_customer_refused - pushNotificationModels.get(0).reportData.delay_customer_refused;
                    headerData.oldReport.delay_customer_change_date = data.delay_customer_change_date - pushNotificationModels.get(0).reportData.delay_customer_change_date;
                    headerData.oldReport.ticket_not_processed = data.ticket_not_processed - pushNotificationModels.get(0).reportData.ticket_not_processed;
                    headerData.oldReport.returning = data.returning - pushNotificationModels.get(0).reportData.returning;
                    headerData.oldReport.return_default = data.return_default - pushNotificationModels.get(0).reportData.return_default;
                    headerData.oldReport.return_part = data.return_part - pushNotificationModels.get(0).reportData.return_part;
                    headerData.oldReport.incurred = data.incurred - pushNotificationModels.get(0).reportData.incurred;
                    headerData.oldReport.delay_not_pick = data.delay_not_pick - pushNotificationModels.get(0).reportData.delay_not_pick;
                    headerData.oldReport.wait_tranfer = data.wait_tranfer - pushNotificationModels.get(0).reportData.wait_tranfer;
                    headerData.oldReport.cancel_by_shop = data.cancel_by_shop - pushNotificationModels.get(0).reportData.cancel_by_shop;
                    headerData.oldReport.cancel_could_not_contact_refuse = data.cancel_could_not_contact_refuse - pushNotificationModels.get(0).reportData.cancel_could_not_contact_refuse;
                    headerData.oldReport.waiting_to_return = data.waiting_to_return - pushNotificationModels.get(0).reportData.waiting_to_return;
                    headerData.oldReport.returned = data.returned - pushNotificationModels.get(0).reportData.returned;
                    headerData.oldReport.ticket = data.ticket - pushNotificationModels.get(0).reportData.ticket;
                    headerData.oldReport.packageExport = data.packageExport - pushNotificationModels.get(0).reportData.packageExport;
                    headerData.oldReport.packageExchange = data.packageExchange - pushNotificationModels.get(0).reportData.packageExchange;
                    headerData.oldReport.inventory = data.inventory - pushNotificationModels.get(0).reportData.inventory;
                    headerData.oldReport.not_deliver_wait_for_approval = data.not_deliver_wait_for_approval - pushNotificationModels.get(0).reportData.not_deliver_wait_for_approval;
                    headerData.oldReport.not_return_wait_for_approval = data.not_return_wait_for_approval - pushNotificationModels.get(0).reportData.not_return_wait_for_approval;
                    headerData.oldReport.delay=data.delay - pushNotificationModels.get(0).reportData.delay;
                    headerData.oldReport.return_fail=data.return_fail - pushNotificationModels.get(0).reportData.return_fail;
                    headerData.oldReport.wait_transfer=data.wait_transfer - pushNotificationModels.get(0).reportData.wait_transfer;
                }
                // These three values are carried over from the old reportData, because the new
                // object replaces it. This keeps the incurred count even if the second request
                // finished first.
                data.totalPackage = headerData.reportData.totalPackage;
                data.totalPromotion = headerData.reportData.totalPromotion;
                data.countIncurredError = headerData.reportData.countIncurredError;
                headerData.reportData = data;
                headerData.timeGetNotification = DateTimeUtils.getCurrentTime();
                headerData.dateGetNotification = DateTimeUtils.getCurrentDay();
                // Re-sets index 0 and notifies only that row with the UPDATE_DASDBOARD payload, so
                // the adapter can rebind the dashboard without redrawing the notification rows.
                pushNotificationModels.set(0, headerData);
                adapterOperate.notifyItemChanged(0, AdapterOperate.PAYLOADS.UPDATE_DASDBOARD);
                mView.showRefresh(false);
            }

            @Override
            public void onFailure(String msg) {
                // Every failure hides the spinner; a message containing that phrase also makes the
                // view force an app update.
                mView.showRefresh(false);
                if (msg.contains("cập nhật phiên bản mới")) {
                    mView.forceUpdate();
                }
            }
        });
        mInterator.getOrderIncurredError(new GhtkCallback<OrderIncurredError>() {
            @Override
            public void onSuccess(OrderIncurredError data) {
                // Writes into the current reportData; if the report request finishes later, the
                // carry-over above keeps this count.
                headerData.reportData.countIncurredError = data.getCount();
                pushNotificationModels.set(0, headerData);
                adapterOperate.notifyItemChanged(0, AdapterOperate.PAYLOADS.UPDATE_DASDBOARD);
            }

            // A failure leaves the previous count in place.
            @Override
            public void onFailure(String msg) {

            }
        });

    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The view attaches this adapter; it exists only after start() has run.
        return this.adapterOperate;
    }

    private void showPackageListMpWithActionId(int action) {
        // Listed action ids open the marketplace dashboard dialog for that id; any other id does
        // nothing.
        switch (action) {
            case 2:
            case 4:
            case 12:
            case 13:
            case 14:
            case 23:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                OrderMarketPlaceDashboardFragment listFragment = OrderMarketPlaceDashboardFragment.newInstance(action);
                mView.showDialogFragment(listFragment);
        }
    }

    private void showPackageListWithActionID(int action) {
        // Maps a dashboard action to FrameDetailActivity's typeAction, always passing the action
        // as handleAction and the current B2C filter. 2, 12 and 23 map to 333; 13 maps to 444; 22
        // maps to 3; 1, 3 to 11, 15 to 21 and 24 to 27 map to 2. Unlisted ids such as 28 open
        // nothing.
        switch (action) {

            case 14:
                // When SharedPrefGChat.isffConfig() is true, action 14 opens the "RETURNED"
                // return-order dialog; otherwise it uses typeAction 333 like action 2.
                if (SharedPrefGChat.isffConfig()) {
                    ReturnOrderListFragment returnOrderListFragment = ReturnOrderListFragment.newInstance("RETURNED");
                    mView.showDialogFragment(returnOrderListFragment);
                } else {
                    Intent it = new Intent(getContext(), FrameDetailActivity.class);
                    it.putExtra("typeAction", 333);
                    it.putExtra("handleAction", action);
                    it.putExtra("isSelectB2C", headerData.isB2C);
                    mView.startActivity(it);
                }
                break;
            case 2:
            case 23:
                Intent it = new Intent(getContext(), FrameDetailActivity.class);
                it.putExtra("typeAction", 333);
                it.putExtra("handleAction", action);
                it.putExtra("isSelectB2C", headerData.isB2C);
                mView.startActivity(it);
                break;
            case 12:
                Intent intent = new Intent(getContext(), FrameDetailActivity.class);
                intent.putExtra("typeAction", 333);
                intent.putExtra("handleAction", action);
                intent.putExtra("isSelectB2C", headerData.isB2C);
                mView.startActivity(intent);
                break;
            case 13:
                Intent itent = new Intent(getContext(), FrameDetailActivity.class);
                itent.putExtra("typeAction", 444);
                itent.putExtra("handleAction", action);
                itent.putExtra("isSelectB2C", headerData.isB2C);
                mView.startActivity(itent);
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25:
            case 26:
            case 27:
                // This group shares one screen, typeAction 2, and handleAction tells the target
                // which list to show.
                Intent it0 = new Intent(getContext(), FrameDetailActivity.class);
                it0.putExtra("typeAction", 2);
                it0.putExtra("handleAction", action);
                it0.putExtra("isSelectB2C", headerData.isB2C);
                mView.startActivity(it0);
                break;
            case 22:
                Intent it1 = new Intent(getContext(), FrameDetailActivity.class);
                it1.putExtra("typeAction", 3);
                it1.putExtra("handleAction", action);
                it1.putExtra("isSelectB2C", headerData.isB2C);
                mView.startActivity(it1);
                break;
        }
    }
}
