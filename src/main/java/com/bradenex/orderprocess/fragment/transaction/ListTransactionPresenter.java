/*
 * Drives a paged wallet-transaction list: it holds the chosen filters, turns them into request
 * parameters, and appends each page the interactor returns to the list shown by
 * HistoryTransactionAdapter. The constructor calls start(), which sends the first filter labels to
 * the view, builds the adapters over the presenter's own lists, wires tag clicks, and after 500 ms
 * loads the money types and the first page. Every filter change goes through refreshData(), which
 * sets page back to 0 so the next successful response replaces the list, while loadMoreData()
 * keeps page so results are appended. The type field picks the endpoint and the filterType sent,
 * and every load callback ends in goneReloadData() to stop the refresh, load-more and progress
 * indicators.
 */
package com.bradenex.orderprocess.fragment.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagActionWalletAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.adapter.HistoryTransactionAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.fragment.filter.MoneyTypeWalletEnum;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.fragment.transaction.debtbil.ListOrderDebtBillDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.FilterOrder;
import com.bradenex.orderprocess.utils.Utils;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListTransactionPresenter implements ListTransactionContract.Presenter {
    HistoryTransactionAdapter transactionAdapter;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter always renders its current contents.
     */
    List<TransactionWallet> listTransaction = new ArrayList<>();
    TagActionWalletAdapter tagActionFilter1Adapter, tagActionFilter2Adapter;
    /**
     * listFilterStatus is filled once from the server, listFilterType holds three fixed in/out
     * choices, and listFilter1 holds the all/paid/not-paid tags.
     */
    ArrayList<ItemAction> listFilterStatus = new ArrayList<>(), listFilterType = new ArrayList<>(), listFilter1 = new ArrayList<>();
    private SelectTimeModel mSelectTimeModel = new SelectTimeModel(1, "Cộng dồn", "Cộng dồn", "Tất cả đơn đã giao, chưa đối soát", "", "");
    /**
     * An mItemAction type of "" means no paymentKey is sent; TYPE_DEBT_BILL switches loading to
     * the debt-bill endpoint. mItemActionFilter1Selected supplies paidStatus or the debt-bill
     * status.
     */
    private ItemAction mItemAction = new ItemAction("Tất cả", "", false), mItemActionType = new ItemAction("Tất cả", "cashInOut", false), mItemActionFilter1Selected = new ItemAction("Tất cả", "cashInOut", true);
    /**
     * Keys of the selected money types; when every one of the maxCountMoneyType types is selected,
     * no paymentKeys filter is sent.
     */
    private List<String> mMoneyTypeIdList = new ArrayList<>();
    private int maxCountMoneyType = 0;
    /**
     * page is the index of the next page to request; it grows only when a response has items.
     */
    int page = 0, type = 0;
    FilterOrder mFilter = new FilterOrder();
    ListTransactionFragment mView;
    ListTransactionInterator mInterator;
    boolean isCheckDeferredPayment, isShowBillDebt;

    public static final String TYPE_DEBT_BILL = "outstanding_debt";

    /**
     * The order of steps matters: the interactor must exist before start() runs, because start()
     * schedules loads that use it.
     */
    public ListTransactionPresenter(ListTransactionFragment mView, int type, SelectTimeModel selectTimeModel, boolean isCheckDeferredPayment, boolean isShowBillDebt) {
        this.type = type;
        this.mView = mView;
        if (selectTimeModel != null) {
            this.mSelectTimeModel = selectTimeModel;
        }
        this.mInterator = new ListTransactionInterator(mView.getContext());

        this.isCheckDeferredPayment = isCheckDeferredPayment;
        this.isShowBillDebt = isShowBillDebt;
        // Deferred-payment mode replaces any passed time model with a range from 45 days ago up to
        // today.
        if (isCheckDeferredPayment) {
            this.mSelectTimeModel = new SelectTimeModel("Tất cả", "Tất cả", "45 ngày trước", GhtkTime.getLastDays(45), GhtkTime.getTodayTime());
        }
        start();
    }


    @Override
    public void start() {
        // Presetting the status to the debt bill makes the first load go to getListDebtBill.
        if (isShowBillDebt) {
            this.mItemAction = new ItemAction("Hoá đơn nợ", TYPE_DEBT_BILL, false);
        }

        mView.updateTypeName(mItemActionType);
        mView.updateFilterDate(mSelectTimeModel);
        mView.updateStatusName(mItemAction);

        // The filter lists are filled before the tag adapters are built on top of them.
        getListActionType();
        getListAction1();

        transactionAdapter = new HistoryTransactionAdapter(getListTransaction(), new HistoryTransactionAdapter.OnClickItemListener() {
            @Override
            public void onCLickItem(int pos) {
                // In debt-bill mode a tap opens a dialog with the row serialised to JSON, and only
                // when that row has debt-bill orders; otherwise the tap does nothing.
                if (mItemAction.getType().equals(TYPE_DEBT_BILL)) {
                    // show popup danh sách hoá đơn nơ
                    TransactionWallet transactionWallet = listTransaction.get(pos);
                    if (transactionWallet.isHasListOrderDebtBill()) {
                        ListOrderDebtBillDialogFragment f = ListOrderDebtBillDialogFragment.newInstance(new Gson().toJson(transactionWallet));
                        mView.showDialogFragment(f);
                    }

                } else {
                    // A row with no package order is sent as a JSON extra in a local broadcast; a
                    // row with one opens the order detail dialog for that order instead.
                    if (listTransaction.get(pos).getPackageOrder().isEmpty()) {
                        // The broadcast needs a context, so nothing is sent while the view has
                        // none.
                        if (mView.getContext() != null) {
                            Intent i = new Intent();
                            i.setAction("SHOW_DETAIL_TRANSACTION");
                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRAS_TRANSACTION_WALLET", new Gson().toJson(listTransaction.get(pos)));
                            i.putExtras(bundle);
                            LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(i);
                        }
                    } else {
                        NewDetailOrderFragment fragment = NewDetailOrderFragment.Companion.newInstance("", listTransaction.get(pos).getPackageOrder(), "", -1);
                        mView.showDialogFragment(fragment);
                    }
                }


            }
        });
        transactionAdapter.setType(type);


        tagActionFilter1Adapter = new TagActionWalletAdapter(listFilter1);
        tagActionFilter1Adapter.isShowTagGrey = true;

        tagActionFilter2Adapter = new TagActionWalletAdapter(listFilterStatus);
        tagActionFilter2Adapter.isShowTagGrey = true;

        tagActionFilter1Adapter.setEventListenter(new TagActionWalletAdapter.EventListenter() {
            @Override
            public void onSelectItem(View view, int position) {
                ItemAction item = listFilter1.get(position);
                if (!item.isSelected()) {
                    for (ItemAction itemAction : listFilter1) {
                        itemAction.setSelected(false);
                    }
                    item.setSelected(true);
                    mItemActionFilter1Selected = item;
                }
                tagActionFilter1Adapter.notifyDataSetChanged();
                refreshData();
            }
        });

        tagActionFilter2Adapter.setEventListenter(new TagActionWalletAdapter.EventListenter() {
            @Override
            public void onSelectItem(View view, int position) {
                ItemAction filter = listFilterStatus.get(position);
                if (!filter.isSelected()) {
                    for (ItemAction itemAction : listFilterStatus) {
                        itemAction.setSelected(false);
                    }
                    filter.setSelected(true);
                    mItemAction = filter;
                }
                tagActionFilter2Adapter.notifyDataSetChanged();

                // The header filter row is hidden while the debt-bill status is chosen, since
                // debt-bill requests send only status and paging.
                if (filter.getType() ==TYPE_DEBT_BILL)
                    mView.binding.viewHeaderFilter.setVisibility(View.GONE);
                else
                    mView.binding.viewHeaderFilter.setVisibility(View.VISIBLE);
                refreshData();
            }
        });

        // delay to refreshData
        Handler handler = new Handler();
        // After 500 ms the money-type selection is read before refreshData(), so the first request
        // for type 23 already has its paymentKeys.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMoneyTypeList();
                refreshData();
            }
        }, 500);

    }

    @Override
    public HistoryTransactionAdapter getTransactionAdapter() {
        return transactionAdapter;
    }

    @Override
    public List<TransactionWallet> getListTransaction() {
        return listTransaction;
    }

    @Override
    public void selectStatus(ItemAction status) {
        // Each selector below follows the same pattern: store the choice, update its label in the
        // view, then reload from page 0.
        this.mItemAction = status;
        mView.updateStatusName(status);
        refreshData();
    }

    @Override
    public void selectType(ItemAction type) {
        this.mItemActionType = type;
        mView.updateTypeName(type);
        refreshData();
    }


    @Override
    public void selectFilterDate(SelectTimeModel mSelect) {
        this.mSelectTimeModel = mSelect;
        mView.updateFilterDate(mSelect);
        refreshData();
    }

    public void onUpdateMoneyTypeId(List<String> listMoneyTypeID) {
        // The list reloads only when the new selection differs from the stored one, but the count
        // label is always updated.
        boolean isNeedReFreshData = !Utils.comparelist(mMoneyTypeIdList, listMoneyTypeID);
        mMoneyTypeIdList = listMoneyTypeID;
        if (isNeedReFreshData) {
            refreshData();
        }
        updateMoneyType();

    }

    @Override
    public void selectFilterOrder(FilterOrder mFilterOrder) {
        mFilter = mFilterOrder;
        refreshData();
    }

    @Override
    public ArrayList<ItemAction> getListStatus() {
        return listFilterStatus;

    }

    @Override
    public ArrayList<ItemAction> getListType() {
        return listFilterType;

    }

    @Override
    public ItemAction getFilterStatusSelected() {
        return mItemAction;
    }

    @Override
    public ItemAction getFilterTypeSelected() {
        return mItemActionType;
    }

    @Override
    public FilterOrder getFilterOrder() {
        return mFilter;
    }

    public void refreshData() {
        // Resetting page first makes the next success clear the list instead of appending to it.
        page = 0;
        // Type 27 uses the withdrawal endpoint and loads no status tags; other types also call
        // getListFilter(), which does nothing once the tags are loaded.
        if (type == 27) {
            getWithdrawTransaction();
        } else {
            getDataListTransaction();
            getListFilter();
        }
        // Load-more is turned back on because an earlier empty page may have turned it off.
        mView.enableLoadMore(true);
        mView.showProcess(true);

    }

    public void loadMoreData() {
        // Unlike refreshData(), page is kept, so the response is appended after the rows already
        // shown.
        if (type == 27) {
            getWithdrawTransaction();
        } else {
            getDataListTransaction();
        }
    }

    /**
     * For example, with five enum values of type 23 of which three are selected, the list holds
     * three keys and maxCountMoneyType is 5, so the request carries a paymentKeys filter.
     */
    private void getMoneyTypeList() {
        mMoneyTypeIdList.clear();
        maxCountMoneyType = 0;
        for (MoneyTypeWalletEnum moneyTypeWalletEnum : MoneyTypeWalletEnum.values()) {
            if (moneyTypeWalletEnum.getType() == 23) {
                if (moneyTypeWalletEnum.getSelect()) {
                    mMoneyTypeIdList.add(moneyTypeWalletEnum.getKey());
                }
                maxCountMoneyType++;
            }
        }
        updateMoneyType();
    }

    private void updateMoneyType() {
        // Shows how many money types are selected.
        if (mMoneyTypeIdList != null) {
            mView.updateCountType(mMoneyTypeIdList.size());
        }
    }

    private void getWithdrawTransaction() {
        RequestParam param = new RequestParam();
        String endDay, startDay;
        endDay = mSelectTimeModel.endTime;
        startDay = mSelectTimeModel.startTime;
        // Start and end times are taken as yyyy-MM-dd days; adding 00:00:00 and 23:59:59 makes the
        // range cover both whole days before the value is reformatted to dd/MM/yyyy HH:mm:ss. An
        // empty string leaves that bound out.
        if (!startDay.isEmpty()) {
            param.addParam("paidAtFrom", DateTimeUtils.convertDateStringToDateString(startDay + " 00:00:00", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
        }
        if (!endDay.isEmpty()) {
            param.addParam("paidAtTo", DateTimeUtils.convertDateStringToDateString(endDay + " 23:59:59", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
        }
        // Pages are 20 items each; this endpoint gets no shop code or status filter.
        param.addParam("pageIndex", page);
        param.addParam("pageSize", 20);

        mInterator.getListWithdrawalTransaction(param, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> hashMap) {
                List<TransactionWallet> transactionWallets = (List<TransactionWallet>) hashMap.get("list");
                ExtraInfo extraInfo = (ExtraInfo) hashMap.get("extra");

                // The extra info is passed to the view before the rows, even when the list is
                // null.
                mView.updateData(extraInfo);

                // With a null list neither the rows nor page change, but the indicators still stop
                // below.
                if (transactionWallets != null) {
                    if (page == 0) {
                        listTransaction.clear();

                    }
                    listTransaction.addAll(transactionWallets);
                    transactionAdapter.notifyDataSetChanged();
                    // An empty page means the end was reached, so load-more is turned off and page
                    // stays put.
                    if (transactionWallets.size() > 0) {
                        page++;
                    } else {
                        mView.enableLoadMore(false);
                    }
                }
                goneReloadData();

            }

            @Override
            public void onFailure(String message) {
                mView.showMessageError(message);
                goneReloadData();
            }
        });

    }

    private void getDataListTransaction() {

        // The debt-bill status bypasses the date, type and money-type filters and uses its own
        // request.
        if (mItemAction.getType().equals(TYPE_DEBT_BILL)) {
            getListDebtBill();
        } else {
            RequestParam param = new RequestParam();
            String endDay, startDay;
            endDay = mSelectTimeModel.endTime;
            startDay = mSelectTimeModel.startTime;
            if (!startDay.isEmpty()) {
                param.addParam("paidAtFrom", DateTimeUtils.convertDateStringToDateString(startDay + " 00:00:00", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
            }
            if (!endDay.isEmpty()) {
                param.addParam("paidAtTo", DateTimeUtils.convertDateStringToDateString(endDay + " 23:59:59", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
            }
            param.addParam("shopCode", SharedPrefOrder.getShopCode(mView.getContext()));
            param.addParam("pageIndex", page);
            param.addParam("pageSize", 20);
            // The "Tất cả" status has an empty type, so no paymentKey is sent and all statuses
            // come back.
            if (!mItemAction.getType().isEmpty()) {
                param.addParam("paymentKey", mItemAction.getType());
            }

            // Types 17, 11 and 23 send fixed filterType values, with type 17 adding the
            // paid-status tag and type 23 the money types; any other type sends the type of the
            // chosen in/out item, cashInOut by default.
            if (type == 17) {
                param.addParam("filterType", "allFee");
                param.addParam("paidStatus", mItemActionFilter1Selected.getType());
            } else if (type == 11) {
                param.addParam("filterType", "discount");
            } else if (type == 23) {
                param.addParam("filterType", "walletIn");
                // paymentKeys is sent only for a partial selection; selecting all types gives the
                // same result as no filter.
                if (mMoneyTypeIdList != null && mMoneyTypeIdList.size() != maxCountMoneyType) {
                    param.addParam("paymentKeys", mMoneyTypeIdList);
                }
            } else {
                param.addParam("filterType", mItemActionType.getType());
            }

            mInterator.getListPaymentTransaction(param, new GhtkCallback<HashMap<String, Object>>() {
                @Override
                public void onSuccess(HashMap<String, Object> hashMap) {
                    List<TransactionWallet> transactionWallets = (List<TransactionWallet>) hashMap.get("list");
                    ExtraInfo extraInfo = (ExtraInfo) hashMap.get("extra");

                    mView.updateData(extraInfo);

                    // Same paging rule as the withdrawal load: clear on page 0, append, then
                    // advance page only on a non-empty result.
                    if (page == 0) {
                        listTransaction.clear();
                    }
                    listTransaction.addAll(transactionWallets);
                    transactionAdapter.notifyDataSetChanged();


                    if (transactionWallets.size() > 0) {
                        page++;
                    } else {
                        mView.enableLoadMore(false);
                    }
                    goneReloadData();

                }

                @Override
                public void onFailure(String message) {
                    mView.showMessageError(message);
                    goneReloadData();
                }
            });
        }


    }

    public void getListDebtBill() {
        RequestParam param = new RequestParam();
        String status = mItemActionFilter1Selected.getType();
        // The paid-status tag's not_paid key is sent as unpaid; paid and the empty all key are
        // sent unchanged.
        param.addParam("status", status.equals("not_paid") ? "unpaid" : status);
        param.addParam("pageIndex", page);
        param.addParam("pageSize", 20);


        mInterator.getListDebtBill(param, new GhtkCallback<List<TransactionWallet>>() {
            @Override
            public void onSuccess(List<TransactionWallet> transactionWallets) {

                if (page == 0) {
                    listTransaction.clear();
                }
                listTransaction.addAll(transactionWallets);
                transactionAdapter.notifyDataSetChanged();


                if (transactionWallets.size() > 0) {
                    page++;
                } else {
                    mView.enableLoadMore(false);
                }
                goneReloadData();
            }

            @Override
            public void onFailure(String message) {
                mView.showMessageError(message);
                // Unlike the other loads, a failure here also empties the shown list.
                listTransaction.clear();
                transactionAdapter.notifyDataSetChanged();
                goneReloadData();

            }
        });

    }

    public void getListFilter() {

        // Status tags are fetched only once; on failure the list stays empty, so the next refresh
        // asks again.
        if (!listFilterStatus.isEmpty()) {
            return;
        }
        RequestParam param = new RequestParam();
        // Type 17 asks for the tags that match its allFee transactions.
        if (type == 17) {
            param.addParam("filterType", "allFee");
        }
        mInterator.getListFilter(param, new GhtkCallback<List<ItemAction>>() {
            @Override
            public void onSuccess(List<ItemAction> itemActions) {
                listFilterStatus.clear();

                // Removes the first tag whose name contains that text; the break ends the loop
                // right after the removal, before the iterator would move on.
                for (ItemAction itemAction : itemActions) {
                    if (itemAction.getmName().contains("Cấn trừ tiền trả trước")) {
                        itemActions.remove(itemAction);
                        break;
                    }
                }

                ItemAction itemActionAll = new ItemAction("Tất cả", "", true);
                ItemAction itemActionBillDebt = new ItemAction("Hoá đơn nợ", TYPE_DEBT_BILL, false);
                // Loading the tags also resets the chosen status to the new all tag, selected by
                // default.
                mItemAction = itemActionAll;
                listFilterStatus.add(itemActionAll);

                // The debt-bill tag is placed second, and only for type 17.
                if (type == 17) {
                    listFilterStatus.add(itemActionBillDebt);
                }

                // When opened to show debt bills, the debt-bill tag becomes the selected status
                // instead of the all tag.
                if (isShowBillDebt) {
                    itemActionAll.setSelected(false);
                    itemActionBillDebt.setSelected(true);
                    mItemAction = itemActionBillDebt;
                }

                // Server tags follow the local ones, so all comes first, then debt bill when
                // present.
                listFilterStatus.addAll(itemActions);
                tagActionFilter2Adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private ArrayList<ItemAction> getListActionType() {
        // Three fixed choices whose keys are sent as filterType in the default branch; the first
        // is selected at the start.
        if (listFilterType.isEmpty()) {
            listFilterType.add(new ItemAction("Tất cả", "cashInOut", true));
            listFilterType.add(new ItemAction("Tiền vào", "cashIn", false));
            listFilterType.add(new ItemAction("Tiền ra", "cashOut", false));
        }
        return listFilterType;
    }

    private void getListAction1() {
        if (listFilter1.isEmpty()) {


            ItemAction all = new ItemAction("Tất cả", "", false);
            ItemAction paid = new ItemAction("Đã trả", "paid", false);
            ItemAction notPaid = new ItemAction("Chưa trả", "not_paid", false);

            // Deferred-payment mode starts on the not-paid tag; otherwise the all tag is selected.
            if (isCheckDeferredPayment) {
                notPaid.setSelected(true);
                mItemActionFilter1Selected = notPaid;
            } else {
                all.setSelected(true);
                mItemActionFilter1Selected = all;
            }
            listFilter1.add(all);
            listFilter1.add(paid);
            listFilter1.add(notPaid);
        }

    }

    @Override
    public TagActionWalletAdapter getTagActionFilter1Adapter() {
        return tagActionFilter1Adapter;
    }

    @Override
    public TagActionWalletAdapter getTagActionFilter2Adapter() {
        return tagActionFilter2Adapter;
    }

    public SelectTimeModel getSelectTimeModel() {
        return mSelectTimeModel;
    }

    /**
     * Every load success and failure path ends here; only getListFilter() leaves the indicators
     * alone.
     */
    private void goneReloadData() {
        mView.setOnRefresh(false);
        mView.setOnLoadMore(false);
        mView.showProcess(false);
        mView.showTextNoData();
    }

}
