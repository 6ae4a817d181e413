/*
 * Drives the money-transfer list screen. It owns the row list and adapter, builds filtered, paged
 * requests for one of three endpoints chosen by type, and pushes results and loading state to the
 * fragment. newInstance wires the view and interactor and calls start, which creates the adapter
 * and, after a 500 ms delay, runs the first refresh and loads the status filter. refreshData
 * resets paging and bumps a generation counter so that replies from superseded requests are
 * dropped, while loadMoreData reuses the current counters. Filter callbacks from the view update
 * the stored ids and refresh only when a value actually changed.
 */
package com.bradenex.orderprocess.fragment.moneytransfer;

import android.os.Handler;
import android.text.TextUtils;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.filter.OrderStatusWalletEnum;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.fragment.transaction.detailstransactionorder.DetailTransactionOrderFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.FilterOrder;
import com.bradenex.orderprocess.utils.Utils;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoneyTransferPresenter implements MoneyTransferContract.Presenter {

    MoneyTransferInterator mInterator;
    MoneyTransferFragment mView;
    MoneyTransferAdapter transactionAdapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place (clear, addAll) and
     * followed by notifyDataSetChanged, never replaced.
     */
    List<TransferMoney> listTransaction = new ArrayList<>();
    /**
     * One-based page for the default endpoint; advanced only after a non-empty page.
     */
    int page = 1;
    /**
     * Zero-based index used instead of page when type is 24 or 28.
     */
    int pageIndex = 0;
    /**
     * Selects the endpoint, request parameters, status group and item click target; set only by
     * newInstance.
     */
    int type = 0;
    /**
     * Incremented by every refreshData. Each list request captures the current value, and its
     * reply is ignored if the counter has moved on, for example a page-3 reply arriving after a
     * filter change.
     */
    private int mRequestGeneration = 0;
    /**
     * Sent as withdrawId only on the type 28 path; stays empty unless the three-argument
     * newInstance is used.
     */
    private String mWithdrawId = "";
    FilterOrder mFilter = new FilterOrder();

    private String mPickSessionId, mPickAddressId;
    private List<String> mPackageStatusIdList = new ArrayList<>();

    private List<String> mCustomerProvinceIdList = new ArrayList<>();

    /**
     * Number of statuses in the group for this type, recomputed by getOrderStatusList; a selection
     * of exactly this size is not sent as a status filter.
     */
    private int maxCountPackageStatus = 0;
    /**
     * A province selection of exactly this size is left out of requests, and start reports this
     * count to the view as the initial selection.
     */
    private final int MAX_PROVINCE = 63;

    /**
     * Fields are set before start is called, because start reads type and mView.
     */
    public static MoneyTransferPresenter newInstance(MoneyTransferFragment view, final int type) {
        MoneyTransferPresenter presenter = new MoneyTransferPresenter();
        presenter.type = type;
        presenter.mView = view;
        presenter.mInterator = new MoneyTransferInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    /**
     * Same as the two-argument factory, but also stores the withdraw id used by the type 28
     * request.
     */
    public static MoneyTransferPresenter newInstance(MoneyTransferFragment view, final int type, String withdrawId) {
        MoneyTransferPresenter presenter = new MoneyTransferPresenter();
        presenter.type = type;
        presenter.mWithdrawId = withdrawId;
        presenter.mView = view;
        presenter.mInterator = new MoneyTransferInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    @Override
    public void start() {
        // The adapter receives the live list returned by getListTransaction, so later in-place
        // changes show up after notify calls.
        transactionAdapter = new MoneyTransferAdapter(getListTransaction(), new MoneyTransferAdapter.OnClickItemListener() {
            @Override
            public void onCLickItem(int position) {
                TransferMoney transferMoney = listTransaction.get(position);
                if (type == 24) {
                    // For type 24 the detail screen gets the pick amount minus the fee; for
                    // example, pickMoneyAmount 100000 and feeAmount 15000 pass 85000.
                    DetailTransactionOrderFragment fragment = DetailTransactionOrderFragment.newInstance(type, transferMoney.packageOrder, (transferMoney.getPickMoneyAmount() - transferMoney.getFeeAmount()));
                    mView.showDialogFragment(fragment);
                } else {
                    transferMoney = listTransaction.get(position);
                    NewDetailOrderFragment newDetailOrderFragment = NewDetailOrderFragment.Companion.newInstance(transferMoney.getId(), transferMoney.packageOrder, "", -1);
                    mView.showDialogFragment(newDetailOrderFragment);
                }
            }
        });
        transactionAdapter.setType(type);
        // The initial load is deferred by 500 ms on a Handler created with no arguments, so start
        // must run on a thread with a Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
                getOrderStatusList();
            }
        }, 500);
        // Reports the full province count as the starting selection size.
        mView.updateCustomerProvince(MAX_PROVINCE);
    }

    @Override
    public MoneyTransferAdapter getTransactionAdapter() {
        return transactionAdapter;
    }

    @Override
    public List<TransferMoney> getListTransaction() {
        return listTransaction;
    }

    @Override
    public void selectFilterOrder(FilterOrder filter) {
        this.mFilter = filter;
        refreshData();
    }

    @Override
    public FilterOrder getFilterOrder() {
        return this.mFilter;
    }

    /**
     * Resets both page counters before requesting so that the reply clears the list. The debt
     * total is reloaded with each refresh, and load-more is re-enabled because an earlier empty
     * page may have turned it off.
     */
    public void refreshData() {
        page = 1;
        pageIndex = 0;
        mRequestGeneration++;
        getDataListOrder();
        getCountDebt();
        mView.enableLoadMore(true);
        mView.showProcess(true);
    }

    /**
     * Leaves the generation unchanged, so a load-more reply is kept unless a refresh starts before
     * it arrives.
     */
    public void loadMoreData() {
        getDataListOrder();
    }

    private void getDataListOrder() {
        RequestParam param = new RequestParam();
        // Captured before the request and compared in each onSuccess.
        final int generation = mRequestGeneration;
        if (type == 24) {
            param.addParam("pageIndex", pageIndex);
            param.addParam("pageSize", 20);
            param.addParam("shopCode", SharedPrefOrder.getShopCode(mView.getContext()));

            // Null when no status or every status in the group is selected.
            String status = getStatusOrder();
            param.addParam("status", status);
            param.addParam("pickSessionId[]", mPickSessionId);
            param.addParam("pickAddressId[]", mPickAddressId);
            // The province list is left out when its size equals MAX_PROVINCE.
            if (mCustomerProvinceIdList != null && mCustomerProvinceIdList.size() != MAX_PROVINCE) {
                param.addParam("customerProvinceId", mCustomerProvinceIdList);
            }

            mInterator.getListPaymentTransactionNext(param, new GhtkCallback<HashMap<String, Object>>() {
                @Override
                public void onSuccess(HashMap<String, Object> result) {
                    if (generation != mRequestGeneration) {
                        return;
                    }
                    List<TransferMoney> temp = (List<TransferMoney>) result.get("list");
                    mView.updateData(result);
                    // pageIndex 0 means this reply answers a refresh, so earlier rows are
                    // discarded; for example, a first reply of 20 rows clears the list, adds 20
                    // and moves pageIndex to 1 for the next load.
                    if (pageIndex == 0) {
                        listTransaction.clear();
                    }
                    listTransaction.addAll(temp);
                    transactionAdapter.notifyDataSetChanged();

                    // An empty page turns off load-more and leaves the index unchanged.
                    if (temp.size() > 0) {
                        pageIndex++;
                    } else {
                        mView.enableLoadMore(false);
                    }
                    updateLoadingView(false);
                }

                @Override
                public void onFailure(String msg) {
                    // Failures neither advance the page nor clear the list, so the next load asks
                    // for the same page again.
                    mView.showMessageError(msg);
                    updateLoadingView(false);
                }
            });
        } else if (type == 28) {
            param.addParam("pageIndex", pageIndex);
            param.addParam("pageSize", 20);
            param.addParam("withdrawId", mWithdrawId);
            String status = getStatusOrder();
            param.addParam("status", status);
            param.addParam("pickSessionId[]", mPickSessionId);
            param.addParam("pickAddressId[]", mPickAddressId);
            if (mCustomerProvinceIdList != null && mCustomerProvinceIdList.size() != MAX_PROVINCE) {
                param.addParam("customerProvinceId", mCustomerProvinceIdList);
            }

            mInterator.getPackageWithdraw(param, new GhtkCallback<HashMap<String, Object>>() {
                @Override
                public void onSuccess(HashMap<String, Object> result) {
                    if (generation != mRequestGeneration) {
                        return;
                    }
                    mView.updateData(result);
                    List<TransferMoney> temp = (List<TransferMoney>) result.get("list");
                    if (pageIndex == 0) {
                        listTransaction.clear();
                    }

                    // This path accepts a missing list entry and treats it like an empty page.
                    if (temp != null) {
                        listTransaction.addAll(temp);
                        transactionAdapter.notifyDataSetChanged();
                    }

                    if (temp == null || temp.isEmpty()) {
                        mView.enableLoadMore(false);
                    } else {
                        pageIndex++;
                    }
                    updateLoadingView(false);
                }

                @Override
                public void onFailure(String msg) {
                    mView.showMessageError(msg);
                    updateLoadingView(false);
                }
            });
        } else {
            param.addParam("page", page);
            param.addParam("limit", 20);
            param.addParam("pick_session_id", mPickSessionId);
            param.addParam("pick_address_id", mPickAddressId);
            // Here status ids go as a list rather than a joined string, and only when the
            // selection is partial.
            if (mPackageStatusIdList != null &&
                    mPackageStatusIdList.size() != maxCountPackageStatus) {
                param.addParam("package_status_id", mPackageStatusIdList);
            }
            if (mCustomerProvinceIdList != null && mCustomerProvinceIdList.size() != MAX_PROVINCE) {
                param.addParam("customer_province_id", mCustomerProvinceIdList);
            }

            mInterator.getListPaymentTransaction(param, new GhtkCallback<HashMap<String, Object>>() {
                @Override
                public void onSuccess(HashMap<String, Object> result) {
                    if (generation != mRequestGeneration) {
                        return;
                    }
                    List<TransferMoney> temp = (List<TransferMoney>) result.get("list");
                    mView.updateData(result);
                    // On this path page 1 marks a refresh, mirroring pageIndex 0 above.
                    if (page == 1) {
                        listTransaction.clear();
                    }
                    listTransaction.addAll(temp);
                    transactionAdapter.notifyDataSetChanged();

                    if (temp.size() > 0) {
                        page++;
                    } else {
                        mView.enableLoadMore(false);
                    }
                    updateLoadingView(false);
                }

                @Override
                public void onFailure(String msg) {
                    mView.showMessageError(msg);
                    updateLoadingView(false);
                }
            });
        }
    }

    /**
     * Stale replies return before reaching this, so the loading indicators are left for the newer
     * request to clear.
     */
    private void updateLoadingView(boolean status) {
        mView.setOnRefresh(status);
        mView.setOnLoadMore(status);
        mView.showProcess(status);
        if (!status) {
            mView.showTextNoData();
        }
    }

    private void getOrderStatusList() {
        // Rebuilds the selection from the enum's select flags: statuses of group 24 serve types 24
        // and 28, and group 25 serves every other type.
        mPackageStatusIdList.clear();
        maxCountPackageStatus = 0;
        for (OrderStatusWalletEnum e :
                OrderStatusWalletEnum.values()) {
            if (type == 24 || type == 28) {
                if (e.getType() == 24) {
                    if (e.getSelect()) {
                        mPackageStatusIdList.add(e.getKey());
                    }
                    maxCountPackageStatus++;
                }
            } else {
                if (e.getType() == 25) {
                    if (e.getSelect()) {
                        mPackageStatusIdList.add(e.getKey());
                    }
                    maxCountPackageStatus++;
                }
            }
        }
        if (type != 24 && type != 28) {
            // When isBlockAuditWallet is true on the default path, the two config statuses are
            // added as selected and also counted, so with every group status selected the size
            // still equals the max and no status filter is sent.
            if (SharedPrefGChat.isBlockAuditWallet()) {
                OrderStatusWalletEnum daGiaoHangThanhCong = OrderStatusWalletEnum.DA_GIAO_HANG_THEO_CONFIG;
                OrderStatusWalletEnum khongGiaoHangDuoc = OrderStatusWalletEnum.KHONG_GIAO_DUOC_HANG_THEO_CONFIG;
                mPackageStatusIdList.add(daGiaoHangThanhCong.getKey());
                mPackageStatusIdList.add(khongGiaoHangDuoc.getKey());
                maxCountPackageStatus += 2;
            }
        }
        // Publishes the selected count to the view.
        updateCountPackageStatus();
    }

    public ArrayList<String> getListPkgStatusIds() {
        // Returns a copy, so callers that edit it do not change the presenter's selection.
        return new ArrayList<>(mPackageStatusIdList);
    }

    private void updateCountPackageStatus() {
        if (mPackageStatusIdList != null) {
            mView.updateCountPackageStatus(mPackageStatusIdList.size());
        }
    }

    private void updateCustomerProvince() {
        if (mCustomerProvinceIdList != null) {
            mView.updateCustomerProvince(mCustomerProvinceIdList.size());
        }
    }

    private String getStatusOrder() {
        // For example, two of five statuses selected yields their keys joined by commas, while
        // zero or five selected yields null.
        String status = null;
        if(mPackageStatusIdList != null && !mPackageStatusIdList.isEmpty() && mPackageStatusIdList.size() != maxCountPackageStatus) {
            status = TextUtils.join(",", mPackageStatusIdList);
        }
        return status;
    }

    ////////////////
    ///FILTER/////////
    ///////////////
    @Override
    public void onUpdatePickUpOrder(String pickSessionId, String pickAddressId) {
        // Both ids are stored whether or not they changed, but only a change in either one
        // triggers a reload.
        boolean isReload = !Utils.compare(mPickSessionId, pickSessionId) || !Utils.compare(mPickAddressId, pickAddressId);
        mPickSessionId = pickSessionId;
        mPickAddressId = pickAddressId;
        if (isReload) {
            refreshData();
        }
    }

    @Override
    public void onUpdatePackageStatusId(List<String> listPkgStatusIds) {
        boolean isReload = !Utils.comparelist(mPackageStatusIdList, listPkgStatusIds);
        // Keeps the caller's list object itself, so later edits to it by the caller change the
        // filter without a reload.
        mPackageStatusIdList = listPkgStatusIds;
        if (isReload) {
            refreshData();
        }
        // The count is republished even when nothing changed.
        updateCountPackageStatus();
    }

    @Override
    public void onUpdateCustomerProvinceId(List<String> customerProvinceId) {
        boolean isReload = !Utils.comparelist(mCustomerProvinceIdList, customerProvinceId);
        // As with statuses, the caller's list is stored as is, and a reload happens only when it
        // differs.
        mCustomerProvinceIdList = customerProvinceId;
        if (isReload) {
            refreshData();
        }
        updateCustomerProvince();
    }

    @Override
    public void getCountDebt() {
        mInterator.getTotalHoldDebt(new GhtkCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                mView.updateMoneyDebt(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.updateMoneyDebt(0L);
            }
        });
    }
}
