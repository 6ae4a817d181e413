/*
 * Drives a wallet transaction-history screen. It builds a TransactionAdapter whose first row holds
 * the money tiles, filters, list date range and advance amount, and whose other rows are
 * transactions. reloadLineMoney fires independent requests for the summary figures, pending money,
 * filter groups, pick addresses, advance amount and deferred-payment flag. getListFilter then
 * schedules a debounced transaction-list reload, which pages through getDataListTransaction. The
 * filter lists, time models, pick address and order query are shared fields that the adapter
 * callbacks change and the list request reads. newInstance must be used, because it wires the view
 * and interator before start() touches them.
 */
package com.bradenex.orderprocess.fragment.Wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExportExcelV4DialogFragment;
import com.bradenex.orderprocess.fragment.Wallet.adapter.TransactionAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.DataLineMoney;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.fragment.moneymanager.MoneyDashboard;
import com.bradenex.orderprocess.fragment.moneytransfer.MoneyTransferFragment;
import com.bradenex.orderprocess.fragment.transaction.ListTransactionFragment;
import com.bradenex.orderprocess.fragment.transaction.withdraw.TotalAmountWithdrawnFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.AmountAdvance;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class HistoryTransactionPresenter implements HistoryTransactionContract.Presenter {
    /**
     * Set only by newInstance; start() and every network callback dereference it.
     */
    HistoryTransactionFragment mView;

    TransactionAdapter transactionAdapter;
    HistoryTransactionInterator mInterator;
    /**
     * The same instance is handed to the adapter in start(), so updates clear and refill it in
     * place rather than replacing it.
     */
    List<TransactionWallet> listTransaction = new ArrayList<>();
    /**
     * Comma-separated order codes from the search box; empty means no packageOrders parameter is
     * sent.
     */
    String listOrders = "";
    /**
     * Zero-based page index for the transaction list; it advances only after a non-empty page
     * arrives.
     */
    int page = 0;
    /**
     * Bumped for every list request; a callback whose captured id no longer matches is ignored.
     * For example, if load-more sends request 1 and a filter change then sends request 2, a late
     * reply to request 1 is dropped.
     */
    private int transactionRequestId = 0;
    /**
     * Filled by checkDeferredPayment and passed to ListTransactionFragment; it stays false until
     * the server answers.
     */
    private boolean isCheckDeferred = false;
    /**
     * Tile list shared with the adapter; setupLineMoneyDefault fills it.
     */
    List<MoneyDashboard> moneyDashboards = new ArrayList<>();

    /**
     * Cash-in and cash-out filter groups from getFilterWallet; getDataListTransaction treats a
     * selected item 0 in each group as choosing the whole group.
     */
    List<ItemAction> listFilter1 = new ArrayList<>();
    List<ItemAction> listFilter2 = new ArrayList<>();

    /**
     * Range for the summary tiles, read by getDataLineMoney and passed to ListTransactionFragment;
     * when its start and end times are empty, no paidAt bounds are sent.
     */
    private SelectTimeModel mSelectTimeModel = new SelectTimeModel(1
            , "C\u1ed9ng d\u1ed3n"
            , "C\u1ed9ng d\u1ed3n"
            , "T\u1ea5t c\u1ea3 \u0111\u01a1n \u0111\u00e3 giao, ch\u01b0a \u0111\u1ed1i so\u00e1t", "", "");


    /**
     * Computed once when the presenter is built, as a yyyy-MM-dd string that the label helpers
     * below parse.
     */
    private final String startTime30day = GhtkTime.getLast30Days();
    /**
     * Default range for the transaction list, running from startTime30day to the second entry of
     * the current-month array; the date dialog replaces it.
     */
    private SelectTimeModel mSelectTimeModelListTransaction = new SelectTimeModel(
            getTextShowDateShort(startTime30day, com.bradenex.utils.GhtkTime.getCurrentMonth()[1]), "30 ng\u00e0y tr\u01b0\u1edbc",
            getTextShowDateFull(startTime30day, com.bradenex.utils.GhtkTime.getCurrentMonth()[1]), startTime30day, com.bradenex.utils.GhtkTime.getCurrentMonth()[1]);

    /**
     * Selected pick address; while its type is empty, no pickAddressId[] parameter is sent.
     */
    private ItemAction mItemActionPickAddress = new ItemAction("T\u1ea5t c\u1ea3", "", true);

    ArrayList<ItemAction> listFilterStatus = new ArrayList<>();
    /**
     * Filled once by getPickAddress and handed to the view through getListFilterPickAddress.
     */
    ArrayList<ItemAction> listFilterPickAddress = new ArrayList<>();


    /**
     * Tiles keyed by numeric id; the click handler branches on 13, 29 and 17, and getPendingMoney
     * and setupListMoney update their text and icon flags.
     */
    MoneyDashboard objID_CARD_TRANSFER = new MoneyDashboard(13);
    MoneyDashboard objID_PICK_MONEY_COD = new MoneyDashboard(23);
    MoneyDashboard objID_TOTAL_FEE_SERVICE = new MoneyDashboard(17);
    MoneyDashboard objID_SALES = new MoneyDashboard(11);
    MoneyDashboard objID_SESSION_NEXT_TRANSFER = new MoneyDashboard(24);
    MoneyDashboard objID_SUM_WITHDRAW = new MoneyDashboard(29);
    MoneyDashboard objID_ADVANCE_PAYMENT = new MoneyDashboard(31);

    /**
     * Set through updateAmount and passed to TotalAmountWithdrawnFragment when tile 29 is tapped.
     */
    private double mAmount = 0;

    /**
     * The view and interator are assigned before start(), because start() calls mView at once; the
     * interator takes the view's context, so the fragment should already be attached.
     */
    public static HistoryTransactionPresenter newInstance(HistoryTransactionFragment view) {
        HistoryTransactionPresenter presenter = new HistoryTransactionPresenter();
        presenter.mView = view;
        presenter.mInterator = new HistoryTransactionInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    public void updateAmount(double amount) {
        this.mAmount = amount;
    }

    /**
     * Only stores the query; no reload is scheduled here.
     */
    public void setOrders(String query) {
        this.listOrders = query;
    }

    public String getListOrders() {
        return listOrders;
    }

    /**
     * Pushes the initial filter labels, fills the tiles and builds the adapter around the shared
     * lists; it fetches nothing, since reloadLineMoney or refreshData do that.
     */
    public void start() {
        mView.updateFilterDate(mSelectTimeModel);
        mView.updateStatusName(mItemActionPickAddress);

        setupLineMoneyDefault();

        transactionAdapter = new TransactionAdapter(moneyDashboards, getListTransaction(), new TransactionAdapter.OnClickItemListener() {
            @Override
            public void onCLickItem(int position) {
                // LocalBroadcastManager needs a context, so taps after the fragment detaches are
                // ignored.
                if (mView.getContext() == null) return;
                Intent intent = new Intent();
                intent.setAction("SHOW_DETAIL_TRANSACTION");
                Bundle bundle = new Bundle();
                // The tapped transaction travels as JSON under EXTRAS_TRANSACTION_WALLET to
                // whatever receiver handles SHOW_DETAIL_TRANSACTION.
                bundle.putString("EXTRAS_TRANSACTION_WALLET", new Gson().toJson(listTransaction.get(position)));
                intent.putExtras(bundle);
                LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
            }

            @Override
            public void onCLickMoneyItem(int position, MoneyDashboard moneyDashboard) {
                if (moneyDashboard.getId() == 13) { // money transfer
                    // The icon flag is set by getPendingMoney only when pending money is non-zero,
                    // so this tile opens nothing while the amount is zero.
                    if (moneyDashboard.isShowIcon()) {
                        MoneyTransferFragment fragment = MoneyTransferFragment.newInstance(moneyDashboard.getId(), moneyDashboard.getTitleMoney(), "");
                        mView.showDialogFragment(fragment);
                    }

                } else if (moneyDashboard.getId() == 29) { // GHTKPay total withdrawn
                    // Unlike the other tiles, 29 opens whatever its icon flag says, after logging
                    // the action.
                    ActionLogModel actionLogModel = new ActionLogModel("ghtkpay", "view_profile_ghtkpay_total_withdraw", "V\u00ed GHTKPay");
                    OnSingleClickListener.addActionLog(mView.getContext(), actionLogModel);

                    TotalAmountWithdrawnFragment fragment = TotalAmountWithdrawnFragment.newInstance(mAmount);
                    mView.showDialogFragment(fragment);

                } else {
                    if(moneyDashboard.getId() == 17){ // GHTKPay total service fee
                        ActionLogModel actionLogModel = new ActionLogModel("ghtkpay", "view_profile_ghtkpay_total_service_fee", "V\u00ed GHTKPay");
                        OnSingleClickListener.addActionLog(mView.getContext(), actionLogModel);
                    }
                    // Opens the detail list with the summary range and the current deferred flag;
                    // setupListMoney always shows the icon on tile 17, so that tile always opens.
                    if (moneyDashboard.isShowIcon()) {
                        ListTransactionFragment fragment = ListTransactionFragment.newInstance(moneyDashboard.getId(), moneyDashboard.getTitleMoney(), "", isCheckDeferred, false);
                        fragment.setSelectTimeModel(mSelectTimeModel);
                        mView.showDialogFragment(fragment);
                    }
                }
            }

            @Override
            public void onActionFilter(View view) {
                mView.createDialogSelectStatus(view);
            }

            @Override
            public void onActionExcel(View view) {
                ExportExcelV4DialogFragment fragment = ExportExcelV4DialogFragment.newInstance();
                mView.showDialogFragment(fragment);
            }

            @Override
            public void onActionFilterDate(final View view) {
                // Edits the list range only; the summary range in mSelectTimeModel is untouched.
                final FilterTimeDialogLineMoney filterTimeDialog = FilterTimeDialogLineMoney.instance();
                filterTimeDialog.setSelectTimeModel(mSelectTimeModelListTransaction);
                filterTimeDialog.setFilterTimeListener(new FilterTimeDialogLineMoney.FilterTimeListener() {
                    @Override
                    public void onDismissClick() {
                        filterTimeDialog.dismiss();
                    }

                    @Override
                    public void onItemTimeClick(SelectTimeModel timeModel) {
                        filterTimeDialog.dismiss();
                        // The new range is stored before the reload runs so getDataListTransaction
                        // reads it, and row 0 is refreshed to show the new label.
                        mSelectTimeModelListTransaction = timeModel;
                        transactionAdapter.setSelectTimeModel(mSelectTimeModelListTransaction);
                        transactionAdapter.notifyItemChanged(0);
                        reloadListDataRunnable();
                    }

                    @Override
                    public void showMessage(String message) {
                        GchatMessageDialog.INSTANCE.showErrorMessage(view.getContext(), null, message, null);
                    }
                });
                // Set before the dialog is shown so the dialog sees it when it opens.
                filterTimeDialog.type = 2;
                mView.showDialogFragment(filterTimeDialog);
            }

            @Override
            public void onChangedFilter() {
                reloadListDataRunnable();
            }

            @Override
            public void onSearchOrder(String query) {
                // Comparing the trimmed text means whitespace-only edits trigger nothing; real
                // edits reload 300 ms after the last keystroke.
                if (!query.trim().equals(listOrders)) {
                    listOrders = query.trim();
                    reloadListDataRunnable(300);
                }
            }

            @Override
            public void onActionAdvanceAmount(AmountAdvance amountAdvance) {
                // The info dialog appears only when the server explicitly reports no loan history;
                // a null object or null flag falls through to the advance-payment screen.
                if (amountAdvance != null && amountAdvance.isHaveLoanHistory() != null && Boolean.FALSE.equals(amountAdvance.isHaveLoanHistory())) {
                    mView.showAdvanceInfoDialog();
                } else {
                    mView.showAdvancePayment();
                }
            }

            @Override
            public void onClickIconInfo() {
                mView.showAdvanceInfoDialog();
            }
        });
        transactionAdapter.setSelectTimeModel(mSelectTimeModelListTransaction);
        transactionAdapter.setListTagsAction(listFilterStatus);
        transactionAdapter.setListTagsAction(listFilter1, listFilter2);
    }

    boolean isCallApiFirst = true;

    public void refreshData() {
        isCallApiFirst = false;
        reloadLineMoney();
    }

    /**
     * The six requests run independently and in no set order; the spinner turned on here is hidden
     * by whichever callback calls showProcess(false) first. getListFilter also schedules a list
     * reload.
     */
    public void reloadLineMoney() {
        getDataLineMoney();
        getPendingMoney();
        getListFilter();
        getPickAddress();
        getAdvanceAmount();
        checkDeferredPayment();
        mView.showProcess(true);
    }

    /**
     * On failure the adapter keeps the previous advance amount.
     */
    private void getAdvanceAmount() {
        mInterator.getAmountAdvance(new GhtkCallback<AmountAdvance>() {
            @Override
            public void onSuccess(AmountAdvance amountAdvance) {
                transactionAdapter.setAmountAdvance(amountAdvance);
                transactionAdapter.notifyItemChanged(0);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Resetting page to 0 makes the success callback clear the list, and re-enabling load-more
     * undoes an earlier empty page that turned it off.
     */
    public void reloadListData() {
        page = 0;
        getDataListTransaction();
        mView.enableLoadMore(true);
        mView.showProcess(true);
    }


    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the presenter.
     */
    Handler mHandler = new Handler();

    /**
     * Removing the pending runnable before posting again collapses a burst of calls into one
     * reload, 300 ms after the last call. For example, getListFilter and selectPickAddress firing
     * 100 ms apart produce a single request.
     */
    private void reloadListDataRunnable() {
        mHandler.removeCallbacks(runnableReloadList);
        mHandler.postDelayed(runnableReloadList, 300);
    }

    private void reloadListDataRunnable(int ms) {
        mHandler.removeCallbacks(runnableReloadList);
        mHandler.postDelayed(runnableReloadList, ms);
    }

    Runnable runnableReloadList = new Runnable() {
        @Override
        public void run() {
            reloadListData();
        }
    };

    /**
     * Keeps the current page, so it depends on the previous success having advanced it.
     */
    public void loadMoreData() {
        getDataListTransaction();
    }


    private void getDataListTransaction() {
        RequestParam requestParam = new RequestParam();
        String endTime = mSelectTimeModelListTransaction.endTime;
        String startTime = mSelectTimeModelListTransaction.startTime;


        // A yyyy-MM-dd start gets a 00:00:00 time and is rewritten as dd/MM/yyyy HH:mm:ss.
        if (!startTime.isEmpty()) {
            requestParam.addParam("paidAtFrom", DateTimeUtils.convertDateStringToDateString(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
        }

        if (!endTime.isEmpty()) {
            // Appending 23:59:59 makes the whole end day count.
            requestParam.addParam("paidAtTo", DateTimeUtils.convertDateStringToDateString(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
        }

        requestParam.addParam("shopCode", SharedPrefOrder.getShopCode(mView.getContext()));
        requestParam.addParam("pageIndex", page);
        requestParam.addParam("pageSize", 20);

        List<String> codeList = new ArrayList<>();

        // With item 0 selected, every type in the group is sent even if unselected. Otherwise only
        // selected items are sent. In both cases the cashInOrderQuantity type is never sent.
        if (!listFilter1.isEmpty() && listFilter1.get(0).isSelected()) {
            for (ItemAction item : listFilter1) {
                if (!item.getType().equals("cashInOrderQuantity")) {
                    codeList.add(item.getType());
                }
            }
        } else {
            for (ItemAction item : listFilter1) {
                if (item.isSelected() && !item.getType().equals("cashInOrderQuantity")) {
                    codeList.add(item.getType());
                }
            }
        }

        // The same rule applied to the cash-out group, which skips the cashOutOrderQuantity type.
        if (!listFilter2.isEmpty() && listFilter2.get(0).isSelected()) {
            for (ItemAction item : listFilter2) {
                if (!item.getType().equals("cashOutOrderQuantity")) {
                    codeList.add(item.getType());
                }
            }
        } else {
            for (ItemAction item : listFilter2) {
                if (item.isSelected() && !item.getType().equals("cashOutOrderQuantity")) {
                    codeList.add(item.getType());
                }
            }
        }


        if (!listOrders.isEmpty()) {
            // Split on commas only, so the parts are not trimmed one by one; "a, b" yields "a" and
            // " b".
            List<String> listOrderString = new ArrayList<>(Arrays.asList(listOrders.split(",")));
            requestParam.addParam("packageOrders", listOrderString);
        }
        String filterListKey = TextUtils.join(",", codeList);
        // Always sent, even as an empty string when no codes were collected.
        requestParam.addParam("paymentKeys", filterListKey);

        if (!mItemActionPickAddress.getType().isEmpty()) {
            String pickAddress = mItemActionPickAddress.getType();
            requestParam.addParam("pickAddressId[]", pickAddress);
        }

        // The id and page are captured now, because reloadListData can reset page before this
        // reply arrives.
        final int requestId = ++transactionRequestId;
        final int requestedPage = page;
        mInterator.getListPaymentTransaction(requestParam, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> hashMap) {
                if (requestId != transactionRequestId) return;
                List<TransactionWallet> list = (List<TransactionWallet>) hashMap.get("list");

                ExtraInfo extraInfo = (ExtraInfo) hashMap.get("extra");

                // Filter counts come back only when the server includes this key.
                if (hashMap.containsKey("cashInOutQuantity")) {
                    HashMap<String, Integer> mapCount = (HashMap<String, Integer>) hashMap.get("cashInOutQuantity");
                    updateQuantityFilter(mapCount);
                }

                // A first page replaces the list and passes its first item, or null when the page
                // is empty, to updateMoneyOscillate.
                if (requestedPage == 0) {
                    listTransaction.clear();
                    mView.updateTimeLine();
                    if (list.isEmpty()) mView.updateMoneyOscillate(null);
                    else mView.updateMoneyOscillate(list.get(0));
                }

                listTransaction.addAll(list);

                // start lọc list trùng
                Set<String> listIdCheck = new HashSet<>();
                List<TransactionWallet> listNew = new ArrayList<>();
                for (TransactionWallet item : listTransaction) {
                    if (!listIdCheck.contains(item.getId())) {
                        listIdCheck.add(item.getId());
                        listNew.add(item);
                    }
                }
                // Rewritten in place because the adapter holds this exact list.
                listTransaction.clear();
                listTransaction.addAll(listNew);
                // end lọc list trùng

                transactionAdapter.setmBalance(extraInfo.getSumBalanceAmount());
                // Absolute values are used, so the totals are shown without sign.
                transactionAdapter.setTotalFilter(Math.abs(extraInfo.getSumCashInAmount()), Math.abs(extraInfo.getSumCashOutAmount()));

                transactionAdapter.notifyDataSetChanged();
                // For example, page 0 returns 20 items and page becomes 1; page 1 then returns 0
                // items, page stays 1 and load-more is disabled.
                if (list.size() > 0) page++;
                else mView.enableLoadMore(false);

                mView.setOnRefresh(false);
                mView.setOnLoadMore(false);
                mView.showProcess(false);
                mView.showTextNoData();
            }

            @Override
            public void onFailure(String textError) {
                // A failure leaves the list and page unchanged, so the next load-more retries the
                // same page.
                mView.setOnRefresh(false);
                mView.setOnLoadMore(false);
                mView.showProcess(false);
                mView.showTextNoData();
            }
        });
    }

    /**
     * Types missing from the map are reset to 0, so counts from an earlier query don't linger.
     */
    private void updateQuantityFilter(HashMap<String, Integer> mapCount) {
        for (ItemAction item : listFilter1) {
            if (mapCount.containsKey(item.getType())) {
                item.setCount(mapCount.get(item.getType()));
            } else item.setCount(0);
        }
        for (ItemAction item : listFilter2) {
            if (mapCount.containsKey(item.getType())) {
                item.setCount(mapCount.get(item.getType()));
            } else item.setCount(0);
        }
    }

    /**
     * Uses the summary range, not the list range, and also sends the current list page index.
     */
    private void getDataLineMoney() {
        RequestParam requestParam = new RequestParam();
        String endTime = mSelectTimeModel.endTime;
        String startTime = mSelectTimeModel.startTime;


        if (!startTime.isEmpty()) {
            requestParam.addParam("paidAtFrom", DateTimeUtils.convertDateStringToDateString(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
        }

        if (!endTime.isEmpty()) {
            requestParam.addParam("paidAtTo", DateTimeUtils.convertDateStringToDateString(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
        }

        requestParam.addParam("shopCode", SharedPrefOrder.getShopCode(mView.getContext()));
        requestParam.addParam("pageIndex", page);
        requestParam.addParam("pageSize", 20);

        mInterator.getDataLineMoney(requestParam, new GhtkCallback<DataLineMoney>() {
            @Override
            public void onSuccess(DataLineMoney dataLineMoney) {
                // The tiles are updated in place here without notifying the adapter; other
                // callbacks that refresh row 0 make the change visible.
                setupListMoney(dataLineMoney);
                mView.showProcess(false);
            }

            @Override
            public void onFailure(String textError) {
                GchatMessageDialog.INSTANCE.showErrorMessage(mView.getContext(), null, textError, null);
                mView.showProcess(false);
            }
        });
    }

    public void getPickAddress() {
        // Fetched once; after a non-empty result later calls return at once, while an empty result
        // leads to another fetch next time.
        if (!listFilterPickAddress.isEmpty()) return;

        mInterator.getListPickAddress(new CallbackObj<List<ItemAction>>() {
            @Override
            public void onSuccess(List<ItemAction> listObj) {
                listFilterPickAddress.addAll(listObj);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public ArrayList<ItemAction> getListFilterPickAddress() {
        return listFilterPickAddress;
    }

    @Override
    public void checkDeferredPayment() {
        mInterator.getCheckDeferredPayment(new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean mCheck) {
                // On failure the last known value is kept.
                isCheckDeferred = mCheck;
            }

            @Override
            public void onFailure(String textError) {
            }
        });
    }


    /**
     * Once the groups are loaded this only schedules a list reload. The first time, the reload
     * waits until the groups arrive, so the first list request already carries the filter keys; a
     * failed fetch schedules no reload.
     */
    public void getListFilter() {
        if (!listFilter1.isEmpty()) {
            reloadListDataRunnable();
            return;
        }
        mInterator.getFilterWallet(new RequestParam(), new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> hashMap) {
                // Clearing first keeps a single copy if two fetches both passed the empty check.
                listFilter1.clear();
                listFilter2.clear();

                List<ItemAction> cashInGroup = (List<ItemAction>) hashMap.get("cashInGroup");
                List<ItemAction> cashOutGroup = (List<ItemAction>) hashMap.get("cashOutGroup");

                listFilter1.addAll(cashInGroup);
                listFilter2.addAll(cashOutGroup);

                // Row 0 holds the filter chips, so only that row is refreshed.
                transactionAdapter.notifyItemChanged(0);
                reloadListDataRunnable();
            }

            @Override
            public void onFailure(String textError) {
                GchatMessageDialog.INSTANCE.showErrorMessage(mView.getContext(), null, textError, null);
            }
        });
    }

    @Override
    public TransactionAdapter getTransactionAdapter() {
        return transactionAdapter;
    }

    @Override
    public List<TransactionWallet> getListTransaction() {
        // A null list is replaced lazily; the adapter got the instance that existed when start()
        // ran.
        if (listTransaction == null) listTransaction = new ArrayList<>();
        return listTransaction;
    }

    @Override
    public void selectPickAddress(ItemAction itemAction) {
        // Only the list reloads; the summary tiles don't depend on the pick address.
        mItemActionPickAddress = itemAction;
        reloadListDataRunnable();
    }

    @Override
    public void selectFilterDate(SelectTimeModel model) {
        // Changes the summary range and re-runs every summary request, which also reloads the list
        // through getListFilter.
        mSelectTimeModel = model;
        mView.updateFilterDate(model);
        reloadLineMoney();
    }

    public void setupLineMoneyDefault() {
        // Cleared first so calling this again doesn't duplicate tiles; the order of the adds is
        // their order in the list.
        moneyDashboards.clear();
        moneyDashboards.add(objID_CARD_TRANSFER);
        moneyDashboards.add(objID_PICK_MONEY_COD);
        moneyDashboards.add(objID_TOTAL_FEE_SERVICE);
        moneyDashboards.add(objID_SUM_WITHDRAW);
    }

    void getPendingMoney() {
        mInterator.getPendingMoney(new RequestParam(), new GhtkCallback<Double>() {
            @Override
            public void onSuccess(Double value) {
                // Formatted with Utils.formatMoney plus a currency suffix; the icon shows only for
                // a non-zero amount, which gates the tile 13 click.
                objID_CARD_TRANSFER.setContent(Utils.formatMoney(value.doubleValue()) + " \u0111");
                objID_CARD_TRANSFER.setShowIcon(value.doubleValue() != 0);
                transactionAdapter.notifyItemChanged(0);
            }

            @Override
            public void onFailure(String textError) {
                GchatMessageDialog.INSTANCE.showErrorMessage(mView.getContext(), null, textError, null);
            }
        });
    }

    /**
     * Fills text and icon flags only; tiles 17 and 29 always show their icon, while the others
     * show it only for a non-zero amount.
     */
    void setupListMoney(DataLineMoney data) {
        objID_SALES.setContent(Utils.formatMoney(data.getSumDiscountAmount().doubleValue()) + " \u0111");
        objID_SALES.setShowIcon(data.getSumDiscountAmount().doubleValue() != 0);

        objID_TOTAL_FEE_SERVICE.setContent(Utils.formatMoney(data.getSumAllFeeAmount().doubleValue()) + " \u0111");
        objID_TOTAL_FEE_SERVICE.setShowIcon(true);

        objID_SESSION_NEXT_TRANSFER.setContent(Utils.formatMoney(data.getSumBankPaymentScheduleAmount().doubleValue()) + " \u0111");
        objID_SESSION_NEXT_TRANSFER.setShowIcon(data.getSumBankPaymentScheduleAmount().doubleValue() != 0);

        objID_SUM_WITHDRAW.setContent(Utils.formatMoney(data.getSumWithDrawAmount()) + " \u0111");
        objID_SUM_WITHDRAW.setShowIcon(true);

        objID_PICK_MONEY_COD.setContent(Utils.formatMoney(data.getSumWalletInAmount()) + " \u0111");
        objID_PICK_MONEY_COD.setShowIcon(data.getSumWalletInAmount() != 0);
    }

    /**
     * Turns two yyyy-MM-dd dates into a compact "dd/MM ~ dd/MM" label.
     */
    private String getTextShowDateShort(String mStartDate, String mEndDate) {
        return DateTimeUtils.convertDateStringToDateString(mStartDate, "yyyy-MM-dd", "dd/MM")
                + " ~ " + DateTimeUtils.convertDateStringToDateString(mEndDate, "yyyy-MM-dd", "dd/MM");
    }

    /**
     * The long form uses dd/MM/yyyy on both ends and a localized separator word.
     */
    private String getTextShowDateFull(String mStartDate, String mEndDate) {
        return DateTimeUtils.convertDateStringToDateString(mStartDate, "yyyy-MM-dd", "dd/MM/yyyy")
                + " \u0111\u1ebfn " + DateTimeUtils.convertDateStringToDateString(mEndDate, "yyyy-MM-dd", "dd/MM/yyyy");
    }

    /**
     * Returns the summary range, not the transaction-list range.
     */
    public SelectTimeModel getSelectTimeModel() {
        return mSelectTimeModel;
    }
}
